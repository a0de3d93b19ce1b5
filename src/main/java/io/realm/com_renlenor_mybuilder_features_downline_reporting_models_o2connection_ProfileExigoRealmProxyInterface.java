/*
 * Declares get and set pairs for a member profile record. It holds a linked Rank, a linked Error,
 * a Boolean qualification flag, and string fields for the slug, id, names, photo URL, join date
 * and its label.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Rank;

public interface com_renlenor_mybuilder_features_downline_reporting_models_o2connection_ProfileExigoRealmProxyInterface {
    public Rank realmGet$rank();

    public String realmGet$slug();

    public String realmGet$lastName();

    /**
     * Boxed Boolean can hold null. Unboxing that null into a primitive boolean throws
     * NullPointerException, so callers should check it first.
     */
    public Boolean realmGet$isQualified();

    public String realmGet$joinDate();

    public String realmGet$id();

    public String realmGet$photoUrl();

    public String realmGet$firstName();

    public String realmGet$joinDateLabel();

    /**
     * Here too the full package name keeps Error apart from java.lang.Error.
     */
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors();

    public void realmSet$rank(Rank value);

    public void realmSet$slug(String value);

    public void realmSet$lastName(String value);

    public void realmSet$isQualified(Boolean value);

    public void realmSet$joinDate(String value);

    public void realmSet$id(String value);

    public void realmSet$photoUrl(String value);

    public void realmSet$firstName(String value);

    public void realmSet$joinDateLabel(String value);

    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value);
}
