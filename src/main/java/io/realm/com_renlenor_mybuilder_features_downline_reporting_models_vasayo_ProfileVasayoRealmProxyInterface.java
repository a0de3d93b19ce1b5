/*
 * Accessor pairs for a profile record keyed by a String id rather than an int. It holds first and
 * last names, a join date and its label, a photo URL, a nullable Boolean isQualified, and to-one
 * links to a rank, a volumes record and an Error.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo;

public interface com_renlenor_mybuilder_features_downline_reporting_models_vasayo_ProfileVasayoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$joinDate();
    public void realmSet$joinDate(String value);
    public String realmGet$photoUrl();
    public void realmSet$photoUrl(String value);
    /**
     * isQualified is a boxed Boolean with three states, true, false and null; unboxing a null
     * throws NullPointerException.
     */
    public Boolean realmGet$isQualified();
    public void realmSet$isQualified(Boolean value);
    /**
     * rank and volumes are single links, either of which may be null.
     */
    public RankVasayo realmGet$rank();
    public void realmSet$rank(RankVasayo value);
    public VolumesVasayo realmGet$volumes();
    public void realmSet$volumes(VolumesVasayo value);
    public Error realmGet$errors();
    public void realmSet$errors(Error value);
    public String realmGet$joinDateLabel();
    public void realmSet$joinDateLabel(String value);
}
