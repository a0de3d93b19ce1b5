/*
 * Accessor pairs for an extended tile container, the target of a CTA subtile's link: a primitive
 * long uId, a content string, an optional table, a to-many graph list, one Cta link and a to-many
 * Cta list.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface {
    public long realmGet$uId();
    public void realmSet$uId(long value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * tableContent is a single to-one link; a container with no table holds null here.
     */
    public TableContent realmGet$tableContent();
    public void realmSet$tableContent(TableContent value);
    public RealmList<Graph> realmGet$graphs();
    public void realmSet$graphs(RealmList<Graph> value);
    public Cta realmGet$link();
    public void realmSet$link(Cta value);
    public RealmList<Cta> realmGet$cta();
    public void realmSet$cta(RealmList<Cta> value);
}
