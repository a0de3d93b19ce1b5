/*
 * Exposes the static copy, detach, JSON and insert entry points for the earnings Bonuses model,
 * plus its column-key holder. Every entry point throws straight away, so no call through this
 * class yields a Bonuses object or a row index.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.CompileOnly;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static side of the Bonuses proxy, as far as the other proxies call it. The in-memory Realm stand-in
 * (stubs/realm) never creates managed proxies, so none of these run: each throws.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy {

  /**
   * Column keys for the "Bonuses" table; the other proxies only cast to this type.
   */
  static final class BonusesColumnInfo extends ColumnInfo {
    /**
     * Passes both arguments to the ColumnInfo constructor unchanged. No column keys are declared
     * here, so there is nothing else to set.
     */
    BonusesColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    /**
     * Builds the copy through the constructor above, so the result keeps the BonusesColumnInfo
     * type and differs only in mutability.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new BonusesColumnInfo(this, mutable);
    }

    /**
     * This class has no fields to transfer, so rawDst is left exactly as it was passed in.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
    }
  }

  /**
   * Throws before reading any argument, so a null realm, an empty cache or either update setting
   * gives the same outcome. Because there is no throws clause, Java requires the thrown value to
   * be unchecked.
   */
  public static com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses copyOrUpdate(Realm realm, BonusesColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses createDetachedCopy(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    throw CompileOnly.error();
  }

  public static long insert(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses object, Map<RealmModel, Long> cache) {
    throw CompileOnly.error();
  }

  public static long insertOrUpdate(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses object, Map<RealmModel, Long> cache) {
    // The throw comes first, so the cache map gets no entry for object and no row index is
    // returned.
    throw CompileOnly.error();
  }
}
