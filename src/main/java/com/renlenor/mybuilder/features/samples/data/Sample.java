/*
 * Holds one sample record that serves both as a Gson-mapped API object and as a Realm-stored
 * object. List fields marked @Ignore are filled by Gson but not stored by Realm; the setRealm*
 * methods that take a plain List copy them into the matching realm* RealmList fields, which Realm
 * does store. Download state, path, favourite flag and tag time are local fields without @Expose.
 * As a Likeable, its like, tag-date and asset-key methods read and write the same fields as the
 * plain accessors, and two samples are compared by id and key.
 */
package com.renlenor.mybuilder.features.samples.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.local.Likeable;
import com.renlenor.mybuilder.data.local.StringRealm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Sample extends RealmObject implements Likeable {


    public static final String EXTRA = "sample_extra";

    @Expose
    private String created;
    /**
     * Realm primary key, so Realm keeps at most one stored Sample per key value; equals and
     * hashCode also use it.
     */
    @PrimaryKey
    @Expose
    @SerializedName("key")
    private String key;
    @Expose
    @Ignore
    @SerializedName("tags")
    private List<String> tags;
    /**
     * Not stored by Realm; setRealmMarketIds(List) copies it into realmMarketIds.
     */
    @Expose
    @SerializedName("market_ids")
    @Ignore
    private List<String> marketIds;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    @Expose
    @SerializedName("preview_url")
    private String previewUrl;
    @Expose
    @SerializedName("detail_image_url")
    private String detailImageUrl;
    @Expose
    @SerializedName("disabled")
    private String disabled;
    @Expose
    private int list_order;
    @Expose
    @SerializedName("removed")
    private int removed;
    @Expose
    @SerializedName("restricted_states")
    private boolean restrictedStates;
    /**
     * Not stored by Realm; setRealmLanguages(List) copies it into realmLanguages.
     */
    @Expose
    @SerializedName("languages")
    @Ignore
    private List<String> languages;
    /**
     * Boxed, so it stays null when the JSON omits is_shareable, unlike restrictedStates, which
     * defaults to false.
     */
    @Expose
    @SerializedName("is_shareable")
    private Boolean isShareable;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Not stored by Realm; setRealmLetters(List) copies it into realmLetters.
     */
    @Expose
    @SerializedName("letters")
    @Ignore
    private List<Letter> letters;
    @Expose
    @SerializedName("drips")
    private AssociatedDrips drips;
    @Expose
    @SerializedName("related_myship_asset_id")
    private String relatedMyshipAssetId;
    @Expose
    @SerializedName("weight")
    private String weight;
    @Expose
    @SerializedName("domestic_price")
    private String price;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("currency_id")
    private String currencyId;
    @Expose
    @SerializedName("domestic_shipping_type_id")
    private String domesticShippingTypeId;
    @Expose
    @SerializedName("international_price")
    private String internationalPrice;
    @Expose
    @SerializedName("international_shipping_type_id")
    private String internationalShippingTypeId;
    @Expose
    @SerializedName("filename_url")
    private String filenameUrl;
    @Expose
    @SerializedName("user_phone_script_id")
    private String userPhoneScriptId;
    @Expose
    @SerializedName("font_size")
    private String fontSize;
    @Expose
    @SerializedName("tag_date")
    private String tagDate;
    private int downloaded;
    private String downloaded_path;
    private boolean isFavorited;

    private RealmList<StringRealm> realmLanguages;
    private RealmList<Letter> realmLetters;
    private RealmList<StringRealm> realmMarketIds;
    private RealmList<StringRealm> realmTags;
    /**
     * Written through the Likeable setter setTimeTagged and read by getTimeTagged.
     */
    private long timeTagged;

    public Sample() {
    }

    public boolean isDownloaded() {
        // Only the value 1 counts as downloaded; 0, 2 or -1 all read as false.
        return downloaded == 1;
    }

    public void setDownloaded(int d) {
        downloaded = d;
    }

    public String getDownloadedPath() {
        return downloaded_path;
    }

    public void setDownloadedPath(String path) {
        downloaded_path = path;
    }

    /**
     * Builds a new RealmList, wrapping each string in a StringRealm; a null input gives an empty
     * list rather than null, and the old list is replaced, not appended to.
     */
    public final void setRealmLanguages(List<String> values) {
        RealmList<StringRealm> list = new RealmList<>();
        if (values != null) {
            for (String val : values) {
                list.add(new StringRealm(val));
            }
        }
        realmLanguages = list;
    }

    /**
     * Overloaded: a RealmList argument selects the more specific setRealmLetters(RealmList) below,
     * which assigns it directly, so this copy runs only for other List types. Letters are added as
     * they are, without wrapping.
     */
    public final void setRealmLetters(List<Letter> values) {
        RealmList<Letter> list = new RealmList<>();
        if (values != null) {
            list.addAll(values);
        }
        realmLetters = list;
    }

    /**
     * Same conversion as setRealmLanguages, for market ids.
     */
    public final void setRealmMarketIds(List<String> values) {
        RealmList<StringRealm> list = new RealmList<>();
        if(values != null) {
            for (String val : values) {
                list.add(new StringRealm(val));
            }
        }
        realmMarketIds = list;
    }

    public String getRealmTagsString() {
        StringBuilder result = new StringBuilder();
        // Each entry's string form is followed by ", " and the last two characters are then cut.
        // For two entries that render as x and y, the builder holds "x, y, " and the result is "x,
        // y". A null or empty list returns "", so the cut never runs on a buffer shorter than two
        // characters.
        if (this.realmTags != null && this.realmTags.size() > 0) {
            for (StringRealm s : realmTags) {
                result.append(s).append(", ");
            }
            return result.toString().substring(0,result.length()-2);
        }

        return "";
    }

    /**
     * Same conversion for tags; getRealmTagsString reads the result.
     */
    public final void setRealmTags(List<String> values) {
        RealmList<StringRealm> list = new RealmList<>();
        if(values != null) {
            for (String val : values) {
                list.add(new StringRealm(val));
            }
        }
        realmTags = list;
    }

    public int getListOrder() {
        return list_order;
    }

    public void setListOrder(int order) {
        list_order = order;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getDetailImageUrl() {
        return this.detailImageUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFavorited() {
        return isFavorited;
    }

    public void setFavorited(boolean favorited) {
        isFavorited = favorited;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Letter> getLetters() {
        return letters;
    }

    public void setLetters(List<Letter> letters) {
        this.letters = letters;
    }

    public RealmList<Letter> getRealmLetters() {
        return realmLetters;
    }

    public void setRealmLetters(RealmList<Letter> realmLetters) {
        this.realmLetters = realmLetters;
    }

    public AssociatedDrips getDrips() {
        return drips;
    }

    public void setDrips(AssociatedDrips drips) {
        this.drips = drips;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String url) {
        imageUrl = url;
    }

    public String getRelatedMyshipAssetId() {
        return relatedMyshipAssetId;
    }

    public void setRelatedMyshipAssetId(String relatedMyshipAssetId) {
        this.relatedMyshipAssetId = relatedMyshipAssetId;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public boolean isRestrictedStates() {
        return restrictedStates;
    }

    public void setRestrictedStates(boolean restrictedStates) {
        this.restrictedStates = restrictedStates;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDomesticShippingTypeId() {
        return domesticShippingTypeId;
    }

    public void setDomesticShippingTypeId(String domesticShippingTypeId) {
        this.domesticShippingTypeId = domesticShippingTypeId;
    }

    public String getInternationalShippingTypeId() {
        return internationalShippingTypeId;
    }

    public void setInternationalShippingTypeId(String internationalShippingTypeId) {
        this.internationalShippingTypeId = internationalShippingTypeId;
    }

    public String getFilenameUrl() {
        return filenameUrl;
    }

    public void setFilenameUrl(String filenameUrl) {
        this.filenameUrl = filenameUrl;
    }

    public String getUserPhoneScriptId() {
        return userPhoneScriptId;
    }

    public void setUserPhoneScriptId(String userPhoneScriptId) {
        this.userPhoneScriptId = userPhoneScriptId;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public List<String> getMarketIds() {
        return marketIds;
    }

    public void setMarketIds(List<String> marketIds) {
        this.marketIds = marketIds;
    }

    public RealmList<StringRealm> getRealmMarketIds() {
        return realmMarketIds;
    }

    public void setRealmMarketIds(RealmList<StringRealm> realmMarketIds) {
        this.realmMarketIds = realmMarketIds;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public RealmList<StringRealm> getRealmLanguages() {
        return realmLanguages;
    }

    public void setRealmLanguages(RealmList<StringRealm> realmLanguages) {
        this.realmLanguages = realmLanguages;
    }

    /**
     * Returns the boxed value, which is null when the JSON did not include it.
     */
    public Boolean getShareable() {
        return isShareable;
    }

    public void setShareable(Boolean shareable) {
        isShareable = shareable;
    }

    public int getRemoved() {
        return removed;
    }

    public void setRemoved(int removed) {
        this.removed = removed;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public RealmList<StringRealm> getRealmTags() {
        return realmTags;
    }

    public void setRealmTags(RealmList<StringRealm> realmTags) {
        this.realmTags = realmTags;
    }

    /**
     * Likeable entry point that writes the same tagDate field as setTagDate.
     */
    @Override
    public void setTaggedDate(String date) {
        this.tagDate = date;
    }

    public String getTagDate() {
        return tagDate;
    }

    public void setTagDate(String tagDate) {
        this.tagDate = tagDate;
    }

    public long getTimeTagged() {
        return this.timeTagged;
    }

    @Override
    public void setTimeTagged(long timeTagged) {
        this.timeTagged = timeTagged;
    }

    /**
     * The Likeable asset key is the Realm primary key.
     */
    @Override
    public String getAssetKey() {
        return getKey();
    }

    /**
     * Like state and favourite state are the same isFavorited field, so isLiked and isFavorited
     * always agree.
     */
    @Override
    public boolean isLiked() {
        return this.isFavorited;
    }

    @Override
    public void setLiked(boolean isLiked) {
        this.isFavorited = isLiked;
    }

    /**
     * Equal when both id and key match, where null equals only null; all other fields, including
     * local download and favourite state, are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Sample sample = (Sample) o;
        return (id != null ? id.equals(sample.id) : sample.id == null) &&
                (key != null ? key.equals(sample.key) : sample.key == null);
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, with null counting as 0, so equal
        // Samples hash alike; with id null the result is just key's hash, since 31 * 0 is 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        return result;
    }

}
