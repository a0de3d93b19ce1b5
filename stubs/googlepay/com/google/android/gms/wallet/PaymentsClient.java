/*
 * Stand-in for Google Pay's PaymentsClient (see Wallet): never ready to pay and without payment data, unless a
 * test's own call sets readyForTests.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class PaymentsClient {

    /** Only a test sets this; Google Pay is otherwise not ready to pay. */
    public static boolean readyForTests;

    final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Task.completed(readyForTests && !request.allowedPaymentMethods.isEmpty());
    }

    /**
     * Always fails here; Google Pay shows its payment sheet and returns the data chosen.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Task.failed(new ApiException(new Status("Google Pay is not available")));
    }
}
