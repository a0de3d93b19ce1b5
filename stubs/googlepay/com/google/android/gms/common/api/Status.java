/* Stand-in for Google Play services' Status, part of the Google Pay stand-in (see Wallet): a failure's message. */
package com.google.android.gms.common.api;

public class Status {

    /**
     * Holds no status code, unlike Play services' Status.
     */
    private final String statusMessage;

    public Status(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
