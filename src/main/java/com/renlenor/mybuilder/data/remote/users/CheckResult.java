/*
 * Gson model of the users/check.json reply, shaped like the login reply but with a success that
 * carries only the CheckUser and no tokens; either part stays null when its key is absent from the
 * JSON.
 */
package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestError;

/**
 * Reply of users/check.json.
 */
public class CheckResult {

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
        @SerializedName("user")
        private CheckUser user;

        public CheckUser getUser() {
            return user;
        }
    }
}
