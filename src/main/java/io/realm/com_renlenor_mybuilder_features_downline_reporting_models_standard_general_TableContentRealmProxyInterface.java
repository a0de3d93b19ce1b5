/*
 * Accessor pairs for a table record: a primitive long uId plus two separate to-many lists, rows
 * and headers, each read and replaced as a whole RealmList through its pair.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row;

public interface com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface {
    public long realmGet$uId();
    public void realmSet$uId(long value);
    public RealmList<Row> realmGet$rows();
    public void realmSet$rows(RealmList<Row> value);
    public RealmList<Header> realmGet$headers();
    public void realmSet$headers(RealmList<Header> value);
}
