/*
 * Reports, as printed lines rather than assertions, the state App's start-up left: the application
 * singleton, preference and config managers, signed-in user, API URL, default Realm configuration,
 * billing helper and pending jobs. It then follows the screens one at a time. Each screen is built
 * from the intent the previous one started, the main looper is drained, its visible texts are
 * printed, and its login form is filled and submitted if it has one. TestBackend.point must run
 * first, because it reseeds the backend whose first user supplies the credentials.
 */
package com.renlenor.mybuilder;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The app's start in Robolectric (not a test of the suite): Robolectric creates App from the manifest and
 * runs its start-up; this points the app at the backend stand-in, prints what start-up did, then walks the
 * user's path from the launcher activity (splash, login with a seeded user, main screen) and prints the texts
 * each screen shows.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Robolectric has already run App.onCreate by now, so the cast holds only while the
        // manifest names App as the application class.
        App app = (App) RuntimeEnvironment.getApplication();
        // Pointing comes before the report, so app.getUrl() below and every request the screens
        // make use the freshly reset backend.
        Backend backend = TestBackend.point();

        System.out.println("== App start-up");
        // The suffix is printed only when the static instance is the very object Robolectric
        // created, meaning start-up registered this application.
        System.out.println("application: " + app.getClass().getName() + (App.getInstance() == app ? " (App.getInstance())" : ""));
        System.out.println("preferences: " + (SharedPreferencesManager.getInstance() != null ? "ready" : "missing")
                + ", config: " + (AppConfigManager.getInstance() != null ? "ready" : "missing")
                + ", user: " + (UserManager.getUsername() == null ? "none signed in" : UserManager.getUsername()));
        System.out.println("backend stand-in: " + backend.url() + ", api: " + app.getUrl());
        RealmConfiguration realm = Realm.getDefaultConfiguration();
        // The schema version and migration class identify which RealmConfiguration start-up
        // installed as the default.
        System.out.println("realm: schema " + realm.getSchemaVersion() + ", migration "
                + realm.getMigration().getClass().getSimpleName() + ", " + realm.getPath());
        System.out.println("billing: " + (app.getIabHelper() == null ? "unavailable (nothing bought)" : "bound"));
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Only jobs still pending in the application's scheduler are listed. The interval is
        // divided by 3_600_000 ms into whole hours, so a 24-hour period prints "every 24 h", and
        // anything under an hour prints 0.
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            System.out.println("job " + job.getId() + ": " + job.getService().getShortClassName()
                    + (job.isPeriodic() ? ", every " + job.getIntervalMillis() / 3_600_000 + " h" : "")
                    + (job.isPersisted() ? ", persisted" : "")
                    + (job.getExtras().isEmpty() ? "" : ", extras " + job.getExtras()));
        }

        // This is null when no activity in the manifest handles MAIN/LAUNCHER for this package,
        // and then there is nothing to walk.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("== no launcher activity in the manifest");
            return;
        }
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // the user's path: launcher -> login with a seeded user -> main screen, each screen's texts printed
        JsonObject user = backend.state.getAsJsonArray("users").get(0).getAsJsonObject();
        // next holds the intent of the screen to build; the first screen is the launch intent
        // itself.
        Intent next = launch;
        // At most three screens are shown, and the walk stops early when a screen starts no
        // activity, so a screen that never moves on prints only itself.
        for (int screen = 0; screen < 3 && next != null; screen++) {
            Class<? extends Activity> shown = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the views exist and
            // are attached before their texts are read.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(shown, next).setup();
            // Runs the tasks already queued on the main looper, so work posted during create and
            // resume has finished before the texts are collected.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Activity activity = controller.get();
            System.out.println("== " + shown.getSimpleName() + " shows:");
            // Collection starts at the decor view rather than the content view, so texts outside
            // the layout, such as an action bar title, are included.
            for (String text : texts(activity.getWindow().getDecorView())) System.out.println("  " + text);
            // A username field is what marks the login screen; on other screens this is null and
            // the screen is only printed.
            EditText username = activity.findViewById(R.id.username_text);
            if (username != null) {
                // The credentials come from the first entry of the backend's "users" array, which
                // point() has just reseeded.
                String name = user.get("username").getAsString();
                System.out.println("-- logging in as " + name);
                username.setText(name);
                ((EditText) activity.findViewById(R.id.password_text)).setText(user.get("password").getAsString());
                activity.findViewById(R.id.on_login_button).performClick();
                // Idling again lets the click's main-thread work, including any startActivity,
                // happen before the next started activity is read.
                Shadows.shadowOf(Looper.getMainLooper()).idle();
            }
            // Takes and removes the oldest activity intent the application recorded; null ends the
            // loop.
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
    }

    /** The texts of the shown text views, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown checks the whole ancestor chain, so a hidden view and everything under it
        // contribute nothing.
        if (!view.isShown()) return texts;
        // Buttons and EditTexts are TextViews too, so button labels and typed text are included;
        // empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The walk is depth-first pre-order: a group's own text comes before its children's,
            // and children are visited in index order.
            for (int i = 0; i < group.getChildCount(); i++) texts.addAll(texts(group.getChildAt(i)));
        }
        return texts;
    }
}
