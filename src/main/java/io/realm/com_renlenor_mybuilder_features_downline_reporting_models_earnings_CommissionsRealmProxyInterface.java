/*
 * Declares the accessor pair for one field: realmGet$commissionResponse reads a RealmList of
 * CommissionResponse items and realmSet$commissionResponse replaces it.
 */
package io.realm;

import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse;

public interface com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface {
    public RealmList<CommissionResponse> realmGet$commissionResponse();

    public void realmSet$commissionResponse(RealmList<CommissionResponse> value);
}
