/*
 * Stand-in for the Pushwoosh SDK (com.pushwoosh), a push-messaging service that cannot be had here. Only the
 * members the app calls: registering for pushes hands back this installation's device token (made once and then
 * kept, as a real push token stays the same until it is renewed), or an error when no application code is set.
 */
package com.pushwoosh;

import com.pushwoosh.exception.PushwooshException;
import com.pushwoosh.exception.RegisterForPushNotificationsException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

import java.util.UUID;

public class Pushwoosh {

    private static Pushwoosh sInstance;

    private String mAppId;
    private String mToken;

    public static synchronized Pushwoosh getInstance() {
        if (sInstance == null) sInstance = new Pushwoosh();
        return sInstance;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    /**
     * Calls back at once on the caller's thread; the Pushwoosh SDK answers later, after
     * registering with its server.
     */
    public void registerForPushNotifications(Callback<String, RegisterForPushNotificationsException> callback) {
        if (mAppId == null || mAppId.isEmpty()) {
            callback.process(Result.fromException(new RegisterForPushNotificationsException("No application code set")));
            return;
        }
        if (mToken == null) mToken = UUID.randomUUID().toString().replace("-", "");
        callback.process(Result.fromData(mToken));
    }
}
