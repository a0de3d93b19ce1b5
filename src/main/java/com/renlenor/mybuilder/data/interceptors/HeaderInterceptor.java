package com.renlenor.mybuilder.data.interceptors;

import okhttp3.Interceptor;

/**
 * Adds the parameters every backend request carries; ApiManager supplies the body.
 */
public abstract class HeaderInterceptor implements Interceptor {
}
