/*
 * Lookup tables between Android contact data type constants and display labels for email, phone,
 * event and website entries. Each kind has a forward map from type constant to label and a reverse
 * map from label back to constant. All are built once in the static initializer and wrapped as
 * unmodifiable. Only the mobile label goes through LocalizationManager; the rest are fixed English
 * strings.
 */
package com.renlenor.mybuilder.utils;

import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Event;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Website;

import com.renlenor.mybuilder.data.managers.LocalizationManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ContactDataTypesHelper
{
    /**
     * Initialized before the static block because static initializers run in textual order, and
     * the block reads it. It is translated once at class load, so the maps keep whatever
     * translation was current then.
     */
    private final static String TYPE_MOBILE = LocalizationManager.translate("LABEL_MOBILE_NUMBER");

    public final static Map<Integer, String> EMAIL_TYPES;
    public final static Map<Integer, String> PHONE_TYPES;
    public final static Map<Integer, String> EVENT_TYPES;
    public final static Map<Integer, String> WEBSITE_TYPES;

    public final static Map<String, Integer> TYPES_EMAIL;
    public final static Map<String, Integer> TYPES_PHONE;
    public final static Map<String, Integer> TYPES_EVENT;
    public final static Map<String, Integer> TYPES_WEBSITE;

    static{
        // Keys are Email type constants; a type with no entry here gives null from get.
        Map<Integer, String> map1 = new HashMap<>();
        map1.put(Email.TYPE_HOME, "Home");
        map1.put(Email.TYPE_WORK, "Work");
        map1.put(Email.TYPE_OTHER, "Other");
        // Email and phone both use this translated mobile label in their forward and reverse maps.
        map1.put(Email.TYPE_MOBILE, TYPE_MOBILE);
        map1.put(Email.TYPE_CUSTOM, "custom");
        // The wrapper rejects put and remove with UnsupportedOperationException, so callers cannot
        // alter the shared table.
        EMAIL_TYPES = Collections.unmodifiableMap(map1);

        Map<Integer, String> map2 = new HashMap<>();
        map2.put(Phone.TYPE_HOME, "Home");
        map2.put(Phone.TYPE_WORK, "Work");
        map2.put(Phone.TYPE_OTHER, "Other");
        map2.put(Phone.TYPE_MOBILE, TYPE_MOBILE);
        map2.put(Phone.TYPE_ASSISTANT, "Assistant");
        map2.put(Phone.TYPE_CALLBACK, "Callback");
        map2.put(Phone.TYPE_CAR, "Car");
        map2.put(Phone.TYPE_COMPANY_MAIN, "Company Main");
        map2.put(Phone.TYPE_FAX_HOME, "Home Fax");
        map2.put(Phone.TYPE_FAX_WORK, "Work Fax");
        map2.put(Phone.TYPE_ISDN, "ISDN");
        map2.put(Phone.TYPE_MAIN, "Main");
        map2.put(Phone.TYPE_MMS, "MMS");
        map2.put(Phone.TYPE_OTHER_FAX, "Other Fax");
        map2.put(Phone.TYPE_PAGER, "Pager");
        map2.put(Phone.TYPE_RADIO, "Radio");
        map2.put(Phone.TYPE_TELEX, "Telex");
        map2.put(Phone.TYPE_TTY_TDD, "TTY TDD");
        map2.put(Phone.TYPE_WORK_MOBILE, "Work Mobile");
        map2.put(Phone.TYPE_WORK_PAGER, "Work Pager");
        // Custom is the lowercase "custom" for email and phone but "Custom" for websites, and the
        // reverse lookups match case exactly.
        map2.put(Phone.TYPE_CUSTOM, "custom");
        PHONE_TYPES = Collections.unmodifiableMap(map2);

        // Events have no custom entry, so a custom event type maps to null in both directions.
        Map<Integer, String> map3 = new HashMap<>();
        map3.put(Event.TYPE_ANNIVERSARY, "Anniversary");
        map3.put(Event.TYPE_BIRTHDAY, "Birthday");
        map3.put(Event.TYPE_OTHER, "Other");
        EVENT_TYPES = Collections.unmodifiableMap(map3);

        Map<Integer, String> map4 = new HashMap<>();
        map4.put(Website.TYPE_BLOG, "Blog");
        map4.put(Website.TYPE_FTP, "FTP");
        map4.put(Website.TYPE_HOME, "Home");
        map4.put(Website.TYPE_HOMEPAGE, "Homepage");
        map4.put(Website.TYPE_PROFILE, "Profile");
        map4.put(Website.TYPE_WORK, "Work");
        map4.put(Website.TYPE_OTHER, "Other");
        map4.put(Website.TYPE_CUSTOM, "Custom");
        WEBSITE_TYPES = Collections.unmodifiableMap(map4);

        // Reverse of EMAIL_TYPES, built by hand; its keys must match the forward labels exactly
        // for a round trip to return the same type.
        Map<String, Integer> map5 = new HashMap<>();
        map5.put("Home", Email.TYPE_HOME);
        map5.put("Work", Email.TYPE_WORK);
        map5.put("Other", Email.TYPE_OTHER);
        // If the translated mobile label equals another label here, such as "Home", this later put
        // overwrites that entry and the label maps to the mobile type.
        map5.put(TYPE_MOBILE, Email.TYPE_MOBILE);
        map5.put("custom", Email.TYPE_CUSTOM);
        TYPES_EMAIL = Collections.unmodifiableMap(map5);

        Map<String, Integer> map6 = new HashMap<>();
        map6.put("Home", Phone.TYPE_HOME);
        map6.put("Work", Phone.TYPE_WORK);
        map6.put("Other", Phone.TYPE_OTHER);
        map6.put(TYPE_MOBILE, Phone.TYPE_MOBILE);
        map6.put("Assistant", Phone.TYPE_ASSISTANT);
        map6.put("Callback", Phone.TYPE_CALLBACK);
        map6.put("Car", Phone.TYPE_CAR);
        map6.put("Company Main", Phone.TYPE_COMPANY_MAIN);
        map6.put("Home Fax", Phone.TYPE_FAX_HOME);
        map6.put("Work Fax", Phone.TYPE_FAX_WORK);
        map6.put("ISDN", Phone.TYPE_ISDN);
        map6.put("Main", Phone.TYPE_MAIN);
        map6.put("MMS", Phone.TYPE_MMS);
        map6.put("Other Fax", Phone.TYPE_OTHER_FAX);
        map6.put("Pager", Phone.TYPE_PAGER);
        map6.put("Radio", Phone.TYPE_RADIO);
        map6.put("Telex", Phone.TYPE_TELEX);
        map6.put("TTY TDD", Phone.TYPE_TTY_TDD);
        map6.put("Work Mobile", Phone.TYPE_WORK_MOBILE);
        map6.put("Work Pager", Phone.TYPE_WORK_PAGER);
        map6.put("custom", Phone.TYPE_CUSTOM);
        TYPES_PHONE = Collections.unmodifiableMap(map6);

        // A label with no entry, such as "Custom" here, returns null; unboxing that to int throws
        // NullPointerException.
        Map<String, Integer> map7 = new HashMap<>();
        map7.put("Anniversary", Event.TYPE_ANNIVERSARY);
        map7.put("Birthday", Event.TYPE_BIRTHDAY);
        map7.put("Other", Event.TYPE_OTHER);
        TYPES_EVENT = Collections.unmodifiableMap(map7);

        Map<String, Integer> map8 = new HashMap<>();
        map8.put("Blog", Website.TYPE_BLOG);
        map8.put("FTP", Website.TYPE_FTP);
        map8.put("Home", Website.TYPE_HOME);
        map8.put("Homepage", Website.TYPE_HOMEPAGE);
        map8.put("Profile", Website.TYPE_PROFILE);
        map8.put("Work", Website.TYPE_WORK);
        map8.put("Other", Website.TYPE_OTHER);
        map8.put("Custom", Website.TYPE_CUSTOM);
        TYPES_WEBSITE = Collections.unmodifiableMap(map8);
    }
}
