/*
 * Binds a Commissions object to a Realm row whose only persisted field is a list of links to
 * CommissionResponse rows. Each instance takes its Realm, row, column indices and default-value
 * rules from the per-thread object context, then reads and writes the list through the native
 * OsList. The static methods move data in from a JSONObject, a JsonReader, an unmanaged object or
 * an iterator, handing each list element to the CommissionResponse proxy and sharing one identity
 * cache so an object met twice maps to one row. createDetachedCopy moves data out to unmanaged
 * objects down to a depth limit, and equality rests on Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy extends com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface {

    /**
     * Caches where the commissionResponse list lives in the table, plus the table's highest column
     * index, so accessors and copies need no name lookups.
     */
    static final class CommissionsColumnInfo extends ColumnInfo {
        long commissionResponseIndex;
        long maxColumnIndexValue;

        CommissionsColumnInfo(OsSchemaInfo schemaInfo) {
            // One column is tracked; its index is looked up by name in the Commissions schema, and
            // the max column index later sizes the OsObjectBuilder in copy.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Commissions");
            this.commissionResponseIndex = addColumnDetails("commissionResponse", "commissionResponse", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Duplicates another instance with the given mutability; copy(src, this) moves both
         * indices, so any field added to this class must also be added to copy.
         */
        CommissionsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CommissionsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CommissionsColumnInfo src = (CommissionsColumnInfo) rawSrc;
            final CommissionsColumnInfo dst = (CommissionsColumnInfo) rawDst;
            dst.commissionResponseIndex = src.commissionResponseIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both this and proxyState are filled by realm$injectObjectContext from the per-thread
     * context; every accessor dereferences them without a null check.
     */
    private CommissionsColumnInfo columnInfo;
    private ProxyState<com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions> proxyState;
    /**
     * Lazily built wrapper around the native list, reused by later reads so callers see one
     * RealmList instance per proxy.
     */
    private RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> commissionResponseRealmList;

    /**
     * Relies on proxyState already being set from the per-thread context that newProxyInstance
     * prepares. Marking construction finished ends the phase in which realmSet$ calls obey the
     * default-value and exclusion rules.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CommissionsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> realmGet$commissionResponse() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (commissionResponseRealmList != null) {
            return commissionResponseRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commissionResponseIndex);
            commissionResponseRealmList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse>(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class, osList, proxyState.getRealm$realm());
            return commissionResponseRealmList;
        }
    }

    public void realmSet$commissionResponse(RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> value) {
        // While the object is still being built, a value is applied only if default values are
        // accepted and the field is not excluded. Otherwise the call is ignored, which keeps a
        // JSON-supplied value from being overwritten by a default.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("commissionResponse")) {
                return;
            }
            // An unmanaged list is rebuilt so its elements are managed: nulls and already-managed
            // items pass through, and others are copied into this Realm with copyToRealm. Outside
            // construction no such conversion happens, so elements must already be managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> original = value;
                value = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse>();
                for (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.commissionResponseIndex);
        // For lists of equal lengths, set each element directly
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse linkedObject = value.get(i);
                // Each element must pass checkValidObject before the cast to RealmObjectProxy,
                // whose row index is what the native list stores.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class name with room for one persisted property and no computed ones; this
        // must match the single column CommissionsColumnInfo reads.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Commissions", 1, 0);
        // A LIST link property, so the column holds row references into the CommissionResponse
        // table rather than embedded values.
        builder.addPersistedLinkProperty("commissionResponse", RealmFieldType.LIST, "CommissionResponse");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column indices from the given schema, which must describe the Commissions class.
     */
    public static CommissionsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CommissionsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Commissions";
    }

    /**
     * Exposes the internal table name as a compile-time constant, the same string used for the
     * schema and by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Commissions";
    }

    @SuppressWarnings("cast")
    public static com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the key is present the field is excluded from defaults, so createObjectInternal
        // leaves it for the JSON value.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("commissionResponse")) {
            excludeFields.add("commissionResponse");
        }
        // The true argument accepts default values, subject to the exclusions just built.
        com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions obj = realm.createObjectInternal(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class, true, excludeFields);

        final com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface) obj;
        if (json.has("commissionResponse")) {
            if (json.isNull("commissionResponse")) {
                objProxy.realmSet$commissionResponse(null);
            } else {
                // Cleared first so the appended items form the whole list rather than following a
                // default.
                objProxy.realmGet$commissionResponse().clear();
                JSONArray array = json.getJSONArray("commissionResponse");
                for (int i = 0; i < array.length(); i++) {
                    com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse item = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$commissionResponse().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions obj = new com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions();
        final com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("commissionResponse")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$commissionResponse(null);
                } else {
                    // A fresh list is installed before the array is read, so elements accumulate
                    // in it through the getter.
                    objProxy.realmSet$commissionResponse(new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse item = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$commissionResponse().add(item);
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the per-thread context that the constructor draws on, with default values turned off
     * and no exclusions. It clears the context right after, so a later construction cannot pick up
     * this row.
     */
    private static com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for proxies created here
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class), false, Collections.<String> emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already managed by a Realm at the same path, and
     * rejects a managed object from another thread's Realm. Otherwise an earlier copy from the
     * cache is reused, and only an unseen object reaches copy.
     */
    public static com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions copyOrUpdate(Realm realm, CommissionsColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates an empty row, wraps it in a proxy and caches it before following links. A list that
     * leads back to newObject therefore resolves to this copy instead of recursing without end.
     * The update flag is only passed on to the CommissionResponse copies.
     */
    public static com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions copy(Realm realm, CommissionsColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface newObjectProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface) newObject;

        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.createNewObject();
        com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> commissionResponseList = newObjectProxy.realmGet$commissionResponse();
        if (commissionResponseList != null) {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> commissionResponseRealmList = realmObjectCopy.realmGet$commissionResponse();
            // Cleared before filling, so the copy holds exactly the source's elements in source
            // order.
            commissionResponseRealmList.clear();
            for (int i = 0; i < commissionResponseList.size(); i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse commissionResponseItem = commissionResponseList.get(i);
                com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse cachecommissionResponse = (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse) cache.get(commissionResponseItem);
                if (cachecommissionResponse != null) {
                    commissionResponseRealmList.add(cachecommissionResponse);
                } else {
                    // Uncached elements go through CommissionResponse's copyOrUpdate with that
                    // class's own column info from the schema.
                    commissionResponseRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.CommissionResponseColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse.class), commissionResponseItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Adds the object as a new row and returns its row index; an object already managed at this
     * Realm path returns its existing index and nothing is written. The new index is cached before
     * the list is walked, so elements that refer back reuse it. Each element either reuses a
     * cached index or is inserted recursively, and a null list leaves the list untouched.
     */
    public static long insert(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        table.getNativePtr();
        CommissionsColumnInfo columnInfo = (CommissionsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> commissionResponseList = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface) object).realmGet$commissionResponse();
        if (commissionResponseList != null) {
            // The list is bound to the new row's column directly, without building a proxy object.
            OsList commissionResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commissionResponseIndex);
            for (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse commissionResponseItem : commissionResponseList) {
                Long cacheItemIndexcommissionResponse = cache.get(commissionResponseItem);
                if (cacheItemIndexcommissionResponse == null) {
                    cacheItemIndexcommissionResponse = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insert(realm, commissionResponseItem, cache);
                }
                commissionResponseOsList.addRow(cacheItemIndexcommissionResponse);
            }
        }
        return rowIndex;
    }

    /**
     * Works like the single-object insert for each element, except that objects already in the
     * cache are skipped, so duplicates in the iterator produce one row. Managed objects of this
     * Realm only record their existing index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        table.getNativePtr();
        CommissionsColumnInfo columnInfo = (CommissionsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions object = null;
        while (objects.hasNext()) {
            object = (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> commissionResponseList = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface) object).realmGet$commissionResponse();
                if (commissionResponseList != null) {
                    OsList commissionResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commissionResponseIndex);
                    for (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse commissionResponseItem : commissionResponseList) {
                        Long cacheItemIndexcommissionResponse = cache.get(commissionResponseItem);
                        if (cacheItemIndexcommissionResponse == null) {
                            cacheItemIndexcommissionResponse = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insert(realm, commissionResponseItem, cache);
                        }
                        commissionResponseOsList.addRow(cacheItemIndexcommissionResponse);
                    }
                }
            }
        }
    }

    /**
     * Each object not already managed here gets a newly created row; no existing row is looked up.
     * The fresh row's list is empty, so the equal-length branch runs only for an empty source
     * list. For example, a two-item source list finds size 0, empties the list and appends both
     * rows, each from CommissionResponse's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        table.getNativePtr();
        CommissionsColumnInfo columnInfo = (CommissionsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        OsList commissionResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commissionResponseIndex);
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> commissionResponseList = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface) object).realmGet$commissionResponse();
        if (commissionResponseList != null && commissionResponseList.size() == commissionResponseOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = commissionResponseList.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse commissionResponseItem = commissionResponseList.get(i);
                Long cacheItemIndexcommissionResponse = cache.get(commissionResponseItem);
                if (cacheItemIndexcommissionResponse == null) {
                    cacheItemIndexcommissionResponse = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insertOrUpdate(realm, commissionResponseItem, cache);
                }
                commissionResponseOsList.setRow(i, cacheItemIndexcommissionResponse);
            }
        } else {
            // Also reached for a null source list, which leaves the new row's list empty.
            commissionResponseOsList.removeAll();
            if (commissionResponseList != null) {
                for (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse commissionResponseItem : commissionResponseList) {
                    Long cacheItemIndexcommissionResponse = cache.get(commissionResponseItem);
                    if (cacheItemIndexcommissionResponse == null) {
                        cacheItemIndexcommissionResponse = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insertOrUpdate(realm, commissionResponseItem, cache);
                    }
                    commissionResponseOsList.addRow(cacheItemIndexcommissionResponse);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: cached objects are skipped, and managed ones of this Realm
     * record their index. Each remaining object gets a new row, filled as in the single-object
     * version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        table.getNativePtr();
        CommissionsColumnInfo columnInfo = (CommissionsColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions.class);
        com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions object = null;
        while (objects.hasNext()) {
            object = (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                OsList commissionResponseOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.commissionResponseIndex);
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> commissionResponseList = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface) object).realmGet$commissionResponse();
                if (commissionResponseList != null && commissionResponseList.size() == commissionResponseOsList.size()) {
                    // For lists of equal lengths, set each element directly
                    int objectsSize = commissionResponseList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse commissionResponseItem = commissionResponseList.get(i);
                        Long cacheItemIndexcommissionResponse = cache.get(commissionResponseItem);
                        if (cacheItemIndexcommissionResponse == null) {
                            cacheItemIndexcommissionResponse = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insertOrUpdate(realm, commissionResponseItem, cache);
                        }
                        commissionResponseOsList.setRow(i, cacheItemIndexcommissionResponse);
                    }
                } else {
                    commissionResponseOsList.removeAll();
                    if (commissionResponseList != null) {
                        for (com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse commissionResponseItem : commissionResponseList) {
                            Long cacheItemIndexcommissionResponse = cache.get(commissionResponseItem);
                            if (cacheItemIndexcommissionResponse == null) {
                                cacheItemIndexcommissionResponse = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.insertOrUpdate(realm, commissionResponseItem, cache);
                            }
                            commissionResponseOsList.addRow(cacheItemIndexcommissionResponse);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy, returning null for a null object or one past maxDepth. The cache
     * maps each managed object to its copy and the shallowest depth it was copied at. A revisit at
     * that depth or deeper reuses the copy, while a shallower revisit refills the same copy so
     * more levels get filled.
     */
    public static com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions createDetachedCopy(com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions)cachedObject.object;
            }
            unmanagedObject = (com.renlenor.mybuilder.features.downline_reporting.models.earnings.Commissions) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxyInterface) realmObject;
        // At the depth limit the list is set to null rather than emptied. Example: with maxDepth
        // 1, the root at depth 0 gets its list, and each CommissionResponse is requested at depth
        // 1, the limit.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$commissionResponse(null);
        } else {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> managedcommissionResponseList = realmSource.realmGet$commissionResponse();
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse> unmanagedcommissionResponseList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse>();
            // The list is installed on the copy before its elements are made, so a cycle that
            // comes back to this object finds the copy already holding this list.
            unmanagedCopy.realmSet$commissionResponse(unmanagedcommissionResponseList);
            int nextDepth = currentDepth + 1;
            int size = managedcommissionResponseList.size();
            for (int i = 0; i < size; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse item = com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy.createDetachedCopy(managedcommissionResponseList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommissionResponseList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies hash alike. The row
        // index is folded to an int by XOR of its upper and lower halves; for example, index 5
        // contributes 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy aCommissions = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCommissions.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCommissions.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aCommissions.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
