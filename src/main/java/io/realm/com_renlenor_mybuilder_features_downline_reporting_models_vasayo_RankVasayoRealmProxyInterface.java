/*
 * Accessor pairs for a rank with a boxed Integer id, which may be null, and a title.
 */
package io.realm;

public interface com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
}
