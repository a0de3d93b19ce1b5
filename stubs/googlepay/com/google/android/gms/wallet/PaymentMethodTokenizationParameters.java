/* Stand-in for Google Pay's PaymentMethodTokenizationParameters (see Wallet). */
package com.google.android.gms.wallet;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentMethodTokenizationParameters {

    int tokenizationType;
    /**
     * Google Pay's class hands these out as a Bundle; this stub keeps a map with no getter.
     */
    final Map<String, String> parameters = new LinkedHashMap<>();

    private PaymentMethodTokenizationParameters() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final PaymentMethodTokenizationParameters parameters = new PaymentMethodTokenizationParameters();

        public Builder setPaymentMethodTokenizationType(int type) {
            parameters.tokenizationType = type;
            return this;
        }

        public Builder addParameter(String name, String value) {
            parameters.parameters.put(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return parameters;
        }
    }
}
