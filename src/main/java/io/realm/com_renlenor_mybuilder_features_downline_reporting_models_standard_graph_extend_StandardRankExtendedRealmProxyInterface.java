/*
 * Accessor pairs for an extended rank: a primitive int id, a title, a to-many graph list, and two
 * to-many lists of the same status type, enrolled and status.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList<Graph> realmGet$graphs();
    public void realmSet$graphs(RealmList<Graph> value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * enrolled and status share one element type, so only the list a status sits in tells the two
     * groups apart.
     */
    public RealmList<StandardStatusExtended> realmGet$enrolled();
    public void realmSet$enrolled(RealmList<StandardStatusExtended> value);
    public RealmList<StandardStatusExtended> realmGet$status();
    public void realmSet$status(RealmList<StandardStatusExtended> value);
}
