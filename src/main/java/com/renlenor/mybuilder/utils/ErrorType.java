/*
 * Sorts a request's failure into a kind by walking its cause chain.
 */
package com.renlenor.mybuilder.utils;

import java.io.IOException;

import javax.net.ssl.SSLException;

/**
 * The kind of failure a request ended with.
 */
public enum ErrorType {
    DEFAULT,
    NETWORK,
    SECURITY_SSL,
    ACCEPT_CONDITIONS;

    /**
     * A TLS failure is SECURITY_SSL, any other I/O failure (no route, timeout, refused) NETWORK, and
     * everything else, HTTP error replies included, DEFAULT.
     */
    public static ErrorType newInstance(Throwable error) {
        // SSL is checked over the whole chain first because SSLException is itself an IOException,
        // so a wrapped SSLHandshakeException would otherwise come out as NETWORK. A null error
        // gives DEFAULT.
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof SSLException) return SECURITY_SSL;
        }
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof IOException) return NETWORK;
        }
        return DEFAULT;
    }
}
