/*
 * Realm accessor pairs for a graph screen record. Scalars are a primitive int id and five strings
 * for slug, header, subtitle and the two graph texts. Relations are two to-many lists, graphs and
 * cta, and two to-one links, link (a single Cta) and errors. The same Cta type serves both the cta
 * list and the single link.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$header();
    public void realmSet$header(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$graphText();
    public void realmSet$graphText(String value);
    public String realmGet$graphSubText();
    public void realmSet$graphSubText(String value);
    public RealmList<Graph> realmGet$graphs();
    public void realmSet$graphs(RealmList<Graph> value);
    public RealmList<Cta> realmGet$cta();
    public void realmSet$cta(RealmList<Cta> value);
    public Cta realmGet$link();
    public void realmSet$link(Cta value);
    /**
     * errors is a to-one Error link, so a record can carry an error object alongside its content
     * fields.
     */
    public Error realmGet$errors();
    public void realmSet$errors(Error value);
}
