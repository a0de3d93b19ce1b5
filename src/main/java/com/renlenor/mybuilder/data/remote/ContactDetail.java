/*
 * Holds one contact and moves it between three forms: a merged_contacts row (the Cursor
 * constructor reads it and toContentValues writes it back), the field map for the backend, and the
 * lists a screen shows. Backend values and device values sit side by side. The derived methods
 * prefer the backend value and fall back to the first device email or address. Device emails and
 * addresses are stored as JSON in their own columns through the shared Gson, and sent samples as a
 * comma-joined string. formattedAddress is derived from the backend parts and is refreshed only by
 * fillAddress.
 */
package com.renlenor.mybuilder.data.remote;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One person of the user's contact book: a row of the local table merged_contacts (see ContactsDbHelper), which
 * joins the contact from the backend (the api* fields, read by Gson from contacts/index and contacts/view) with the
 * device contact it came from or was matched to (deviceContactId, emails, addresses).
 */
public class ContactDetail {

    /**
     * A plain Gson used only for the emails and addresses columns; one Gson instance can be shared
     * across threads.
     */
    private static final Gson GSON = new Gson();

    /** Local row id (_id); 0 until the contact is stored. */
    private long id;
    /**
     * 0 when the column is absent or NULL (see getLong), as well as when no id has been set.
     */
    @Expose @SerializedName("id")
    private long apiContactId;
    @Expose @SerializedName("third_party_id")
    private String deviceContactId;
    @Expose @SerializedName("first_name")
    private String firstName;
    @Expose @SerializedName("last_name")
    private String lastname;
    private String fullName;
    @Expose @SerializedName("company")
    private String orgCompany;
    /**
     * Read from tags_complete, and toMap sends it back under the same key; getFolders turns null
     * into "".
     */
    @Expose @SerializedName("tags_complete")
    private String folders;
    @Expose @SerializedName("photo_url")
    private String photoUrl;
    @Expose @SerializedName("email")
    private String apiEmailMain;
    @Expose @SerializedName("phone")
    private String apiPhone;
    @Expose @SerializedName("address")
    private String address;
    @Expose @SerializedName("address2")
    private String apiAddress2;
    @Expose @SerializedName("city")
    private String apiCity;
    @Expose @SerializedName("state")
    private String apiState;
    @Expose @SerializedName("zip")
    private String apiZip;
    @Expose @SerializedName("country")
    private String apiCountry;
    @Expose @SerializedName("active_request")
    private String activeRequest;
    /**
     * Stored in one column as a comma-joined string such as "3,7", and split back into Integers by
     * the Cursor constructor.
     */
    @Expose @SerializedName("sent_samples")
    private List<Integer> sentSamples = new ArrayList<>();
    @Expose @SerializedName("modified")
    private String modified;
    /**
     * Null when every backend address part is empty.
     */
    private String formattedAddress;
    /** The device contact's emails, each {type, address}. */
    private List<String[]> emails = new ArrayList<>();
    /** The device contact's postal addresses. */
    private List<Address> addresses = new ArrayList<>();

    /** A postal address of the device contact; formatted is the one-line form the device holds. */
    public static class Address {
        public String type;
        /**
         * The street line; toMap, getFullAddresses and isMissingShippingInfo read this rather than
         * formatted.
         */
        public String primary;
        /**
         * An empty city next to a set formatted line is what getFirstOneLineAddress looks for.
         */
        public String city;
        public String state;
        public String zip;
        public String country;
        public String formatted;
    }

    /**
     * formattedAddress stays null until fillAddress is called, and the lists start empty rather
     * than null.
     */
    public ContactDetail() {
    }

    /** Reads a row of merged_contacts; columns left out of the projection stay unset. */
    public ContactDetail(Cursor cursor) {
        // getLong and getString look each column up by name, so a narrower projection leaves the
        // rest at 0 or null instead of throwing.
        id = getLong(cursor, BaseColumns._ID);
        apiContactId = getLong(cursor, "api_contact_id");
        deviceContactId = getString(cursor, "device_contact_id");
        firstName = getString(cursor, "first_name");
        lastname = getString(cursor, "last_name");
        fullName = getString(cursor, "full_name");
        orgCompany = getString(cursor, "org_company");
        folders = getString(cursor, "folders");
        photoUrl = getString(cursor, "photo_url");
        apiEmailMain = getString(cursor, "email");
        apiPhone = getString(cursor, "phone");
        address = getString(cursor, "address");
        apiAddress2 = getString(cursor, "address2");
        apiCity = getString(cursor, "city");
        apiState = getString(cursor, "state");
        apiZip = getString(cursor, "zip");
        apiCountry = getString(cursor, "country");
        activeRequest = getString(cursor, "active_request");
        // A stored value such as "3, 7" becomes [3, 7] because each part is trimmed; a part that
        // is not a number makes Integer.valueOf throw NumberFormatException.
        String samples = getString(cursor, "sent_samples");
        if (!TextUtils.isEmpty(samples))
            for (String sample : TextUtils.split(samples, ","))
                sentSamples.add(Integer.valueOf(sample.trim()));
        modified = getString(cursor, "modified");
        // Empty or missing JSON keeps the empty list from the field initializer.
        String json = getString(cursor, "emails");
        if (!TextUtils.isEmpty(json))
            emails = GSON.fromJson(json, new TypeToken<List<String[]>>() { }.getType());
        json = getString(cursor, "addresses");
        if (!TextUtils.isEmpty(json))
            addresses = GSON.fromJson(json, new TypeToken<List<Address>>() { }.getType());
        // Must run after the address columns are read, because it builds the one-line address from
        // them.
        fillAddress();
    }

    /**
     * Null when the projection lacks the column; Cursor.getString also gives null for a SQL NULL.
     */
    private static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column, a SQL NULL and a stored 0 all come back as 0, so callers cannot tell
        // them apart.
        return index < 0 || cursor.isNull(index) ? 0 : cursor.getLong(index);
    }

    /** The columns of merged_contacts this contact fills; _id only once it is stored. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        // A new contact (id 0) puts no _id and leaves that column to the table; a stored contact
        // keeps its row id.
        if (id > 0) values.put(BaseColumns._ID, id);
        values.put("api_contact_id", apiContactId);
        values.put("device_contact_id", deviceContactId);
        // Names, company and folders are written as "" instead of null; the other text columns may
        // hold NULL.
        values.put("first_name", nonNull(firstName));
        values.put("last_name", nonNull(lastname));
        // The derived name is stored, so a row read back has fullName set. getFullName then keeps
        // returning it after setFirstName or setLastname, until setFullName changes it.
        values.put("full_name", getFullName());
        values.put("org_company", nonNull(orgCompany));
        values.put("folders", nonNull(folders));
        values.put("photo_url", photoUrl);
        values.put("email", apiEmailMain);
        values.put("phone", apiPhone);
        values.put("address", address);
        values.put("address2", apiAddress2);
        values.put("city", apiCity);
        values.put("state", apiState);
        values.put("zip", apiZip);
        values.put("country", apiCountry);
        values.put("active_request", activeRequest);
        // [3, 7] is stored as "3,7", and an empty or null list as "".
        values.put("sent_samples", sentSamples == null ? "" : TextUtils.join(",", sentSamples));
        values.put("modified", modified);
        // Written as JSON and read back by the Cursor constructor with the matching TypeToken; an
        // empty list gives "[]".
        values.put("emails", GSON.toJson(emails));
        values.put("addresses", GSON.toJson(addresses));
        return values;
    }

    /** The fields contacts/add.json takes for this contact. */
    public Map<String, String> toMap() {
        // putIfSet lets only non-empty values in, so the backend never receives a key with an
        // empty value.
        Map<String, String> map = new HashMap<>();
        putIfSet(map, "first_name", firstName);
        putIfSet(map, "last_name", lastname);
        putIfSet(map, "company", orgCompany);
        putIfSet(map, "email", getWhateverEmail());
        putIfSet(map, "phone", apiPhone);
        // Only the first device address is a fallback, and each part is chosen on its own. With a
        // backend city but no backend street, address comes from device.primary while city stays
        // the backend's, so the sent parts can mix both sources.
        Address device = addresses.isEmpty() ? null : addresses.get(0);
        putIfSet(map, "address", !TextUtils.isEmpty(address) || device == null ? address : device.primary);
        putIfSet(map, "address2", apiAddress2);
        putIfSet(map, "city", !TextUtils.isEmpty(apiCity) || device == null ? apiCity : device.city);
        putIfSet(map, "state", !TextUtils.isEmpty(apiState) || device == null ? apiState : device.state);
        putIfSet(map, "zip", !TextUtils.isEmpty(apiZip) || device == null ? apiZip : device.zip);
        putIfSet(map, "country", !TextUtils.isEmpty(apiCountry) || device == null ? apiCountry : device.country);
        putIfSet(map, "tags_complete", folders);
        // Sent under the same key Gson reads deviceContactId from.
        putIfSet(map, "third_party_id", deviceContactId);
        return map;
    }

    private static void putIfSet(Map<String, String> map, String key, String value) {
        // TextUtils.isEmpty treats null and "" alike, so both are skipped.
        if (!TextUtils.isEmpty(value)) map.put(key, value);
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * The backend needs a first and a last name and a way to reach the person (an email or a phone); the same rule
     * as ContactsDbUtils.getContactsMissingInfo.
     */
    public boolean isMissingInfo() {
        // A phone alone is enough here, while isMissingShippingInfo demands an email. Example:
        // first "Ann", last "Lee", no email, phone set gives false.
        return TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastname)
                || (TextUtils.isEmpty(getWhateverEmail()) && TextUtils.isEmpty(apiPhone));
    }

    /** The backend's email, else the device contact's first one. */
    public String getWhateverEmail() {
        if (!TextUtils.isEmpty(apiEmailMain)) return apiEmailMain;
        // Index 1 of an {type, address} entry is the address; null when neither source has one.
        return emails.isEmpty() ? null : emails.get(0)[1];
    }

    /** Every email of the contact as {type, address}: the backend's first, then the device's others. */
    public List<String[]> getEmailAddresses() {
        List<String[]> all = new ArrayList<>();
        // The backend email is labelled "main".
        if (!TextUtils.isEmpty(apiEmailMain)) all.add(new String[]{"main", apiEmailMain});
        // A device email equal to the backend one, ignoring case, is dropped so it is not listed
        // twice. With no backend email, equalsIgnoreCase(null) is false and every device email is
        // kept.
        for (String[] email : emails)
            if (!email[1].equalsIgnoreCase(apiEmailMain)) all.add(email);
        return all;
    }

    /** Whether the contact has a postal address, from the backend or the device. */
    public boolean hasAddress() {
        // Any device address counts, even one that holds only a one-line form.
        return !TextUtils.isEmpty(address) || !addresses.isEmpty();
    }

    /** The backend address in one line, built from its parts. */
    public void fillAddress() {
        // Empty parts are skipped with no doubled commas. "1 Main St", null, "Springfield", "IL",
        // "62701", "US" gives "1 Main St, Springfield, IL, 62701, US", and all parts empty gives
        // null.
        StringBuilder line = new StringBuilder();
        for (String part : new String[]{address, apiAddress2, apiCity, apiState, apiZip, apiCountry}) {
            if (TextUtils.isEmpty(part)) continue;
            if (line.length() > 0) line.append(", ");
            line.append(part);
        }
        formattedAddress = line.length() > 0 ? line.toString() : null;
    }

    /** A device address that holds only its one-line form, which the backend's address parser can split. */
    public String getFirstOneLineAddress() {
        // Returns the first device address whose formatted line is set but whose city is empty;
        // null when none is.
        for (Address a : addresses)
            if (!TextUtils.isEmpty(a.formatted) && TextUtils.isEmpty(a.city)) return a.formatted;
        return null;
    }

    /** No backend address, and the device's addresses are one-line forms only. */
    public boolean hasOnlyAddressLine() {
        // Both the backend street and the backend city must be empty, so a backend street alone
        // makes this false.
        return TextUtils.isEmpty(address) && TextUtils.isEmpty(apiCity) && getFirstOneLineAddress() != null;
    }

    /** Missing a name, an email or an address part that shipping needs. */
    public boolean isMissingShippingInfo() {
        // Only the first device address is consulted. Each required part is covered by the backend
        // value or by the matching part of that address, so a zip on a second device address does
        // not help.
        Address a = addresses.isEmpty() ? null : addresses.get(0);
        return TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastname) || TextUtils.isEmpty(getWhateverEmail())
                || (TextUtils.isEmpty(address) && (a == null || TextUtils.isEmpty(a.primary)))
                || (TextUtils.isEmpty(apiCity) && (a == null || TextUtils.isEmpty(a.city)))
                || (TextUtils.isEmpty(apiState) && (a == null || TextUtils.isEmpty(a.state)))
                || (TextUtils.isEmpty(apiZip) && (a == null || TextUtils.isEmpty(a.zip)))
                || (TextUtils.isEmpty(apiCountry) && (a == null || TextUtils.isEmpty(a.country)));
    }

    /** Every postal address of the contact in full: the backend's first, then the device's others. */
    public List<ReturnAddressFragment.Address> getFullAddresses() {
        List<ReturnAddressFragment.Address> all = new ArrayList<>();
        // The backend address comes first, typed "main" and with its address2.
        if (!TextUtils.isEmpty(address))
            all.add(new ReturnAddressFragment.Address(address, apiAddress2, apiCity, apiState, apiZip, apiCountry, "main", null));
        for (Address a : addresses) {
            // Device addresses have no second line, so null is passed for it, and those with no
            // street line are skipped.
            if (TextUtils.isEmpty(a.primary)) continue;
            ReturnAddressFragment.Address full = new ReturnAddressFragment.Address(a.primary, null, a.city, a.state, a.zip, a.country, a.type, null);
            // contains uses ReturnAddressFragment.Address.equals, so that class decides which
            // device addresses count as already listed.
            if (!all.contains(full)) all.add(full);
        }
        return all;
    }

    /** The full addresses a sample can be sent to: those with every part. */
    public List<ReturnAddressFragment.Address> getFullAddressesFiltered() {
        List<ReturnAddressFragment.Address> complete = new ArrayList<>();
        // ReturnAddressFragment.Address.hasEverything decides which addresses pass, and the order
        // from getFullAddresses is kept.
        for (ReturnAddressFragment.Address a : getFullAddresses()) if (a.hasEverything()) complete.add(a);
        return complete;
    }

    /** The addresses a chooser offers (the complete ones). */
    public List<ReturnAddressFragment.Address> getFullAddressesForAdapter() {
        // Returns the same list as getFullAddressesFiltered, rebuilt on each call.
        return getFullAddressesFiltered();
    }

    /**
     * A country name or code (or a market named after a country) as its ISO code, e.g. "United States" -> "US";
     * null when it names no country.
     */
    public static String tryToFormatCountry(String country) {
        if (TextUtils.isEmpty(country)) return null;
        // The input is trimmed, then compared, ignoring case, with each two-letter code and its
        // English display name. " us " and "united states" both give "US", and the first match in
        // getISOCountries order wins. A name in another language gives null because only
        // Locale.ENGLISH names are compared.
        String wanted = country.trim();
        for (String code : Locale.getISOCountries()) {
            if (code.equalsIgnoreCase(wanted)
                    || new Locale("", code).getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(wanted))
                return code;
        }
        return null;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getApiContactId() {
        return apiContactId;
    }

    public void setApiContactId(long apiContactId) {
        this.apiContactId = apiContactId;
    }

    public String getDeviceContactId() {
        return deviceContactId;
    }

    public void setDeviceContactId(String deviceContactId) {
        this.deviceContactId = deviceContactId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    /** The stored full name, else "first last", else the company. */
    public String getFullName() {
        if (!TextUtils.isEmpty(fullName)) return fullName;
        // First "Ann" with no last name gives "Ann" after the trim. With no names at all it falls
        // back to the company, or to "" when that is empty too.
        String name = (nonNull(firstName) + " " + nonNull(lastname)).trim();
        return name.isEmpty() ? nonNull(orgCompany) : name;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getOrgCompany() {
        return orgCompany;
    }

    public void setOrgCompany(String orgCompany) {
        this.orgCompany = orgCompany;
    }

    public String getFolders() {
        // Null comes back as "", so callers can split or compare without a null check.
        return nonNull(folders);
    }

    public void setFolders(String folders) {
        this.folders = folders;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getApiEmailMain() {
        return apiEmailMain;
    }

    public void setApiEmailMain(String apiEmailMain) {
        this.apiEmailMain = apiEmailMain;
    }

    public String getApiPhone() {
        return apiPhone;
    }

    public void setApiPhone(String apiPhone) {
        this.apiPhone = apiPhone;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Does not refresh formattedAddress; call fillAddress after changing any backend address part.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getApiAddress2() {
        return apiAddress2;
    }

    public void setApiAddress2(String apiAddress2) {
        this.apiAddress2 = apiAddress2;
    }

    public String getApiCity() {
        return apiCity;
    }

    public void setApiCity(String apiCity) {
        this.apiCity = apiCity;
    }

    public String getApiState() {
        return apiState;
    }

    public void setApiState(String apiState) {
        this.apiState = apiState;
    }

    public String getApiZip() {
        return apiZip;
    }

    public void setApiZip(String apiZip) {
        this.apiZip = apiZip;
    }

    public String getApiCountry() {
        return apiCountry;
    }

    public void setApiCountry(String apiCountry) {
        this.apiCountry = apiCountry;
    }

    public String getActiveRequest() {
        return activeRequest;
    }

    public List<Integer> getSentSamples() {
        // Returns the list itself, so changes to it show up in toContentValues.
        return sentSamples;
    }

    public void setSentSamples(List<Integer> sentSamples) {
        this.sentSamples = sentSamples;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public List<String[]> getEmails() {
        // The list itself, not a copy; getWhateverEmail and getEmailAddresses read it directly.
        return emails;
    }

    public void setEmails(List<String[]> emails) {
        this.emails = emails;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    /**
     * Stores the list by reference. formattedAddress is unaffected because it is built only from
     * the backend fields.
     */
    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }
}
