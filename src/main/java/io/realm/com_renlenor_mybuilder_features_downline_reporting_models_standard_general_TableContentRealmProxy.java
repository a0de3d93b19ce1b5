/*
 * Backs the TableContent model with a Realm table row. The row holds an integer primary key uId
 * and two link lists, headers and rows. Getters and setters read and write that row through
 * ProxyState, using the column keys held in TableContentColumnInfo. Static helpers move data into
 * the table from a JSONObject, a streaming JsonReader, an unmanaged object graph (copyOrUpdate
 * chooses copy or update) or a batch of objects (insert, insertOrUpdate), and createDetachedCopy
 * moves data out into unmanaged objects. Each helper passes nested Header and Row items to their
 * own proxy classes and shares an identity cache with them, so an object reached twice maps to one
 * row or copy and cycles end. A proxy takes its realm, row and column info from the thread-local
 * BaseRealm.objectContext, which must be set before the constructor runs and cleared afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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

@SuppressWarnings("all")
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy extends TableContent
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface {

    /**
     * Holds the column keys for uId, headers and rows, plus the schema's highest column index,
     * which copy and update pass to OsObjectBuilder. Instances are resolved once from the schema
     * and then copied, rather than looked up on each access.
     */
    static final class TableContentColumnInfo extends ColumnInfo {
        long uIdIndex;
        long headersIndex;
        long rowsIndex;
        long maxColumnIndexValue;

        TableContentColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 3 matches the three addColumnDetails calls below, one for each
            // persisted property.
            super(3);
            // The lookup uses the internal class name "TableContent", the same string used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper; if these
            // differ, the lookup finds no schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TableContent");
            this.uIdIndex = addColumnDetails("uId", "uId", objectSchemaInfo);
            this.headersIndex = addColumnDetails("headers", "headers", objectSchemaInfo);
            this.rowsIndex = addColumnDetails("rows", "rows", objectSchemaInfo);
            // Stored so that OsObjectBuilder can address any column of this table by its index.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The mutable flag goes to the base class, and the
         * four index fields are then taken from src.
         */
        TableContentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Fills this instance's index fields from src through the two-argument copy below,
            // which casts src; src must therefore be a TableContentColumnInfo.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TableContentColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if a ColumnInfo of another model is passed, so
            // copies only work between instances of this class.
            final TableContentColumnInfo src = (TableContentColumnInfo) rawSrc;
            final TableContentColumnInfo dst = (TableContentColumnInfo) rawDst;
            dst.uIdIndex = src.uIdIndex;
            dst.headersIndex = src.headersIndex;
            dst.rowsIndex = src.rowsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, because the schema for this model never changes at run
     * time. getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor below reads its column keys from here.
     */
    private TableContentColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it links this proxy to its realm and
     * its native row.
     */
    private ProxyState<TableContent> proxyState;
    /**
     * Lazy cache for realmGet$headers, so repeated reads return one RealmList wrapper instead of
     * making a new one over the native list each time.
     */
    private RealmList<Header> headersRealmList;
    private RealmList<Row> rowsRealmList;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from a prepared object context; if not, this line throws NullPointerException. The lookups
     * in this class set that context just before construction.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes the injection run only once, so a later call cannot rebind this proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that the caller filled with objectContext.set just before
        // constructing this proxy; the callers in this class clear it again right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TableContentColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<TableContent>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names are consulted only by the list
        // setters, and only while the proxy is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$uId() {
        // Checks that the owning realm is still usable before the native row is touched; every
        // accessor here does the same first.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored primary key from the uId column, whose key was resolved into
        // columnInfo.
        return (long) proxyState.getRow$realm().getLong(columnInfo.uIdIndex);
    }

    public void realmSet$uId(long value) {
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // only a write made during construction reaches this early return and is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used for inserting runtime data-model to the Realm.
            return;
        }

        // This is the proxy for a model with a @PrimaryKey field, and a user is trying to change that
        // field which is not allowed.

        proxyState.getRealm$realm().checkIfValid();

        // Reached on every call after construction, even when the new value equals the stored one.
        // The validity check runs first, so a call on an unusable realm fails that check before
        // reaching this exception.
        throw new RealmException("Primary key field 'uId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public RealmList<Header> realmGet$headers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (headersRealmList != null) {
            return headersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.headersIndex);
            headersRealmList = new RealmList<Header>(Header.class, osList, proxyState.getRealm$realm());
            return headersRealmList;
        }
    }

    /**
     * While under construction the value is written only if defaults are accepted and "headers" is
     * not excluded. An unmanaged list is first rebuilt, with each unmanaged Header copied into the
     * realm. After construction the value goes straight to the native list: equal sizes overwrite
     * by position, any other size clears the list and appends. Examples: stored 3, given 3 gives
     * three setRow calls; stored 3, given 5 gives removeAll then five addRow calls; given null
     * clears the list and stops.
     */
    public void realmSet$headers(RealmList<Header> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if( proxyState.getExcludeFields$realm().contains("headers")) {
                return;
            }
            // Only an unmanaged list needs this step, since its items may not yet have rows that
            // the native list can link to.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Header> original = value;
                value = new RealmList<Header>();
                for (Header item : original) {
                    // Null items and already-managed items are kept as they are; only unmanaged
                    // items are copied in, so each kept element refers to a row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Runs for both paths, construction and later assignment, before the native list for the
        // headers column is read.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.headersIndex);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Header linkedObject = value.get(i);
                // Each element is validated before its row index is taken; the cast to
                // RealmObjectProxy on the next line relies on the element being a managed proxy.
                proxyState.checkValidObject(linkedObject);
                // Stores a link to the element's row at position i, replacing whatever link was
                // there, without changing the list length.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Used for a null value or a size mismatch: the list is emptied first, so the result
            // holds exactly the given elements in order.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Header linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public RealmList<Row> realmGet$rows() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (rowsRealmList != null) {
            return rowsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.rowsIndex);
            rowsRealmList = new RealmList<Row>(Row.class, osList, proxyState.getRealm$realm());
            return rowsRealmList;
        }
    }

    /**
     * Same rules as realmSet$headers, applied to the rows column and the "rows" exclude entry.
     * Examples: stored 2, given 2 overwrites both positions; given 0 clears the list; given null
     * clears it and returns.
     */
    public void realmSet$rows(RealmList<Row> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if( proxyState.getExcludeFields$realm().contains("rows")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Row> original = value;
                value = new RealmList<Row>();
                for (Row item : original) {
                    // Null and managed Row items are kept as they are; unmanaged ones are copied
                    // into the realm so that they get rows to link to.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.rowsIndex);
        // Equal length takes the in-place path; for example, stored 4 and given 4 gives setRow for
        // positions 0 through 3.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Row linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // A null value ends here with an empty list, not an unset column.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Row linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: three persisted properties and no computed ones.
     * Realm compares this description with the stored schema.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TableContent", 3, 0);
        // uId is an integer column marked as primary key, indexed and required. This is why a null
        // uId in the JSON stream is rejected.
        builder.addPersistedProperty("uId", RealmFieldType.INTEGER, true, true, true);
        // Both list columns link by class name, to the "Header" and "Row" tables, so those names
        // must match the linked models' internal names.
        builder.addPersistedLinkProperty("headers", RealmFieldType.LIST, "Header");
        builder.addPersistedLinkProperty("rows", RealmFieldType.LIST, "Row");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema; the caller keeps the result for later
     * accessors.
     */
    public static TableContentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TableContentColumnInfo(schemaInfo);
    }

    /**
     * With update set, an existing row whose uId matches the JSON is reused; otherwise a new
     * object is created with that uId. A JSON object without a "uId" key throws
     * IllegalArgumentException. A list key set to null clears that list. A list given as an array
     * replaces the list's contents with items made by the Header or Row proxy, using the same
     * update flag. List keys that are absent leave the lists untouched.
     */
    public static TableContent createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 covers the only fields that can be excluded, headers and rows.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TableContent.class);
            long pkColumnIndex = ((TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class)).uIdIndex;
            long rowIndex = Table.NO_MATCH;
            // If uId is missing or null, rowIndex stays NO_MATCH, so the lookup is skipped and a
            // new object is created below.
            if (!json.isNull("uId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("uId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with defaults ignored (false) and nothing excluded, so
                    // construction writes no default list values into the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TableContent.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy();
                } finally {
                    // Clearing in finally keeps this row out of the thread's context even if
                    // construction throws, so later proxies are not bound to it.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // List fields present in the JSON are excluded from construction defaults, since they
            // are filled from the JSON just below anyway.
            if (json.has("headers")) {
                excludeFields.add("headers");
            }
            if (json.has("rows")) {
                excludeFields.add("rows");
            }
            if (json.has("uId")) {
                if (json.isNull("uId")) {
                    // An explicit JSON null for uId is passed on as a null primary key. The
                    // createObjectInternal call with the key present is the only way a new object
                    // is made here.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy) realm.createObjectInternal(TableContent.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy) realm.createObjectInternal(TableContent.class, json.getLong("uId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
            }
        }
        // The same object is used through its accessor interface, so the list getters and setters
        // below act on the managed row.
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) obj;
        if (json.has("headers")) {
            if (json.isNull("headers")) {
                // The setter with null clears the stored headers list.
                objProxy.realmSet$headers(null);
            } else {
                // Clearing before the loop makes the JSON array replace the list instead of adding
                // to it; for example, 2 stored headers and a 1-element array leave 1 header.
                objProxy.realmGet$headers().clear();
                JSONArray array = json.getJSONArray("headers");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each array element becomes a managed Header, created or updated under the
                    // same update flag, and is appended in array order.
                    Header headersItem = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$headers().add(headersItem);
                }
            }
        }
        if (json.has("rows")) {
            if (json.isNull("rows")) {
                // Clears the stored rows list, as the null branch for headers does.
                objProxy.realmSet$rows(null);
            } else {
                objProxy.realmGet$rows().clear();
                JSONArray array = json.getJSONArray("rows");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // Each element goes through the Row proxy with the same update flag, so nested
                    // rows follow the same create-or-update rule as this object.
                    Row rowsItem = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$rows().add(rowsItem);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static TableContent createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds an unmanaged TableContent from the stream and copies it into the realm only once
        // the whole JSON object has been read.
        final TableContent obj = new TableContent();
        // The plain model is used through its accessor interface, so these setters change its own
        // fields rather than a native row.
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uId")) {
                // A null uId is consumed before throwing, which leaves the reader positioned after
                // the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uId' to null.");
                } else {
                    objProxy.realmSet$uId((long) reader.nextLong());
                }
                // Tracks only that uId appeared. Its absence is reported after endObject, so the
                // whole object is read even when uId is missing.
                jsonHasPrimaryKey = true;
            } else if (name.equals("headers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null list sets the field to null; copyToRealm below then receives a null
                    // list for that field.
                    objProxy.realmSet$headers(null);
                } else {
                    // A fresh list is installed before the loop, so the items read from the array
                    // are appended to an empty list.
                    objProxy.realmSet$headers(new RealmList<Header>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is read by the Header proxy from the same reader,
                        // which then moves past that element.
                        Header item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$headers().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("rows")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rows(null);
                } else {
                    // As for headers, a new empty list collects the Row items read from the array.
                    objProxy.realmSet$rows(new RealmList<Row>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Row item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$rows().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON keys do not
                // fail the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
        }
        // The unmanaged object and its lists are copied into the realm, and the managed result is
        // returned.
        return realm.copyToRealm(obj);
    }

    private static com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be set before construction, because the constructor and
        // realm$injectObjectContext read it to bind the new proxy to this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TableContent.class), false, Collections.<String>emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy();
        // Cleared right after construction so later proxies made on this thread do not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * A managed proxy of the same realm file is returned as is; one from another thread throws.
     * Within one operation, an object already in the cache returns its copy. With update set, a
     * row whose uId matches is updated from the object; otherwise a new row is copied. Example:
     * update true, uId 7 stored, gives update on that row; uId 8 not stored gives copy, which
     * creates a new row.
     */
    public static TableContent copyOrUpdate(Realm realm, TableContentColumnInfo columnInfo, TableContent object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Realm objects are confined to their thread; copying one into a realm on another
            // thread is refused.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A managed object from a different file on the same thread falls through and is
            // copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // The cache maps source objects to proxies made earlier in this operation, which ends
        // cycles in the object graph.
        if (cachedRealmObject != null) {
            return (TableContent) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(TableContent.class);
            long pkColumnIndex = columnInfo.uIdIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId());
            if (rowIndex == Table.NO_MATCH) {
                // No stored row has this uId, so the update path is dropped and the object is
                // copied instead.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy();
                    // The object is cached before update runs, so nested links back to this object
                    // resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update needs the existing proxy; copy builds a new row and still passes the update flag
        // down to nested items.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the primary key through OsObjectBuilder to create the row, wraps it in a proxy and
     * caches the source object before filling the lists. Each list item is reused from the cache
     * or copied or updated through its own proxy. A null source list leaves the new row's list
     * untouched.
     */
    public static TableContent copy(Realm realm, TableContentColumnInfo columnInfo, TableContent newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TableContent) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface unmanagedSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) newObject;

        Table table = realm.getTable(TableContent.class);
        // The builder sends to the new row only the columns added to it, keyed by the indexes in
        // columnInfo.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.uIdIndex, unmanagedSource.realmGet$uId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        io.realm.internal.Row row = builder.createNewObject();
        // newProxyInstance binds the proxy to the just-created row with defaults ignored.
        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Header> headersList = unmanagedSource.realmGet$headers();
        if (headersList != null) {
            RealmList<Header> headersManagedCopy = realmObjectCopy.realmGet$headers();
            // The managed list is cleared so that it ends up holding exactly the source items, in
            // source order.
            headersManagedCopy.clear();
            for (int i = 0; i < headersList.size(); i++) {
                Header headersItem = headersList.get(i);
                // An item copied earlier in this operation maps straight to its managed copy, so
                // shared items are copied once.
                Header cacheheaders = (Header) cache.get(headersItem);
                if (cacheheaders != null) {
                    headersManagedCopy.add(cacheheaders);
                } else {
                    headersManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.HeaderColumnInfo) realm.getSchema().getColumnInfo(Header.class), headersItem, update, cache, flags));
                }
            }
        }

        RealmList<Row> rowsList = unmanagedSource.realmGet$rows();
        if (rowsList != null) {
            // Uses the same cache-or-copy rule as headers, now for the rows column.
            RealmList<Row> rowsManagedCopy = realmObjectCopy.realmGet$rows();
            rowsManagedCopy.clear();
            for (int i = 0; i < rowsList.size(); i++) {
                Row rowsItem = rowsList.get(i);
                Row cacherows = (Row) cache.get(rowsItem);
                if (cacherows != null) {
                    rowsManagedCopy.add(cacherows);
                } else {
                    rowsManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.RowColumnInfo) realm.getSchema().getColumnInfo(Row.class), rowsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row and returns its row index. A managed object of the same realm
     * file returns its current index with no write. An existing row with the same uId throws. Each
     * non-null list gets the row index of every item, inserting items not yet in the cache first.
     */
    public static long insert(Realm realm, TableContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // The existing row index stands for the object, so nothing is written.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TableContent.class);
        long tableNativePtr = table.getNativePtr();
        TableContentColumnInfo columnInfo = (TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its primary key already set; every other column starts empty.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId());
        } else {
            // Throws for a uId already stored; for example, inserting two distinct objects with
            // uId 5 makes the second call throw here.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its lists are walked, so a child that links back to it
        // receives this row index instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<Header> headersList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$headers();
        if (headersList != null) {
            // Wraps the headers list of the new row; items are appended, in source order, to this
            // freshly created list.
            OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.headersIndex);
            for (Header headersItem : headersList) {
                // A cache hit reuses a row index written earlier in this operation, so a Header
                // shared by several parents is inserted only once.
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    cacheItemIndexheaders = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insert(realm, headersItem, cache);
                }
                headersOsList.addRow(cacheItemIndexheaders);
            }
        }

        RealmList<Row> rowsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$rows();
        if (rowsList != null) {
            // Same append rule as headers, now for the rows column of the new row.
            OsList rowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rowsIndex);
            for (Row rowsItem : rowsList) {
                Long cacheItemIndexrows = cache.get(rowsItem);
                if (cacheItemIndexrows == null) {
                    cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insert(realm, rowsItem, cache);
                }
                rowsOsList.addRow(cacheItemIndexrows);
            }
        }

        return rowIndex;
    }

    /**
     * Inserts each object with the rules of the single-object insert. The table, the native
     * pointer and the column info are fetched once before the loop. Objects already in the cache,
     * from earlier in this batch or reached as children, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TableContent.class);
        long tableNativePtr = table.getNativePtr();
        TableContentColumnInfo columnInfo = (TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        TableContent object = null;
        while (objects.hasNext()) {
            object = (TableContent) objects.next();
            // Skips an object already handled in this batch, so passing it twice does not trigger
            // the duplicate-key error.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file only records its existing row index for
                    // later links.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId());
                } else {
                    // A different object with a uId already stored, including one inserted earlier
                    // in this same batch, throws here and stops the batch.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // The object is cached before its lists are walked, so children that link back to
                // it find its row index.
                cache.put(object, rowIndex);
                RealmList<Header> headersList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$headers();
                if (headersList != null) {
                    OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.headersIndex);
                    for (Header headersItem : headersList) {
                        Long cacheItemIndexheaders = cache.get(headersItem);
                        if (cacheItemIndexheaders == null) {
                            cacheItemIndexheaders = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insert(realm, headersItem, cache);
                        }
                        headersOsList.addRow(cacheItemIndexheaders);
                    }
                }

                RealmList<Row> rowsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$rows();
                if (rowsList != null) {
                    OsList rowsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rowsIndex);
                    for (Row rowsItem : rowsList) {
                        Long cacheItemIndexrows = cache.get(rowsItem);
                        if (cacheItemIndexrows == null) {
                            cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insert(realm, rowsItem, cache);
                        }
                        rowsOsList.addRow(cacheItemIndexrows);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but an existing row with the same uId is reused instead of rejected, and both
     * lists are always rewritten. For each list: equal length overwrites by position; a different
     * length or a null source clears the list and appends. Examples: stored 3 headers and given 3
     * gives three setRow calls; given 1 gives removeAll and one addRow; given null leaves the list
     * empty. Children go through insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, TableContent object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(TableContent.class);
        long tableNativePtr = table.getNativePtr();
        TableContentColumnInfo columnInfo = (TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no stored row has this uId; otherwise the existing row is
            // overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId());
        }
        // The object is cached before the lists are handled, so items that link back to it resolve
        // to this row index.
        cache.put(object, rowIndex);
        long headersOffset = columnInfo.headersIndex;
        OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), headersOffset);
        RealmList<Header> headersList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$headers();
        // Lists of equal length are overwritten in place. Clearing first could be wrong when the
        // source and target lists are backed by the same row.
        if (headersList != null && headersList.size() == headersOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objectCount = headersList.size();
            for (int i = 0; i < objectCount; i++) {
                Header headersItem = headersList.get(i);
                Long cacheItemIndexheaders = cache.get(headersItem);
                if (cacheItemIndexheaders == null) {
                    // Items not yet written in this operation are inserted or updated first, so
                    // their row indexes exist before they are linked.
                    cacheItemIndexheaders = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insertOrUpdate(realm, headersItem, cache);
                }
                headersOsList.setRow(i, cacheItemIndexheaders);
            }
        } else {
            // Runs for a null or different-length source; a null headersList leaves the stored
            // list empty.
            headersOsList.removeAll();
            if (headersList != null) {
                for (Header headersItem : headersList) {
                    Long cacheItemIndexheaders = cache.get(headersItem);
                    if (cacheItemIndexheaders == null) {
                        cacheItemIndexheaders = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insertOrUpdate(realm, headersItem, cache);
                    }
                    headersOsList.addRow(cacheItemIndexheaders);
                }
            }
        }

        long rowsOffset = columnInfo.rowsIndex;
        OsList rowsOsList = new OsList(table.getUncheckedRow(rowIndex), rowsOffset);
        RealmList<Row> rowsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$rows();
        // Same in-place rule as headers; for example, 2 stored rows and 2 given gives setRow at
        // positions 0 and 1.
        if (rowsList != null && rowsList.size() == rowsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objectCount = rowsList.size();
            for (int i = 0; i < objectCount; i++) {
                Row rowsItem = rowsList.get(i);
                Long cacheItemIndexrows = cache.get(rowsItem);
                if (cacheItemIndexrows == null) {
                    cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                }
                rowsOsList.setRow(i, cacheItemIndexrows);
            }
        } else {
            // Clears the stored rows list before appending; with a null source it stays empty.
            rowsOsList.removeAll();
            if (rowsList != null) {
                for (Row rowsItem : rowsList) {
                    Long cacheItemIndexrows = cache.get(rowsItem);
                    if (cacheItemIndexrows == null) {
                        cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                    }
                    rowsOsList.addRow(cacheItemIndexrows);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Applies insertOrUpdate's rules to each object. Objects already in the cache are skipped, and
     * objects managed in the same file only record their row index. A uId repeated across the
     * batch updates the same row rather than throwing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TableContent.class);
        long tableNativePtr = table.getNativePtr();
        TableContentColumnInfo columnInfo = (TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        TableContent object = null;
        while (objects.hasNext()) {
            object = (TableContent) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // No write is needed; the cached index lets later items in the batch link to
                    // this row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Creates a row only for a uId not yet stored; otherwise the row found above
                    // is updated.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$uId());
                }
                // Caching first lets cyclic links among objects in the batch resolve to this row
                // index.
                cache.put(object, rowIndex);
                long headersOffset = columnInfo.headersIndex;
                OsList headersOsList = new OsList(table.getUncheckedRow(rowIndex), headersOffset);
                RealmList<Header> headersList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$headers();
                // Rewrites the headers list in place when the lengths match, otherwise clears it
                // and appends, as in the single-object form.
                if (headersList != null && headersList.size() == headersOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objectCount = headersList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Header headersItem = headersList.get(i);
                        Long cacheItemIndexheaders = cache.get(headersItem);
                        if (cacheItemIndexheaders == null) {
                            cacheItemIndexheaders = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insertOrUpdate(realm, headersItem, cache);
                        }
                        headersOsList.setRow(i, cacheItemIndexheaders);
                    }
                } else {
                    headersOsList.removeAll();
                    if (headersList != null) {
                        for (Header headersItem : headersList) {
                            Long cacheItemIndexheaders = cache.get(headersItem);
                            if (cacheItemIndexheaders == null) {
                                cacheItemIndexheaders = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.insertOrUpdate(realm, headersItem, cache);
                            }
                            headersOsList.addRow(cacheItemIndexheaders);
                        }
                    }
                }

                long rowsOffset = columnInfo.rowsIndex;
                OsList rowsOsList = new OsList(table.getUncheckedRow(rowIndex), rowsOffset);
                RealmList<Row> rowsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) object).realmGet$rows();
                // Applies the same rules to rows: equal length gives setRow by position, anything
                // else gives removeAll then addRow for each item.
                if (rowsList != null && rowsList.size() == rowsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objectCount = rowsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Row rowsItem = rowsList.get(i);
                        Long cacheItemIndexrows = cache.get(rowsItem);
                        if (cacheItemIndexrows == null) {
                            cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                        }
                        rowsOsList.setRow(i, cacheItemIndexrows);
                    }
                } else {
                    rowsOsList.removeAll();
                    if (rowsList != null) {
                        for (Row rowsItem : rowsList) {
                            Long cacheItemIndexrows = cache.get(rowsItem);
                            if (cacheItemIndexrows == null) {
                                cacheItemIndexrows = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.insertOrUpdate(realm, rowsItem, cache);
                            }
                            rowsOsList.addRow(cacheItemIndexrows);
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns null for a null object or when currentDepth is past maxDepth. At maxDepth both lists
     * are set to null, not to empty lists. Below maxDepth each list is rebuilt from detached
     * copies of its items at currentDepth + 1. Example with maxDepth 1: the root is copied at
     * depth 0, its items at depth 1 with their own lists null, and their children are not copied.
     */
    public static TableContent createDetachedCopy(TableContent realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TableContent unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (TableContent)cachedObject.object;
            }
            // Seen before only at a greater depth, so its lists were cut shorter. The same object
            // is refilled from this shallower depth, and minDepth records the new depth.
            unmanagedObject = (TableContent)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new TableContent();
            // The copy is cached before any recursion, so a cycle back to this object returns this
            // copy instead of looping.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) realmObject;

        // Deep copy of uId
        unmanagedCopy.realmSet$uId(realmSource.realmGet$uId());

        // Deep copy of headers
        if (currentDepth == maxDepth) {
            // At the depth limit the list becomes null; callers can tell this apart from an empty
            // list.
            unmanagedCopy.realmSet$headers(null);
        } else {
            RealmList<Header> managedheadersList = realmSource.realmGet$headers();
            RealmList<Header> unmanagedheadersList = new RealmList<Header>();
            // The new list is set on the copy before it is filled; items are appended after the
            // recursive calls return.
            unmanagedCopy.realmSet$headers(unmanagedheadersList);
            int nextDepth = currentDepth + 1;
            int size = managedheadersList.size();
            for (int i = 0; i < size; i++) {
                // Items past the depth limit come back as null and are still added, which keeps
                // list positions aligned.
                Header item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.createDetachedCopy(managedheadersList.get(i), nextDepth, maxDepth, cache);
                unmanagedheadersList.add(item);
            }
        }

        // Deep copy of rows
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$rows(null);
        } else {
            RealmList<Row> managedrowsList = realmSource.realmGet$rows();
            RealmList<Row> unmanagedrowsList = new RealmList<Row>();
            unmanagedCopy.realmSet$rows(unmanagedrowsList);
            int nextDepth = currentDepth + 1;
            int size = managedrowsList.size();
            for (int i = 0; i < size; i++) {
                // Each Row is detached one level deeper, sharing the cache with the rest of the
                // copy.
                Row item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.createDetachedCopy(managedrowsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrowsList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Writes the source's uId and both lists to the existing row in one builder call, then returns
     * the existing proxy. Nested items are reused from the cache or copied or updated with update
     * forced to true. A null source list is written as an empty list, so the stored list is
     * cleared. Example: stored 3 headers and a source with 1 gives 1 header after the update.
     */
    static TableContent update(Realm realm, TableContentColumnInfo columnInfo, TableContent realmObject, TableContent newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxyInterface) newObject;
        Table table = realm.getTable(TableContent.class);
        // The builder is created on this table and flags; the existing row receives only the
        // columns added to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.uIdIndex, realmObjectSource.realmGet$uId());

        // Add the headers list, copying or updating each linked object
        RealmList<Header> headersList = realmObjectSource.realmGet$headers();
        if (headersList != null) {
            RealmList<Header> headersManagedCopy = new RealmList<Header>();
            for (int i = 0; i < headersList.size(); i++) {
                Header headersItem = headersList.get(i);
                Header cacheheaders = (Header) cache.get(headersItem);
                if (cacheheaders != null) {
                    headersManagedCopy.add(cacheheaders);
                } else {
                    // Nested Headers are always copied or updated with update set to true, so a
                    // Header whose key is already stored is updated rather than duplicated.
                    headersManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_HeaderRealmProxy.HeaderColumnInfo) realm.getSchema().getColumnInfo(Header.class), headersItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.headersIndex, headersManagedCopy);
        } else {
            // Writing an empty list, rather than skipping the column, clears the stored headers
            // when the source has none.
            builder.addObjectList(columnInfo.headersIndex, new RealmList<Header>());
        }

        // Add the rows list, copying or updating each linked object
        RealmList<Row> rowsList = realmObjectSource.realmGet$rows();
        if (rowsList != null) {
            RealmList<Row> rowsManagedCopy = new RealmList<Row>();
            for (int i = 0; i < rowsList.size(); i++) {
                Row rowsItem = rowsList.get(i);
                Row cacherows = (Row) cache.get(rowsItem);
                if (cacherows != null) {
                    rowsManagedCopy.add(cacherows);
                } else {
                    // Nested Rows follow the same forced-update rule as Headers.
                    rowsManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_RowRealmProxy.RowColumnInfo) realm.getSchema().getColumnInfo(Row.class), rowsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.rowsIndex, rowsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.rowsIndex, new RealmList<Row>());
        }

        // Writes all the added columns onto the stored row that has this uId.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Returns the state filled by realm$injectObjectContext; callers read the realm and row
        // from it.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines the realm path, table name and row index, the same three values that
        // equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XORing its high and low halves; for row index 5
        // this term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain TableContent never is.
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy aTableContent = (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTableContent.proxyState.getRealm$realm().getPath();
        // Paths are compared with null treated as a value, so two null paths match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTableContent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances over the same row of the same table and file are equal.
        if (proxyState.getRow$realm().getIndex() != aTableContent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        // Returns the same internal name used for the schema and the column lookup.
        return "TableContent";
    }

    public static final class ClassNameHelper {
        /**
         * Exposes the internal table name as a constant that other code can reference.
         */
        public static final String INTERNAL_CLASS_NAME = "TableContent";
    }

}
