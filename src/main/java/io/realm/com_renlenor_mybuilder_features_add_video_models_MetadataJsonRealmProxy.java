/*
 * Static entry points for the MetadataJson model in the io.realm package: copyOrUpdate, detached
 * copies, JSON import and insert. Every method throws the error from CompileOnly.error() and
 * returns nothing, so a caller gets an exception instead of an object or a row index. The nested
 * MetadataJsonColumnInfo lets other code name this column type when it casts.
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
 * Static side of the MetadataJson proxy, as far as the other proxies call it. The in-memory Realm stand-in
 * (stubs/realm) never creates managed proxies, so none of these run: each throws.
 */
public class com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy {

  /**
   * Column keys for the "MetadataJson" table; the other proxies only cast to this type.
   */
  static final class MetadataJsonColumnInfo extends ColumnInfo {
    MetadataJsonColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      // The new instance is built from this one with the requested mutability, through the base
      // constructor.
      return new MetadataJsonColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
    }
  }

  public static com.renlenor.mybuilder.features.add_video.models.MetadataJson copyOrUpdate(Realm realm, MetadataJsonColumnInfo columnInfo, com.renlenor.mybuilder.features.add_video.models.MetadataJson object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // No object is copied or updated; the update flag has no effect.
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.add_video.models.MetadataJson createDetachedCopy(com.renlenor.mybuilder.features.add_video.models.MetadataJson realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.add_video.models.MetadataJson createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    // Throws before the JSON is read, so neither a JSONException nor a partial object can result.
    throw CompileOnly.error();
  }

  public static com.renlenor.mybuilder.features.add_video.models.MetadataJson createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    throw CompileOnly.error();
  }

  public static long insert(Realm realm, com.renlenor.mybuilder.features.add_video.models.MetadataJson object, Map<RealmModel, Long> cache) {
    // No row index is produced and the cache is not filled.
    throw CompileOnly.error();
  }

  public static long insertOrUpdate(Realm realm, com.renlenor.mybuilder.features.add_video.models.MetadataJson object, Map<RealmModel, Long> cache) {
    throw CompileOnly.error();
  }
}
