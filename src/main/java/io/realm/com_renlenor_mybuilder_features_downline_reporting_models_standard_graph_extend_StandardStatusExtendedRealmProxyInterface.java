/*
 * Accessor pairs for a status group: a primitive long uId, title, description and a to-many list
 * of items. With the item record this forms a two-level list, status then items, each item
 * carrying its own enabled flag.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxyInterface {
    public long realmGet$uId();
    public void realmSet$uId(long value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public RealmList<StandardItemExtended> realmGet$items();
    public void realmSet$items(RealmList<StandardItemExtended> value);
}
