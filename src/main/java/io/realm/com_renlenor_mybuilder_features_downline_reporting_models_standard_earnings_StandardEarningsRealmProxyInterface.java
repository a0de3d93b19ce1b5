/*
 * Declares get and set accessor pairs for an earnings record: an int id, a slug string, one linked
 * Error object, and lists of Cta and Pagination entries.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_earnings_StandardEarningsRealmProxyInterface {
    /**
     * Primitive int, so unlike the boxed Integer fields in the rank record, this id cannot hold
     * null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors();
    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value);
    public RealmList<Cta> realmGet$cta();
    public void realmSet$cta(RealmList<Cta> value);
    public RealmList<Pagination> realmGet$pagination();
    public void realmSet$pagination(RealmList<Pagination> value);
}
