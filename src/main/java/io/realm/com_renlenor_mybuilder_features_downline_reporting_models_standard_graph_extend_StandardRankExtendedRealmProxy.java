/*
 * Maps the StandardRankExtended model onto a Realm table row. Getters and setters read and write
 * that row through ProxyState, using column indexes kept in StandardRankExtendedColumnInfo, and
 * the three link-list fields are exposed as RealmList views cached per proxy. Static helpers move
 * whole object graphs in and out of the database: from JSON objects and streams, through copy,
 * copyOrUpdate and update, through insert and insertOrUpdate that write rows directly without
 * proxies, and through createDetachedCopy for unmanaged copies. The recursive paths share an
 * identity cache, so a shared or cyclic reference becomes one row. A proxy only gets its row from
 * the thread-local object context, which callers set just before construction and clear just
 * after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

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
 * Managed subclass of the model. Its getters and setters go to the underlying row instead of the
 * inherited fields. Two proxies are equal when they share the Realm path, the table name and the
 * row index.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy extends com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface {

    /**
     * Holds the column index of each persisted field as resolved from the live schema. It also
     * keeps the highest column index, which OsObjectBuilder needs. Instances are built once from
     * the schema and then duplicated through the copy methods.
     */
    static final class StandardRankExtendedColumnInfo extends ColumnInfo {
        /**
         * Highest column index in the table. copy and update pass it to OsObjectBuilder so the
         * builder can address every column.
         */
        long maxColumnIndexValue;
        /**
         * Each of these five indexes is looked up by field name when the schema loads. Getters,
         * setters and the static writers all go through them, so the physical order of columns in
         * the file does not matter here.
         */
        long enrolledIndex;
        long graphsIndex;
        long idIndex;
        long statusIndex;
        long titleIndex;

        StandardRankExtendedColumnInfo(OsSchemaInfo schemaInfo) {
            // Five is the number of addColumnDetails calls below. The count has to change together
            // with the list of fields.
            super(5);
            // Looks up the table by its internal name. That is the same string that
            // getSimpleClassName and ClassNameHelper return, so the three must stay in agreement.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardRankExtended");
            this.enrolledIndex = addColumnDetails("enrolled", "enrolled", objectSchemaInfo);
            this.graphsIndex = addColumnDetails("graphs", "graphs", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            // Read after every field is registered. The value covers the whole table, not only the
            // five columns named here.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The superclass records mutability, and copy(src,
         * this) then carries over all six index fields.
         */
        StandardRankExtendedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardRankExtendedColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardRankExtendedColumnInfo src = (StandardRankExtendedColumnInfo) rawSrc;
            final StandardRankExtendedColumnInfo dst = (StandardRankExtendedColumnInfo) rawDst;
            dst.enrolledIndex = src.enrolledIndex;
            dst.graphsIndex = src.graphsIndex;
            dst.idIndex = src.idIndex;
            dst.statusIndex = src.statusIndex;
            dst.titleIndex = src.titleIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext. Every getter and setter reads its column indexes from
     * here.
     */
    private StandardRankExtendedColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy. The null check in realm$injectObjectContext treats it as the marker of whether the
     * proxy has been bound yet.
     */
    private ProxyState<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended> proxyState;
    /**
     * The enrolled view is created lazily on first read and then kept for the life of the proxy.
     * Repeated calls to realmGet$enrolled therefore return the same RealmList, and copy and
     * createOrUpdateUsingJsonObject rely on that when they append through the getter.
     */
    private RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> enrolledRealmList;
    /**
     * Lazily created graphs view, cached the same way as the enrolled list.
     */
    private RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsRealmList;
    /**
     * Lazily created status view, cached the same way as the enrolled list.
     */
    private RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> statusRealmList;

    /**
     * proxyState has no field initializer, so a value set while the superclass constructor runs is
     * still present here. From this point isUnderConstruction is false, and setters write to the
     * row instead of treating writes as default values.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StandardRankExtendedColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> realmGet$enrolled() {
        // Checks that the Realm instance is still usable before the row is touched. The
        // cached-list branch below also runs after this check.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (enrolledRealmList != null) {
            return enrolledRealmList;
        } else {
            // The OsList is bound to this row and the enrolled column. The RealmList built on it
            // is a live view of the database, not a snapshot.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.enrolledIndex);
            enrolledRealmList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class, osList, proxyState.getRealm$realm());
            return enrolledRealmList;
        }
    }

    @Override
    public void realmSet$enrolled(RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> value) {
        // Writes made before the constructor finishes count as default values. They are dropped
        // when the context refuses defaults or names this field as excluded.
        // createOrUpdateUsingJsonObject excludes the fields its JSON will set, so defaults do not
        // fill them first.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("enrolled")) {
                return;
            }
            // An unmanaged list is rebuilt so that each unmanaged element is first copied into the
            // Realm with copyToRealm. Null and already-managed items are kept as they are. The
            // caller's list is left untouched and only the local variable is replaced.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> original = value;
                value = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>();
                for (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // The validity check runs on both paths, including the one that follows construction.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.enrolledIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            // Each slot is overwritten in place with setRow, so the length of the target list
            // never changes along this path.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended linkedObject = value.get(i);
                // Each element is checked before the RealmObjectProxy cast. An unmanaged model
                // object is not a RealmObjectProxy, so it could not supply a row index through
                // that cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Lengths differ, or value is null: the list is emptied first. Example: a target of 3
            // links and a value of 2 items leaves exactly those 2 links. A null value stops after
            // emptying.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // addRow stores only the row index of the linked object, so the target list refers
                // to rows and not to Java instances.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> realmGet$graphs() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (graphsRealmList != null) {
            return graphsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.graphsIndex);
            graphsRealmList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class, osList, proxyState.getRealm$realm());
            return graphsRealmList;
        }
    }

    @Override
    public void realmSet$graphs(RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A graphs value arriving during construction is ignored when the field is excluded.
            // The JSON path then sets the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("graphs")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> original = value;
                value = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>();
                for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.graphsIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Example: a target of 0 links and a value of 4 graphs appends 4 links. A null value
            // leaves the list empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column stores 64-bit integers and the cast keeps the low 32 bits. Every writer in
        // this class stores an int, so the value round-trips unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // As the primary key is always read-only (@PrimaryKey) we should never reach this code.
        proxyState.getRealm$realm().checkIfValid();
        // The primary key is set only while the row is being created, through
        // createObjectInternal, OsObjectBuilder.addInteger or createRowWithPrimaryKey. Any write
        // after construction ends up here and throws.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (statusRealmList != null) {
            return statusRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statusIndex);
            statusRealmList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class, osList, proxyState.getRealm$realm());
            return statusRealmList;
        }
    }

    @Override
    public void realmSet$status(RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("status")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> original = value;
                value = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>();
                for (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.statusIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Lengths differ or value is null: the status list is emptied and then refilled in
            // order. A null value leaves it empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null. The schema marks title as not required.
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // During construction, title bypasses the excluded-field check that the list setters make.
        // It is written straight to the table with the default flag set to true, but only if the
        // context accepts defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Once construction is finished, null clears the column and any other value overwrites it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 and 0 passed here are the counts of persisted and computed properties. The five
        // add calls below must match the first count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StandardRankExtended", 5, 0);
        // The three list properties link to other tables by their internal class names, so those
        // tables must be present in the same schema.
        builder.addPersistedLinkProperty("enrolled", RealmFieldType.LIST, "StandardStatusExtended");
        builder.addPersistedLinkProperty("graphs", RealmFieldType.LIST, "Graph");
        // The three flags mark id as primary key, indexed and required. That is why the insert
        // paths look rows up by id, and why the JSON paths reject a null id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedLinkProperty("status", RealmFieldType.LIST, "StandardStatusExtended");
        // title is not a primary key, not indexed and not required, so null is a valid stored
        // value.
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built once at class load, which the same Realm configuration can compare
     * with the file on disk.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column indexes against the given schema on each call. Unlike the expected
     * schema, nothing is cached here.
     */
    public static StandardRankExtendedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardRankExtendedColumnInfo(schemaInfo);
    }

    /**
     * Internal table name. It has to equal the name used in the schema builder and in the
     * ColumnInfo lookup.
     */
    public static String getSimpleClassName() {
        return "StandardRankExtended";
    }

    public static final class ClassNameHelper {
        /**
         * The same internal name, exposed as a compile-time constant.
         */
        public static final String INTERNAL_CLASS_NAME = "StandardRankExtended";
    }

    @SuppressWarnings("cast")
    public static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 3 matches the three list fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(3);
        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended obj = null;
        if (update) {
            Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
            final StandardRankExtendedColumnInfo columnInfo = (StandardRankExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is true both for a missing key and for an explicit null, so either
            // case skips the lookup and leaves NO_MATCH.
            if (!json.isNull("id")) {
                // Example: update is true, the JSON is {"id":7}, and row 7 exists. The lookup
                // returns that row, and only the keys present in the JSON are written to it
                // afterwards.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are refused and nothing is excluded, so constructing a proxy over
                    // an existing row cannot overwrite its stored values with defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class), false, Collections.<String> emptyList());
                    obj = new com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy();
                } finally {
                    // Cleared in finally so that a failed construction does not leave this row in
                    // the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id. A new row is created in both
        // cases.
        if (obj == null) {
            // List fields present in the JSON are excluded from default values, so construction
            // does not fill them before the JSON lists are written below.
            if (json.has("enrolled")) {
                excludeFields.add("enrolled");
            }
            if (json.has("graphs")) {
                excludeFields.add("graphs");
            }
            if (json.has("status")) {
                excludeFields.add("status");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // An explicit null id reaches createObjectInternal as a null primary key, and
                    // the last argument asks it to accept defaults apart from the excluded fields.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy) realm.createObjectInternal(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class, null, true, excludeFields);
                } else {
                    // json.getInt accepts numbers and numeric strings. Any other value throws
                    // JSONException before a row is created.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy) realm.createObjectInternal(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // A JSON object without an id key never creates a row, on either path.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) obj;
        // An explicit null calls the setter, which empties the list. An array replaces the list:
        // it is cleared, then each element is created or updated and appended in array order.
        if (json.has("enrolled")) {
            if (json.isNull("enrolled")) {
                objProxy.realmSet$enrolled(null);
            } else {
                // The getter returns its cached view every time, so clear and each add below act
                // on the same live list.
                objProxy.realmGet$enrolled().clear();
                JSONArray array = json.getJSONArray("enrolled");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws for any other value
                    // at that position.
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended item = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$enrolled().add(item);
                }
            }
        }
        // Follows the same replace-or-clear rule as enrolled, with elements built by the Graph
        // reader.
        if (json.has("graphs")) {
            if (json.isNull("graphs")) {
                objProxy.realmSet$graphs(null);
            } else {
                objProxy.realmGet$graphs().clear();
                JSONArray array = json.getJSONArray("graphs");
                for (int i = 0; i < array.length(); i++) {
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$graphs().add(item);
                }
            }
        }
        // Follows the same replace-or-clear rule as enrolled. The status and enrolled lists are
        // filled separately even though they hold the same element type.
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmGet$status().clear();
                JSONArray array = json.getJSONArray("status");
                for (int i = 0; i < array.length(); i++) {
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended item = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$status().add(item);
                }
            }
        }
        // A missing title key leaves the stored title as it was, while an explicit null clears it.
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        // This is either a proxy over an existing row or one returned by createObjectInternal.
        return obj;
    }

    @SuppressWarnings("cast")
    public static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain model instance, not a proxy, so the setter calls below go to the inherited
        // fields and touch no row.
        final com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended obj = new com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended();
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("enrolled")) {
                // A null value is consumed with skipValue so that the reader moves past it before
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$enrolled(null);
                } else {
                    // The list is attached first and then filled through the getter. Each loop
                    // pass consumes exactly one array element from the reader.
                    objProxy.realmSet$enrolled(new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended item = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$enrolled().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("graphs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$graphs(null);
                } else {
                    // Same steps as enrolled, with Graph elements read by their own stream reader.
                    objProxy.realmSet$graphs(new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$graphs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A null id is consumed first and then rejected. The reader is left inside the
                    // object, and no row is written.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // JsonReader.nextInt throws NumberFormatException for a value that is not an
                    // integer. Example: 7.5 fails here, while 7 sets the id.
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                // Reached only after a non-null id has been read, because the null branch throws
                // before this line.
                jsonHasPrimaryKey = true;
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    // Same steps as enrolled, written to the separate status list.
                    objProxy.realmSet$status(new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended item = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$status().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                } else {
                    // JSON null clears the title above; any other token is read as a string by
                    // nextString.
                    objProxy.realmSet$title((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped along with their whole value, including nested objects
                // and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after endObject, so the stream has already moved past this object
        // when the exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the unmanaged graph into the Realm and returns the managed result, not the
        // instance filled above.
        return realm.copyToRealm(obj);
    }

    private static com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class), false, Collections.<String> emptyList());
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy obj = new com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended copyOrUpdate(Realm realm, StandardRankExtendedColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the managed counterpart of object. That is the object itself if it already
        // belongs to a Realm at this path, an entry from the cache, the row with the same id
        // updated when update is set, or otherwise a newly created row.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy existingRealmObject = (RealmObjectProxy) object;
            if (existingRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = existingRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ownership is checked before the path, so an object from another thread is
                // refused even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object from the same file is returned as it is, even when update is true.
                // None of its fields are written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this call tree. That
        // lets cycles and shared references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended) cachedRealmObject;
        } else {
            com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
                long pkColumnIndex = columnInfo.idIndex;
                // The id is read through the model interface, which works both for an unmanaged
                // object and for a proxy from another file.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy();
                        // Cached before update runs, so nested references back to this object
                        // resolve to the existing row instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Example: update is true but no row has id 7, so canUpdate becomes false and copy
            // runs. copy still receives update as true, so nested elements may still update their
            // own rows.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended copy(Realm realm, StandardRankExtendedColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because copy can also be reached directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended) cachedRealmObject;
        } else {
            com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) newObject;
            Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
            // flags are handed to the builder unchanged, and the builder applies them when it
            // creates the object.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
            // A null title is passed through and stored as null in the nullable column.
            builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // id and title are written when the row is created. The links are added afterwards,
            // once the row can be referred to.
            com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // The new proxy is cached before any list is copied, so an element that leads back to
            // this object finds it here.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> enrolledList = realmObjectSource.realmGet$enrolled();
            // A null source list leaves the new row's enrolled list empty. Otherwise each element
            // is resolved through the cache or through the element copyOrUpdate with the same
            // update flag.
            if (enrolledList != null) {
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> enrolledRealmList = realmObjectCopy.realmGet$enrolled();
                enrolledRealmList.clear();
                for (int i = 0; i < enrolledList.size(); i++) {
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended enrolledItem = enrolledList.get(i);
                    // Example: one status object appears in both enrolled and status. Its second
                    // occurrence hits the cache, so both lists link to the same row.
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended cacheenrolled = (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended) cache.get(enrolledItem);
                    if (cacheenrolled != null) {
                        enrolledRealmList.add(cacheenrolled);
                    } else {
                        enrolledRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.StandardStatusExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class), enrolledItem, update, cache, flags));
                    }
                }
            }

            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = realmObjectSource.realmGet$graphs();
            // Same handling as enrolled, resolving Graph elements through the Graph proxy's
            // copyOrUpdate.
            if (graphsList != null) {
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsRealmList = realmObjectCopy.realmGet$graphs();
                graphsRealmList.clear();
                for (int i = 0; i < graphsList.size(); i++) {
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem = graphsList.get(i);
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph cachegraphs = (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph) cache.get(graphsItem);
                    if (cachegraphs != null) {
                        graphsRealmList.add(cachegraphs);
                    } else {
                        graphsRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.GraphColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class), graphsItem, update, cache, flags));
                    }
                }
            }

            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> statusList = realmObjectSource.realmGet$status();
            // Same handling as enrolled, resolving elements for the status column.
            if (statusList != null) {
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> statusRealmList = realmObjectCopy.realmGet$status();
                statusRealmList.clear();
                for (int i = 0; i < statusList.size(); i++) {
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended statusItem = statusList.get(i);
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended cachestatus = (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended) cache.get(statusItem);
                    if (cachestatus != null) {
                        statusRealmList.add(cachestatus);
                    } else {
                        statusRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.StandardStatusExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class), statusItem, update, cache, flags));
                    }
                }
            }

            // Returns the proxy over the new row, already cached for this call tree.
            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row without creating a proxy for it, and returns the row index. The
     * cache maps each model object written to its row index, so an element shared by several lists
     * is inserted once.
     */
    public static long insert(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object already managed by this file is returned by its row index. It is not added
            // to the cache, and nothing is written.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        long tableNativePtr = table.getNativePtr();
        StandardRankExtendedColumnInfo columnInfo = (StandardRankExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface rowObject = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = rowObject.realmGet$id();
        if (primaryKeyValue != null) {
            // Looks for an existing row with this id before creating one.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, rowObject.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, rowObject.realmGet$id());
        } else {
            // insert never overwrites. A row that already has this id raises a duplicate primary
            // key exception instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the lists are written, so an element that refers back to this object finds
        // its row index rather than inserting it again.
        cache.put(object, rowIndex);
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> enrolledList = rowObject.realmGet$enrolled();
        // A null source list writes nothing. The new row's list is filled by appending each
        // element's row index in source order.
        if (enrolledList != null) {
            OsList enrolledOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.enrolledIndex);
            for (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended enrolledItem : enrolledList) {
                Long cacheItemIndexenrolled = cache.get(enrolledItem);
                if (cacheItemIndexenrolled == null) {
                    // An element not yet in the cache is inserted through the element type's
                    // insert, which adds it to the same cache.
                    cacheItemIndexenrolled = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insert(realm, enrolledItem, cache);
                }
                enrolledOsList.addRow(cacheItemIndexenrolled);
            }
        }

        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = rowObject.realmGet$graphs();
        // Same handling as enrolled, with Graph rows inserted through their own insert.
        if (graphsList != null) {
            OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
            for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem : graphsList) {
                Long cacheItemIndexgraphs = cache.get(graphsItem);
                if (cacheItemIndexgraphs == null) {
                    cacheItemIndexgraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, graphsItem, cache);
                }
                graphsOsList.addRow(cacheItemIndexgraphs);
            }
        }

        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> statusList = rowObject.realmGet$status();
        // Same handling as enrolled for the status column. A shared element reuses the row index
        // already in the cache.
        if (statusList != null) {
            OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
            for (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended statusItem : statusList) {
                Long cacheItemIndexstatus = cache.get(statusItem);
                if (cacheItemIndexstatus == null) {
                    cacheItemIndexstatus = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insert(realm, statusItem, cache);
                }
                statusOsList.addRow(cacheItemIndexstatus);
            }
        }

        String realmGet$title = rowObject.realmGet$title();
        // A null title writes nothing, so the new row keeps the column's initial value.
        if (realmGet$title != null) {
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        // The row index is returned to the caller, which may use it when linking this row from a
        // parent object.
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once and
     * reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        long tableNativePtr = table.getNativePtr();
        StandardRankExtendedColumnInfo columnInfo = (StandardRankExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended object = null;
        while (objects.hasNext()) {
            object = (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended) objects.next();
            // Objects already in the cache are skipped, including those inserted earlier as nested
            // elements of another object in the same batch.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from the same file are cached by their current row index and
                    // left unchanged.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id stops the batch with an exception. Rows written for earlier
                    // objects are not removed here.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the lists are written, for the same cycle reason as in the single
                // insert.
                cache.put(object, rowIndex);
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface rowObject = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object;

                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> enrolledList = rowObject.realmGet$enrolled();
                // Follows the single insert: a null list writes nothing, and missing elements are
                // inserted recursively.
                if (enrolledList != null) {
                    OsList enrolledOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.enrolledIndex);
                    for (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended enrolledItem : enrolledList) {
                        Long cacheItemIndexenrolled = cache.get(enrolledItem);
                        if (cacheItemIndexenrolled == null) {
                            cacheItemIndexenrolled = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insert(realm, enrolledItem, cache);
                        }
                        enrolledOsList.addRow(cacheItemIndexenrolled);
                    }
                }

                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = rowObject.realmGet$graphs();
                // Graph elements are appended the same way, each resolved from the cache or
                // inserted.
                if (graphsList != null) {
                    OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
                    for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem : graphsList) {
                        Long cacheItemIndexgraphs = cache.get(graphsItem);
                        if (cacheItemIndexgraphs == null) {
                            cacheItemIndexgraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, graphsItem, cache);
                        }
                        graphsOsList.addRow(cacheItemIndexgraphs);
                    }
                }

                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> statusList = rowObject.realmGet$status();
                // Status elements are appended the same way, each resolved from the cache or
                // inserted.
                if (statusList != null) {
                    OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
                    for (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended statusItem : statusList) {
                        Long cacheItemIndexstatus = cache.get(statusItem);
                        if (cacheItemIndexstatus == null) {
                            cacheItemIndexstatus = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insert(realm, statusItem, cache);
                        }
                        statusOsList.addRow(cacheItemIndexstatus);
                    }
                }

                String realmGet$title = rowObject.realmGet$title();
                // As in the single insert, a null title leaves the new row's value untouched.
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
            }
        }
    }

    /**
     * Like insert, but a matching id reuses the existing row and every field is overwritten. The
     * lists are replaced and the title is set or cleared. Returns the row index used.
     */
    public static long insertOrUpdate(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        long tableNativePtr = table.getNativePtr();
        StandardRankExtendedColumnInfo columnInfo = (StandardRankExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface rowObject = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = rowObject.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, rowObject.realmGet$id());
        }
        // A new row is created only when no row has this id. No exception is raised for a match.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, rowObject.realmGet$id());
        }
        cache.put(object, rowIndex);

        // The list view is opened whatever the source holds, so a null source list empties the
        // target below.
        OsList enrolledOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.enrolledIndex);
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> enrolledList = rowObject.realmGet$enrolled();
        // Example: the target holds 3 links and the source has 3 elements, so slots 0 to 2 are
        // overwritten in place. A source of 2 goes to the other branch, which empties the list and
        // appends 2.
        if (enrolledList != null && enrolledList.size() == enrolledOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = enrolledList.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended enrolledItem = enrolledList.get(i);
                Long cacheItemIndexenrolled = cache.get(enrolledItem);
                if (cacheItemIndexenrolled == null) {
                    // Nested elements also go through insertOrUpdate, so elements with existing
                    // keys are updated rather than rejected.
                    cacheItemIndexenrolled = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, enrolledItem, cache);
                }
                enrolledOsList.setRow(i, cacheItemIndexenrolled);
            }
        } else {
            // A target of a different length is emptied first. With a null source it stays empty.
            enrolledOsList.removeAll();
            if (enrolledList != null) {
                for (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended enrolledItem : enrolledList) {
                    Long cacheItemIndexenrolled = cache.get(enrolledItem);
                    if (cacheItemIndexenrolled == null) {
                        cacheItemIndexenrolled = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, enrolledItem, cache);
                    }
                    enrolledOsList.addRow(cacheItemIndexenrolled);
                }
            }
        }

        // Same replace-or-overwrite rule as enrolled, applied to the graphs column with Graph's
        // insertOrUpdate.
        OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = rowObject.realmGet$graphs();
        if (graphsList != null && graphsList.size() == graphsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = graphsList.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem = graphsList.get(i);
                Long cacheItemIndexgraphs = cache.get(graphsItem);
                if (cacheItemIndexgraphs == null) {
                    cacheItemIndexgraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                }
                graphsOsList.setRow(i, cacheItemIndexgraphs);
            }
        } else {
            graphsOsList.removeAll();
            if (graphsList != null) {
                for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem : graphsList) {
                    Long cacheItemIndexgraphs = cache.get(graphsItem);
                    if (cacheItemIndexgraphs == null) {
                        cacheItemIndexgraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                    }
                    graphsOsList.addRow(cacheItemIndexgraphs);
                }
            }
        }

        // Same replace-or-overwrite rule as enrolled, applied to the status column.
        OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> statusList = rowObject.realmGet$status();
        if (statusList != null && statusList.size() == statusOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = statusList.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended statusItem = statusList.get(i);
                Long cacheItemIndexstatus = cache.get(statusItem);
                if (cacheItemIndexstatus == null) {
                    cacheItemIndexstatus = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, statusItem, cache);
                }
                statusOsList.setRow(i, cacheItemIndexstatus);
            }
        } else {
            statusOsList.removeAll();
            if (statusList != null) {
                for (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended statusItem : statusList) {
                    Long cacheItemIndexstatus = cache.get(statusItem);
                    if (cacheItemIndexstatus == null) {
                        cacheItemIndexstatus = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, statusItem, cache);
                    }
                    statusOsList.addRow(cacheItemIndexstatus);
                }
            }
        }

        String realmGet$title = rowObject.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            // Unlike insert, a null title is written explicitly, so an updated row does not keep
            // its old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        // Returns the row index whether the row was reused or newly created.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, sharing one table lookup and one cache across all objects.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        long tableNativePtr = table.getNativePtr();
        StandardRankExtendedColumnInfo columnInfo = (StandardRankExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended object = null;
        while (objects.hasNext()) {
            object = (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended) objects.next();
            // An object cached earlier in this batch, or as a nested element, is not written a
            // second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No exception is raised for an existing id. The matching row is updated in
                    // place.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface rowObject = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) object;

                OsList enrolledOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.enrolledIndex);
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> enrolledList = rowObject.realmGet$enrolled();
                if (enrolledList != null && enrolledList.size() == enrolledOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objects2 = enrolledList.size();
                    for (int i = 0; i < objects2; i++) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended enrolledItem = enrolledList.get(i);
                        Long cacheItemIndexenrolled = cache.get(enrolledItem);
                        if (cacheItemIndexenrolled == null) {
                            cacheItemIndexenrolled = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, enrolledItem, cache);
                        }
                        enrolledOsList.setRow(i, cacheItemIndexenrolled);
                    }
                } else {
                    // When the lengths differ or the source list is null, the enrolled list is
                    // rebuilt from empty.
                    enrolledOsList.removeAll();
                    if (enrolledList != null) {
                        for (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended enrolledItem : enrolledList) {
                            Long cacheItemIndexenrolled = cache.get(enrolledItem);
                            if (cacheItemIndexenrolled == null) {
                                cacheItemIndexenrolled = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, enrolledItem, cache);
                            }
                            enrolledOsList.addRow(cacheItemIndexenrolled);
                        }
                    }
                }

                // Graphs follow the same per-object rule as in the single insertOrUpdate.
                OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = rowObject.realmGet$graphs();
                if (graphsList != null && graphsList.size() == graphsOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objects2 = graphsList.size();
                    for (int i = 0; i < objects2; i++) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem = graphsList.get(i);
                        Long cacheItemIndexgraphs = cache.get(graphsItem);
                        if (cacheItemIndexgraphs == null) {
                            cacheItemIndexgraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                        }
                        graphsOsList.setRow(i, cacheItemIndexgraphs);
                    }
                } else {
                    graphsOsList.removeAll();
                    if (graphsList != null) {
                        for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem : graphsList) {
                            Long cacheItemIndexgraphs = cache.get(graphsItem);
                            if (cacheItemIndexgraphs == null) {
                                cacheItemIndexgraphs = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                            }
                            graphsOsList.addRow(cacheItemIndexgraphs);
                        }
                    }
                }

                // Status follows the same per-object rule as in the single insertOrUpdate.
                OsList statusOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.statusIndex);
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> statusList = rowObject.realmGet$status();
                if (statusList != null && statusList.size() == statusOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
                    int objects2 = statusList.size();
                    for (int i = 0; i < objects2; i++) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended statusItem = statusList.get(i);
                        Long cacheItemIndexstatus = cache.get(statusItem);
                        if (cacheItemIndexstatus == null) {
                            cacheItemIndexstatus = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, statusItem, cache);
                        }
                        statusOsList.setRow(i, cacheItemIndexstatus);
                    }
                } else {
                    statusOsList.removeAll();
                    if (statusList != null) {
                        for (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended statusItem : statusList) {
                            Long cacheItemIndexstatus = cache.get(statusItem);
                            if (cacheItemIndexstatus == null) {
                                cacheItemIndexstatus = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.insertOrUpdate(realm, statusItem, cache);
                            }
                            statusOsList.addRow(cacheItemIndexstatus);
                        }
                    }
                }

                String realmGet$title = rowObject.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    // A null title clears the column on reused rows, matching the single
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache
     * holds each source object's copy and the smallest depth at which it was reached, so shared
     * objects yield one copy.
     */
    public static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended createDetachedCopy(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 copies its three lists, and elements at
        // depth 1 are copied with their own lists set to null. Anything deeper returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended();
            // First time this source is seen: a new plain instance is cached together with the
            // depth at which it was reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended)cachedObject.object;
            }
            unmanagedObject = (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) realmObject;
        // At the depth limit the links are set to null rather than an empty list, so an unmanaged
        // copy shows null for lists beyond its reach.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$enrolled(null);
        } else {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> managedenrolledList = realmSource.realmGet$enrolled();
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> unmanagedenrolledList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>();
            // The new list is attached before it is filled. Elements are appended in source order,
            // each copied one level deeper.
            unmanagedCopy.realmSet$enrolled(unmanagedenrolledList);
            int nextDepth = currentDepth + 1;
            int size = managedenrolledList.size();
            for (int i = 0; i < size; i++) {
                // A null element returned for a deeper level is still added, which keeps the list
                // at the source's size.
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended item = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createDetachedCopy(managedenrolledList.get(i), nextDepth, maxDepth, cache);
                unmanagedenrolledList.add(item);
            }
        }

        if (currentDepth == maxDepth) {
            // Graphs follow the same depth rule as enrolled.
            unmanagedCopy.realmSet$graphs(null);
        } else {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> managedgraphsList = realmSource.realmGet$graphs();
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> unmanagedgraphsList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>();
            unmanagedCopy.realmSet$graphs(unmanagedgraphsList);
            int nextDepth = currentDepth + 1;
            int size = managedgraphsList.size();
            for (int i = 0; i < size; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createDetachedCopy(managedgraphsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgraphsList.add(item);
            }
        }

        // Allowed here because unmanagedCopy is a plain model instance, whose id setter is not the
        // proxy's setter that throws.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        if (currentDepth == maxDepth) {
            // Status follows the same depth rule as enrolled.
            unmanagedCopy.realmSet$status(null);
        } else {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> managedstatusList = realmSource.realmGet$status();
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> unmanagedstatusList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>();
            unmanagedCopy.realmSet$status(unmanagedstatusList);
            int nextDepth = currentDepth + 1;
            int size = managedstatusList.size();
            for (int i = 0; i < size; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended item = com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.createDetachedCopy(managedstatusList.get(i), nextDepth, maxDepth, cache);
                unmanagedstatusList.add(item);
            }
        }

        // Title is copied at every depth, since it holds no link.
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject. Values are collected in an
     * OsObjectBuilder and applied with one updateExistingObject call, and the same proxy is
     * returned.
     */
    static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended update(Realm realm, StandardRankExtendedColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended realmObject, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxyInterface) newObject;
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> enrolledList = realmObjectSource.realmGet$enrolled();
        // A null source list is written as an empty list, which removes all existing links.
        // Otherwise each element is resolved through the cache or the element copyOrUpdate.
        if (enrolledList != null) {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> enrolledManagedCopy = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>();
            for (int i = 0; i < enrolledList.size(); i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended enrolledItem = enrolledList.get(i);
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended cacheenrolled = (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended) cache.get(enrolledItem);
                if (cacheenrolled != null) {
                    enrolledManagedCopy.add(cacheenrolled);
                } else {
                    // Nested elements are always copied with update set to true. copyOrUpdate only
                    // calls this method after a row with this id has been found.
                    enrolledManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.StandardStatusExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class), enrolledItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.enrolledIndex, enrolledManagedCopy);
        } else {
            builder.addObjectList(columnInfo.enrolledIndex, new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>());
        }

        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = realmObjectSource.realmGet$graphs();
        // Graphs are handled like enrolled, with null written as an empty list.
        if (graphsList != null) {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsManagedCopy = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>();
            for (int i = 0; i < graphsList.size(); i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem = graphsList.get(i);
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph cachegraphs = (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph) cache.get(graphsItem);
                if (cachegraphs != null) {
                    graphsManagedCopy.add(cachegraphs);
                } else {
                    graphsManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.GraphColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class), graphsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.graphsIndex, graphsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.graphsIndex, new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>());
        }

        // The id written is the one copyOrUpdate used to find this row, so the primary key does
        // not change.
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> statusList = realmObjectSource.realmGet$status();
        // Status is handled like enrolled, with null written as an empty list.
        if (statusList != null) {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended> statusManagedCopy = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>();
            for (int i = 0; i < statusList.size(); i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended statusItem = statusList.get(i);
                com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended cachestatus = (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended) cache.get(statusItem);
                if (cachestatus != null) {
                    statusManagedCopy.add(cachestatus);
                } else {
                    statusManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardStatusExtendedRealmProxy.StandardStatusExtendedColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended.class), statusItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.statusIndex, statusManagedCopy);
        } else {
            builder.addObjectList(columnInfo.statusIndex, new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended>());
        }

        // A null title is passed through and clears the column.
        builder.addString(columnInfo.titleIndex, realmObjectSource.realmGet$title());

        // Applies every collected value to the existing row in one step. Nothing is written before
        // this call.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            // A proxy whose object is no longer valid yields this fixed text without reading any
            // column.
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StandardRankExtended = proxy[");
        stringBuilder.append("{enrolled:");
        stringBuilder.append("RealmList<StandardStatusExtended>[").append(realmGet$enrolled().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{graphs:");
        stringBuilder.append("RealmList<Graph>[").append(realmGet$graphs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append("RealmList<StandardStatusExtended>[").append(realmGet$status().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy state so that other proxies and static helpers can reach this object's
        // Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves. Example: row
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy aStandardRankExtended = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardRankExtendedRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStandardRankExtended.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardRankExtended.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // With path and table already equal, two proxies are equal exactly when they point at the
        // same row index.
        if (proxyState.getRow$realm().getIndex() != aStandardRankExtended.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
