/*
 * Attaches the stored JWT to each request. On a 401, it renews the token synchronously through
 * ApiService.renewJwt, stores the new one, and retries the original request with it. Any failure
 * along that path returns the first 401 unchanged.
 */
package com.renlenor.mybuilder.data.interceptors;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session token (JWT) as a bearer token. When the backend answers 401 to a session token and the
 * user's credentials are stored, the token is renewed once (jwt/renew.json) and the request sent again (the
 * credentials outlive a logout, which leaves no session to renew).
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String jwt = AppConfigManager.JWT();
        Response response = chain.proceed(withToken(request, jwt));
        // These cases return the first response as it is: a code other than 401, no token sent, a
        // request that is itself a /jwt/ call (so a renew request never tries to renew itself), or
        // a missing stored username or password.
        if (response.code() != 401 || jwt == null || request.url().encodedPath().contains("/jwt/")
                || UserManager.getUsername() == null || UserManager.getPassword() == null) {
            return response;
        }
        // execute() blocks this OkHttp thread until the renew call finishes; an IOException from
        // it propagates out of intercept.
        retrofit2.Response<CheckLoginResult> renewed = App.getApiManager().getApiService()
                .renewJwt(UserManager.getUsername(), UserManager.getPassword(), jwt)
                .execute();
        CheckLoginResult result = renewed.body();
        // A renew call that fails, or a reply without a success payload or JWT, leaves the stored
        // token untouched.
        if (!renewed.isSuccessful() || result == null || result.getSuccess() == null || result.getSuccess().getJwt() == null) {
            return response;
        }
        // The 401 must be closed before the chain proceeds again, because OkHttp refuses a new
        // call while the previous response is still open.
        response.close();
        AppConfigManager.setJWT(result.getSuccess().getJwt());
        return chain.proceed(withToken(request, result.getSuccess().getJwt()));
    }

    private static Request withToken(Request request, String jwt) {
        // With no token, the request goes out without an Authorization header.
        if (jwt == null || jwt.isEmpty()) return request;
        return request.newBuilder().header("Authorization", "Bearer " + jwt).build();
    }
}
