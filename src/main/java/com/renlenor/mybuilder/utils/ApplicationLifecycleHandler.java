/*
 * Tracks when the app last went to the background and reports a "session" activity when an
 * activity starts after a long enough absence. Pause, stop and a TRIM_MEMORY_UI_HIDDEN callback
 * each store the current time through AppConfigManager.USER_BACKGROUNDED. onActivityStarted then
 * compares that stored time against a 15-minute timeout. The NO_SESSION flag suppresses the first
 * check and is cleared by it.
 */
package com.renlenor.mybuilder.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.renlenor.mybuilder.data.managers.AppConfigManager;

import java.util.Date;

public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2
{

    private static final String TAG = ApplicationLifecycleHandler.class.getSimpleName();

    private static boolean isInBackground = false;

    /**
     * 15 minutes in milliseconds: 15 * 60 * 1000 = 900000.
     */
    private static final long TIMEOUT = 15 * 60 * 1000;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        if (activity != null)
        {
            doSendActivityReport(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        if (isInBackground)
        {
            isInBackground = false;
        }
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
        // Stamping on every pause means a switch between activities also updates the time, so the
        // next activity's start sees a gap of moments and sends no report.
        AppConfigManager.USER_BACKGROUNDED(new Date());
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        AppConfigManager.USER_BACKGROUNDED(new Date());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
    }

    @Override
    public void onTrimMemory(int level)
    {
        // This level arrives once all of the app's UI is hidden, marking a move to the background
        // rather than a switch between activities.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        {
            // Mark the app as backgrounded.
            AppConfigManager.USER_BACKGROUNDED(new Date());
            isInBackground = true;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
    }

    @Override
    public void onLowMemory()
    {
    }

    private void doSendActivityReport(Activity activityStarted)
    {
        long last = AppConfigManager.USER_BACKGROUNDED();
        boolean skip = AppConfigManager.NO_SESSION();

        // Example: a stored time 20 minutes ago is below now minus 15 minutes, so a session is
        // reported; 10 minutes ago is above it, so nothing is sent.
        long threshold = new Date().getTime() - TIMEOUT;

        if (!skip)
        {
            // report if threshold occurred > app background
            // or app has NEVER been backgrounded (last == 0)
            if (threshold > last || last == 0)
            {
                Utils.reportActivity(activityStarted, "session");
            }
        }
        else
        {
            // on the first start of the app,
            // update AppConfigManager.NO_SESSION flag to false & not report
            AppConfigManager.NO_SESSION(false);
        }
    }
}
