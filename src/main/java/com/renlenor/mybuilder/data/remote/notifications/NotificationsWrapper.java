/*
 * Gson target for the user's notification settings: whether email and SMS are on, plus the email
 * addresses and the phone number. Missing flags read as false and missing values as null.
 */
package com.renlenor.mybuilder.data.remote.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of notifications/index.json: the user's notification channels.
 */
public class NotificationsWrapper {

    @Expose
    @SerializedName("email_enabled")
    private boolean emailEnabled;

    @Expose
    @SerializedName("sms_enabled")
    private boolean smsEnabled;

    @Expose
    @SerializedName("emails")
    private List<String> emails;

    @Expose
    @SerializedName("phone")
    private String phone;

    public boolean isEmailEnabled() {
        return emailEnabled;
    }

    public boolean isSmsEnabled() {
        return smsEnabled;
    }

    public List<String> getEmails() {
        return emails;
    }

    public String getPhone() {
        return phone;
    }
}
