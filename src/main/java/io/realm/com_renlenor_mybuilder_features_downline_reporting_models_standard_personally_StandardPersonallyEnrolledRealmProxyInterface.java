/*
 * Accessor pairs for a personally enrolled list record; its members match the order history record
 * one for one: a primitive int id, a slug, a Pagination list, a Cta list and a to-one Error link.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public RealmList<Pagination> realmGet$pagination();
    public void realmSet$pagination(RealmList<Pagination> value);
    public RealmList<Cta> realmGet$cta();
    public void realmSet$cta(RealmList<Cta> value);
    public Error realmGet$errors();
    public void realmSet$errors(Error value);
}
