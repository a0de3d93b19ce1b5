/*
 * Stand-in for Google Pay (com.google.android.gms:play-services-wallet), which is not served and needs Google Play
 * services: a plain replacement with the members the app calls. Like any billing stand-in it answers "not ready to
 * pay", and it has no payment data to give, unless a test's own call says otherwise (PaymentsClient.readyForTests).
 */
package com.google.android.gms.wallet;

import android.app.Activity;

public final class Wallet {

    private Wallet() {
    }

    /**
     * The activity is unused in this stub, while Google Pay binds its client to it.
     */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options.environment);
    }

    public static final class WalletOptions {
        final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
