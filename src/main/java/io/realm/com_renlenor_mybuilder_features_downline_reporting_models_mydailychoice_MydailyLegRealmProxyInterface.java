/*
 * Declares get and set pairs for fourteen fields, and every one of them is typed String.
 * Numeric-sounding values such as totalBv, binaryBv, personalVolume or newAffiliates therefore
 * arrive as text, and callers must parse them before doing any arithmetic.
 */
package io.realm;

public interface com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface {
    public String realmGet$autoships();

    public String realmGet$fastStartBv();

    public String realmGet$weekDesc();

    public String realmGet$carryOver();

    public String realmGet$binaryBv();

    public String realmGet$personalVolume();

    /**
     * carryOverDate and timeStamp are plain strings too, so no date format is enforced by these
     * signatures.
     */
    public String realmGet$carryOverDate();

    public String realmGet$newPres();

    public String realmGet$personalAffiliates();

    public String realmGet$totalBv();

    public String realmGet$enrollerBv();

    public String realmGet$timeStamp();

    public String realmGet$newAffiliates();

    public String realmGet$monthDesc();

    /**
     * Each setter takes the same String type its getter returns, so null passes through the
     * signature and no primitive field here can refuse it.
     */
    public void realmSet$autoships(String value);

    public void realmSet$fastStartBv(String value);

    public void realmSet$weekDesc(String value);

    public void realmSet$carryOver(String value);

    public void realmSet$binaryBv(String value);

    public void realmSet$personalVolume(String value);

    public void realmSet$carryOverDate(String value);

    public void realmSet$newPres(String value);

    public void realmSet$personalAffiliates(String value);

    public void realmSet$totalBv(String value);

    public void realmSet$enrollerBv(String value);

    public void realmSet$timeStamp(String value);

    public void realmSet$newAffiliates(String value);

    public void realmSet$monthDesc(String value);
}
