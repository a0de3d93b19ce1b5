/*
 * Accessor pairs for an extended rank graph record. Besides id and slug it holds to-many lists of
 * extended ranks and CTA subtiles, the strings currentRank, currentRankId and description, and a
 * to-one Error link.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphExtendedDynamicRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public RealmList<StandardRankExtended> realmGet$ranks();
    public void realmSet$ranks(RealmList<StandardRankExtended> value);
    public String realmGet$currentRank();
    public void realmSet$currentRank(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * currentRankId is stored as a String, unlike the int currentRankId of the rank advancement
     * record.
     */
    public String realmGet$currentRankId();
    public void realmSet$currentRankId(String value);
    /**
     * Each subtile links to a tile container, giving the path record, then subtile, then
     * container, then its graphs, table and CTAs.
     */
    public RealmList<StandardCtaSubtileExtended> realmGet$ctaSubtiles();
    public void realmSet$ctaSubtiles(RealmList<StandardCtaSubtileExtended> value);
    public Error realmGet$errors();
    public void realmSet$errors(Error value);
}
