/*
 * Accessor pairs for a rank advancement record: a primitive int id, a slug, the current rank as a
 * name string and a primitive int id, a Pagination list named ranks, a Cta list, a to-one Error
 * link and daysRemaining.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$currentRank();
    public void realmSet$currentRank(String value);
    public int realmGet$currentRankId();
    public void realmSet$currentRankId(int value);
    /**
     * ranks is typed as a Pagination list, the same element type as the order history pages.
     */
    public RealmList<Pagination> realmGet$ranks();
    public void realmSet$ranks(RealmList<Pagination> value);
    public RealmList<Cta> realmGet$cta();
    public void realmSet$cta(RealmList<Cta> value);
    public Error realmGet$errors();
    public void realmSet$errors(Error value);
    /**
     * daysRemaining is a String, so any countdown arithmetic needs parsing.
     */
    public String realmGet$daysRemaining();
    public void realmSet$daysRemaining(String value);
}
