/*
 * Accessor pairs for an overview profile record: a primitive int id, slug, name, subtitle, rank,
 * photo URL, a join date with its own label string, a to-one Error link and a to-many list of
 * overview pages.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    /**
     * pagination here holds StandardOverviewPagination pages, not the general Pagination type used
     * by order history.
     */
    public RealmList<StandardOverviewPagination> realmGet$pagination();
    public void realmSet$pagination(RealmList<StandardOverviewPagination> value);
    public String realmGet$rank();
    public void realmSet$rank(String value);
    /**
     * joinDate is kept as a String, so sorting or comparing dates needs parsing first.
     */
    public String realmGet$joinDate();
    public void realmSet$joinDate(String value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    public Error realmGet$errors();
    public void realmSet$errors(Error value);
    public String realmGet$joinDateLabel();
    public void realmSet$joinDateLabel(String value);
}
