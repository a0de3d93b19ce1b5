/*
 * Holds the static copy, detach, JSON and insert entry points for the vasayo RankVasayo model,
 * together with a RankVasayoColumnInfo key holder. Every entry point throws immediately, so
 * callers get an exception and never a RankVasayo or a row index.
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
 * Static side of the RankVasayo proxy, as far as the other proxies call it. The in-memory Realm stand-in
 * (stubs/realm) never creates managed proxies, so none of these run: each throws.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy {

  /**
   * Column keys for the "RankVasayo" table; the other proxies only cast to this type.
   */
  static final class RankVasayoColumnInfo extends ColumnInfo {
    /**
     * Hands src and mutable unchanged to ColumnInfo. RankVasayoColumnInfo declares no keys of its
     * own to set.
     */
    RankVasayoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    /**
     * Uses this class's constructor for the copy, so the result is still a RankVasayoColumnInfo
     * that differs only in mutability.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RankVasayoColumnInfo(this, mutable);
    }

    /**
     * Since this class keeps no fields, the method has nothing to transfer and leaves rawDst
     * untouched.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
    }
  }

  /**
   * Throws before any argument is looked at, so a null object or an empty cache makes no
   * difference. The signature has no throws clause, so Java requires the thrown value to be
   * unchecked.
   */
  public static com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo copyOrUpdate(Realm realm, RankVasayoColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo createDetachedCopy(com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    throw CompileOnly.error();
  }

  /**
   * The reader is never advanced, so after catching the throw a caller finds it where it was.
   */
  public static com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    throw CompileOnly.error();
  }

  public static long insert(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo object, Map<RealmModel, Long> cache) {
    throw CompileOnly.error();
  }

  /**
   * Whether to insert or update is never decided, the cache receives no entry, and no row index
   * comes back.
   */
  public static long insertOrUpdate(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo object, Map<RealmModel, Long> cache) {
    throw CompileOnly.error();
  }
}
