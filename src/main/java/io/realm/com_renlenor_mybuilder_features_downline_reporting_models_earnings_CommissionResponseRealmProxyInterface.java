/*
 * Declares getter and setter pairs for a stored commission record. The record holds week and
 * period text, a period number and type, and a customer number. The commission total and currency
 * code are held as strings, alongside a single link to a Bonuses object.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses;

public interface com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface {
    public String realmGet$week();
    public void realmSet$week(String value);
    public Integer realmGet$periodID();
    public void realmSet$periodID(Integer value);
    public Integer realmGet$periodType();
    public void realmSet$periodType(Integer value);
    public String realmGet$periodDescription();
    public void realmSet$periodDescription(String value);
    public Integer realmGet$customerID();
    public void realmSet$customerID(Integer value);
    public String realmGet$commissionTotal();
    public void realmSet$commissionTotal(String value);
    public String realmGet$currencyCode();
    public void realmSet$currencyCode(String value);
    public Bonuses realmGet$bonuses();
    public void realmSet$bonuses(Bonuses value);
}
