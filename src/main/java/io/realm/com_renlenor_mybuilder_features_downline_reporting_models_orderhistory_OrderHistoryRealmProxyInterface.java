/*
 * Declares get and set pairs for one order entry. The id is an Integer, so it may be null where a
 * primitive int could not be. createdDate, cvTotal and moneyTotal are strings, so totals arrive as
 * text.
 */
package io.realm;

public interface com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrderHistoryRealmProxyInterface {
    public String realmGet$createdDate();

    public Integer realmGet$id();

    public String realmGet$cvTotal();

    public String realmGet$moneyTotal();

    public void realmSet$createdDate(String value);

    public void realmSet$id(Integer value);

    public void realmSet$cvTotal(String value);

    public void realmSet$moneyTotal(String value);
}
