/*
 * Immutable pair of a billing response code and a message, passed to the setup listener; success
 * means the code equals the helper's OK code.
 */
package com.renlenor.mybuilder.utils.billing;

/**
 * The outcome of a billing operation: a response code of the billing service and a message.
 */
public class IabResult {

    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }

    public boolean isSuccess() {
        // Any code other than 0 counts as failure, including 3 (billing unavailable).
        return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    @Override
    public String toString() {
        // For example "IabResult: Setup successful. (response: 0)".
        return "IabResult: " + mMessage + " (response: " + mResponse + ")";
    }
}
