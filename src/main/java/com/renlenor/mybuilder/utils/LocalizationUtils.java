/*
 * Static date and number formatting. Backend date-times are read and written in UTC with
 * Locale.US, while the display helpers use the device's locale and time zone.
 */
package com.renlenor.mybuilder.utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates and numbers as the backend sends them and as the screens show them.
 */
public class LocalizationUtils {

    /**
     * The backend's date-time format, in UTC.
     */
    private static final String FULL_DATE = "yyyy-MM-dd HH:mm:ss";

    /**
     * A new formatter is made on each call, since SimpleDateFormat is not thread-safe. Locale.US
     * keeps digits fixed whatever the device language.
     */
    private static SimpleDateFormat utc(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static String getFullDate(long millis) {
        // 0 gives "1970-01-01 00:00:00".
        return utc(FULL_DATE).format(new Date(millis));
    }

    /**
     * Parses the backend's date-time; unparsable text gives the current time.
     */
    public static Date getFullDate(String date) {
        try {
            return utc(FULL_DATE).parse(date);
        } catch (ParseException | NullPointerException e) {
            // Null input ends up here too, through the NullPointerException, so callers never get
            // null.
            return new Date();
        }
    }

    /**
     * An ISO 8601 date ("2020-05-01T10:00:00+00:00" or "2020-05-01"), or null.
     */
    public static Date getFormattedISODate(String date) {
        try {
            // Parsing is done by Utils.toCalendar, and any parse or runtime failure gives null.
            return Utils.toCalendar(date).getTime();
        } catch (ParseException | RuntimeException e) {
            return null;
        }
    }

    /**
     * An RSS pubDate ("Mon, 06 May 2019 10:00:00 +0000") in milliseconds, 0 when unparsable.
     */
    public static long getMillis(String pubDate) {
        try {
            // The Z reads the offset from the text, so the result does not depend on the device's
            // time zone. Surrounding spaces are trimmed first.
            return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(pubDate.trim()).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static String getFormattedDate(long millis) {
        // Uses the device's time zone, so 0 shows as 12/31/1969 west of UTC.
        return new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * "5/1/2020" rather than "05/01/2020"; "" for no date.
     */
    public static String getFormattedDateNoZeroes(Date date) {
        return date == null ? "" : new SimpleDateFormat("M/d/yyyy", Locale.getDefault()).format(date);
    }

    public static String getMonthDayYear(long millis) {
        return new SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(new Date(millis));
    }

    public static String getHourTimeZone(long millis) {
        // The am/pm marker and the short zone name follow the device's locale.
        return new SimpleDateFormat("h:mm a z", Locale.getDefault()).format(new Date(millis));
    }

    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) return text;
        // Only the first character changes: "hello world" becomes "Hello world". Null and "" come
        // back as given.
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /**
     * Grouped thousands, at most two decimals: 1234.5 gives "1,234.5".
     */
    public static String formatNumbers(double number) {
        // Rounds half-even with the default locale's separators: 0.125 gives "0.12", and a German
        // locale writes 1234.5 as "1.234,5".
        return new DecimalFormat("#,##0.##").format(number);
    }
}
