/*
 * Gson target listing the notification events. Each entry maps onto a NotificationTrigger record,
 * and the list is null when the key is missing.
 */
package com.renlenor.mybuilder.data.remote.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of notifications/trigger_list.json.
 */
public class NotificationTriggers {

    @Expose
    @SerializedName("notification_triggers")
    private List<NotificationTrigger> notificationTriggers;

    public List<NotificationTrigger> getNotificationTriggers() {
        return notificationTriggers;
    }
}
