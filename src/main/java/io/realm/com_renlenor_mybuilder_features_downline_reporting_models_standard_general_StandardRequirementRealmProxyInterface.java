/*
 * Get/set pairs for a requirement record; progress is a primitive float and uId a primitive long,
 * so neither can hold null, unlike title and content.
 */
package io.realm;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRequirementRealmProxyInterface {
    public float realmGet$progress();
    public void realmSet$progress(float value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    public long realmGet$uId();
    public void realmSet$uId(long value);
}
