/*
 * Declares get and set accessor pairs for a result record that holds a status string, a
 * transaction key and one linked Error object.
 */
package io.realm;

public interface com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxyInterface {
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$transactionKey();
    public void realmSet$transactionKey(String value);
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors();
    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value);
}
