/*
 * Declares the get/set pairs Realm uses to read and write a rank record: a primitive int id, a
 * title string, and a to-many list of requirement objects.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_general_StandardRankRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public RealmList<StandardRequirement> realmGet$requirements();
    public void realmSet$requirements(RealmList<StandardRequirement> value);
}
