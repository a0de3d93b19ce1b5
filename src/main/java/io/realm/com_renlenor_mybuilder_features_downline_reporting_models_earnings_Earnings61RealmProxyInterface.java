/*
 * Declares get and set pairs for two linked objects, a Result from the rankadvance package and a
 * Commissions holder. Each setter takes the type its getter returns.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result;

public interface com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface {
    public Result realmGet$result();

    public Commissions realmGet$commissions();

    public void realmSet$result(Result value);

    public void realmSet$commissions(Commissions value);
}
