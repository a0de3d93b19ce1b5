/*
 * Declares paired realmGet$ and realmSet$ accessors for a rank-advancement record: the customer,
 * the current, next and back rank IDs with their descriptions, a score, qualification flags, a
 * linked Result, payee qualification legs and a list of ranks. Each setter takes the same type its
 * getter returns.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo;

public interface com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface {
    /**
     * Boxed Integer and Boolean types let these fields hold null, unlike the primitive int, long
     * and float fields in the other records.
     */
    public Integer realmGet$customerID();
    public void realmSet$customerID(Integer value);
    public String realmGet$rankDescription();
    public void realmSet$rankDescription(String value);
    public Integer realmGet$rankID();
    public void realmSet$rankID(Integer value);
    public String realmGet$nextRankDescription();
    public void realmSet$nextRankDescription(String value);
    public Integer realmGet$nextRankID();
    public void realmSet$nextRankID(Integer value);
    public String realmGet$backRankDescription();
    public void realmSet$backRankDescription(String value);
    public Integer realmGet$backRankID();
    public void realmSet$backRankID(Integer value);
    public String realmGet$score();
    public void realmSet$score(String value);
    public Boolean realmGet$qualifies();
    public void realmSet$qualifies(Boolean value);
    /**
     * Kept as a String, separate from the Boolean qualifies flag above.
     */
    public String realmGet$qualifiesOverride();
    public void realmSet$qualifiesOverride(String value);
    public Result realmGet$result();
    public void realmSet$result(Result value);
    public PayeeQualificationLegs realmGet$payeeQualificationLegs();
    public void realmSet$payeeQualificationLegs(PayeeQualificationLegs value);
    /**
     * A RealmList, so the setter replaces the whole list rather than adding single entries.
     */
    public RealmList<RankVasayo> realmGet$ranks();
    public void realmSet$ranks(RealmList<RankVasayo> value);
}
