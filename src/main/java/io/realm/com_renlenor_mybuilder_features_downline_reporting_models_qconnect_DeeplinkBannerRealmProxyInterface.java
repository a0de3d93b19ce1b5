/*
 * Declares get and set accessors for six DeeplinkBanner fields: an int id, four Strings and an
 * errors object. An implementing class must supply all twelve methods.
 */
package io.realm;

/**
 * Accessor contract for the DeeplinkBanner model. The errors type is written fully qualified, so it is the
 * downline_reporting models Error and not java.lang.Error.
 */
public interface com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$image_url();
    public void realmSet$image_url(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors();
    /**
     * Takes the same Error type that realmGet$errors returns, so a value that was read can be
     * written back as is.
     */
    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value);
}
