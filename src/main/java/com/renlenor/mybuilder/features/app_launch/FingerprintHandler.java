/*
 * Wraps FingerprintManager.authenticate with a fresh CancellationSignal on each startAuth and
 * keeps that signal so cancel can stop the scan. Results go straight to the callback given at
 * construction.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Listens for one fingerprint on the given manager and reports to the callback until cancelled.
 */
public class FingerprintHandler {

    private final FingerprintManager.AuthenticationCallback mCallback;
    private CancellationSignal mCancellationSignal;

    public FingerprintHandler(Context context, FingerprintManager.AuthenticationCallback callback) {
        mCallback = callback;
    }

    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        mCancellationSignal = new CancellationSignal();
        manager.authenticate(cryptoObject, mCancellationSignal, 0, mCallback, null);
    }

    /**
     * Calling this twice, or before startAuth, does nothing, because the signal is cleared after
     * use.
     */
    public void cancel() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }
}
