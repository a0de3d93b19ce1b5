/*
 * Supplies the static copy, detach, JSON and insert entry points for the standard.general Cta
 * model, with a CtaColumnInfo key holder. All six entry points throw immediately, so any caller
 * receives an exception rather than a Cta or a row index.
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
 * Static side of the Cta proxy, as far as the other proxies call it. The in-memory Realm stand-in
 * (stubs/realm) never creates managed proxies, so none of these run: each throws.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy {

  /**
   * Column keys for the "Cta" table; the other proxies only cast to this type.
   */
  static final class CtaColumnInfo extends ColumnInfo {
    /**
     * Delegates entirely to the ColumnInfo constructor, since no Cta-specific keys are declared
     * here.
     */
    CtaColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    /**
     * Returns a new CtaColumnInfo built from this one, keeping the subclass type and changing only
     * mutability.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new CtaColumnInfo(this, mutable);
    }

    /**
     * There is nothing to transfer because CtaColumnInfo declares no fields, so the body is left
     * empty.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
    }
  }

  public static com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta copyOrUpdate(Realm realm, CtaColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta createDetachedCopy(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    throw CompileOnly.error();
  }

  /**
   * The update flag is never read and the json object is never inspected. The declared
   * JSONException is not what reaches the caller, because the same call is unchecked in
   * copyOrUpdate.
   */
  public static com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    throw CompileOnly.error();
  }

  public static long insert(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta object, Map<RealmModel, Long> cache) {
    throw CompileOnly.error();
  }

  /**
   * The throw comes before any write, so the cache gains no entry and no row index is returned.
   */
  public static long insertOrUpdate(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta object, Map<RealmModel, Long> cache) {
    throw CompileOnly.error();
  }
}
