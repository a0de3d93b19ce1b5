/*
 * Holds the static copy, detach, JSON and insert entry points for the rankadvance
 * PayeeQualificationLegs model, along with its column-key holder class. Each entry point throws
 * before doing any work, so code that reaches one gets an exception, never a
 * PayeeQualificationLegs instance or a row index.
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
 * Static side of the PayeeQualificationLegs proxy, as far as the other proxies call it. The in-memory Realm stand-in
 * (stubs/realm) never creates managed proxies, so none of these run: each throws.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy {

  /**
   * Column keys for the "PayeeQualificationLegs" table; the other proxies only cast to this type.
   */
  static final class PayeeQualificationLegsColumnInfo extends ColumnInfo {
    /**
     * Hands src and mutable straight to ColumnInfo. The subclass adds no key fields, so this is
     * all the construction it needs.
     */
    PayeeQualificationLegsColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    /**
     * Copies through its own constructor so the result stays a PayeeQualificationLegsColumnInfo.
     * Only the mutable flag can differ from this instance.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new PayeeQualificationLegsColumnInfo(this, mutable);
    }

    /**
     * There are no subclass fields to move from rawSrc to rawDst, so the body is empty and neither
     * argument is altered.
     */
    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
    }
  }

  /**
   * The throw happens before object, columnInfo or flags is read, so passing null or an empty set
   * makes no difference. With no throws clause allowed here, the thrown value has to be an
   * unchecked type.
   */
  public static com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs copyOrUpdate(Realm realm, PayeeQualificationLegsColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs createDetachedCopy(com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    throw CompileOnly.error();
  }

  /**
   * The reader is never advanced, so a caller that catches the throw finds the reader at the same
   * token it passed in.
   */
  public static com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    throw CompileOnly.error();
  }

  public static long insert(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs object, Map<RealmModel, Long> cache) {
    throw CompileOnly.error();
  }

  /**
   * The choice between inserting and updating is never reached, and no entry is put into the cache
   * map.
   */
  public static long insertOrUpdate(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs object, Map<RealmModel, Long> cache) {
    throw CompileOnly.error();
  }
}
