/*
 * Stops a request before it reaches the network when ConnectivityManager reports no connected
 * network, checking on every request. Requests carrying Cache-Control are let through so
 * CachingControlInterceptor can serve them from the cache.
 */
package com.renlenor.mybuilder.data.interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.renlenor.mybuilder.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once with a NoConnectivityException when the device has no network, rather
 * than after the connect timeout; a cached reply is still served.
 */
public class ConnectionProblemsInterceptor implements Interceptor {

    /**
     * Extends IOException, the only checked exception that intercept may throw.
     */
    public static class NoConnectivityException extends IOException {
        public NoConnectivityException() {
            super("No network connection");
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isOnline() && chain.request().header("Cache-Control") == null) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }

    /**
     * Package-private so CachingControlInterceptor uses the same check; a missing
     * ConnectivityManager counts as offline.
     */
    static boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
