/*
 * Checks whether a billing service answers the store's bind action, binds to it if so, and reports
 * the outcome once through OnIabSetupFinishedListener. Setup has two paths: with no matching
 * service the listener is called at once, before startSetup returns; otherwise it is called later,
 * when the connection arrives. The bound IBinder is kept in mService and cleared on disconnect,
 * and isServiceNull is how callers tell whether a connection is live.
 */
package com.renlenor.mybuilder.utils.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.util.Log;

import java.util.List;

/**
 * Connects to the store's in-app billing service. Where no billing service is installed, as under
 * Robolectric, setup ends with "billing unavailable": nothing is bought and no subscription is
 * supported.
 */
public class IabHelper {

    /**
     * Response codes of the billing service; IabResult.isSuccess compares against the OK code.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private static final String TAG = "IabHelper";
    /**
     * The action together with the package limits the query to the store's own service, so another
     * app's service with the same action is not matched.
     */
    private static final String BILLING_SERVICE_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
    private static final String BILLING_SERVICE_PACKAGE = "com.android.vending";

    /**
     * Told once when setup ends, with its result.
     */
    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    private final Context mContext;
    private final String mSignatureBase64;
    private boolean mDebugLog;
    private boolean mSubscriptionsSupported;
    private IBinder mService;
    private ServiceConnection mServiceConnection;

    public IabHelper(Context context, String base64PublicKey) {
        // The application context is kept, so a binding made here is not tied to the activity that
        // created the helper.
        mContext = context.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    /**
     * Binds to the billing service if one is installed. The service's replies would be needed to
     * learn what is supported, so subscriptions stay unsupported here.
     */
    public void startSetup(final OnIabSetupFinishedListener listener) {
        Intent serviceIntent = new Intent(BILLING_SERVICE_ACTION).setPackage(BILLING_SERVICE_PACKAGE);
        List<ResolveInfo> services = mContext.getPackageManager().queryIntentServices(serviceIntent, 0);
        // Null and empty lists are handled alike; either one ends setup with the unavailable code.
        if (services == null || services.isEmpty()) {
            logDebug("Billing service unavailable on device.");
            listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
            return;
        }
        mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mService = service;
                logDebug("Billing service connected.");
                // Called on each connection, so the listener can fire again if the service
                // reconnects after a disconnect.
                listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // No listener call on disconnect; callers see the loss only through isServiceNull.
                mService = null;
            }
        };
        // BIND_AUTO_CREATE starts the service if it is not running; the result arrives
        // asynchronously in onServiceConnected.
        mContext.bindService(serviceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    public boolean isServiceNull() {
        // True before the connection arrives, after a disconnect, and always on the unavailable
        // path.
        return mService == null;
    }

    public boolean subscriptionsSupported() {
        return mSubscriptionsSupported;
    }

    private void logDebug(String message) {
        if (mDebugLog) Log.d(TAG, message);
    }
}
