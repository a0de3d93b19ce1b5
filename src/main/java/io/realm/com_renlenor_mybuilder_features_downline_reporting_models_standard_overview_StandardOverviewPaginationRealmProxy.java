/*
 * Maps a StandardOverviewPagination model onto a database row with a long primary key uId, a
 * nullable gridTitle string and two link lists, grid and cta. A managed instance reads and writes
 * its row through proxyState and columnInfo, which are injected from the thread-local object
 * context. The static methods build such rows from a JSONObject or streamed JSON, copy or upsert
 * unmanaged object graphs, bulk-insert through native table calls, and produce depth-limited
 * unmanaged copies. Each graph operation threads an identity cache through its recursive calls to
 * Grid and Cta, so that shared or circular references are written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination;

import io.realm.exceptions.RealmException;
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

/**
 * Proxy subclass that overrides each field accessor to work on the stored row instead of Java
 * fields. Equality and hashing are by stored row, not by field values.
 */
@SuppressWarnings("all")
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy extends StandardOverviewPagination
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, resolved by name from the live schema, so
     * accessors can address row cells without looking up names on each call.
     */
    static final class StandardOverviewPaginationColumnInfo extends ColumnInfo {
        long uIdIndex;
        long gridTitleIndex;
        long gridIndex;
        long ctaIndex;
        /**
         * Highest column index reported by the schema; copy and update pass it to OsObjectBuilder
         * to size the builder.
         */
        long maxColumnIndexValue;

        /**
         * Reserves room for the four persisted fields and resolves each index from the schema
         * entry named StandardOverviewPagination; the Java name and the internal column name are
         * the same for all four.
         */
        StandardOverviewPaginationColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardOverviewPagination");
            this.uIdIndex = addColumnDetails("uId", "uId", objectSchemaInfo);
            this.gridTitleIndex = addColumnDetails("gridTitle", "gridTitle", objectSchemaInfo);
            this.gridIndex = addColumnDetails("grid", "grid", objectSchemaInfo);
            this.ctaIndex = addColumnDetails("cta", "cta", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the superclass copies the shared column details,
         * then copy(src, this) carries over the four index fields and the max index.
         */
        StandardOverviewPaginationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardOverviewPaginationColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be StandardOverviewPaginationColumnInfo instances, because the casts
         * below throw ClassCastException for any other ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardOverviewPaginationColumnInfo src = (StandardOverviewPaginationColumnInfo) rawSrc;
            final StandardOverviewPaginationColumnInfo dst = (StandardOverviewPaginationColumnInfo) rawDst;
            dst.uIdIndex = src.uIdIndex;
            dst.gridTitleIndex = src.gridTitleIndex;
            dst.gridIndex = src.gridIndex;
            dst.ctaIndex = src.ctaIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once, when the class loads, and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs; every accessor
     * dereferences them, so a proxy without an injected context fails on first use.
     */
    private StandardOverviewPaginationColumnInfo columnInfo;
    private ProxyState<StandardOverviewPagination> proxyState;
    /**
     * Lazily created RealmList wrappers over the row's link lists, cached so repeated getter calls
     * return the same live list object.
     */
    private RealmList<Grid> gridRealmList;
    private RealmList<Cta> ctaRealmList;

    /**
     * realm$injectObjectContext must already have run when this body executes, because proxyState
     * is read here and this constructor assigns nothing. Callers therefore set
     * BaseRealm.objectContext before calling new and clear it afterwards.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded field names from the
     * current thread's object context into a new ProxyState. The null check makes a second call a
     * no-op, so the first injected context wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (StandardOverviewPaginationColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<StandardOverviewPagination>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads uId directly from the row cell; checkIfValid runs first so that a closed realm or the
     * wrong thread fails before the native read.
     */
    @SuppressWarnings("cast")
    public long realmGet$uId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.uIdIndex);
    }

    /**
     * During construction the call is dropped, because the primary key was already given when the
     * row was created. After construction it throws even when the value equals the stored one.
     */
    public void realmSet$uId(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed after they are set.
        throw new RealmException("Primary key field 'uId' cannot be changed after object was created.");
    }
    public String realmGet$gridTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gridTitleIndex);
    }

    /**
     * Writes gridTitle, with null stored as a null cell; the column was declared nullable in the
     * schema.
     */
    public void realmSet$gridTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            // During construction a field initializer's value is written only when the context
            // accepts defaults. Wrapping an existing row passes false, so the stored title is left
            // unchanged.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Uses the table-level setters with the trailing true flag instead of row setters, so
            // the write is recorded as a default value while the proxy is still being constructed.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gridTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gridTitleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gridTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.gridTitleIndex, value);
        }
    }

    /**
     * The first call wraps the row's link-list column in a RealmList and caches it. Later calls
     * return that same list, which keeps reflecting the stored links.
     */
    public RealmList<Grid> realmGet$grid() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (gridRealmList != null) {
            return gridRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.gridIndex);
            gridRealmList = new RealmList<Grid>(Grid.class, osList, proxyState.getRealm$realm());
            return gridRealmList;
        }
    }

    /**
     * Replaces the stored grid links with the given list's elements, in order; a null value leaves
     * the stored list empty.
     */
    public void realmSet$grid(RealmList<Grid> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A JSON import puts grid in the exclude set when the JSON supplies it, so a
            // field-initializer default does not overwrite the links that will be filled from
            // JSON.
            if (proxyState.getExcludeFields$realm().contains("grid")) {
                return;
            }
            // An unmanaged list given during construction is rebuilt into a new list in which each
            // unmanaged Grid is replaced by its copyToRealm result. Null entries and
            // already-managed entries are kept as they are, so the loop below can link rows.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Grid> original = value;
                value = new RealmList<Grid>();
                for (Grid item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.gridIndex);
        // Worked example: a 3-element value against a stored list of 3 takes the in-place branch
        // and does three setRow calls. Against a stored list of 5 it takes the else branch, clears
        // all 5 links and appends 3.
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == modelList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Each element must be a managed proxy, since the stored link is the row index of
                // its own row; checkValidObject runs on the element first.
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing before the null check means realmSet$grid(null) empties the stored list
            // rather than leaving it untouched.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy wrap-and-cache behaviour as realmGet$grid, for the cta link column.
     */
    public RealmList<Cta> realmGet$cta() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ctaRealmList != null) {
            return ctaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
            ctaRealmList = new RealmList<Cta>(Cta.class, osList, proxyState.getRealm$realm());
            return ctaRealmList;
        }
    }

    /**
     * Mirrors realmSet$grid for cta: defaults are honoured only while constructing and when cta is
     * not excluded, unmanaged Cta items are copied in first, equal lengths are updated in place,
     * and any other length (or null) is cleared and rebuilt.
     */
    public void realmSet$cta(RealmList<Cta> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cta")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Cta> original = value;
                value = new RealmList<Cta>();
                for (Cta item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
        int objects = (value == null) ? 0 : value.size();
        if (value != null && objects == modelList.size()) {
            // Lists of equal length are updated element by element.
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares the four persisted properties and no computed ones, in the same order the column
     * info resolves them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StandardOverviewPagination", 4, 0);
        // The three flags mark uId as primary key, indexed and required, so it can never hold
        // null.
        builder.addPersistedProperty("uId", RealmFieldType.INTEGER, true, true, true);
        // gridTitle is neither key, indexed nor required, which is why the setters and
        // insertOrUpdate can store null in it.
        builder.addPersistedProperty("gridTitle", RealmFieldType.STRING, false, false, false);
        // Both list properties link to other model classes by their internal names, Grid and Cta,
        // rather than holding values inline.
        builder.addPersistedLinkProperty("grid", RealmFieldType.LIST, "Grid");
        builder.addPersistedLinkProperty("cta", RealmFieldType.LIST, "Cta");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against a concrete schema; the result is what the accessors read
     * through columnInfo.
     */
    public static StandardOverviewPaginationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardOverviewPaginationColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StandardOverviewPagination";
    }

    /**
     * Internal class name under which the table is registered, the same string returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StandardOverviewPagination";
    }

    /**
     * Creates a row from JSON, or, when update is true and a row with the same uId exists, writes
     * onto that row. Only keys present in the JSON are applied; absent keys leave existing values
     * as they are.
     */
    @SuppressWarnings("cast")
    public static StandardOverviewPagination createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the two list field names, grid and cta, whose defaults must not be written
        // when a new object is created.
        final List<String> excludeFields = new ArrayList<String>(2);
        StandardOverviewPagination obj = null;
        if (update) {
            Table table = realm.getTable(StandardOverviewPagination.class);
            StandardOverviewPaginationColumnInfo columnInfo = (StandardOverviewPaginationColumnInfo) realm.getSchema().getColumnInfo(StandardOverviewPagination.class);
            long pkColumnIndex = columnInfo.uIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true for an absent key, so a missing or null uId skips the
            // lookup and falls through to the creation path below.
            if (!json.isNull("uId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("uId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the found row with acceptDefaultValue false and no exclusions, so
                    // field initializers run by the proxy constructor do not overwrite stored
                    // data. The finally block clears the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StandardOverviewPagination.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found; a new row is then created
        // with the JSON's uId as its key.
        if (obj == null) {
            // List fields that the JSON supplies are excluded from default initialization, since
            // they are filled from the JSON arrays below.
            if (json.has("grid")) {
                excludeFields.add("grid");
            }
            if (json.has("cta")) {
                excludeFields.add("cta");
            }
            // A present but null uId is passed to createObjectInternal as a null key; a missing
            // uId is rejected before any row is created.
            if (json.has("uId")) {
                if (json.isNull("uId")) {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy) realm.createObjectInternal(StandardOverviewPagination.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy) realm.createObjectInternal(StandardOverviewPagination.class, json.getLong("uId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
            }
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) obj;
        // gridTitle is written only when the key exists, with JSON null mapped to a null cell.
        if (json.has("gridTitle")) {
            if (json.isNull("gridTitle")) {
                objProxy.realmSet$gridTitle(null);
            } else {
                objProxy.realmSet$gridTitle((String) json.getString("gridTitle"));
            }
        }
        // A JSON null for grid empties the stored list through the setter. An array first clears
        // the list, then appends one Grid per element, each created or updated by the Grid proxy
        // with the same update flag, so the result matches the array's order and length.
        if (json.has("grid")) {
            if (json.isNull("grid")) {
                objProxy.realmSet$grid(null);
            } else {
                objProxy.realmGet$grid().clear();
                JSONArray array = json.getJSONArray("grid");
                for (int i = 0; i < array.length(); i++) {
                    Grid item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$grid().add(item);
                }
            }
        }
        // Same handling as grid, with each array element passed to the Cta proxy.
        if (json.has("cta")) {
            if (json.isNull("cta")) {
                objProxy.realmSet$cta(null);
            } else {
                objProxy.realmGet$cta().clear();
                JSONArray array = json.getJSONArray("cta");
                for (int i = 0; i < array.length(); i++) {
                    Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cta().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged instance, then copies the whole graph into the
     * realm in a single copyToRealm call. Because it writes after parsing, a missing uId is
     * detected before anything is stored.
     */
    public static StandardOverviewPagination createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        StandardOverviewPagination obj = new StandardOverviewPagination();
        com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null uId is consumed and then rejected, because the primary key is required;
            // otherwise the value is read as a long and the key is marked as seen.
            if (name.equals("uId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uId' to null.");
                } else {
                    objProxy.realmSet$uId((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("gridTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gridTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gridTitle(null);
                }
            } else if (name.equals("grid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$grid(null);
                } else {
                    // A non-null grid value must be a JSON array; a fresh list is installed and
                    // each element is parsed by the Grid proxy's stream reader, which consumes
                    // that element's object from the same reader.
                    objProxy.realmSet$grid(new RealmList<Grid>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Grid item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$grid().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("cta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cta(null);
                } else {
                    objProxy.realmSet$cta(new RealmList<Cta>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cta().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped, nested values included, so extra JSON fields are
                // ignored instead of failing the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the key may appear anywhere among the object's fields.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy, with defaults disabled so that field initializers
     * cannot change the row's stored values.
     */
    private static com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the wrapped row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StandardOverviewPagination.class), false, Collections.<String>emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy();
        // Clears the thread-local context right after construction so that a later proxy does not
        // pick up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying or upserting an object graph into this realm. An object already
     * managed by the same realm file is returned unchanged. With update true and an existing row
     * with the same uId, that row is overwritten through update; otherwise a new row is made
     * through copy.
     */
    public static StandardOverviewPagination copyOrUpdate(Realm realm, StandardOverviewPaginationColumnInfo columnInfo, StandardOverviewPagination object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            // Only managed proxies have a realm here; unmanaged proxies and plain instances go
            // straight to the copy path.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread, so a proxy from a realm on another
                // thread is rejected even when it points to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored, so no copy is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this call tree to their managed
        // counterparts, so an object reached twice in the graph yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StandardOverviewPagination) cachedRealmObject;
        }

        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StandardOverviewPagination.class);
            long pkColumnIndex = columnInfo.uIdIndex;
            // Worked example: with update true and source uId 7, a row with uId 7 is wrapped and
            // overwritten by update. If no such row exists, canUpdate drops to false and copy
            // creates one, still receiving update true, so nested Grid and Cta items are upserted
            // as well.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$uId());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy();
                    // Cached before update runs, so a cycle that leads back to this object
                    // resolves to the existing row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source and fills its lists by recursively copying or
     * upserting each child. Callers are expected to have checked that no row with this uId exists
     * when update is true.
     */
    public static StandardOverviewPagination copy(Realm realm, StandardOverviewPaginationColumnInfo columnInfo, StandardOverviewPagination newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StandardOverviewPagination) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) newObject;

        Table table = realm.getTable(StandardOverviewPagination.class);
        // The builder gathers scalar values so the row is created with its primary key and title
        // in one native call.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.uIdIndex, realmObjectSource.realmGet$uId());
        builder.addString(columnInfo.gridTitleIndex, realmObjectSource.realmGet$gridTitle());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row with defaults disabled, so its stored values stay as the builder wrote
        // them.
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Grid> gridList = realmObjectSource.realmGet$grid();
        // A null source list leaves the new row's list untouched; a non-null one is cleared and
        // filled in source order.
        if (gridList != null) {
            RealmList<Grid> gridRealmList = realmObjectCopy.realmGet$grid();
            gridRealmList.clear();
            for (int i = 0; i < gridList.size(); i++) {
                Grid gridItem = gridList.get(i);
                // Children already handled in this call tree reuse their managed copy, which keeps
                // shared items as a single row and ends cycles.
                Grid cachegrid = (Grid) cache.get(gridItem);
                if (cachegrid != null) {
                    gridRealmList.add(cachegrid);
                } else {
                    // Other children are copied or upserted by the Grid proxy with the same update
                    // flag and shared cache.
                    gridRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.GridColumnInfo) realm.getSchema().getColumnInfo(Grid.class), gridItem, update, cache, flags));
                }
            }
        }

        // Same handling as grid, delegating uncached children to the Cta proxy.
        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            RealmList<Cta> ctaRealmList = realmObjectCopy.realmGet$cta();
            ctaRealmList.clear();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                Cta cachecta = (Cta) cache.get(ctaItem);
                if (cachecta != null) {
                    ctaRealmList.add(cachecta);
                } else {
                    ctaRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Fast insert that writes through native table calls without creating proxies, returning the
     * row index. A duplicate uId throws instead of being overwritten.
     */
    public static long insert(Realm realm, StandardOverviewPagination object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file is not inserted again; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardOverviewPagination.class);
        long tableNativePtr = table.getNativePtr();
        StandardOverviewPaginationColumnInfo columnInfo = (StandardOverviewPaginationColumnInfo) realm.getSchema().getColumnInfo(StandardOverviewPagination.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface standardOverviewPaginationRealmProxyInterface = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object;
        // uId is a primitive long, so the boxed value is never null and the primary-key lookup
        // always runs.
        Long primaryKeyValue = (Long) standardOverviewPaginationRealmProxyInterface.realmGet$uId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$uId());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$uId());
        } else {
            // An existing row with the same key is an error in insert; use insertOrUpdate to
            // overwrite it.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the lists are written, so a child that refers back to this object finds
        // its row index in the cache.
        cache.put(object, rowIndex);
        String realmGet$gridTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface)object).realmGet$gridTitle();
        // A null title is skipped rather than written, so a new row keeps whatever the column
        // holds when created.
        if (realmGet$gridTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gridTitleIndex, rowIndex, realmGet$gridTitle, false);
        }

        RealmList<Grid> gridList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$grid();
        // Links are only appended, on the assumption that a freshly created row starts with an
        // empty list. Children missing from the cache are inserted first through the Grid proxy,
        // which may throw on their own duplicate keys.
        if (gridList != null) {
            OsList gridOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gridIndex);
            for (Grid gridItem : gridList) {
                Long cacheItemIndexgrid = cache.get(gridItem);
                if (cacheItemIndexgrid == null) {
                    cacheItemIndexgrid = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insert(realm, gridItem, cache);
                }
                gridOsList.addRow(cacheItemIndexgrid);
            }
        }

        RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$cta();
        if (ctaList != null) {
            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
            for (Cta ctaItem : ctaList) {
                Long cacheItemIndexcta = cache.get(ctaItem);
                if (cacheItemIndexcta == null) {
                    cacheItemIndexcta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                }
                ctaOsList.addRow(cacheItemIndexcta);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, pointer and column info once and then applies
     * the single-object logic to each element.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StandardOverviewPagination.class);
        long tableNativePtr = table.getNativePtr();
        StandardOverviewPaginationColumnInfo columnInfo = (StandardOverviewPaginationColumnInfo) realm.getSchema().getColumnInfo(StandardOverviewPagination.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        StandardOverviewPagination object = null;
        while (objects.hasNext()) {
            object = (StandardOverviewPagination) objects.next();
            // Objects already in the cache, for instance inserted earlier as children of another
            // element, are skipped, so they are not inserted twice and do not raise a
            // duplicate-key error.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are only recorded with their row index, which lets
            // later elements link to them.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface standardOverviewPaginationRealmProxyInterface = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object;
            Long primaryKeyValue = (Long) standardOverviewPaginationRealmProxyInterface.realmGet$uId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$uId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$uId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$gridTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface)object).realmGet$gridTitle();
            if (realmGet$gridTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gridTitleIndex, rowIndex, realmGet$gridTitle, false);
            }

            RealmList<Grid> gridList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$grid();
            if (gridList != null) {
                OsList gridOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gridIndex);
                for (Grid gridItem : gridList) {
                    Long cacheItemIndexgrid = cache.get(gridItem);
                    if (cacheItemIndexgrid == null) {
                        cacheItemIndexgrid = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insert(realm, gridItem, cache);
                    }
                    gridOsList.addRow(cacheItemIndexgrid);
                }
            }

            RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$cta();
            if (ctaList != null) {
                OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
                for (Cta ctaItem : ctaList) {
                    Long cacheItemIndexcta = cache.get(ctaItem);
                    if (cacheItemIndexcta == null) {
                        cacheItemIndexcta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                    }
                    ctaOsList.addRow(cacheItemIndexcta);
                }
            }

        }
    }

    /**
     * Upsert form of insert: a row with the same uId is reused instead of rejected, and every
     * field, null ones included, is overwritten from the object.
     */
    public static long insertOrUpdate(Realm realm, StandardOverviewPagination object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardOverviewPagination.class);
        long tableNativePtr = table.getNativePtr();
        StandardOverviewPaginationColumnInfo columnInfo = (StandardOverviewPaginationColumnInfo) realm.getSchema().getColumnInfo(StandardOverviewPagination.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface standardOverviewPaginationRealmProxyInterface = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object;
        Long primaryKeyValue = (Long) standardOverviewPaginationRealmProxyInterface.realmGet$uId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$uId());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row only when the lookup found none; otherwise the found row index is
            // kept and written over below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$uId());
        }
        // Cached before the lists are written so that back-references from children resolve to
        // this row.
        cache.put(object, rowIndex);
        String realmGet$gridTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface)object).realmGet$gridTitle();
        if (realmGet$gridTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gridTitleIndex, rowIndex, realmGet$gridTitle, false);
        } else {
            // Unlike insert, a null title is written explicitly so that an old title on a reused
            // row is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.gridTitleIndex, rowIndex, false);
        }

        // The list is opened before the size comparison because the existing row may already hold
        // links.
        OsList gridOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gridIndex);
        RealmList<Grid> gridList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$grid();
        // Worked example: a stored list of 2 and a source list of 2 overwrite both positions in
        // place with setRow. A source of 4, or a null source, clears the stored links, and a
        // non-null source then appends all 4. Uncached children are upserted first by the Grid
        // proxy.
        if (gridList != null && gridList.size() == gridOsList.size()) {
            int objects = gridList.size();
            for (int i = 0; i < objects; i++) {
                Grid gridItem = gridList.get(i);
                Long cacheItemIndexgrid = cache.get(gridItem);
                if (cacheItemIndexgrid == null) {
                    cacheItemIndexgrid = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insertOrUpdate(realm, gridItem, cache);
                }
                gridOsList.setRow(i, cacheItemIndexgrid);
            }
        } else {
            // Reached for a null source list too, in which case the stored list is left empty.
            gridOsList.removeAll();
            if (gridList != null) {
                for (Grid gridItem : gridList) {
                    Long cacheItemIndexgrid = cache.get(gridItem);
                    if (cacheItemIndexgrid == null) {
                        cacheItemIndexgrid = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insertOrUpdate(realm, gridItem, cache);
                    }
                    gridOsList.addRow(cacheItemIndexgrid);
                }
            }
        }

        // Same in-place or clear-and-rebuild rule as grid, applied to the cta links with the Cta
        // proxy's insertOrUpdate.
        OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
        RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$cta();
        if (ctaList != null && ctaList.size() == ctaOsList.size()) {
            int objects = ctaList.size();
            for (int i = 0; i < objects; i++) {
                Cta ctaItem = ctaList.get(i);
                Long cacheItemIndexcta = cache.get(ctaItem);
                if (cacheItemIndexcta == null) {
                    cacheItemIndexcta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                }
                ctaOsList.setRow(i, cacheItemIndexcta);
            }
        } else {
            ctaOsList.removeAll();
            if (ctaList != null) {
                for (Cta ctaItem : ctaList) {
                    Long cacheItemIndexcta = cache.get(ctaItem);
                    if (cacheItemIndexcta == null) {
                        cacheItemIndexcta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                    }
                    ctaOsList.addRow(cacheItemIndexcta);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the table lookups hoisted out of the loop; each element
     * follows the single-object upsert logic.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StandardOverviewPagination.class);
        long tableNativePtr = table.getNativePtr();
        StandardOverviewPaginationColumnInfo columnInfo = (StandardOverviewPaginationColumnInfo) realm.getSchema().getColumnInfo(StandardOverviewPagination.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        StandardOverviewPagination object = null;
        while (objects.hasNext()) {
            object = (StandardOverviewPagination) objects.next();
            // Skips objects already handled in this batch or as children of an earlier element, so
            // each source object is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface standardOverviewPaginationRealmProxyInterface = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object;
            Long primaryKeyValue = (Long) standardOverviewPaginationRealmProxyInterface.realmGet$uId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$uId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$uId());
            }
            cache.put(object, rowIndex);
            String realmGet$gridTitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface)object).realmGet$gridTitle();
            if (realmGet$gridTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.gridTitleIndex, rowIndex, realmGet$gridTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.gridTitleIndex, rowIndex, false);
            }

            // Same list rule as the single-object version: equal lengths are updated in place,
            // anything else is cleared and rebuilt from the source.
            OsList gridOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.gridIndex);
            RealmList<Grid> gridList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$grid();
            if (gridList != null && gridList.size() == gridOsList.size()) {
                int objectsSize = gridList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Grid gridItem = gridList.get(i);
                    Long cacheItemIndexgrid = cache.get(gridItem);
                    if (cacheItemIndexgrid == null) {
                        cacheItemIndexgrid = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insertOrUpdate(realm, gridItem, cache);
                    }
                    gridOsList.setRow(i, cacheItemIndexgrid);
                }
            } else {
                gridOsList.removeAll();
                if (gridList != null) {
                    for (Grid gridItem : gridList) {
                        Long cacheItemIndexgrid = cache.get(gridItem);
                        if (cacheItemIndexgrid == null) {
                            cacheItemIndexgrid = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.insertOrUpdate(realm, gridItem, cache);
                        }
                        gridOsList.addRow(cacheItemIndexgrid);
                    }
                }
            }

            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
            RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) object).realmGet$cta();
            if (ctaList != null && ctaList.size() == ctaOsList.size()) {
                int objectsSize = ctaList.size();
                for (int i = 0; i < objectsSize; i++) {
                    Cta ctaItem = ctaList.get(i);
                    Long cacheItemIndexcta = cache.get(ctaItem);
                    if (cacheItemIndexcta == null) {
                        cacheItemIndexcta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                    }
                    ctaOsList.setRow(i, cacheItemIndexcta);
                }
            } else {
                ctaOsList.removeAll();
                if (ctaList != null) {
                    for (Cta ctaItem : ctaList) {
                        Long cacheItemIndexcta = cache.get(ctaItem);
                        if (cacheItemIndexcta == null) {
                            cacheItemIndexcta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                        }
                        ctaOsList.addRow(cacheItemIndexcta);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * keeps one unmanaged object per source and records the shallowest depth at which it was
     * filled.
     */
    public static StandardOverviewPagination createDetachedCopy(StandardOverviewPagination realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit the link is cut and null is returned, and a null source also yields
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StandardOverviewPagination unmanagedObject;
        // The unmanaged object is cached before its lists are filled, so a cycle back to this
        // source returns the same object instead of recursing.
        if (cachedObject == null) {
            unmanagedObject = new StandardOverviewPagination();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Worked example: a source first filled at depth 2 and met again at depth 1 has
                // minDepth 2, so it is filled again from depth 1, this time with its links one
                // level deeper. Met again at depth 3 it is returned as it is.
                return (StandardOverviewPagination)cachedObject.object;
            }
            unmanagedObject = (StandardOverviewPagination)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) realmObject;
        // Sets uId on an unmanaged instance, where the primary-key restriction of the managed
        // setter does not apply.
        unmanagedCopy.realmSet$uId(realmSource.realmGet$uId());
        unmanagedCopy.realmSet$gridTitle(realmSource.realmGet$gridTitle());

        // Deep copy of grid
        if (currentDepth == maxDepth) {
            // At exactly maxDepth the scalar fields are copied but the list is set to null, since
            // its items would be one level too deep.
            unmanagedCopy.realmSet$grid(null);
        } else {
            // The list is installed on the copy before it is filled, so cyclic references reached
            // while recursing see the same list object.
            RealmList<Grid> managedgridList = realmSource.realmGet$grid();
            RealmList<Grid> unmanagedgridList = new RealmList<Grid>();
            unmanagedCopy.realmSet$grid(unmanagedgridList);
            // Worked example: with maxDepth 1, a call at depth 0 copies its grid items at depth 1,
            // and those items get null lists because they are at the limit.
            int nextDepth = currentDepth + 1;
            int size = managedgridList.size();
            for (int i = 0; i < size; i++) {
                Grid item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.createDetachedCopy(managedgridList.get(i), nextDepth, maxDepth, cache);
                unmanagedgridList.add(item);
            }
        }

        // Deep copy of cta
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cta(null);
        } else {
            // Same depth rule as grid, with each item detached by the Cta proxy.
            RealmList<Cta> managedctaList = realmSource.realmGet$cta();
            RealmList<Cta> unmanagedctaList = new RealmList<Cta>();
            unmanagedCopy.realmSet$cta(unmanagedctaList);
            int nextDepth = currentDepth + 1;
            int size = managedctaList.size();
            for (int i = 0; i < size; i++) {
                Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(managedctaList.get(i), nextDepth, maxDepth, cache);
                unmanagedctaList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites every field of an existing row with the source object's values and returns the
     * managed proxy passed in as realmObject. copyOrUpdate calls it after caching that proxy.
     */
    static StandardOverviewPagination update(Realm realm, StandardOverviewPaginationColumnInfo columnInfo, StandardOverviewPagination realmObject, StandardOverviewPagination newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardOverviewPagination.class);
        // All values are staged in the builder and applied together by updateExistingObject at the
        // end.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // The key is written along with the other fields; it equals the stored key because
        // copyOrUpdate found the row by this value.
        builder.addInteger(columnInfo.uIdIndex, realmObjectSource.realmGet$uId());
        builder.addString(columnInfo.gridTitleIndex, realmObjectSource.realmGet$gridTitle());

        // Children are resolved to managed objects first, reusing cached copies or upserting with
        // update true, so the builder receives links only to stored rows.
        RealmList<Grid> gridList = realmObjectSource.realmGet$grid();
        if (gridList != null) {
            RealmList<Grid> gridManagedCopy = new RealmList<Grid>();
            for (int i = 0; i < gridList.size(); i++) {
                Grid gridItem = gridList.get(i);
                Grid cachegrid = (Grid) cache.get(gridItem);
                if (cachegrid != null) {
                    gridManagedCopy.add(cachegrid);
                } else {
                    gridManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GridRealmProxy.GridColumnInfo) realm.getSchema().getColumnInfo(Grid.class), gridItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.gridIndex, gridManagedCopy);
        } else {
            // A null source list replaces the stored links with an empty list, rather than leaving
            // the old links in place.
            builder.addObjectList(columnInfo.gridIndex, new RealmList<Grid>());
        }

        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            RealmList<Cta> ctaManagedCopy = new RealmList<Cta>();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                Cta cachecta = (Cta) cache.get(ctaItem);
                if (cachecta != null) {
                    ctaManagedCopy.add(cachecta);
                } else {
                    ctaManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ctaIndex, ctaManagedCopy);
        } else {
            builder.addObjectList(columnInfo.ctaIndex, new RealmList<Cta>());
        }

        // Writes the staged values onto the row whose primary key matches the builder's uId.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Exposes the injected state so static helpers can reach this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the stored row, not its field values, so the hash stays the same when
     * fields change. This matches equals below.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Worked example: each step multiplies by 31 and adds the next part, so a path hash p and
        // table-name hash t give (17·31 + p)·31 + t before the row index is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high half into its low half; for
        // row 5 the high half is 0, so the value added is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in the same
     * realm file; field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain StandardOverviewPagination instance never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy aStandardOverviewPagination = (com_renlenor_mybuilder_features_downline_reporting_models_standard_overview_StandardOverviewPaginationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStandardOverviewPagination.proxyState.getRealm$realm().getPath();
        // Null-aware string comparison: two null paths count as equal, and null against non-null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardOverviewPagination.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the file path and table name match, because a row index alone is
        // only meaningful within one table.
        if (proxyState.getRow$realm().getIndex() != aStandardOverviewPagination.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
