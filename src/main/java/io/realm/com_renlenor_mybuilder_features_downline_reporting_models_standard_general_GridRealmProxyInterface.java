/*
 * Declares get and set accessor pairs for a grid entry: label and content strings and a long uId.
 */
package io.realm;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxyInterface {
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public long realmGet$uId();
    public void realmSet$uId(long value);
}
