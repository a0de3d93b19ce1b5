/*
 * Gson model of a login or token reply. Gson fills either the success object, holding the jwt, the
 * refresh token and the CheckUser, or the RequestError. A field whose key is absent from the JSON
 * stays null, so callers check which of the two getters returns a value.
 */
package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError;

/**
 * Reply of the login and token endpoints: the session token and the user, or an error.
 */
public class CheckLoginResult {

    /**
     * Null when the JSON has no success key, as in a reply that carries only an error.
     */
    @Expose
    @SerializedName("success")
    private Success success;

    @Expose
    @SerializedName("error")
    private RequestError error;

    public Success getSuccess() {
        return success;
    }

    public RequestError getError() {
        return error;
    }

    public static class Success {

        @Expose
        @SerializedName("jwt")
        private String jwt;

        @Expose
        @SerializedName("refresh_token")
        private String refreshToken;

        @Expose
        @SerializedName("user")
        private CheckUser user;

        public String getJwt() {
            return jwt;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public CheckUser getUser() {
            return user;
        }
    }
}
