/*
 * Same members as the graph screen record, plus one to-one link to a TableContent, so this record
 * can hold graphs and a table together.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$header();
    public void realmSet$header(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    /**
     * tableContent is a single object link, not a list; null here means the record has no table.
     */
    public TableContent realmGet$tableContent();
    public void realmSet$tableContent(TableContent value);
    public RealmList<Graph> realmGet$graphs();
    public void realmSet$graphs(RealmList<Graph> value);
    public RealmList<Cta> realmGet$cta();
    public void realmSet$cta(RealmList<Cta> value);
    /**
     * link holds one Cta while cta holds a list of them; both use the same type.
     */
    public Cta realmGet$link();
    public void realmSet$link(Cta value);
    public Error realmGet$errors();
    public void realmSet$errors(Error value);
}
