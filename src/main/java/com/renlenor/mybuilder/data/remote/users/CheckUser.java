/*
 * Gson model of the signed-in user found inside the check and login replies. Each JSON key maps to
 * one private field through @SerializedName and is read only through its getter. There are no
 * setters, so Gson fills an instance once and this class never changes it. String fields stay null
 * when their key is missing, the three boolean flags then stay false, and the two maps stay null
 * rather than empty.
 */
package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * The signed-in user as users/check.json and the login replies describe them. Flags travel as
 * "1"/"0" and are read through the boolean adapter.
 */
public class CheckUser {

    /**
     * Kept as a String; Gson also accepts a JSON number here and stores its text, so comparisons
     * with the id are text comparisons.
     */
    @Expose @SerializedName("id")
    private String id;
    @Expose @SerializedName("uuid")
    private String uuid;
    @Expose @SerializedName("username")
    private String username;
    @Expose @SerializedName("first_name")
    private String firstName;
    @Expose @SerializedName("last_name")
    private String lastName;
    @Expose @SerializedName("email")
    private String email;
    @Expose @SerializedName("distributor_id")
    private String distributorId;
    @Expose @SerializedName("site_id")
    private String siteId;
    @Expose @SerializedName("timezone")
    private String timezone;
    @Expose @SerializedName("display_name")
    private String displayName;
    @Expose @SerializedName("display_email")
    private String displayEmail;
    @Expose @SerializedName("display_phone")
    private String displayPhone;
    @Expose @SerializedName("display_bio")
    private String displayBio;
    /**
     * Two image addresses are kept side by side, the second under image_url_https, and neither
     * getter chooses between them.
     */
    @Expose @SerializedName("image_url")
    private String imageUrl;
    @Expose @SerializedName("image_url_https")
    private String imageUrlHttps;
    @Expose @SerializedName("subscription_level")
    private String subscriptionLevel;
    @Expose @SerializedName("referred_by")
    private String referredBy;
    @Expose @SerializedName("android_url")
    private String androidUrl;
    @Expose @SerializedName("address1")
    private String address1;
    @Expose @SerializedName("city")
    private String city;
    @Expose @SerializedName("state")
    private String state;
    @Expose @SerializedName("zip")
    private String zip;
    @Expose @SerializedName("country")
    private String country;
    /**
     * The capture settings stay plain strings, unlike the boolean flags below, so callers compare
     * their text themselves.
     */
    @Expose @SerializedName("capture")
    private String capture;
    @Expose @SerializedName("capture_phone")
    private String capture_phone;
    @Expose @SerializedName("capture_address")
    private String capture_address;
    /**
     * A primitive boolean, so when the key is missing it keeps Java's default of false and an
     * absent flag reads as false.
     */
    @Expose @SerializedName("is_default_user")
    private boolean defaultUser;
    @Expose @SerializedName("is_anonymous")
    private boolean anonymous;
    @Expose @SerializedName("require_accept_conditions")
    private boolean requireAcceptConditions;
    /**
     * Feature group names mapped to on or off; null, not empty, when the reply has no
     * feature_groups key, so a lookup needs a null check first.
     */
    @Expose @SerializedName("feature_groups")
    private Map<String, Boolean> featureGroups;
    /**
     * Custom field names mapped to text values; null when the reply has no custom_fields key.
     */
    @Expose @SerializedName("custom_fields")
    private Map<String, String> customFields;

    /**
     * Getters only: once Gson has filled the fields, nothing in this class changes them.
     */
    public String getId() { return id; }
    public String getUuid() { return uuid; }
    public String getUsername() { return username; }
    public String getFirstName() { return firstName; }
    public String getLastName() { return lastName; }
    public String getEmail() { return email; }
    public String getDistributorId() { return distributorId; }
    public String getSiteId() { return siteId; }
    public String getTimezone() { return timezone; }
    public String getDisplayName() { return displayName; }
    public String getDisplayEmail() { return displayEmail; }
    public String getDisplayPhone() { return displayPhone; }
    public String getDisplayBio() { return displayBio; }
    public String getImageUrl() { return imageUrl; }
    public String getImageUrlHttps() { return imageUrlHttps; }
    public String getSubscriptionLevel() { return subscriptionLevel; }
    public String getReferredBy() { return referredBy; }
    public String getAndroidUrl() { return androidUrl; }
    public String getAddress1() { return address1; }
    public String getCity() { return city; }
    public String getState() { return state; }
    public String getZip() { return zip; }
    public String getCountry() { return country; }
    public String getCapture() { return capture; }
    public String getCapture_phone() { return capture_phone; }
    public String getCapture_address() { return capture_address; }
    public boolean isDefaultUser() { return defaultUser; }
    public boolean isAnonymous() { return anonymous; }
    public boolean isRequireAcceptConditions() { return requireAcceptConditions; }
    public Map<String, Boolean> getFeatureGroups() { return featureGroups; }
    public Map<String, String> getCustomFields() { return customFields; }
}
