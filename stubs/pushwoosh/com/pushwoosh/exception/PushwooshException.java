/* Stand-in for com.pushwoosh.exception.PushwooshException (see com.pushwoosh.Pushwoosh). */
package com.pushwoosh.exception;

public class PushwooshException extends Exception {
    public PushwooshException(String message) {
        super(message);
    }
}
