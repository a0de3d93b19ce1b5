/*
 * Declares get and set accessor pairs for a content record: type and value strings, a primitive
 * long uId and one linked Attributes object.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_general_ContentRealmProxyInterface {
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public long realmGet$uId();
    public void realmSet$uId(long value);
    public Attributes realmGet$attributes();
    public void realmSet$attributes(Attributes value);
}
