/*
 * Accessor pairs for a volumes record. rankId is a boxed Integer and cV, oV and pV are boxed
 * Doubles, so each may be null. rankTitle and the fields from pV4 through commissionActive are
 * Strings.
 */
package io.realm;

public interface com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface {
    public Integer realmGet$rankId();
    public void realmSet$rankId(Integer value);
    public String realmGet$rankTitle();
    public void realmSet$rankTitle(String value);
    /**
     * Reading cV, oV or pV into a primitive double unboxes it and throws NullPointerException when
     * the stored value is null.
     */
    public Double realmGet$cV();
    public void realmSet$cV(Double value);
    public Double realmGet$oV();
    public void realmSet$oV(Double value);
    public Double realmGet$pV();
    public void realmSet$pV(Double value);
    public String realmGet$pV4();
    public void realmSet$pV4(String value);
    /**
     * Left and right totals are separate String fields, so summing them means parsing both.
     */
    public String realmGet$totalLeftVolume();
    public void realmSet$totalLeftVolume(String value);
    public String realmGet$totalRightVolume();
    public void realmSet$totalRightVolume(String value);
    public String realmGet$pET();
    public void realmSet$pET(String value);
    public String realmGet$personallyEnrolledActiveLeft();
    public void realmSet$personallyEnrolledActiveLeft(String value);
    public String realmGet$personallyEnrolledActiveRight();
    public void realmSet$personallyEnrolledActiveRight(String value);
    public String realmGet$daysToInactive();
    public void realmSet$daysToInactive(String value);
    public String realmGet$commissionActive();
    public void realmSet$commissionActive(String value);
}
