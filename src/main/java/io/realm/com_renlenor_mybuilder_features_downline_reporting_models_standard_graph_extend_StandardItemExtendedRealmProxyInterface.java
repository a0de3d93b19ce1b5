/*
 * Accessor pairs for an item: a primitive long uId, a description, and a primitive boolean enabled
 * flag that cannot be null.
 */
package io.realm;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardItemExtendedRealmProxyInterface {
    public long realmGet$uId();
    public void realmSet$uId(long value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public boolean realmGet$enabled();
    public void realmSet$enabled(boolean value);
}
