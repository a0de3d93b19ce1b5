/*
 * Declares get and set pairs for a leaderboard record. It holds the string fields slug, id,
 * personal, month, personalCountry and personalFlagUrl, a RealmList of Leader entries under
 * monthly, and a linked Error object.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader;

public interface com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_LeaderboardRealmProxyInterface {
    public String realmGet$slug();

    public String realmGet$id();

    public RealmList<Leader> realmGet$monthly();

    public String realmGet$personal();

    public String realmGet$month();

    public String realmGet$personalCountry();

    public String realmGet$personalFlagUrl();

    /**
     * Error is written with its full package name because the simple name would resolve to
     * java.lang.Error, which every Java file imports implicitly.
     */
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors();

    public void realmSet$slug(String value);

    public void realmSet$id(String value);

    public void realmSet$monthly(RealmList<Leader> value);

    public void realmSet$personal(String value);

    public void realmSet$month(String value);

    public void realmSet$personalCountry(String value);

    public void realmSet$personalFlagUrl(String value);

    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value);
}
