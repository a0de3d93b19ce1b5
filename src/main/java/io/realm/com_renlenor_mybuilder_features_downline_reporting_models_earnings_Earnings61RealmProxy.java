/*
 * Backs a stored Earnings61 record with a database row that holds two object links, commissions
 * and result. Instances read and write that row through proxyState and the column keys in
 * Earnings61ColumnInfo. Both are injected from a thread-local context that newProxyInstance fills
 * just before construction. Static helpers build rows from a JSONObject, from a JsonReader stream
 * or from an unmanaged object, and createDetachedCopy turns a row back into a plain object; each
 * helper hands nested links to the Commissions and Result proxies. Those helpers share an identity
 * cache keyed by source object, which is filled before links are followed, so repeated or circular
 * references map to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result;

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

public class com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy extends Earnings61
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface {

    /**
     * Built once when the class loads; it describes the table this proxy expects, with its two
     * link columns, and getExpectedObjectSchemaInfo returns it unchanged.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this row's table; null until realm$injectObjectContext runs, and every
     * accessor dereferences it.
     */
    private Earnings61ColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance; it has no
     * initializer, so it keeps whatever realm$injectObjectContext assigned.
     */
    private ProxyState<Earnings61> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have set it,
     * which can only happen during the superclass constructor that runs before this body;
     * otherwise a NullPointerException results. Marking construction finished moves the setters
     * from their default-value path to their normal path.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context that newProxyInstance published into this instance. The
     * early return makes a second call a no-op, so state injected once is never replaced by a
     * later or already cleared context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (Earnings61ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Earnings61>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link is empty; otherwise it asks the realm for a Commissions object
     * bound to the linked row index, with default values off and no excluded fields. checkIfValid
     * runs first, so an unusable realm fails before the row is read.
     */
    @SuppressWarnings("cast")
    @Override
    public Commissions realmGet$commissions() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.commissionsIndex)) {
            return null;
        }
        return (Commissions) proxyState.getRealm$realm().get(Commissions.class, proxyState.getRow$realm().getLink(columnInfo.commissionsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the proxy is still being constructed, the call is a default assignment:
     * it is dropped unless defaults are accepted and the field is not excluded, an unmanaged value
     * is first copied into the realm, and the link is written through the table with the default
     * flag set to true. After construction the realm is checked and the value must already be a
     * valid managed object, because only its row index is stored. A null value clears the link on
     * either path.
     */
    @Override
    public void realmSet$commissions(Commissions value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("commissions")) {
                return;
            }
            // copyToRealm gives the value a row of its own, which the link written below needs.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.commissionsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.commissionsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.commissionsIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.commissionsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lookup as realmGet$commissions, against the result column and the Result table.
     */
    @SuppressWarnings("cast")
    @Override
    public Result realmGet$result() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.resultIndex)) {
            return null;
        }
        return (Result) proxyState.getRealm$realm().get(Result.class, proxyState.getRow$realm().getLink(columnInfo.resultIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$commissions for the result column, and during construction honours a
     * "result" entry in the excluded-field list.
     */
    @Override
    public void realmSet$result(Result value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("result")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.resultIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.resultIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.resultIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.resultIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the Earnings61 table with two persisted object links; the third argument of each
     * call names the table that the link points into.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Earnings61", 2, 0);
        builder.addPersistedLinkProperty("commissions", RealmFieldType.OBJECT, "Commissions");
        builder.addPersistedLinkProperty("result", RealmFieldType.OBJECT, "Result");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema each time it is called; nothing is cached
     * here.
     */
    public static Earnings61ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new Earnings61ColumnInfo(schemaInfo);
    }

    /**
     * Creates a new row and fills its links from json. Keys present in json are added to
     * excludeFields first, so default assignments made during construction skip those fields
     * instead of creating objects that the JSON values would replace. Example: {"result": null}
     * excludes only "result", so commissions may keep a default while result is cleared. Keys
     * absent from json keep whatever construction set, and the update flag is only passed on to
     * the nested proxies.
     */
    public static Earnings61 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("commissions")) {
            excludeFields.add("commissions");
        }
        if (json.has("result")) {
            excludeFields.add("result");
        }
        // true lets construction apply default values, limited by excludeFields.
        Earnings61 obj = realm.createObjectInternal(Earnings61.class, true, excludeFields);
        final com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface) obj;
        if (json.has("commissions")) {
            if (json.isNull("commissions")) {
                objProxy.realmSet$commissions(null);
            } else {
                Commissions commissionsObj = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("commissions"), update);
                objProxy.realmSet$commissions(commissionsObj);
            }
        }
        if (json.has("result")) {
            if (json.isNull("result")) {
                objProxy.realmSet$result(null);
            } else {
                Result resultObj = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("result"), update);
                objProxy.realmSet$result(resultObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged Earnings61 and copies it into the realm only after
     * the whole object has been parsed. A JSON null clears a link, nested objects are parsed from
     * the same reader by the Commissions and Result proxies, and unknown keys are skipped.
     */
    public static Earnings61 createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Earnings61 obj = new Earnings61();
        final com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commissions")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must still be consumed so the reader moves on to the next
                    // name.
                    reader.skipValue();
                    objProxy.realmSet$commissions(null);
                } else {
                    Commissions commissionsObj = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$commissions(commissionsObj);
                }
            } else if (name.equals("result")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$result(null);
                } else {
                    Result resultObj = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$result(resultObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to row by publishing realm, row and column info through the
     * thread-local context that realm$injectObjectContext reads. The false flag rejects default
     * values, so setter calls made during construction return early instead of creating linked
     * objects. clear runs right after construction, so a later construction on this thread cannot
     * pick up this row.
     */
    private static com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Earnings61.class), false, Collections.<String> emptyList());
        com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy obj = new com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Earnings61 for object in realm. A proxy bound to a realm on another thread
     * is rejected, and one from a realm with the same path is returned as it is. Anything else,
     * including a managed object from a different path, comes from the cache if this operation
     * already copied it, or is copied now.
     */
    public static Earnings61 copyOrUpdate(Realm realm, Earnings61ColumnInfo columnInfo, Earnings61 object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmModel realmObject = cache.get(object);
        if (realmObject != null) {
            return (Earnings61) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies newObject into a fresh row. The cache is checked again because copy can be called
     * directly. The proxy is cached before its links are followed, so if Commissions or Result
     * leads back to newObject the recursion finds this copy instead of looping. Each link becomes
     * null, a cached copy or the result of a recursive copyOrUpdate, and all of these are managed,
     * as the post-construction setter path requires.
     */
    public static Earnings61 copy(Realm realm, Earnings61ColumnInfo columnInfo, Earnings61 newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Earnings61) cachedRealmObject;
        }

        final com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface) newObject;

        // rejecting default values to avoid creating unexpected objects from RealmModel/RealmList fields.
        Table table = realm.getTable(Earnings61.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance finishes construction, so the setters below take their normal path and
        // write links directly.
        com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Commissions commissionsObj = realmObjectSource.realmGet$commissions();
        if (commissionsObj == null) {
            realmObjectCopy.realmSet$commissions(null);
        } else {
            Commissions cachecommissions = (Commissions) cache.get(commissionsObj);
            if (cachecommissions != null) {
                realmObjectCopy.realmSet$commissions(cachecommissions);
            } else {
                realmObjectCopy.realmSet$commissions(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.CommissionsColumnInfo) realm.getSchema().getColumnInfo(Commissions.class), commissionsObj, update, cache, flags));
            }
        }

        Result resultObj = realmObjectSource.realmGet$result();
        if (resultObj == null) {
            realmObjectCopy.realmSet$result(null);
        } else {
            Result cacheresult = (Result) cache.get(resultObj);
            if (cacheresult != null) {
                realmObjectCopy.realmSet$result(cacheresult);
            } else {
                realmObjectCopy.realmSet$result(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.ResultColumnInfo) realm.getSchema().getColumnInfo(Result.class), resultObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its row index, or returns the existing index when
     * object is already managed in a realm with this path. The new index is cached before links
     * are followed, so cyclic references resolve to it. Each non-null link reuses a cached row
     * index or recursively inserts its target; null links are not written, so the new row keeps an
     * empty link.
     */
    public static long insert(Realm realm, Earnings61 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Earnings61.class);
        long tableNativePtr = table.getNativePtr();
        Earnings61ColumnInfo columnInfo = (Earnings61ColumnInfo) realm.getSchema().getColumnInfo(Earnings61.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface) object;
        Commissions commissionsObj = objProxy.realmGet$commissions();
        if (commissionsObj != null) {
            Long cachecommissions = cache.get(commissionsObj);
            if (cachecommissions == null) {
                cachecommissions = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insert(realm, commissionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commissionsIndex, rowIndex, cachecommissions, false);
        }
        Result resultObj = objProxy.realmGet$result();
        if (resultObj != null) {
            Long cacheresult = cache.get(resultObj);
            if (cacheresult == null) {
                cacheresult = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insert(realm, resultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resultIndex, rowIndex, cacheresult, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so duplicates in the
     * iterator produce one row, and managed objects from a realm with this path only record their
     * existing index. The rest are inserted as in the single form, using table.setLink instead of
     * the native pointer.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Earnings61.class);
        table.getNativePtr();
        Earnings61ColumnInfo columnInfo = (Earnings61ColumnInfo) realm.getSchema().getColumnInfo(Earnings61.class);
        Earnings61 object = null;
        while (objects.hasNext()) {
            object = (Earnings61) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface) object;
            Commissions commissionsObj = objProxy.realmGet$commissions();
            if (commissionsObj != null) {
                Long cachecommissions = cache.get(commissionsObj);
                if (cachecommissions == null) {
                    cachecommissions = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insert(realm, commissionsObj, cache);
                }
                table.setLink(columnInfo.commissionsIndex, rowIndex, cachecommissions, false);
            }
            Result resultObj = objProxy.realmGet$result();
            if (resultObj != null) {
                Long cacheresult = cache.get(resultObj);
                if (cacheresult == null) {
                    cacheresult = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insert(realm, resultObj, cache);
                }
                table.setLink(columnInfo.resultIndex, rowIndex, cacheresult, false);
            }
        }
    }

    /**
     * Like insert, except that nested objects go through insertOrUpdate and a null link is
     * explicitly nullified. Each unmanaged object still gets a fresh row from createRow; nothing
     * here looks up an existing row.
     */
    public static long insertOrUpdate(Realm realm, Earnings61 object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Earnings61.class);
        long tableNativePtr = table.getNativePtr();
        Earnings61ColumnInfo columnInfo = (Earnings61ColumnInfo) realm.getSchema().getColumnInfo(Earnings61.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface) object;
        Commissions commissionsObj = objProxy.realmGet$commissions();
        if (commissionsObj != null) {
            Long cachecommissions = cache.get(commissionsObj);
            if (cachecommissions == null) {
                cachecommissions = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insertOrUpdate(realm, commissionsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.commissionsIndex, rowIndex, cachecommissions, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.commissionsIndex, rowIndex);
        }
        Result resultObj = objProxy.realmGet$result();
        if (resultObj != null) {
            Long cacheresult = cache.get(resultObj);
            if (cacheresult == null) {
                cacheresult = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insertOrUpdate(realm, resultObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.resultIndex, rowIndex, cacheresult, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.resultIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skipping and same-path handling as the
     * batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Earnings61.class);
        long tableNativePtr = table.getNativePtr();
        Earnings61ColumnInfo columnInfo = (Earnings61ColumnInfo) realm.getSchema().getColumnInfo(Earnings61.class);
        Earnings61 object = null;
        while (objects.hasNext()) {
            object = (Earnings61) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
                if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null && cachedRealmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, cachedRealmObject.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface) object;
            Commissions commissionsObj = objProxy.realmGet$commissions();
            if (commissionsObj != null) {
                Long cachecommissions = cache.get(commissionsObj);
                if (cachecommissions == null) {
                    cachecommissions = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.insertOrUpdate(realm, commissionsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.commissionsIndex, rowIndex, cachecommissions, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.commissionsIndex, rowIndex);
            }
            Result resultObj = objProxy.realmGet$result();
            if (resultObj != null) {
                Long cacheresult = cache.get(resultObj);
                if (cacheresult == null) {
                    cacheresult = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insertOrUpdate(realm, resultObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.resultIndex, rowIndex, cacheresult, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.resultIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth. It returns null
     * for null input or past the depth limit, so links beyond the limit come back null. The cache
     * records the shallowest depth at which each object was copied. Example with maxDepth 2: an
     * object first copied at depth 2 has its links cut off (nextDepth 3), and if it is met again
     * at depth 1, the same instance is reused, its minDepth drops to 1, and its links are copied
     * again now that depth 2 is allowed.
     */
    public static Earnings61 createDetachedCopy(Earnings61 realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        // Unmanaged objects can be found again by identity (rather than field equality) so we don't
        // need to check for equality here as well.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Earnings61 unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so its links already reach at
                // least as deep.
                return (Earnings61)cachedObject.object;
            } else {
                unmanagedObject = (Earnings61) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // Object wasn't in the cache. Create the right proxy and put it in the cache.
            unmanagedObject = new Earnings61();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        final com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface) unmanagedObject;
        final com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxyInterface) realmObject;
        final int nextDepth = currentDepth + 1;

        // Deep copy of commissions
        unmanagedCopy.realmSet$commissions(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy.createDetachedCopy(realmSource.realmGet$commissions(), nextDepth, maxDepth, cache));

        // Deep copy of result
        unmanagedCopy.realmSet$result(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createDetachedCopy(realmSource.realmGet$result(), nextDepth, maxDepth, cache));

        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and row index, so the hash depends only on which row the
     * proxy points at, matching equals. The 64-bit index is folded to an int with rowIndex ^
     * (rowIndex >>> 32); for index 5 that gives 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same realm path, table
     * name and row index; field values are not compared. A null path or table name equals only
     * another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy aEarnings61 = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_Earnings61RealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aEarnings61.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aEarnings61.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aEarnings61.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Must match the class name used by the schema builder and by Earnings61ColumnInfo's schema
     * lookup.
     */
    public static String getSimpleClassName() {
        return "Earnings61";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Earnings61";
    }

    /**
     * Column keys for the two link columns of Earnings61, looked up by name in the schema. A new
     * field must be added both in the constructor and in copy(ColumnInfo, ColumnInfo), or copies
     * of this info will lose it.
     */
    static final class Earnings61ColumnInfo extends ColumnInfo {
        long commissionsIndex;
        long resultIndex;
        long maxColumnIndexValue;

        Earnings61ColumnInfo(OsSchemaInfo schemaInfo) {
            // 2 matches the number of columns registered below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Earnings61");
            // Records the mapping from field name to column and returns the key the accessors use.
            this.commissionsIndex = addColumnDetails("commissions", "commissions", objectSchemaInfo);
            this.resultIndex = addColumnDetails("result", "result", objectSchemaInfo);
            // Passed to OsObjectBuilder in copy when it creates new rows.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean); copies all three values from src.
         */
        Earnings61ColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new Earnings61ColumnInfo(this, mutable);
        }

        /**
         * Copies every key from src to dst; both must be Earnings61ColumnInfo, or the casts throw
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final Earnings61ColumnInfo src = (Earnings61ColumnInfo) rawSrc;
            final Earnings61ColumnInfo dst = (Earnings61ColumnInfo) rawDst;
            dst.commissionsIndex = src.commissionsIndex;
            dst.resultIndex = src.resultIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
