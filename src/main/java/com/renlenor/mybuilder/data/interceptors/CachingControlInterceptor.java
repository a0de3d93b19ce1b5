/*
 * Rewrites requests that carry Cache-Control while the device is offline, so OkHttp answers them
 * only from its cache and accepts entries up to 30 days stale. With nothing cached, OkHttp answers
 * 504 instead of touching the network. Online requests pass through unchanged.
 */
package com.renlenor.mybuilder.data.interceptors;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The endpoints that may be cached name their max-age in a Cache-Control header. Offline, those
 * requests are answered from the cache, however stale.
 */
public class CachingControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A request without Cache-Control is left alone here; while offline,
        // ConnectionProblemsInterceptor rejects it.
        if (request.header("Cache-Control") != null && !ConnectionProblemsInterceptor.isOnline()) {
            request = request.newBuilder()
                    .cacheControl(new CacheControl.Builder().onlyIfCached().maxStale(30, TimeUnit.DAYS).build())
                    .build();
        }
        return chain.proceed(request);
    }
}
