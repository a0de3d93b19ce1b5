/*
 * Stores a process-wide Context, set by init.
 */
package com.renlenor.mybuilder.utils;

import android.content.Context;

/**
 * Holds the application context for helpers that run outside any screen.
 */
public class BaseUtils {

    private static Context sContext;

    public static void init(Context context) {
        // The application context is kept, so a passed Activity is not held.
        sContext = context.getApplicationContext();
    }
}
