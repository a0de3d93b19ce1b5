/*
 * Builds one OkHttp client, one Gson instance and one Retrofit adapter, and creates from them the
 * ApiService that getApiService hands out. init must run before getApiService returns anything but
 * null: initRetrofit builds the client and the adapter, and only then does initService create the
 * service from that adapter. Each call passes through three application interceptors, certificate
 * pinning and a 10 MB disk cache, and then a network interceptor that adds account query
 * parameters. clear drops the adapter and the service but keeps the client, so cancelAll still
 * reaches calls made earlier.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.ApiRequest;
import com.renlenor.mybuilder.data.contracts.Manager;
import com.renlenor.mybuilder.data.interceptors.CachingControlInterceptor;
import com.renlenor.mybuilder.data.interceptors.ConnectionProblemsInterceptor;
import com.renlenor.mybuilder.data.interceptors.HeaderInterceptor;
import com.renlenor.mybuilder.data.interceptors.TokenInterceptor;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.downline_reporting.utils.SingleTypeAdapterFactory;
import com.renlenor.mybuilder.features.drips_campaign.utils.ArrayAdapterFactory;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance;
import com.renlenor.mybuilder.utils.TypeAdapterUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager implements Manager.ApiManager {
    private static final String TAG = Manager.ApiManager.class.getSimpleName();

    /**
     * Null until init runs and null again after clear; callers of getApiService get that null in
     * both cases.
     */
    private ApiService API_SERVICE;
    private Retrofit API_ADAPTER;
    /**
     * Kept so that cancelAll can reach the dispatcher; clear does not reset it.
     */
    private OkHttpClient mOkHttpClient;

    @Override
    public ApiService getApiService() {
        return API_SERVICE;
    }

    public ApiManager() {

    }

    /**
     * Pins several SHA-256 public-key hashes for each wildcard host pattern. A TLS connection to a
     * matching host succeeds only if its certificate chain holds one of the keys pinned for that
     * pattern. Hosts that match no pattern are not pinned at all.
     */
    private static CertificatePinner getCertificatePinner() {
        return new CertificatePinner.Builder()
                .add("*.mysecureoffice.com", "sha256/5+NsxV5/I5dCRaKYY4S2G+xOOLFJacqGNn1tGagHROc=")
                .add("*.mysecureoffice.com", "sha256/1FcHneIyv+Z5BzuuHNrw7eltEkxJ4pTAlRX3cIDVyg8=")
                .add("*.mysecureoffice.com", "sha256/hUwo97eUdKMBkF0dBNL53i3t/f5NRg7fxTlD73F9muo=")
                .add("*.mysecureoffice.com", "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=")
                .add("*.mysecureoffice.com", "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=")
                .add("*.mysecureoffice.com", "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=")
                .add("*.mysecureoffice.com", "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=")
                .add("*.mysecureoffice.com", "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=")
                .add("*.mysecureoffice.com", "sha256/v3juZqdC0e4NpQmxBXG4F9DClzihP+R4YCY4LFT+vT4=")
                .add("*.mysecureoffice.com", "sha256/YLh1dUR9y6Kja30RrAn7JKnbQG/uEtLMkBgFF2Fuihg=")
                .add("*.mysecureoffice.com", "sha256/Vjs8r4z+80wjNcr1YKepWQboSIRi63WsWXhIMN+eWys=")
                .add("*.renlenor.com", "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=")
                .add("*.renlenor.com", "sha256/aFAUCwvPhDQdr7+lVSv8KnqYg/p286oBRq2jmqhVS7o=")
                .add("*.renlenor.com", "sha256/PbNCVpVasMJxps3IqFfLTRKkVnRCLrTlZVc5kspqlkw=")
                .add("*.myeobuilder.com", "sha256/j7FE2gXWleiUGCthSD7ciWBF0uSqoJA8IDCTv9x2qSk=")
                .add("*.myeobuilder.com", "sha256/Slt48iBVTjuRQJTjbzopminRrHSGtndY0/sj0lFf9Qk=")
                .add("*.myeobuilder.com", "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=")
                .add("*.myeobuilder.com", "sha256/xwMYHLyMjYXf0nsHW4+0meXO+4A/4KPtn6uURhPs9g4=")
                .build();

    }

    @Override
    public void init(Context context) {
        // Order matters: initService calls create on API_ADAPTER, which stays null until
        // initRetrofit assigns it.
        initRetrofit(context);
        initService();
    }

    private void initService() {
        API_SERVICE = API_ADAPTER.create(ApiService.class);
    }

    private void initRetrofit(Context context) {
        // The header interceptor is built once here and is shared by every call made on this
        // client.
        mOkHttpClient = getOkHttpBuilder(getCache(context), getHeaderInterceptor()).build();


        // The boolean adapter is registered for both the boxed and the primitive type. Because of
        // excludeFieldsWithoutExposeAnnotation, only fields marked @Expose are read or written, so
        // a model field without that annotation keeps its default value after parsing.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new ArrayAdapterFactory())
                .registerTypeAdapterFactory(new SingleTypeAdapterFactory())
                .registerTypeAdapter(Boolean.class, TypeAdapterUtils.renleNorBooleanAdapter)
                .registerTypeAdapter(boolean.class, TypeAdapterUtils.renleNorBooleanAdapter)
                .registerTypeAdapter(ProductAllowance.class, new ProductAllowance())
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        API_ADAPTER = new Retrofit.Builder()
                .baseUrl((App.getInstance() == null ? ApiRequest.buildApiEndpoint(context) + "/remote/v9/" : App.getInstance().getUrl()))
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private Cache getCache(Context context) {
        // Responses are cached in an http folder under the app cache directory, with a cap of 10 *
        // 1024 * 1024 = 10485760 bytes.
        return new Cache(new File(context.getCacheDir(), "http"), 10 * 1024 * 1024);
    }

    private HeaderInterceptor getHeaderInterceptor() {
        return new HeaderInterceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                HttpUrl originalHttpUrl = original.url();
                // Requests to these two URLs go out unchanged, with no added parameters.
                if (originalHttpUrl.toString().contains("graph.facebook.com") || originalHttpUrl.toString().contains("check_login_details")) {
                    return chain.proceed(original);
                }
                HttpUrl.Builder originalHttpUrlBuilder = originalHttpUrl.newBuilder();
                // When the oauth_login resource flag is false, distributor_id is appended. A URL
                // with no query at all always gets it. A URL with a query gets it only when the
                // encoded query text does not already contain that string; the check is a plain
                // substring test.
                if (!App.getInstance().getResources().getBoolean(R.bool.oauth_login)) {
                    String query = originalHttpUrl.encodedQuery();
                    if ((query != null && !query.contains("distributor_id")) || query == null) {
                        originalHttpUrlBuilder.addQueryParameter("distributor_id", UserManager.getDistributorId());
                    }
                }
                // market_id is appended when the URL has none or has an empty one.
                // addQueryParameter appends rather than replaces, so ?market_id= ends up with two
                // market_id entries.
                if (TextUtils.isEmpty(originalHttpUrl.queryParameter("market_id"))) {
                    originalHttpUrlBuilder.addQueryParameter("market_id", AppConfigManager.MARKET_ID());
                }
                HttpUrl newUrl = originalHttpUrlBuilder.build();
                Log.v(TAG, "Query params: " + newUrl.toString() + " " + newUrl.encodedQuery());
                Request.Builder requestBuilder = original.newBuilder().url(newUrl);
                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };
    }

    /**
     * Application interceptors run in the order they are added, before the cache. The header
     * interceptor is a network interceptor, so it sees only requests that actually reach the
     * network. As a result, cached responses are keyed by the URL as it was before distributor_id
     * and market_id were added.
     */
    private OkHttpClient.Builder getOkHttpBuilder(Cache cache,
                                                  HeaderInterceptor headerInterceptor) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(new ConnectionProblemsInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(new CachingControlInterceptor())
                .certificatePinner(getCertificatePinner())
                .addNetworkInterceptor(headerInterceptor);
    }

    /**
     * Cancels every queued and running call on this client; before init the client is null and
     * nothing happens.
     */
    public void cancelAll() {
        if (mOkHttpClient != null) {
            mOkHttpClient.dispatcher().cancelAll();
        }
    }

    @Override
    public void clear() {
        // Only the adapter and the service are dropped; init must run again before getApiService
        // returns a usable service.
        API_ADAPTER = null;
        API_SERVICE = null;
    }

}
