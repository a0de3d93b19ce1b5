/*
 * Stand-in for the Pendo Android SDK (sdk.pendo.io, not on Maven Central; an in-app guides and
 * analytics service). A plain stand-in: initSDK keeps the key and the account and visitor data it
 * was given, and nothing is sent anywhere.
 */
package sdk.pendo.io;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public final class Pendo {

    private static String sKey;
    private static PendoInitParams sParams;

    private Pendo() {
    }

    /**
     * The application is ignored in this stub; the Pendo SDK uses it to start tracking the app.
     */
    public static synchronized void initSDK(Application application, String key, PendoInitParams params) {
        sKey = key;
        sParams = params;
    }

    public static final class PendoInitParams {
        private final Map<String, Object> mAccountData = new HashMap<>();
        private Map<String, Object> mVisitorData;
        private String mVisitorId;
        private String mAccountId;

        /** Adds the entries to the account data already set. */
        public void setAccountData(Map<String, Object> accountData) {
            if (accountData != null) mAccountData.putAll(accountData);
        }

        public void setVisitorData(Map<String, Object> visitorData) {
            mVisitorData = visitorData;
        }

        public void setVisitorId(String visitorId) {
            mVisitorId = visitorId;
        }

        public void setAccountId(String accountId) {
            mAccountId = accountId;
        }

        @Override
        public String toString() {
            return "account " + mAccountId + " " + mAccountData + ", visitor " + mVisitorId
                    + (mVisitorData == null ? "" : " " + mVisitorData);
        }
    }
}
