/*
 * Stores DeeplinkBanner objects as rows in a Realm table with an int primary key "id", four
 * nullable string columns and an optional link to an Error row. Each proxy instance is bound to
 * one row: static helpers fill the thread-local BaseRealm.objectContext, call the constructor and
 * clear the context, and realm$injectObjectContext reads realm, row and column indices from it.
 * The realmGet/realmSet accessors then read and write that row directly. Static methods create or
 * update rows from org.json objects or a JsonReader stream, copy or update unmanaged objects, bulk
 * insert through native table calls, and build detached copies. Each of these recurses into the
 * Error proxy for the errors link and uses an identity cache, so an object reached twice is
 * handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.DeeplinkBanner;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy extends DeeplinkBanner
  implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface
{
  /**
   * Built once when the class loads, and returned unchanged by getExpectedObjectSchemaInfo for
   * every caller.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indices for this table, set by realm$injectObjectContext. Every accessor addresses the
   * row through these indices, so it must be set before any realmGet or realmSet call.
   */
  private DeeplinkBannerColumnInfo columnInfo;
  /**
   * Holds the Realm, the row, the construction flag, the accept-default-value flag and the
   * excluded field names for this proxy; all accessors go through it.
   */
  private ProxyState<DeeplinkBanner> proxyState;

  /**
   * Within this file the constructor is only called while objectContext holds a row. Ending
   * construction here switches every setter from its construction branch to the checked branch
   * that writes the row directly.
   */
  com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Runs its body at most once per instance, because a non-null proxyState returns early. It reads
   * the thread-local context, so the caller must have called objectContext.set on the same thread
   * and must clear it afterwards.
   */
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null)
      return;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    this.columnInfo = (DeeplinkBannerColumnInfo)objectContext.getColumnInfo();
    this.proxyState = new ProxyState<DeeplinkBanner>(this);
    this.proxyState.setRealm$realm(objectContext.getRealm());
    this.proxyState.setRow$realm(objectContext.getRow());
    this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  public int realmGet$id()
  {
    // checkIfValid on the owning Realm runs before the row is touched, here and in every later
    // accessor.
    this.proxyState.getRealm$realm().checkIfValid();
    // The column is read as a long and narrowed to int. Every path in this file that writes the id
    // starts from an int, so stored values fit.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.idIndex);
  }

  public void realmSet$id(int value)
  {
    // The primary key is only assigned while the object is being constructed.
    if (this.proxyState.isUnderConstruction())
      return;
    // Outside construction this always throws, even when value equals the current id. checkIfValid
    // runs first, so an unusable Realm is reported before the primary key error.
    this.proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  public String realmGet$slug()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.slugIndex);
  }

  /**
   * Has two write paths. During construction the value is written only when the
   * accept-default-value flag is set; otherwise it is dropped, and the column keeps what the row
   * was created with. After construction the write goes straight to the row. Null is accepted
   * because the schema marks slug as not required.
   */
  public void realmSet$slug(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        // The trailing true marks this as a default-value write made while the object is being
        // built, unlike the plain Row.setNull used after construction.
        row.getTable().setNull(this.columnInfo.slugIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.slugIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.slugIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.slugIndex, value);
  }

  public String realmGet$image_url()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.image_urlIndex);
  }

  /**
   * Follows the same construction and post-construction write rules as realmSet$slug, applied to
   * the image_url column.
   */
  public void realmSet$image_url(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.image_urlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.image_urlIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.image_urlIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.image_urlIndex, value);
  }

  public String realmGet$title()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
  }

  /**
   * Follows the same construction and post-construction write rules as realmSet$slug, applied to
   * the title column.
   */
  public void realmSet$title(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.titleIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.titleIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.titleIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.titleIndex, value);
  }

  public String realmGet$url()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.urlIndex);
  }

  /**
   * Follows the same construction and post-construction write rules as realmSet$slug, applied to
   * the url column.
   */
  public void realmSet$url(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.urlIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.urlIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.urlIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.urlIndex, value);
  }

  /**
   * Returns null for an empty link. Otherwise it asks the Realm for a managed Error bound to the
   * linked row, so each call returns a new Error object.
   */
  public Error realmGet$errors()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.errorsIndex))
      return null;
    return this.proxyState.getRealm$realm().get(Error.class, this.proxyState.getRow$realm().getLink(this.columnInfo.errorsIndex), false, Collections.<String>emptyList());
  }

  /**
   * During construction the write is skipped if "errors" is among the excluded fields, which
   * createOrUpdateUsingJsonObject arranges when the JSON carries that key. After construction no
   * copy is made, so the value goes straight to checkValidObject and callers pass an Error that is
   * already managed.
   */
  public void realmSet$errors(Error value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      if (this.proxyState.getExcludeFields$realm().contains("errors"))
        return;
      // An unmanaged Error has no row to point at, so it is first copied into the Realm and the
      // link then targets the new row.
      if (value != null && !RealmObject.isManaged(value))
        value = ((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.nullifyLink(this.columnInfo.errorsIndex);
        return;
      }
      this.proxyState.checkValidObject(value);
      // The link stores the target's row index, read from that Error's own proxy state.
      row.getTable().setLink(this.columnInfo.errorsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.errorsIndex);
      return;
    }
    this.proxyState.checkValidObject(value);
    this.proxyState.getRow$realm().setLink(this.columnInfo.errorsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Describes the table as 6 persisted properties and 0 computed ones. The flags after each type
   * are primary key, indexed and required: id is all three, the four strings are none, and errors
   * links to the Error class.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DeeplinkBanner", 6, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
    builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("image_url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("errors", RealmFieldType.OBJECT, "Error");
    return builder.build();
  }

  public static String getSimpleClassName()
  {
    return "DeeplinkBanner";
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves this table's column indices from the given schema. See DeeplinkBannerColumnInfo.
   */
  public static DeeplinkBannerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo)
  {
    return new DeeplinkBannerColumnInfo(schemaInfo);
  }

  /**
   * With update true, an existing row whose id matches the JSON is wrapped in a proxy. Otherwise a
   * new row is created, and a JSON object with no "id" key throws IllegalArgumentException. Only
   * keys present in the JSON are written; absent keys leave the row alone. For example,
   * {"id":5,"title":null} with update and an existing row 5 clears only the title and keeps slug,
   * image_url, url and errors.
   */
  public static DeeplinkBanner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
    throws JSONException
  {
    List<String> excludeFields = new ArrayList<String>(1);
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy proxy = null;
    if (update)
    {
      Table table = realm.getTable(DeeplinkBanner.class);
      long idColumn = ((DeeplinkBannerColumnInfo)realm.getSchema().getColumnInfo(DeeplinkBanner.class)).idIndex;
      // -1 means no match. A JSON null id skips the search, so even with update the method falls
      // through to creating a new row.
      long rowIndex = -1L;
      if (!json.isNull("id"))
        rowIndex = table.findFirstLong(idColumn, json.getLong("id"));
      if (rowIndex != -1L)
      {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // The finally block clears the thread-local context even if construction throws, so no
        // later proxy on this thread picks up this row.
        try
        {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DeeplinkBanner.class), false, Collections.<String>emptyList());
          proxy = new com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy();
        }
        finally
        {
          objectContext.clear();
        }
      }
    }
    if (proxy == null)
    {
      // Excluding errors makes realmSet$errors skip the construction-time write, since the JSON
      // value is linked further down.
      if (json.has("errors"))
        excludeFields.add("errors");
      if (!json.has("id"))
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      // A JSON null id is passed on as a null primary key; whether the Realm accepts it is decided
      // inside createObjectInternal.
      if (json.isNull("id"))
        proxy = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy)realm.createObjectInternal(DeeplinkBanner.class, null, true, excludeFields);
      else
        proxy = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy)realm.createObjectInternal(DeeplinkBanner.class, Integer.valueOf(json.getInt("id")), true, excludeFields);
    }
    // Both the found and the created proxy are past construction by now, so the setters below
    // write their rows directly.
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface proxyInterface = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)proxy;
    if (json.has("slug"))
    {
      if (json.isNull("slug"))
        proxyInterface.realmSet$slug(null);
      else
        proxyInterface.realmSet$slug(json.getString("slug"));
    }
    if (json.has("image_url"))
    {
      if (json.isNull("image_url"))
        proxyInterface.realmSet$image_url(null);
      else
        proxyInterface.realmSet$image_url(json.getString("image_url"));
    }
    if (json.has("title"))
    {
      if (json.isNull("title"))
        proxyInterface.realmSet$title(null);
      else
        proxyInterface.realmSet$title(json.getString("title"));
    }
    if (json.has("url"))
    {
      if (json.isNull("url"))
        proxyInterface.realmSet$url(null);
      else
        proxyInterface.realmSet$url(json.getString("url"));
    }
    if (json.has("errors"))
    {
      if (json.isNull("errors"))
        proxyInterface.realmSet$errors(null);
      else
        proxyInterface.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("errors"), update));
    }
    return proxy;
  }

  /**
   * Parses one JSON object from the stream into an unmanaged DeeplinkBanner, then copies it into
   * the Realm with copyToRealm. Keys may appear in any order, and unknown keys are skipped
   * together with their values. A null or missing id throws IllegalArgumentException.
   */
  public static DeeplinkBanner createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    DeeplinkBanner banner = new DeeplinkBanner();
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface proxyInterface = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)banner;
    boolean hasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("id"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          // Consumes the null token before throwing.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyInterface.realmSet$id(reader.nextInt());
        hasPrimaryKey = true;
      }
      else if (name.equals("slug"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          proxyInterface.realmSet$slug(reader.nextString());
        }
        else
        {
          reader.skipValue();
          proxyInterface.realmSet$slug(null);
        }
      }
      else if (name.equals("image_url"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          proxyInterface.realmSet$image_url(reader.nextString());
        }
        else
        {
          reader.skipValue();
          proxyInterface.realmSet$image_url(null);
        }
      }
      else if (name.equals("title"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          proxyInterface.realmSet$title(reader.nextString());
        }
        else
        {
          reader.skipValue();
          proxyInterface.realmSet$title(null);
        }
      }
      else if (name.equals("url"))
      {
        if (reader.peek() != JsonToken.NULL)
        {
          proxyInterface.realmSet$url(reader.nextString());
        }
        else
        {
          reader.skipValue();
          proxyInterface.realmSet$url(null);
        }
      }
      else if (name.equals("errors"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          proxyInterface.realmSet$errors(null);
        }
        else
        {
          // The nested Error is read from the same reader, which consumes its whole object before
          // the loop moves on to the next key.
          proxyInterface.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createUsingJsonStream(realm, reader));
        }
      }
      else
      {
        reader.skipValue();
      }
    }
    reader.endObject();
    // This check runs only after endObject, so id may appear anywhere among the keys.
    if (!hasPrimaryKey)
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    return realm.copyToRealm(banner);
  }

  /**
   * Binds a new proxy to the given row by setting the thread-local context around the constructor
   * and clearing it straight after. Callers get a proxy whose construction is already finished.
   */
  private static com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy newProxyInstance(BaseRealm realm, Row row)
  {
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(DeeplinkBanner.class), false, Collections.<String>emptyList());
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy proxy = new com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy();
    objectContext.clear();
    return proxy;
  }

  /**
   * An object already managed by a Realm with the same path is returned as it is. A managed object
   * from another thread throws, and one from another path is copied. A source found in the cache
   * returns its earlier result. With update, an existing row with the same id is overwritten
   * through update; if there is no match, the method falls back to copy, still passing update=true
   * so the nested Error can be updated too.
   */
  public static DeeplinkBanner copyOrUpdate(Realm realm, DeeplinkBannerColumnInfo columnInfo, DeeplinkBanner banner, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    if ((banner instanceof RealmObjectProxy))
    {
      RealmObjectProxy managed = (RealmObjectProxy)banner;
      if (managed.realmGet$proxyState().getRealm$realm() != null)
      {
        BaseRealm otherRealm = managed.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId)
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        // Paths are compared rather than instances, so an object from another Realm instance on
        // the same file and thread is not copied again.
        if (otherRealm.getPath().equals(realm.getPath()))
          return banner;
      }
    }
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    RealmObjectProxy cached = cache.get(banner);
    if (cached != null)
      return (DeeplinkBanner)cached;
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy existing = null;
    boolean canUpdate = update;
    if (canUpdate)
    {
      Table table = realm.getTable(DeeplinkBanner.class);
      long rowIndex = table.findFirstLong(columnInfo.idIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)banner).realmGet$id());
      if (rowIndex == -1L)
      {
        canUpdate = false;
      }
      else
      {
        try
        {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          existing = new com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy();
          // The existing proxy is cached before update runs, so a reference back to this banner
          // during the Error recursion resolves to it.
          cache.put(banner, existing);
        }
        finally
        {
          objectContext.clear();
        }
      }
    }
    return canUpdate ? update(realm, columnInfo, existing, banner, cache, flags) : copy(realm, columnInfo, banner, update, cache, flags);
  }

  /**
   * Creates a new row holding id and the four strings, then binds a proxy to it. The proxy is
   * cached before the errors link is handled, so recursion that reaches this banner again reuses
   * the row instead of creating a second one.
   */
  public static DeeplinkBanner copy(Realm realm, DeeplinkBannerColumnInfo columnInfo, DeeplinkBanner newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    RealmObjectProxy cached = cache.get(newObject);
    if (cached != null)
      return (DeeplinkBanner)cached;
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface source = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)newObject;
    Table table = realm.getTable(DeeplinkBanner.class);
    // maxColumnIndexValue sizes the builder so that every column index fits.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    builder.addInteger(columnInfo.idIndex, Integer.valueOf(source.realmGet$id()));
    builder.addString(columnInfo.slugIndex, source.realmGet$slug());
    builder.addString(columnInfo.image_urlIndex, source.realmGet$image_url());
    builder.addString(columnInfo.titleIndex, source.realmGet$title());
    builder.addString(columnInfo.urlIndex, source.realmGet$url());
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, proxy);
    Error errors = source.realmGet$errors();
    if (errors == null)
    {
      // The link is set after construction through the proxy setter, which requires the Error
      // passed in to be managed. The cache lookup or copyOrUpdate in the other branch supplies
      // one.
      proxy.realmSet$errors(null);
    }
    else
    {
      Error cachedErrors = (Error)cache.get(errors);
      if (cachedErrors != null)
        proxy.realmSet$errors(cachedErrors);
      else
        proxy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo)realm.getSchema().getColumnInfo(Error.class), errors, update, cache, flags));
    }
    return proxy;
  }

  /**
   * Fast insert without creating proxies. An object already managed in this Realm's path just
   * returns its row index. A matching id throws through throwDuplicatePrimaryKeyException;
   * otherwise a new row is created. Null strings are skipped, so those columns keep the new row's
   * values. The Error is linked to its cached row or to the row returned by a recursive insert.
   * Returns the banner's row index.
   */
  public static long insert(Realm realm, DeeplinkBanner banner, Map<RealmModel, Long> cache)
  {
    if ((banner instanceof RealmObjectProxy))
    {
      RealmObjectProxy managed = (RealmObjectProxy)banner;
      if ((managed.realmGet$proxyState().getRealm$realm() != null) && (managed.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        return managed.realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(DeeplinkBanner.class);
    long tableNativePtr = table.getNativePtr();
    DeeplinkBannerColumnInfo columnInfo = (DeeplinkBannerColumnInfo)realm.getSchema().getColumnInfo(DeeplinkBanner.class);
    long idColumn = columnInfo.idIndex;
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface source = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)banner;
    Integer primaryKey = source.realmGet$id();
    long rowIndex = -1L;
    if (primaryKey != null)
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumn, source.realmGet$id());
    if (rowIndex == -1L)
      rowIndex = OsObject.createRowWithPrimaryKey(table, idColumn, source.realmGet$id());
    else
      Table.throwDuplicatePrimaryKeyException(primaryKey);
    // Caching the row index before the Error recursion lets any later reference to this banner in
    // the same call reuse the row.
    cache.put(banner, Long.valueOf(rowIndex));
    String slug = source.realmGet$slug();
    if (slug != null)
      Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slug, false);
    String imageUrl = source.realmGet$image_url();
    if (imageUrl != null)
      Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, imageUrl, false);
    String title = source.realmGet$title();
    if (title != null)
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
    String url = source.realmGet$url();
    if (url != null)
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
    Error errors = source.realmGet$errors();
    if (errors != null)
    {
      Long errorsRow = cache.get(errors);
      if (errorsRow == null)
        errorsRow = Long.valueOf(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errors, cache));
      // The final false passes the non-default flag on to the native write.
      Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, errorsRow.longValue(), false);
    }
    return rowIndex;
  }

  /**
   * Bulk version of insert. The table, pointer and column info are looked up once for the whole
   * iterator. Objects already in the cache, whether inserted earlier in this call or reached
   * through nesting, are skipped. Managed objects from this Realm are only recorded in the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(DeeplinkBanner.class);
    long tableNativePtr = table.getNativePtr();
    DeeplinkBannerColumnInfo columnInfo = (DeeplinkBannerColumnInfo)realm.getSchema().getColumnInfo(DeeplinkBanner.class);
    long idColumn = columnInfo.idIndex;
    while (objects.hasNext())
    {
      DeeplinkBanner banner = (DeeplinkBanner)objects.next();
      if (cache.containsKey(banner))
        continue;
      if ((banner instanceof RealmObjectProxy))
      {
        RealmObjectProxy managed = (RealmObjectProxy)banner;
        if ((managed.realmGet$proxyState().getRealm$realm() != null) && (managed.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        {
          cache.put(banner, Long.valueOf(managed.realmGet$proxyState().getRow$realm().getIndex()));
          continue;
        }
      }
      com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface source = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)banner;
      Integer primaryKey = source.realmGet$id();
      long rowIndex = -1L;
      if (primaryKey != null)
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumn, source.realmGet$id());
      if (rowIndex == -1L)
        rowIndex = OsObject.createRowWithPrimaryKey(table, idColumn, source.realmGet$id());
      else
        Table.throwDuplicatePrimaryKeyException(primaryKey);
      cache.put(banner, Long.valueOf(rowIndex));
      String slug = source.realmGet$slug();
      if (slug != null)
        Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slug, false);
      String imageUrl = source.realmGet$image_url();
      if (imageUrl != null)
        Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, imageUrl, false);
      String title = source.realmGet$title();
      if (title != null)
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
      String url = source.realmGet$url();
      if (url != null)
        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
      Error errors = source.realmGet$errors();
      if (errors != null)
      {
        Long errorsRow = cache.get(errors);
        if (errorsRow == null)
          errorsRow = Long.valueOf(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errors, cache));
        table.setLink(columnInfo.errorsIndex, rowIndex, errorsRow.longValue(), false);
      }
    }
  }

  /**
   * Like insert, except that a row with a matching id is reused instead of throwing. Every column
   * is then written: null strings are stored as null and a missing Error clears the link, so the
   * row ends up matching the object exactly. For example, an existing row 3 with title "A" and an
   * unmanaged banner with id 3 and a null title leaves the title null.
   */
  public static long insertOrUpdate(Realm realm, DeeplinkBanner banner, Map<RealmModel, Long> cache)
  {
    if ((banner instanceof RealmObjectProxy))
    {
      RealmObjectProxy managed = (RealmObjectProxy)banner;
      if ((managed.realmGet$proxyState().getRealm$realm() != null) && (managed.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        return managed.realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(DeeplinkBanner.class);
    long tableNativePtr = table.getNativePtr();
    DeeplinkBannerColumnInfo columnInfo = (DeeplinkBannerColumnInfo)realm.getSchema().getColumnInfo(DeeplinkBanner.class);
    long idColumn = columnInfo.idIndex;
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface source = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)banner;
    Integer primaryKey = Integer.valueOf(source.realmGet$id());
    long rowIndex = -1L;
    if (primaryKey != null)
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumn, source.realmGet$id());
    if (rowIndex == -1L)
      rowIndex = OsObject.createRowWithPrimaryKey(table, idColumn, source.realmGet$id());
    cache.put(banner, Long.valueOf(rowIndex));
    String slug = source.realmGet$slug();
    if (slug != null)
      Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slug, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
    String imageUrl = source.realmGet$image_url();
    if (imageUrl != null)
      Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, imageUrl, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.image_urlIndex, rowIndex, false);
    String title = source.realmGet$title();
    if (title != null)
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    String url = source.realmGet$url();
    if (url != null)
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    Error errors = source.realmGet$errors();
    if (errors != null)
    {
      Long errorsRow = cache.get(errors);
      if (errorsRow == null)
        errorsRow = Long.valueOf(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errors, cache));
      Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, errorsRow.longValue(), false);
    }
    else
    {
      // Clearing the link is needed because a reused row may still point at an older Error.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
    }
    return rowIndex;
  }

  /**
   * Bulk version of insertOrUpdate, with the same cache skipping and handling of managed objects
   * as the bulk insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(DeeplinkBanner.class);
    long tableNativePtr = table.getNativePtr();
    DeeplinkBannerColumnInfo columnInfo = (DeeplinkBannerColumnInfo)realm.getSchema().getColumnInfo(DeeplinkBanner.class);
    long idColumn = columnInfo.idIndex;
    while (objects.hasNext())
    {
      DeeplinkBanner banner = (DeeplinkBanner)objects.next();
      if (cache.containsKey(banner))
        continue;
      if ((banner instanceof RealmObjectProxy))
      {
        RealmObjectProxy managed = (RealmObjectProxy)banner;
        if ((managed.realmGet$proxyState().getRealm$realm() != null) && (managed.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
        {
          cache.put(banner, Long.valueOf(managed.realmGet$proxyState().getRow$realm().getIndex()));
          continue;
        }
      }
      com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface source = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)banner;
      Integer primaryKey = Integer.valueOf(source.realmGet$id());
      long rowIndex = -1L;
      if (primaryKey != null)
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, idColumn, source.realmGet$id());
      if (rowIndex == -1L)
        rowIndex = OsObject.createRowWithPrimaryKey(table, idColumn, source.realmGet$id());
      cache.put(banner, Long.valueOf(rowIndex));
      String slug = source.realmGet$slug();
      if (slug != null)
        Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, slug, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
      String imageUrl = source.realmGet$image_url();
      if (imageUrl != null)
        Table.nativeSetString(tableNativePtr, columnInfo.image_urlIndex, rowIndex, imageUrl, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.image_urlIndex, rowIndex, false);
      String title = source.realmGet$title();
      if (title != null)
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
      String url = source.realmGet$url();
      if (url != null)
        Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, url, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
      Error errors = source.realmGet$errors();
      if (errors != null)
      {
        Long errorsRow = cache.get(errors);
        if (errorsRow == null)
          errorsRow = Long.valueOf(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errors, cache));
        Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, errorsRow.longValue(), false);
      }
      else
      {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
      }
    }
  }

  /**
   * Returns null when realmObject is null or currentDepth exceeds maxDepth. The cache records the
   * shallowest depth at which each managed object was copied. Reaching an object again at the same
   * or a greater depth returns the cached copy. Reaching it at a shallower depth refills that same
   * copy, so its links are followed further. For example, with maxDepth 0 the banner's fields are
   * copied, but errors is requested at depth 1 and comes back null.
   */
  public static DeeplinkBanner createDetachedCopy(DeeplinkBanner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    if ((currentDepth > maxDepth) || (realmObject == null))
      return null;
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DeeplinkBanner unmanagedObject;
    if (cachedObject == null)
    {
      unmanagedObject = new DeeplinkBanner();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    else
    {
      if (currentDepth >= cachedObject.minDepth)
        return (DeeplinkBanner)cachedObject.object;
      unmanagedObject = (DeeplinkBanner)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface target = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)unmanagedObject;
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface source = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)realmObject;
    target.realmSet$id(source.realmGet$id());
    target.realmSet$slug(source.realmGet$slug());
    target.realmSet$image_url(source.realmGet$image_url());
    target.realmSet$title(source.realmGet$title());
    target.realmSet$url(source.realmGet$url());
    // The Error is copied one level deeper with the shared cache, so an Error reached twice yields
    // one unmanaged instance.
    target.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createDetachedCopy(source.realmGet$errors(), currentDepth + 1, maxDepth, cache));
    return unmanagedObject;
  }

  /**
   * Overwrites every column of the managed realmObject with the values from newObject and returns
   * realmObject itself. A null Error clears the link; otherwise the Error comes from the cache or
   * from copyOrUpdate with update true. No column is changed until updateExistingObject applies
   * the builder.
   */
  static DeeplinkBanner update(Realm realm, DeeplinkBannerColumnInfo columnInfo, DeeplinkBanner realmObject, DeeplinkBanner newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
  {
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface target = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)realmObject;
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface source = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxyInterface)newObject;
    Table table = realm.getTable(DeeplinkBanner.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // The id is written back as well; copyOrUpdate found this row through that same id.
    builder.addInteger(columnInfo.idIndex, Integer.valueOf(source.realmGet$id()));
    builder.addString(columnInfo.slugIndex, source.realmGet$slug());
    builder.addString(columnInfo.image_urlIndex, source.realmGet$image_url());
    builder.addString(columnInfo.titleIndex, source.realmGet$title());
    builder.addString(columnInfo.urlIndex, source.realmGet$url());
    Error errors = source.realmGet$errors();
    if (errors == null)
    {
      builder.addNull(columnInfo.errorsIndex);
    }
    else
    {
      Error cachedErrors = (Error)cache.get(errors);
      if (cachedErrors != null)
      {
        builder.addObject(columnInfo.errorsIndex, cachedErrors);
      }
      else
      {
        builder.addObject(columnInfo.errorsIndex, com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo)realm.getSchema().getColumnInfo(Error.class), errors, true, cache, flags));
      }
    }
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Returns "Invalid object" when the proxy is not valid. Otherwise it lists each field, showing
   * errors only as "Error" or "null" and not its contents, for example DeeplinkBanner =
   * proxy[{id:1},{slug:null},...].
   */
  public String toString()
  {
    if (!RealmObject.isValid(this))
      return "Invalid object";
    return new StringBuilder("DeeplinkBanner = proxy[").append("{id:").append(realmGet$id()).append("}").append(",")
      .append("{slug:").append(realmGet$slug() != null ? realmGet$slug() : "null").append("}").append(",")
      .append("{image_url:").append(realmGet$image_url() != null ? realmGet$image_url() : "null").append("}").append(",")
      .append("{title:").append(realmGet$title() != null ? realmGet$title() : "null").append("}").append(",")
      .append("{url:").append(realmGet$url() != null ? realmGet$url() : "null").append("}").append(",")
      .append("{errors:").append(realmGet$errors() != null ? "Error" : "null").append("}")
      .append("]").toString();
  }

  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  /**
   * Hashes the same three things equals compares: Realm path, table name and row index. 527 equals
   * 17 times 31, and the row index is folded by XOR of its high and low 32 bits, so proxies that
   * are equal always share a hash.
   */
  public int hashCode()
  {
    String realmPath = this.proxyState.getRealm$realm().getPath();
    int i = 0;
    if (realmPath != null)
      i = realmPath.hashCode();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    int j = 0;
    if (tableName != null)
      j = tableName.hashCode();
    long rowIndex = this.proxyState.getRow$realm().getIndex();
    return 31 * (31 * (i + 527) + j) + (int)(rowIndex ^ rowIndex >>> 32);
  }

  /**
   * Two distinct proxy instances are equal when they have the same class, Realm path, table name
   * and row index, meaning they point at the same stored row. Field values are not compared.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy otherProxy = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DeeplinkBannerRealmProxy)other;
    String path = this.proxyState.getRealm$realm().getPath();
    String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null)
      return false;
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;
    return this.proxyState.getRow$realm().getIndex() == otherProxy.proxyState.getRow$realm().getIndex();
  }

  public static final class ClassNameHelper
  {
    public static final String INTERNAL_CLASS_NAME = "DeeplinkBanner";
  }

  /**
   * Column indices for the DeeplinkBanner table, looked up by property name from the schema. Every
   * accessor and static writer in this file addresses columns through these fields.
   */
  static final class DeeplinkBannerColumnInfo extends ColumnInfo
  {
    long errorsIndex;
    long idIndex;
    long image_urlIndex;
    long maxColumnIndexValue;
    long slugIndex;
    long titleIndex;
    long urlIndex;

    DeeplinkBannerColumnInfo(OsSchemaInfo schemaInfo)
    {
      // 6 matches the number of properties declared in createExpectedObjectSchemaInfo.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DeeplinkBanner");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
      this.image_urlIndex = addColumnDetails("image_url", "image_url", objectSchemaInfo);
      this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
      this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
      this.errorsIndex = addColumnDetails("errors", "errors", objectSchemaInfo);
      // Read by copy and update to size their OsObjectBuilder.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copies the indices from another instance; the mutable flag goes to the base class.
     */
    DeeplinkBannerColumnInfo(ColumnInfo src, boolean mutable)
    {
      super(src, mutable);
      copy(src, this);
    }

    protected final ColumnInfo copy(boolean mutable)
    {
      return new DeeplinkBannerColumnInfo(this, mutable);
    }

    /**
     * Copies every index field, including maxColumnIndexValue. A new column field must also be
     * added here, or copies made through copy(boolean) would lack it.
     */
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
    {
      DeeplinkBannerColumnInfo src = (DeeplinkBannerColumnInfo)rawSrc;
      DeeplinkBannerColumnInfo dst = (DeeplinkBannerColumnInfo)rawDst;
      dst.idIndex = src.idIndex;
      dst.slugIndex = src.slugIndex;
      dst.image_urlIndex = src.image_urlIndex;
      dst.titleIndex = src.titleIndex;
      dst.urlIndex = src.urlIndex;
      dst.errorsIndex = src.errorsIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }
}
