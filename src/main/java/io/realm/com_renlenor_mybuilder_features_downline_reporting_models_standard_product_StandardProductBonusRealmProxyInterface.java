/*
 * Accessor pairs for a product bonus record: a primitive int id, slug, two headers, content, an
 * unlocked flag, an enrollment count, one Cta link, a Cta list and a to-one Error link.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_product_StandardProductBonusRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    public String realmGet$header1();
    public void realmSet$header1(String value);
    public String realmGet$header2();
    public void realmSet$header2(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * unlocked is a primitive boolean and cannot be null.
     */
    public boolean realmGet$unlocked();
    public void realmSet$unlocked(boolean value);
    /**
     * number_of_enrollments is stored as a String, so arithmetic on it needs parsing, and a
     * non-numeric value must be handled.
     */
    public String realmGet$number_of_enrollments();
    public void realmSet$number_of_enrollments(String value);
    public Cta realmGet$link();
    public void realmSet$link(Cta value);
    public RealmList<Cta> realmGet$cta();
    public void realmSet$cta(RealmList<Cta> value);
    public Error realmGet$errors();
    public void realmSet$errors(Error value);
}
