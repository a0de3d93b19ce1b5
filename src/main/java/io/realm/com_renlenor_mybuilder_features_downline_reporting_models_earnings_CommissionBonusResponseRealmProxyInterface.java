/*
 * Declares the accessors through which a stored bonus record's description, integer identifier and
 * text amount are read and written.
 */
package io.realm;

public interface com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionBonusResponseRealmProxyInterface {
    public String realmGet$description();
    public void realmSet$description(String value);
    public Integer realmGet$bonusID();
    public void realmSet$bonusID(Integer value);
    public String realmGet$amount();
    public void realmSet$amount(String value);
}
