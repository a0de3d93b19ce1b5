/*
 * Declares get and set pairs for a leg record: a linked Ov object plus three text fields,
 * shortLabel, label and legLabel.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Ov;

public interface com_renlenor_mybuilder_features_downline_reporting_models_qconnect_ExigoLegRealmProxyInterface {
    public Ov realmGet$ov();

    public String realmGet$shortLabel();

    public String realmGet$label();

    public String realmGet$legLabel();

    public void realmSet$ov(Ov value);

    public void realmSet$shortLabel(String value);

    public void realmSet$label(String value);

    public void realmSet$legLabel(String value);
}
