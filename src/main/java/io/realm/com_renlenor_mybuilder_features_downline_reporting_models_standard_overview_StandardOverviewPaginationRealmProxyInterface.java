/*
 * Accessor pairs for one overview page: a primitive long uId, a grid title, a to-many list of Grid
 * cells and a to-many Cta list.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface {
    public long realmGet$uId();
    public void realmSet$uId(long value);
    public String realmGet$gridTitle();
    public void realmSet$gridTitle(String value);
    /**
     * This page type, not the general Pagination type, is what the overview record's pagination
     * list holds.
     */
    public RealmList<Grid> realmGet$grid();
    public void realmSet$grid(RealmList<Grid> value);
    public RealmList<Cta> realmGet$cta();
    public void realmSet$cta(RealmList<Cta> value);
}
