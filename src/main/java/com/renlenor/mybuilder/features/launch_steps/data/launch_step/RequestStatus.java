/*
 * Gson model of the backend's action reply: a success object, an error object, or neither.
 * isSuccess counts a reply as successful only when the success block is present and the error is
 * absent, and toString and getErrorMessage build on that.
 */
package com.renlenor.mybuilder.features.launch_steps.data.launch_step;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The common reply of the backend's actions: a success block or an error.
 */
public class RequestStatus {

    @Expose
    @SerializedName("success")
    private RequestSuccess requestSuccess;

    @Expose
    @SerializedName("error")
    private RequestError error;

    public RequestSuccess getRequestSuccess() {
        return requestSuccess;
    }

    public RequestError getError() {
        return error;
    }

    public boolean isSuccess() {
        // Example: a success with an error also set is not a success, and a reply with neither is
        // not one either.
        return requestSuccess != null && error == null;
    }

    public String getErrorMessage() {
        return error == null ? null : error.getMessage();
    }

    /**
     * The message of the success or of the error, as the debug screen shows a result.
     */
    @Override
    public String toString() {
        // A success with no message prints "null"; a failure with no error object prints "Error:
        // null".
        return isSuccess() ? String.valueOf(requestSuccess.getMessage()) : "Error: " + getErrorMessage();
    }

    /**
     * What an action reports back; each action fills the part it has.
     */
    public static class RequestSuccess {

        @Expose
        @SerializedName("message")
        private String message;

        @Expose
        @SerializedName("contactId")
        private String contactId;

        /**
         * contactId and contact_id are read from separate keys; either may be null depending on
         * the action.
         */
        @Expose
        @SerializedName("contact_id")
        private String contact_id;

        @Expose
        @SerializedName("languages")
        private Map<String, String> languages;

        public String getMessage() {
            return message;
        }

        public String getContactId() {
            return contactId;
        }

        public String getContact_id() {
            return contact_id;
        }

        public Map<String, String> getLanguages() {
            return languages;
        }
    }
}
