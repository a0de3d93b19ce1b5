/*
 * Declares get and set accessor pairs for a graph record: a float progress, completed and total
 * values kept as strings rather than numbers, a title, a subtitle and a long uId.
 */
package io.realm;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxyInterface {
    public float realmGet$progress();
    public void realmSet$progress(float value);
    public String realmGet$completed_value();
    public void realmSet$completed_value(String value);
    public String realmGet$total_value();
    public void realmSet$total_value(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public long realmGet$uId();
    public void realmSet$uId(long value);
}
