/* Stand-in for Google Pay's PaymentMethodToken (see Wallet): the gateway's token, as JSON text. */
package com.google.android.gms.wallet;

public final class PaymentMethodToken {

    private final String token;

    PaymentMethodToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
