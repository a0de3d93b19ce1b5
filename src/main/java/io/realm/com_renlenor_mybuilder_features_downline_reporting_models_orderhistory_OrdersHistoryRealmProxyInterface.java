/*
 * Declares get and set pairs for an order-history record: a slug, an Integer id, a RealmList of
 * OrderHistory entries and a linked Error object.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory;

public interface com_renlenor_mybuilder_features_downline_reporting_models_orderhistory_OrdersHistoryRealmProxyInterface {
    public String realmGet$slug();

    public Integer realmGet$id();

    public RealmList<OrderHistory> realmGet$orders();

    /**
     * Fully qualified so the name does not resolve to java.lang.Error.
     */
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors();

    public void realmSet$slug(String value);

    public void realmSet$id(Integer value);

    public void realmSet$orders(RealmList<OrderHistory> value);

    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value);
}
