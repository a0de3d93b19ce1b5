/*
 * Accessor pairs for a CTA subtile: a primitive long uId, a label string and one to-one link to an
 * extended tile container; a null link leaves only the label.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardCtaSubtileExtendedRealmProxyInterface {
    public long realmGet$uId();
    public void realmSet$uId(long value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public StandardTileContainerExtended realmGet$tileContainer();
    public void realmSet$tileContainer(StandardTileContainerExtended value);
}
