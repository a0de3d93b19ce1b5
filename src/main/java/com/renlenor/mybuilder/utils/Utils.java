/*
 * Static helpers shared across screens: checks on strings, URLs and colours, ISO date parsing,
 * placeholder avatars, contact intents and fire-and-forget activity reports. The reset paths share
 * the private helpers restart and clearRealm: relaunchApplication clears preferences, the contacts
 * database and Realm before restarting, while deleteAppData clears only Realm and the "http" cache
 * directory. Every reset ends with restart, so the new launcher task opens only after the data is
 * gone.
 */
package com.renlenor.mybuilder.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.UserManager;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

/**
 * Helpers shared by the screens: text checks, dates, relaunching the app, support contact and
 * activity reports to the backend.
 */
public class Utils {

    /**
     * Tag for the warnings logged when an intent has no handler or an activity report fails.
     */
    private static final String TAG = Utils.class.getSimpleName();

    /**
     * An http(s) URL with a host; null or anything else is false.
     */
    public static boolean isValidUrl(String url) {
        // Patterns.WEB_URL also accepts a bare host with no scheme, so the prefix check is what
        // rejects those.
        return url != null && Patterns.WEB_URL.matcher(url).matches()
                && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isValidString(String text) {
        // Rejects null, blank text and the literal word null in any case with surrounding spaces,
        // so " NULL " is invalid.
        return text != null && !text.trim().isEmpty() && !"null".equalsIgnoreCase(text.trim());
    }

    public static boolean isHexColor(String color) {
        // Only six or eight hex digits after '#' pass, so the short form "#FFF" fails; with eight
        // digits Color.parseColor reads the first two as alpha.
        return color != null && color.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    }

    /**
     * Parses an ISO 8601 date ("2020-05-01T10:00:00+0000", with or without time); throws on empty or
     * unparsable text.
     */
    public static Calendar toCalendar(String iso8601) throws ParseException {
        // The patterns are tried in order, most specific first. SimpleDateFormat.parse(String) may
        // stop before the end of the text, so putting the date-only pattern first would silently
        // drop the time.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        // A null argument throws NullPointerException here, not ParseException. The Z pattern
        // letter reads offsets without a colon, so "Z" becomes "+0000" and "+02:00" becomes
        // "+0200".
        String text = iso8601.trim().replace("Z", "+0000").replaceAll("([+-]\\d\\d):(\\d\\d)$", "$1$2");
        for (String pattern : patterns) {
            try {
                // A new formatter for each attempt, because SimpleDateFormat is not thread-safe
                // and must not be shared between callers.
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setLenient(false);
                Calendar calendar = Calendar.getInstance();
                // With lenient parsing off, out-of-range fields such as month 13 throw, and the
                // loop moves on to the next pattern.
                calendar.setTime(format.parse(text));
                return calendar;
            } catch (ParseException ignored) {
            }
        }
        throw new ParseException("Unparsable date: " + iso8601, 0);
    }

    public static String fromHtml(String html) {
        if (html == null) return "";
        // Null gives "" so callers can set the result directly; trim removes the blank lines Html
        // adds after block elements.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /**
     * A round placeholder in a colour picked by the name's first letter.
     */
    public static Drawable iconFromName(String name) {
        String[] colors = {"#E57373", "#64B5F6", "#81C784", "#FFB74D", "#BA68C8", "#4DB6AC", "#F06292", "#A1887F"};
        // The colour index is the char code modulo 8: a name starting with 'a' gives 'A' = 65, and
        // 65 % 8 = 1, the second colour. A missing name uses '?' = 63, which gives 7, the last
        // colour.
        char letter = isValidString(name) ? Character.toUpperCase(name.trim().charAt(0)) : '?';
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(Color.parseColor(colors[letter % colors.length]));
        // Intrinsic size in pixels, used when the view does not size the drawable itself.
        drawable.setSize(96, 96);
        return drawable;
    }

    /**
     * The stored password must be given again before the account or contacts are deleted.
     */
    public static boolean checkPasswordToDelete(String password) {
        // A null argument never matches, and the comparison is exact, so case and spaces count.
        return password != null && password.equals(UserManager.getPassword());
    }

    public static String getSkuSubscriptionMonthlyNew(Context context) {
        return context.getString(R.string.sku_subscription_monthly);
    }

    public static String getSkuSubscriptionYearly(Context context) {
        return context.getString(R.string.sku_subscription_yearly);
    }

    /**
     * Logs the user out: their settings, contacts and stored data go, and the app starts again from
     * its launcher.
     */
    public static void relaunchApplication(Context context) {
        SharedPreferencesManager.getInstance(context).clearSettings(context);
        ContactsDbHelper.clearDatabase();
        clearRealm();
        restart(context);
    }

    /**
     * Starts the app again from its launcher, keeping the user signed in.
     */
    public static void softRelaunch(Context context) {
        restart(context);
    }

    /**
     * Drops the cached data (stored objects, downloaded responses); the user stays signed in.
     */
    public static void deleteAppData(Context context) {
        clearRealm();
        deleteTree(new File(context.getCacheDir(), "http"));
        softRelaunch(context);
    }

    public static void callTheSupport(Context context) {
        String phone = AppConfigManager.getInstance().getSupportPhone();
        // A missing phone number gives "tel:", so the dialer opens with nothing filled in.
        startOrLog(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone))));
    }

    public static void sendAnEmail(Context context) {
        String email = AppConfigManager.getInstance().getSupportEmail();
        // Falls back to the bundled address when the configured one is null, blank or the word
        // null.
        if (!isValidString(email)) email = context.getString(R.string.support_email);
        startOrLog(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public static void reportActivity(Context context, String type) {
        reportActivity(context, type, null, null);
    }

    /**
     * Reports what the user did (a session, a sent email, ...) to the backend's task log; the reply
     * and any failure are ignored.
     */
    public static void reportActivity(Context context, String type, String item, String details) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // Item and details are sent only when given; the device name is always added.
        if (item != null) params.put("item", item);
        if (details != null) params.put("details", details);
        params.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        // The request runs on the io scheduler, off the caller's thread. No Disposable is kept, so
        // the report cannot be cancelled once started.
        App.getApiManager().getApiService().logTask(params)
                .subscribeOn(Schedulers.io())
                .subscribe(status -> {
                }, error -> Log.w(TAG, "Activity report failed: " + error));
    }

    private static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // With no launch intent, nothing is started and the calling activity is not finished.
        if (intent == null) return;
        // CLEAR_TASK must be combined with NEW_TASK; together they remove the task's existing
        // activities so the launcher activity starts fresh.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        // Only an Activity can be finished here; with any other context, the CLEAR_TASK flag
        // closes the old screens.
        if (context instanceof Activity) ((Activity) context).finish();
    }

    private static void clearRealm() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // executeTransaction rolls back if deleteAll throws, and the finally block still
            // closes the instance.
            realm.executeTransaction(r -> r.deleteAll());
        } finally {
            realm.close();
        }
    }

    private static void startOrLog(Context context, Intent intent) {
        try {
            // NEW_TASK lets a non-activity context, such as the application, start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app for " + intent);
        }
    }

    private static void deleteTree(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion.
        // Children are deleted first, because File.delete fails on a directory that is not empty.
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteTree(child);
        //noinspection ResultOfMethodCallIgnored
        file.delete();
    }
}
