/*
 * Accessor pairs for an order history record: a primitive int id, a slug, a to-many list of
 * Pagination entries, a to-many Cta list and a to-one Error link.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_orderhistory_StandardOrderHistoryRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    /**
     * Pagination is the same element type used by the personally enrolled and rank advancement
     * records.
     */
    public RealmList<Pagination> realmGet$pagination();
    public void realmSet$pagination(RealmList<Pagination> value);
    public RealmList<Cta> realmGet$cta();
    public void realmSet$cta(RealmList<Cta> value);
    public Error realmGet$errors();
    public void realmSet$errors(Error value);
}
