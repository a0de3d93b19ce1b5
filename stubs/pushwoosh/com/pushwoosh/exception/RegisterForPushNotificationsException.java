/* Stand-in for com.pushwoosh.exception.RegisterForPushNotificationsException (see com.pushwoosh.Pushwoosh). */
package com.pushwoosh.exception;

public class RegisterForPushNotificationsException extends PushwooshException {
    public RegisterForPushNotificationsException(String message) {
        super(message);
    }
}
