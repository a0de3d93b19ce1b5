/* Stand-in for Google Play services' ApiException, part of the Google Pay stand-in (see Wallet). */
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    private final Status status;

    public ApiException(Status status) {
        // The message alone, while Play services puts the status code in front.
        super(status.getStatusMessage());
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
