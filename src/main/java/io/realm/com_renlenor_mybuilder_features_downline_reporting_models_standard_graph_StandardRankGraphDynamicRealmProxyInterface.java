/*
 * Accessor pairs for a rank graph record: a primitive int id, a slug, the current rank as two
 * strings, a to-many list of ranks and a to-one Error link.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardRankGraphDynamicRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    /**
     * current_rank_id is a String here, while the rank advancement record stores its current rank
     * id as an int, so comparing them needs a conversion.
     */
    public String realmGet$current_rank_id();
    public void realmSet$current_rank_id(String value);
    public String realmGet$current_rank();
    public void realmSet$current_rank(String value);
    public RealmList<StandardRank> realmGet$ranks();
    public void realmSet$ranks(RealmList<StandardRank> value);
    public Error realmGet$errors();
    public void realmSet$errors(Error value);
}
