/*
 * Maps the StandardTileContainerExtended model onto a Realm table with six columns: a long primary
 * key uId, a nullable content string, two lists (cta of Cta, graphs of Graph) and two single links
 * (link to Cta, tableContent to TableContent). Each proxy instance wraps one table row, and its
 * getters and setters go through ProxyState. Static methods turn JSON, unmanaged objects or
 * iterators of objects into rows, and hand nested objects to the Cta, Graph and TableContent
 * proxies. Identity maps passed through every call stop shared or cyclic objects from being
 * written twice. Each proxy built here is preceded by setting the shared object context and
 * followed by clearing it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended;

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

public class com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy extends StandardTileContainerExtended
        implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface {

    /**
     * Holds the column index of each persisted field, resolved against the schema that is open, so
     * accessors read and write by index instead of looking columns up by name.
     */
    static final class StandardTileContainerExtendedColumnInfo extends ColumnInfo {
        long uIdIndex;
        long contentIndex;
        long ctaIndex;
        long graphsIndex;
        long linkIndex;
        long tableContentIndex;
        /**
         * Highest column index of the table as reported by the schema; copy and update pass it to
         * every OsObjectBuilder they create.
         */
        long maxColumnIndexValue;

        StandardTileContainerExtendedColumnInfo(OsSchemaInfo schemaInfo) {
            // The count of six matches the six addColumnDetails calls below. The lookup name must
            // equal the class name used when the expected schema is built, or the indices are
            // resolved against a different table.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardTileContainerExtended");
            // Each call pairs the model field name with the stored column name; here both are
            // identical, and the returned value is the index that all accessors use afterwards.
            this.uIdIndex = addColumnDetails("uId", "uId", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.ctaIndex = addColumnDetails("cta", "cta", objectSchemaInfo);
            this.graphsIndex = addColumnDetails("graphs", "graphs", objectSchemaInfo);
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
            this.tableContentIndex = addColumnDetails("tableContent", "tableContent", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Duplicating constructor: the base class receives the mutable flag, then copy moves every
         * index field across, so the new instance starts with the same indices as src.
         */
        StandardTileContainerExtendedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardTileContainerExtendedColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardTileContainerExtendedColumnInfo src = (StandardTileContainerExtendedColumnInfo) rawSrc;
            final StandardTileContainerExtendedColumnInfo dst = (StandardTileContainerExtendedColumnInfo) rawDst;
            dst.uIdIndex = src.uIdIndex;
            dst.contentIndex = src.contentIndex;
            dst.ctaIndex = src.ctaIndex;
            dst.graphsIndex = src.graphsIndex;
            dst.linkIndex = src.linkIndex;
            dst.tableContentIndex = src.tableContentIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo;
     * it describes the table shape this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both columnInfo and proxyState stay null until realm$injectObjectContext fills them, and
     * every accessor dereferences them without a null check, so a proxy is only usable after that
     * call.
     */
    private StandardTileContainerExtendedColumnInfo columnInfo;
    private ProxyState<StandardTileContainerExtended> proxyState;
    /**
     * Lazily created wrapper over the row's cta list; after the first read the same RealmList
     * instance is returned on every later read.
     */
    private RealmList<Cta> ctaRealmList;
    /**
     * Same lazy caching as ctaRealmList, for the graphs column.
     */
    private RealmList<Graph> graphsRealmList;

    /**
     * The body calls setConstructionFinished on proxyState, so proxyState must already be filled
     * when it runs. Every construction site in this file first puts realm, row and column info
     * into the shared object context that realm$injectObjectContext reads. Setters test
     * isUnderConstruction to tell writes made before this line from later ones.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so a proxy that is already bound keeps its row, realm and
        // column info.
        if (this.proxyState != null) {
            return;
        }
        // Realm, row, column info, the default-value flag and the excluded field names are all
        // taken from the context that the caller set just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StandardTileContainerExtendedColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StandardTileContainerExtended>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public long realmGet$uId() {
        // Every getter, and every setter once construction is over, checks the realm before
        // touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // uId is a primitive long column, so there is no null case to handle here.
        return (long) proxyState.getRow$realm().getLong(columnInfo.uIdIndex);
    }

    public void realmSet$uId(long value) {
        // During construction the primary key has already been supplied when the row was created
        // through createObjectInternal or OsObjectBuilder, so any value arriving here is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is a primary key field and can only be changed once.
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction every call throws, even with the same value. Changing data for an
        // existing uId goes through copyOrUpdate or insertOrUpdate, which look rows up by this key
        // instead of rewriting it.
        throw new RealmException("Primary key field 'uId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            // Construction sites in this file put false into the context for this flag, which
            // makes these construction-time writes no-ops for them.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the value is written straight into this row's cell through its
            // table; a null value is stored as null, which the nullable content column allows.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a real null, not as an empty string; realmGet$content then returns
        // null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
        }
    }

    public RealmList<Cta> realmGet$cta() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ctaRealmList != null) {
            return ctaRealmList;
        } else {
            // getModelList returns the stored list bound to this row and column; wrapping it in a
            // RealmList gives live access, so adding or removing through the returned list changes
            // the stored data.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
            ctaRealmList = new RealmList<Cta>(Cta.class, osList, proxyState.getRealm$realm());
            return ctaRealmList;
        }
    }

    public void realmSet$cta(RealmList<Cta> value) {
        if (proxyState.isUnderConstruction()) {
            // With default values turned off, a value supplied during construction is ignored and
            // the stored list is left untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named here were present in incoming JSON; createOrUpdateUsingJsonObject fills
            // them itself right after creation, so construction-time values are skipped.
            if (proxyState.getExcludeFields$realm().contains("cta")) {
                return;
            }
            // An unmanaged list is rebuilt before linking: null and already managed items are kept
            // as they are, unmanaged items are copied into this realm with copyToRealm. Example:
            // [managed A, unmanaged B] becomes [A, managed copy of B], so each element has a row
            // index to link.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Cta> original = value;
                value = new RealmList<Cta>();
                for (Cta item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add( item);
                    } else {
                        value.add( realm.copyToRealm(item));
                    }
                }
            }
        }

        // Construction-time calls that pass the checks above also reach this point, unlike the
        // scalar setters, which return early.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
        // Same length: each slot is overwritten in place with setRow. Any other length: the stored
        // list is emptied and refilled. Example: stored 3 and new 3 overwrites slots 0 to 2; new 2
        // clears and appends two rows; null clears and returns with an empty list.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Cta linkedObject = value.get(i);
                // Each element is checked by ProxyState before its row index is taken through the
                // RealmObjectProxy cast; if one element fails, the slots before it have already
                // been changed in this write.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null test, so passing null leaves the stored list empty
            // rather than unchanged.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Cta linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public RealmList<Graph> realmGet$graphs() {
        // Same validity check and lazy caching as realmGet$cta, applied to the graphs column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (graphsRealmList != null) {
            return graphsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.graphsIndex);
            graphsRealmList = new RealmList<Graph>(Graph.class, osList, proxyState.getRealm$realm());
            return graphsRealmList;
        }
    }

    public void realmSet$graphs(RealmList<Graph> value) {
        // Same steps as realmSet$cta: construction checks, copying unmanaged items into the realm,
        // then overwriting slots in place or clearing and refilling.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("graphs")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<Graph> original = value;
                value = new RealmList<Graph>();
                for (Graph item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add( item);
                    } else {
                        value.add( realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.graphsIndex);
        // Equal lengths overwrite each slot with setRow; otherwise removeAll runs first and a null
        // value stops with an empty list.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Graph linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Graph linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    public Cta realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null without any lookup; otherwise the linked Cta is resolved
        // through the realm from the row index stored in the link column.
        if (proxyState.getRow$realm().isNullLink(columnInfo.linkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Cta.class, proxyState.getRow$realm().getLink(columnInfo.linkIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$link(Cta value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("link")) {
                return;
            }
            // An unmanaged Cta is copied into the realm first, because a link can only point at a
            // row that exists.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                Cta linkedObject = value;
                value = realm.copyToRealm(linkedObject);
            }

            // During construction the link is written through the table and the method returns;
            // null clears the link column.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.linkIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.linkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction, null clears the link; any other value must pass checkValidObject
        // before its row index is stored.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linkIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.linkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    public TableContent realmGet$tableContent() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as realmGet$link, resolving a TableContent row instead of a Cta.
        if (proxyState.getRow$realm().isNullLink(columnInfo.tableContentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TableContent.class, proxyState.getRow$realm().getLink(columnInfo.tableContentIndex), false, Collections.<String>emptyList());
    }

    public void realmSet$tableContent(TableContent value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tableContent")) {
                return;
            }
            // An unmanaged TableContent is copied into the realm with copyToRealm so there is a
            // row to point at.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                TableContent linkedObject = (TableContent) value;
                value = (TableContent) realm.copyToRealm(linkedObject);
            }

            // During construction the link is written through the table with this row's index, or
            // cleared for null, and the method returns.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tableContentIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tableContentIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction, null clears the link and any other object is checked before its row
        // index is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tableContentIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.tableContentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Six persisted properties and zero computed ones, matching the six columns recorded by
        // the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StandardTileContainerExtended", 6, 0);
        // uId is an integer with all three flags set, marking it as primary key, indexed and
        // required, which is why JSON input without it is rejected.
        builder.addPersistedProperty("uId", RealmFieldType.INTEGER, true, true, true);
        // content has all three flags off, so it is an optional string and may hold null.
        builder.addPersistedProperty("content", RealmFieldType.STRING, false, false, false);
        // List links name the target table by class name: cta and graphs hold rows of Cta and
        // Graph, while link and tableContent each hold at most one row.
        builder.addPersistedLinkProperty("cta", RealmFieldType.LIST, "Cta");
        builder.addPersistedLinkProperty("graphs", RealmFieldType.LIST, "Graph");
        builder.addPersistedLinkProperty("link", RealmFieldType.OBJECT, "Cta");
        builder.addPersistedLinkProperty("tableContent", RealmFieldType.OBJECT, "TableContent");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Indices are read from the schema passed in, so a proxy always uses the positions of the
     * table that is actually open.
     */
    public static StandardTileContainerExtendedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardTileContainerExtendedColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StandardTileContainerExtended";
    }

    public static final class ClassNameHelper {
        /**
         * Same string as the schema name used in the column info lookup and the expected schema
         * builder; all three must stay equal.
         */
        public static final String INTERNAL_CLASS_NAME = "StandardTileContainerExtended";
    }

    public static StandardTileContainerExtended createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity four matches the four list and link fields that can be excluded below.
        final List<String> excludeFields = new ArrayList<String>(4);
        StandardTileContainerExtended obj = null;
        // In update mode a row with the same uId is wrapped instead of creating a new one. A
        // missing or null uId in the JSON leaves rowIndex at NO_MATCH, so a new object is created
        // below.
        if (update) {
            Table table = realm.getTable(StandardTileContainerExtended.class);
            long pkColumnIndex = ((StandardTileContainerExtendedColumnInfo) realm.getSchema().getColumnInfo(StandardTileContainerExtended.class)).uIdIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("uId")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("uId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context holds the found row only while the proxy is constructed and is
                // cleared in finally, even if construction throws, so no stale row is picked up by
                // a later construction.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StandardTileContainerExtended.class), false, Collections.<String> emptyList());
                    obj = new com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating, or when no row matched the uId.
        if (obj == null) {
            // Each list or link key present in the JSON is excluded from construction-time values,
            // because the code after creation sets it from the JSON.
            if (json.has("cta")) {
                excludeFields.add("cta");
            }
            if (json.has("graphs")) {
                excludeFields.add("graphs");
            }
            if (json.has("link")) {
                excludeFields.add("link");
            }
            if (json.has("tableContent")) {
                excludeFields.add("tableContent");
            }
            // The primary key key must exist. A JSON null is passed on as a null key, any other
            // value through getLong, which throws JSONException if it cannot be read as a long.
            if (json.has("uId")) {
                if (json.isNull("uId")) {
                    obj = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy) realm.createObjectInternal(StandardTileContainerExtended.class, null, true, excludeFields);
                } else {
                    obj = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy) realm.createObjectInternal(StandardTileContainerExtended.class, json.getLong("uId"), true, excludeFields);
                }
            } else {
                // Without a uId key no row can be created or matched, so the whole object is
                // refused before any field is written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
            }
        }
        // From here on obj is either the found row or the newly created one; both are proxies, so
        // every setter writes straight into the table.
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) obj;
        // A field is only touched when its key exists: an absent key keeps the stored value, an
        // explicit JSON null clears it.
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("cta")) {
            if (json.isNull("cta")) {
                objProxy.realmSet$cta(null);
            } else {
                // A non-null array replaces the list: it is cleared, then each element is created
                // or updated by the Cta proxy with the same update flag and appended in array
                // order. An empty array leaves an empty list.
                objProxy.realmGet$cta().clear();
                JSONArray array = json.getJSONArray("cta");
                for (int i = 0; i < array.length(); i++) {
                    Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cta().add(item);
                }
            }
        }
        if (json.has("graphs")) {
            if (json.isNull("graphs")) {
                objProxy.realmSet$graphs(null);
            } else {
                // Same replace-in-order handling as for cta, with each element produced by the
                // Graph proxy.
                objProxy.realmGet$graphs().clear();
                JSONArray array = json.getJSONArray("graphs");
                for (int i = 0; i < array.length(); i++) {
                    Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$graphs().add(item);
                }
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                // The nested object is created or updated first, and the resulting managed Cta is
                // then linked.
                Cta linkObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("link"), update);
                objProxy.realmSet$link(linkObj);
            }
        }
        if (json.has("tableContent")) {
            if (json.isNull("tableContent")) {
                objProxy.realmSet$tableContent(null);
            } else {
                // The nested TableContent is built by its own proxy with the same update flag and
                // then linked; a JSON null clears the link instead.
                TableContent tableContentObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tableContent"), update);
                objProxy.realmSet$tableContent(tableContentObj);
            }
        }
        return obj;
    }

    public static StandardTileContainerExtended createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are gathered on a plain StandardTileContainerExtended, not on a proxy, and the
        // object is copied into the realm only after the closing brace has been read.
        final StandardTileContainerExtended obj = new StandardTileContainerExtended();
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null uId is refused; skipValue consumes the null token before the exception is
            // raised.
            if (name.equals("uId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'uId' to null.");
                } else {
                    // This setter belongs to the plain model object, not to the proxy above, so it
                    // stores the key rather than throwing.
                    objProxy.realmSet$uId((long) reader.nextLong());
                }
                // Recorded so that the check after the loop can tell whether the key appeared at
                // all.
                jsonHasPrimaryKey = true;
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                } else {
                    objProxy.realmSet$content((java.lang.String) reader.nextString());
                }
            } else if (name.equals("cta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cta(null);
                } else {
                    // A fresh list is installed before the array is read, so items are appended in
                    // array order and an empty array gives an empty list.
                    objProxy.realmSet$cta(new RealmList<Cta>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cta().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("graphs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$graphs(null);
                } else {
                    objProxy.realmSet$graphs(new RealmList<Graph>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$graphs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                } else {
                    // The nested object is read from the same stream by the Cta proxy; the reader
                    // must be positioned on its opening brace.
                    Cta linkObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$link(linkObj);
                }
            } else if (name.equals("tableContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tableContent(null);
                } else {
                    TableContent tableContentObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tableContent(tableContentObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so
                // extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key test happens only after the whole object has been read, so a missing uId is
        // found at the end even though the rest parsed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uId'.");
        }
        // The returned object is the managed copy, not the unmanaged instance the values were
        // collected on.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy with default values turned off and no excluded fields, as
     * the comment below explains; the context is set just for the constructor.
     */
    private static com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StandardTileContainerExtended.class), false, Collections.<String> emptyList());
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy obj = new com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static StandardTileContainerExtended copyOrUpdate(Realm realm, StandardTileContainerExtendedColumnInfo columnInfo, StandardTileContainerExtended object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a realm at the same path is returned unchanged; one managed
        // on a different thread is refused, since its data cannot be read here.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this realm, so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects handled earlier in this operation to their managed
        // counterparts, so an object reached twice, or through a cycle, resolves to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StandardTileContainerExtended) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy realmObject = null;
        // In update mode the row is looked up by the source object's uId.
        if (update) {
            Table table = realm.getTable(StandardTileContainerExtended.class);
            long pkColumnIndex = columnInfo.uIdIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) object).realmGet$uId());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy();
                    // The wrapped row is cached before update runs, so a reference that leads back
                    // to this object resolves to the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row matched, so the object is created instead; because update is now false,
                // copy also passes false down to the nested objects it copies.
                update = false;
            }
        }

        if (update) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static StandardTileContainerExtended copy(Realm realm, StandardTileContainerExtendedColumnInfo columnInfo, StandardTileContainerExtended newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier managed copy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StandardTileContainerExtended) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardTileContainerExtended.class);
        // Only scalar columns go into the builder here; list and link columns are filled after the
        // row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.uIdIndex, realmObjectSource.realmGet$uId());
        builder.addString(columnInfo.contentIndex, realmObjectSource.realmGet$content());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references in objectgraphs.
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before any list or link is set lets a nested object that points back at this one
        // find the copy instead of recursing forever.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as it was created; otherwise the list is
        // cleared and filled in source order with cached or newly copied Cta objects.
        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            RealmList<Cta> ctaRealmList = realmObjectCopy.realmGet$cta();
            ctaRealmList.clear();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                Cta cache_cta = (Cta) cache.get(ctaItem);
                if (cache_cta != null) {
                    ctaRealmList.add(cache_cta);
                } else {
                    // Items not yet in the cache are copied or updated through the Cta proxy with
                    // the same update flag and cache, so shared items become one row.
                    ctaRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, update, cache, flags));
                }
            }
        }

        // Same handling as cta, for graphs.
        RealmList<Graph> graphsList = realmObjectSource.realmGet$graphs();
        if (graphsList != null) {
            RealmList<Graph> graphsRealmList = realmObjectCopy.realmGet$graphs();
            graphsRealmList.clear();
            for (int i = 0; i < graphsList.size(); i++) {
                Graph graphsItem = graphsList.get(i);
                Graph cache_graphs = (Graph) cache.get(graphsItem);
                if (cache_graphs != null) {
                    graphsRealmList.add(cache_graphs);
                } else {
                    graphsRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.GraphColumnInfo) realm.getSchema().getColumnInfo(Graph.class), graphsItem, update, cache, flags));
                }
            }
        }

        // A null source link is set to null explicitly; a non-null one is resolved from the cache
        // or by the Cta proxy before it is linked.
        Cta linkObj = realmObjectSource.realmGet$link();
        if (linkObj == null) {
            realmObjectCopy.realmSet$link(null);
        } else {
            Cta cache_link = (Cta) cache.get(linkObj);
            if (cache_link != null) {
                realmObjectCopy.realmSet$link(cache_link);
            } else {
                realmObjectCopy.realmSet$link(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), linkObj, update, cache, flags));
            }
        }

        // Same handling as link, for the TableContent link.
        TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
        if (tableContentObj == null) {
            realmObjectCopy.realmSet$tableContent(null);
        } else {
            TableContent cache_tableContent = (TableContent) cache.get(tableContentObj);
            if (cache_tableContent != null) {
                realmObjectCopy.realmSet$tableContent(cache_tableContent);
            } else {
                realmObjectCopy.realmSet$tableContent(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class), tableContentObj, update, cache, flags));
            }
        }

        // The returned proxy is the same one stored in the cache for newObject.
        return realmObjectCopy;
    }

    public static long insert(Realm realm, StandardTileContainerExtended object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not inserted again; its
        // existing row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardTileContainerExtended.class);
        // The native table pointer is taken once and used for the lookups and direct cell writes
        // below.
        long tableNativePtr = table.getNativePtr();
        StandardTileContainerExtendedColumnInfo columnInfo = (StandardTileContainerExtendedColumnInfo) realm.getSchema().getColumnInfo(StandardTileContainerExtended.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface standardTileContainerExtendedRealmProxyInterface = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface)object;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = standardTileContainerExtendedRealmProxyInterface.realmGet$uId();
        if (primaryKeyValue != null) {
            // Looks for an existing row that holds the same uId.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) object).realmGet$uId());
        }
        // insert never reuses a row: a new uId creates a row with that key, while a match goes to
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, standardTileContainerExtendedRealmProxyInterface.realmGet$uId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before children are written, so a nested object pointing back
        // here links to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$content = standardTileContainerExtendedRealmProxyInterface.realmGet$content();
        // Null content is not written, leaving the cell of the new row as it was created.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }

        RealmList<Cta> ctaList = standardTileContainerExtendedRealmProxyInterface.realmGet$cta();
        if (ctaList != null) {
            // List items are only appended; each child is inserted once, and the cache returns its
            // row index if it appears again.
            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
            for (Cta ctaItem : ctaList) {
                Long cachectaIndex = cache.get(ctaItem);
                if (cachectaIndex == null) {
                    cachectaIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                }
                ctaOsList.addRow(cachectaIndex);
            }
        }

        RealmList<Graph> graphsList = standardTileContainerExtendedRealmProxyInterface.realmGet$graphs();
        if (graphsList != null) {
            OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
            for (Graph graphsItem : graphsList) {
                Long cachegraphsIndex = cache.get(graphsItem);
                if (cachegraphsIndex == null) {
                    cachegraphsIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, graphsItem, cache);
                }
                graphsOsList.addRow(cachegraphsIndex);
            }
        }

        // A non-null link is linked by row index, inserting the Cta first if it is not in the
        // cache; a null link writes nothing.
        Cta linkObj = standardTileContainerExtendedRealmProxyInterface.realmGet$link();
        if (linkObj != null) {
            Long cachelinkIndex = cache.get(linkObj);
            if (cachelinkIndex == null) {
                cachelinkIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, linkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cachelinkIndex, false);
        }

        // Same handling as link, for tableContent.
        TableContent tableContentObj = standardTileContainerExtendedRealmProxyInterface.realmGet$tableContent();
        if (tableContentObj != null) {
            Long cachetableContentIndex = cache.get(tableContentObj);
            if (cachetableContentIndex == null) {
                cachetableContentIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, tableContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tableContentIndex, rowIndex, cachetableContentIndex, false);
        }

        // Returns the new row's index, which callers store in their own cache entries.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer, column info and primary key column are resolved once for the
        // whole batch rather than per object.
        Table table = realm.getTable(StandardTileContainerExtended.class);
        long tableNativePtr = table.getNativePtr();
        StandardTileContainerExtendedColumnInfo columnInfo = (StandardTileContainerExtendedColumnInfo) realm.getSchema().getColumnInfo(StandardTileContainerExtended.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        StandardTileContainerExtended object = null;
        while (objects.hasNext()) {
            object = (StandardTileContainerExtended) objects.next();
            // Objects already handled, for example as nested children of earlier items, are
            // skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed in this realm only has its row index recorded, so later
            // references to it can link without inserting.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here each object follows the same steps as the single-object insert: duplicate
            // key check, row creation, caching, then content, lists and links.
            com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface standardTileContainerExtendedRealmProxyInterface = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface)object;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = standardTileContainerExtendedRealmProxyInterface.realmGet$uId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) object).realmGet$uId());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, standardTileContainerExtendedRealmProxyInterface.realmGet$uId());
            } else {
                // A uId that already has a row goes to throwDuplicatePrimaryKeyException, as in
                // the single-object insert, instead of reusing that row.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$content = standardTileContainerExtendedRealmProxyInterface.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            }

            RealmList<Cta> ctaList = standardTileContainerExtendedRealmProxyInterface.realmGet$cta();
            if (ctaList != null) {
                OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
                for (Cta ctaItem : ctaList) {
                    Long cachectaIndex = cache.get(ctaItem);
                    if (cachectaIndex == null) {
                        cachectaIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                    }
                    ctaOsList.addRow(cachectaIndex);
                }
            }

            RealmList<Graph> graphsList = standardTileContainerExtendedRealmProxyInterface.realmGet$graphs();
            if (graphsList != null) {
                OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
                for (Graph graphsItem : graphsList) {
                    Long cachegraphsIndex = cache.get(graphsItem);
                    if (cachegraphsIndex == null) {
                        cachegraphsIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, graphsItem, cache);
                    }
                    graphsOsList.addRow(cachegraphsIndex);
                }
            }

            Cta linkObj = standardTileContainerExtendedRealmProxyInterface.realmGet$link();
            if (linkObj != null) {
                Long cachelinkIndex = cache.get(linkObj);
                if (cachelinkIndex == null) {
                    cachelinkIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, linkObj, cache);
                }
                // Links are set through the Table object here rather than the static native call,
                // with the same column, row and target index.
                table.setLink(columnInfo.linkIndex, rowIndex, cachelinkIndex, false);
            }

            TableContent tableContentObj = standardTileContainerExtendedRealmProxyInterface.realmGet$tableContent();
            if (tableContentObj != null) {
                Long cachetableContentIndex = cache.get(tableContentObj);
                if (cachetableContentIndex == null) {
                    cachetableContentIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, tableContentObj, cache);
                }
                table.setLink(columnInfo.tableContentIndex, rowIndex, cachetableContentIndex, false);
            }

        }
    }

    public static long insertOrUpdate(Realm realm, StandardTileContainerExtended object, Map<RealmModel,Long> cache) {
        // Managed objects of this realm are returned by row index without being written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardTileContainerExtended.class);
        long tableNativePtr = table.getNativePtr();
        StandardTileContainerExtendedColumnInfo columnInfo = (StandardTileContainerExtendedColumnInfo) realm.getSchema().getColumnInfo(StandardTileContainerExtended.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface standardTileContainerExtendedRealmProxyInterface = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) object;
        Object primaryKeyValue = standardTileContainerExtendedRealmProxyInterface.realmGet$uId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) object).realmGet$uId());
        }
        // Unlike insert, an existing row with the same uId is reused and overwritten; a new row is
        // created only when none matches.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, standardTileContainerExtendedRealmProxyInterface.realmGet$uId());
        }
        cache.put(object, rowIndex);
        String realmGet$content = standardTileContainerExtendedRealmProxyInterface.realmGet$content();
        // Every column is written, with null stored explicitly, so stale values left in a reused
        // row are cleared.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }

        // The stored list is compared with the source list by length: equal lengths overwrite slot
        // by slot, any other length clears and appends. A null source list empties the stored one.
        OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
        RealmList<Cta> ctaList = standardTileContainerExtendedRealmProxyInterface.realmGet$cta();
        if (ctaList != null && ctaList.size() == ctaOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = ctaList.size();
            for (int i = 0; i < objects; i++) {
                Cta ctaItem = ctaList.get(i);
                Long cachectaIndex = cache.get(ctaItem);
                if (cachectaIndex == null) {
                    // Nested objects go through insertOrUpdate, so children with existing keys are
                    // updated rather than refused.
                    cachectaIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                }
                ctaOsList.setRow(i, cachectaIndex);
            }
        } else {
            ctaOsList.removeAll();
            if (ctaList != null) {
                for (Cta ctaItem : ctaList) {
                    Long cachectaIndex = cache.get(ctaItem);
                    if (cachectaIndex == null) {
                        cachectaIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                    }
                    ctaOsList.addRow(cachectaIndex);
                }
            }
        }

        // Same slot-overwrite or clear-and-refill handling as cta, for graphs.
        OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
        RealmList<Graph> graphsList = standardTileContainerExtendedRealmProxyInterface.realmGet$graphs();
        if (graphsList != null && graphsList.size() == graphsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = graphsList.size();
            for (int i = 0; i < objects; i++) {
                Graph graphsItem = graphsList.get(i);
                Long cachegraphsIndex = cache.get(graphsItem);
                if (cachegraphsIndex == null) {
                    cachegraphsIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                }
                graphsOsList.setRow(i, cachegraphsIndex);
            }
        } else {
            graphsOsList.removeAll();
            if (graphsList != null) {
                for (Graph graphsItem : graphsList) {
                    Long cachegraphsIndex = cache.get(graphsItem);
                    if (cachegraphsIndex == null) {
                        cachegraphsIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                    }
                    graphsOsList.addRow(cachegraphsIndex);
                }
            }
        }

        // A null source link clears the stored link, unlike insert, which leaves it untouched.
        Cta linkObj = standardTileContainerExtendedRealmProxyInterface.realmGet$link();
        if (linkObj != null) {
            Long cachelinkIndex = cache.get(linkObj);
            if (cachelinkIndex == null) {
                cachelinkIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cachelinkIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linkIndex, rowIndex);
        }

        // Same handling as link, for tableContent, clearing the stored link when the source has
        // none.
        TableContent tableContentObj = standardTileContainerExtendedRealmProxyInterface.realmGet$tableContent();
        if (tableContentObj != null) {
            Long cachetableContentIndex = cache.get(tableContentObj);
            if (cachetableContentIndex == null) {
                cachetableContentIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, tableContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tableContentIndex, rowIndex, cachetableContentIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tableContentIndex, rowIndex);
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of insertOrUpdate: table, pointer and column info are resolved once, and each
        // object follows the single-object steps.
        Table table = realm.getTable(StandardTileContainerExtended.class);
        long tableNativePtr = table.getNativePtr();
        StandardTileContainerExtendedColumnInfo columnInfo = (StandardTileContainerExtendedColumnInfo) realm.getSchema().getColumnInfo(StandardTileContainerExtended.class);
        long pkColumnIndex = columnInfo.uIdIndex;
        StandardTileContainerExtended object = null;
        while (objects.hasNext()) {
            object = (StandardTileContainerExtended) objects.next();
            // Objects handled earlier in this call, as items or as nested children, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects already managed in this realm are only recorded with their row index.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface standardTileContainerExtendedRealmProxyInterface = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface)object;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = standardTileContainerExtendedRealmProxyInterface.realmGet$uId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) object).realmGet$uId());
            }
            // An existing row with the same uId is reused; otherwise a new row is created with
            // that key.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, standardTileContainerExtendedRealmProxyInterface.realmGet$uId());
            }
            cache.put(object, rowIndex);
            // Content is always written, null explicitly, so a reused row does not keep an old
            // value.
            String realmGet$content = standardTileContainerExtendedRealmProxyInterface.realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }

            // Lists of equal length are overwritten by position; otherwise they are cleared and
            // refilled, and a null source list leaves them empty.
            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
            RealmList<Cta> ctaList = standardTileContainerExtendedRealmProxyInterface.realmGet$cta();
            if (ctaList != null && ctaList.size() == ctaOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = ctaList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Cta ctaItem = ctaList.get(i);
                    Long cachectaIndex = cache.get(ctaItem);
                    if (cachectaIndex == null) {
                        cachectaIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                    }
                    ctaOsList.setRow(i, cachectaIndex);
                }
            } else {
                ctaOsList.removeAll();
                if (ctaList != null) {
                    for (Cta ctaItem : ctaList) {
                        Long cachectaIndex = cache.get(ctaItem);
                        if (cachectaIndex == null) {
                            cachectaIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                        }
                        ctaOsList.addRow(cachectaIndex);
                    }
                }
            }

            OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
            RealmList<Graph> graphsList = standardTileContainerExtendedRealmProxyInterface.realmGet$graphs();
            if (graphsList != null && graphsList.size() == graphsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectsCount = graphsList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Graph graphsItem = graphsList.get(i);
                    Long cachegraphsIndex = cache.get(graphsItem);
                    if (cachegraphsIndex == null) {
                        cachegraphsIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                    }
                    graphsOsList.setRow(i, cachegraphsIndex);
                }
            } else {
                graphsOsList.removeAll();
                if (graphsList != null) {
                    for (Graph graphsItem : graphsList) {
                        Long cachegraphsIndex = cache.get(graphsItem);
                        if (cachegraphsIndex == null) {
                            cachegraphsIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                        }
                        graphsOsList.addRow(cachegraphsIndex);
                    }
                }
            }

            // Both links are set from the source or cleared when the source has none.
            Cta linkObj = standardTileContainerExtendedRealmProxyInterface.realmGet$link();
            if (linkObj != null) {
                Long cachelinkIndex = cache.get(linkObj);
                if (cachelinkIndex == null) {
                    cachelinkIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cachelinkIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.linkIndex, rowIndex);
            }

            TableContent tableContentObj = standardTileContainerExtendedRealmProxyInterface.realmGet$tableContent();
            if (tableContentObj != null) {
                Long cachetableContentIndex = cache.get(tableContentObj);
                if (cachetableContentIndex == null) {
                    cachetableContentIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, tableContentObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.tableContentIndex, rowIndex, cachetableContentIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.tableContentIndex, rowIndex);
            }

        }
    }

    public static StandardTileContainerExtended createDetachedCopy(StandardTileContainerExtended realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null input, the result is null; this is how links further
        // than maxDepth come out null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StandardTileContainerExtended unmanagedObject;
        // The first visit creates an unmanaged instance and records the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new StandardTileContainerExtended();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StandardTileContainerExtended)cachedObject.object;
            }
            unmanagedObject = (StandardTileContainerExtended)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) realmObject;
        // Setting uId on the unmanaged model object stores it directly; the proxy's throwing
        // setter is not involved.
        unmanagedCopy.realmSet$uId(realmSource.realmGet$uId());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());

        // Deep copy of cta
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cta(null);
        } else {
            RealmList<Cta> managedctaList = realmSource.realmGet$cta();
            // The new list is installed before it is filled, so items added in the loop appear in
            // the detached copy.
            RealmList<Cta> unmanagedctaList = new RealmList<Cta>();
            unmanagedCopy.realmSet$cta(unmanagedctaList);
            // List items are copied one level deeper, sharing the cache so an object reached
            // through several paths becomes one unmanaged instance.
            int nextDepth = currentDepth + 1;
            int size = managedctaList.size();
            for (int i = 0; i < size; i++) {
                Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(managedctaList.get(i), nextDepth, maxDepth, cache);
                unmanagedctaList.add(item);
            }
        }

        // Deep copy of graphs
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$graphs(null);
        } else {
            RealmList<Graph> managedgraphsList = realmSource.realmGet$graphs();
            RealmList<Graph> unmanagedgraphsList = new RealmList<Graph>();
            unmanagedCopy.realmSet$graphs(unmanagedgraphsList);
            int nextDepth = currentDepth + 1;
            int size = managedgraphsList.size();
            for (int i = 0; i < size; i++) {
                Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createDetachedCopy(managedgraphsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgraphsList.add(item);
            }
        }

        // Deep copy of link
        unmanagedCopy.realmSet$link(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(realmSource.realmGet$link(), currentDepth + 1, maxDepth, cache));

        // Deep copy of tableContent
        unmanagedCopy.realmSet$tableContent(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createDetachedCopy(realmSource.realmGet$tableContent(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    static StandardTileContainerExtended update(Realm realm, StandardTileContainerExtendedColumnInfo columnInfo, StandardTileContainerExtended realmObject, StandardTileContainerExtended newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardTileContainerExtended.class);
        // Every column is staged in the builder and written in one step by updateExistingObject at
        // the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // uId is staged with the rest even though it is the key that matched the row.
        builder.addInteger(columnInfo.uIdIndex, realmObjectSource.realmGet$uId());
        builder.addString(columnInfo.contentIndex, realmObjectSource.realmGet$content());

        // Each Cta is resolved to a managed object from the cache or through copyOrUpdate with
        // update set to true, so nested objects are updated rather than only copied.
        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            RealmList<Cta> ctaManagedCopy = new RealmList<Cta>();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                Cta cache_cta = (Cta) cache.get(ctaItem);
                if (cache_cta != null) {
                    ctaManagedCopy.add(cache_cta);
                } else {
                    ctaManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, true, cache, flags));
                }
            }
            // The managed copies replace the stored list in source order.
            builder.addObjectList(columnInfo.ctaIndex, ctaManagedCopy);
        } else {
            // A null source list is staged as an empty list, so the stored list is emptied.
            builder.addObjectList(columnInfo.ctaIndex, new RealmList<Cta>());
        }

        // Same handling as cta, for graphs.
        RealmList<Graph> graphsList = realmObjectSource.realmGet$graphs();
        if (graphsList != null) {
            RealmList<Graph> graphsManagedCopy = new RealmList<Graph>();
            for (int i = 0; i < graphsList.size(); i++) {
                Graph graphsItem = graphsList.get(i);
                Graph cache_graphs = (Graph) cache.get(graphsItem);
                if (cache_graphs != null) {
                    graphsManagedCopy.add(cache_graphs);
                } else {
                    graphsManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.GraphColumnInfo) realm.getSchema().getColumnInfo(Graph.class), graphsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.graphsIndex, graphsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.graphsIndex, new RealmList<Graph>());
        }

        Cta linkObj = realmObjectSource.realmGet$link();
        if (linkObj == null) {
            // A null source link is staged as null, clearing the stored link.
            builder.addNull(columnInfo.linkIndex);
        } else {
            Cta cache_link = (Cta) cache.get(linkObj);
            if (cache_link != null) {
                builder.addObject(columnInfo.linkIndex, cache_link);
            } else {
                // A Cta not yet in the cache goes through copyOrUpdate with update set to true
                // before it is staged as the link target.
                builder.addObject(columnInfo.linkIndex, com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), linkObj, true, cache, flags));
            }
        }

        TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
        if (tableContentObj == null) {
            // Same handling as link, for tableContent.
            builder.addNull(columnInfo.tableContentIndex);
        } else {
            TableContent cache_tableContent = (TableContent) cache.get(tableContentObj);
            if (cache_tableContent != null) {
                builder.addObject(columnInfo.tableContentIndex, cache_tableContent);
            } else {
                builder.addObject(columnInfo.tableContentIndex, com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class), tableContentObj, true, cache, flags));
            }
        }

        builder.updateExistingObject();
        // Returns the proxy passed in, which copyOrUpdate cached before calling update.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object whose row is no longer valid prints only "Invalid object", so no column is
        // read from it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: StandardTileContainerExtended =
        // proxy[{uId:7},{content:null},{cta:RealmList<Cta>[2]},{graphs:RealmList<Graph>[0]},{link:null},{tableContent:TableContent}].
        StringBuilder stringBuilder = new StringBuilder("StandardTileContainerExtended = proxy[");
        stringBuilder.append("{uId:");
        stringBuilder.append(realmGet$uId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cta:");
        // Lists are shown only by size and links only by type name or null, so printing never
        // walks into the linked objects.
        stringBuilder.append("RealmList<Cta>[").append(realmGet$cta().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{graphs:");
        stringBuilder.append("RealmList<Graph>[").append(realmGet$graphs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? "Cta" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableContent:");
        stringBuilder.append(realmGet$tableContent() != null ? "TableContent" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is made of the realm path, table name and row index, the same three values that
        // equals compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded by xor with its upper half. Index 5 gives 5; index 4294967297
        // gives 4294967297 ^ 1 = 4294967296, which casts to int 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only objects of exactly this proxy class can be equal; an unmanaged model instance never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy aStandardTileContainerExtended = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_extend_StandardTileContainerExtendedRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStandardTileContainerExtended.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths match, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardTileContainerExtended.proxyState.getRow$realm().getTable().getName();
        // Table names get the same null-safe comparison.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aStandardTileContainerExtended.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
