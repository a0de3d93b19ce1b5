/*
 * Declares get and set pairs for a qualification summary. It holds a RealmList of Detail rows, a
 * linked Rank, a qualifies flag, and four label strings for the OV limit, OV details, last update
 * and subject-to-change notice.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail;

public interface com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface {
    public RealmList<Detail> realmGet$detail();

    public String realmGet$ovLimitLabel();

    /**
     * qualifies is a primitive boolean, unlike the boxed isQualified in the profile interface, so
     * it can never be null and defaults to false.
     */
    public boolean realmGet$qualifies();

    public String realmGet$ovDetailsLabel();

    public String realmGet$lastUpdatedLabel();

    public Rank realmGet$rank();

    public String realmGet$subjectToChangeLabel();

    public void realmSet$detail(RealmList<Detail> value);

    public void realmSet$ovLimitLabel(String value);

    public void realmSet$qualifies(boolean value);

    public void realmSet$ovDetailsLabel(String value);

    public void realmSet$lastUpdatedLabel(String value);

    public void realmSet$rank(Rank value);

    public void realmSet$subjectToChangeLabel(String value);
}
