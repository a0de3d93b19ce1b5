/* Stand-in for Google Pay's PaymentData (see Wallet): the payment method token a result intent carries. */
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {

    static final String EXTRA_TOKEN = "com.google.android.gms.wallet.PaymentData.token";

    private final PaymentMethodToken paymentMethodToken;

    private PaymentData(PaymentMethodToken token) {
        paymentMethodToken = token;
    }

    public static PaymentData getFromIntent(Intent data) {
        // Only the token is read, while the real PaymentData also carries card details.
        String token = data.getStringExtra(EXTRA_TOKEN);
        return token == null ? null : new PaymentData(new PaymentMethodToken(token));
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return paymentMethodToken;
    }
}
