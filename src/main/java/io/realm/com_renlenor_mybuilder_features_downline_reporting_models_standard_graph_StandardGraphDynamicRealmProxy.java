/*
 * Maps the StandardGraphDynamic model onto a Realm table row: the proxy overrides the accessor of
 * each persisted field so reads and writes go to the row through column indexes kept in
 * StandardGraphDynamicColumnInfo, and static helpers copy, insert, update, detach and parse JSON
 * for this type. A proxy takes its Realm, row and column info from BaseRealm.objectContext, which
 * each creating helper fills just before calling the constructor and clears afterwards. While
 * ProxyState reports construction in progress, setters treat values as defaults and may skip them
 * or first copy unmanaged linked objects in. The static helpers pass one cache map through the
 * nested Cta, Graph and Error helpers, so a linked object already in the map is reused instead of
 * written again.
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
 * Subclasses the model so a managed object can be handed out as a StandardGraphDynamic, and
 * implements RealmObjectProxy so other helpers reach its ProxyState and backing row through
 * realmGet$proxyState.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy
    extends com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface {

    /**
     * Built once when the class loads. Its ten persisted properties describe the same table as the
     * ten column indexes that StandardGraphDynamicColumnInfo resolves, so the two must list the
     * same fields.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Field-to-column map for this object's table, assigned in realm$injectObjectContext. Every
     * getter and setter indexes the row with it, so it has to be set before any accessor runs.
     */
    private StandardGraphDynamicColumnInfo columnInfo;
    /**
     * Holds the Realm, the backing row, the construction flag, whether default values are accepted
     * and the excluded field names. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic> proxyState;
    /**
     * Lazily built managed wrapper over the row's cta list, reused by later realmGet$cta calls.
     * realmSet$cta edits the same underlying list, so the cached wrapper does not need resetting
     * when the list is replaced.
     */
    private RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> ctaRealmList;
    /**
     * Same lazy caching as ctaRealmList, for the graphs list column.
     */
    private RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsRealmList;

    /**
     * The body dereferences proxyState, which only realm$injectObjectContext assigns, so that
     * method must already have run when the body starts; every creation site in this class fills
     * BaseRealm.objectContext before calling new. setConstructionFinished closes the window in
     * which setters treat writes as default values.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context into this proxy. The values come from the
     * objectContext.set call that precedes each construction of this class.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection run once per object: a second call leaves the existing Realm, row and
        // flags in place.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context holding this type's column info, which each
        // objectContext.set call in this class supplies.
        this.columnInfo = (StandardGraphDynamicColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic>(this);
        // Every accessor reads and writes through the Realm and row stored here.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether writes made during construction reach the row, and
        // excludeFields lists link fields whose setters return early during construction;
        // createOrUpdateUsingJsonObject fills the latter with the links present in its JSON.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id column as a long and narrows it to int. checkIfValid throws first if the Realm
     * is closed or used from another thread.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * On a managed proxy this setter never changes the id. During construction it drops the value,
     * so a field initializer cannot overwrite the key the row was created with; on any other call
     * it ends by throwing. A different id therefore means creating a new object.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // This is the primary key of the object and can only be set when it has not already been assigned.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null when the column holds null; slug is declared not required in
     * createExpectedObjectSchemaInfo, so null is a stored value.
     */
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    /**
     * During construction the incoming value is a default: it is dropped unless acceptDefaultValue
     * is set, and otherwise written through the Table with the trailing true as the default flag.
     * Each path in this branch returns, so the validity check below is never reached during
     * construction.
     */
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction a null clears the column instead of storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
    }

    /**
     * The first call wraps the row's list and caches it in ctaRealmList; later calls return that
     * same instance after the validity check.
     */
    public RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> realmGet$cta() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ctaRealmList != null) {
            return ctaRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
            ctaRealmList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta>(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class, osList, proxyState.getRealm$realm());
            return ctaRealmList;
        }
    }

    /**
     * During construction the setter may return early, or may swap an unmanaged list for one
     * holding managed elements, and then falls through to the same write path as a normal call.
     * The string setters, by contrast, return inside their construction branch.
     */
    public void realmSet$cta(RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cta")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so its elements are rebuilt into a new
            // list: nulls and already managed items are kept as they are, and each unmanaged item
            // is replaced by the managed copy from copyToRealm.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> managedCtaList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta>();
                Iterator<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> it = value.iterator();
                while (it.hasNext()) {
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem = it.next();
                    if (ctaItem == null || RealmObject.isManaged(ctaItem)) {
                        managedCtaList.add(ctaItem);
                    } else {
                        managedCtaList.add(realm.copyToRealm(ctaItem));
                    }
                }
                value = managedCtaList;
            }
        }

        // Both the construction path and a normal call arrive here, so the Realm is checked in
        // either case.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
        // When the sizes match, existing slots are overwritten in place with setRow; otherwise the
        // list is emptied and refilled. With 3 stored links and 3 new items that is three setRow
        // calls; with 2 new items it is removeAll and then two addRow calls; a null value empties
        // the list and returns.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkedObject = value.get(i);
                // Each element passes through checkValidObject before the cast below reads its row
                // index, which only a managed object has.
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
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * An empty link yields null; otherwise BaseRealm.get builds a Cta for the linked row with
     * defaults not accepted and no excluded fields. Unlike the list getters, no field here keeps
     * the result between calls.
     */
    public com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.linkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class, proxyState.getRow$realm().getLink(columnInfo.linkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Follows the construction rules of realmSet$cta, except that a single unmanaged Cta is copied
     * with copyToRealm and the link is written and the method returns inside the construction
     * branch, passing true as the default flag.
     */
    public void realmSet$link(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("link")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.linkIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // setLink takes the target's row index, which exists only on a managed object; the
            // copyToRealm step above supplies one for an unmanaged value.
            row.getTable().setLink(columnInfo.linkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction an unmanaged Cta is not copied; it goes straight to
        // checkValidObject, and null clears the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linkIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.linkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lazy caching as realmGet$cta, for the Graph list column.
     */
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

    /**
     * Mirrors realmSet$cta for the graphs column: during construction an unmanaged list is rebuilt
     * with managed Graph copies, and the write then overwrites slots in place when the sizes match
     * or empties and refills the list, with null leaving it empty.
     */
    public void realmSet$graphs(RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("graphs")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> managedGraphsList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>();
                Iterator<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> it = value.iterator();
                while (it.hasNext()) {
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem = it.next();
                    // Null items and Graphs already managed pass through unchanged; only unmanaged
                    // items are copied into the Realm.
                    if (graphsItem == null || RealmObject.isManaged(graphsItem)) {
                        managedGraphsList.add(graphsItem);
                    } else {
                        managedGraphsList.add(realm.copyToRealm(graphsItem));
                    }
                }
                value = managedGraphsList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.graphsIndex);
        // Same in-place versus rebuild choice as for cta: equal sizes use setRow per slot,
        // anything else empties the list first.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph linkedObject = value.get(i);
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
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * header, subtitle, graphText and graphSubText follow the slug pattern: nullable string
     * columns, null stored as null, and construction writes kept only when acceptDefaultValue is
     * set.
     */
    public String realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerIndex);
    }

    /**
     * Same construction and null handling as realmSet$slug, for the header column.
     */
    public void realmSet$header(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.headerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headerIndex, value);
    }

    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    /**
     * Same rules as realmSet$slug for the subtitle column; during construction a null is also
     * written as a default when defaults are accepted.
     */
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subtitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.subtitleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subtitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subtitleIndex, value);
    }

    public String realmGet$graphText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.graphTextIndex);
    }

    /**
     * Same rules as realmSet$slug for the graphText column.
     */
    public void realmSet$graphText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.graphTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.graphTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.graphTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.graphTextIndex, value);
    }

    public String realmGet$graphSubText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.graphSubTextIndex);
    }

    /**
     * Same rules as realmSet$slug for the graphSubText column.
     */
    public void realmSet$graphSubText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.graphSubTextIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.graphSubTextIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.graphSubTextIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.graphSubTextIndex, value);
    }

    /**
     * Same lookup as realmGet$link but for the Error target class; null when the link is empty.
     */
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.errorsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.renlenor.mybuilder.features.downline_reporting.models.Error.class, proxyState.getRow$realm().getLink(columnInfo.errorsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$link for the errors column, including the early exit when errors is in
     * excludeFields and the copyToRealm of an unmanaged Error during construction.
     */
    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("errors")) {
                return;
            }
            // An unmanaged Error is copied into the Realm first because the link stores a row
            // index.
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.errorsIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.errorsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction the value goes straight to checkValidObject; null just clears the
        // link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.errorsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.errorsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the instance built once at class load, so repeated calls share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 10 is the number of persisted properties added below and the 0 the number of
        // computed ones; adding or removing a field means changing this count and the capacity
        // passed in the StandardGraphDynamicColumnInfo constructor together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StandardGraphDynamic", 10, 0);
        // For id the three flags are primary key, indexed and required, all true; the string
        // properties below set all three to false, so they accept null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        // Link and list properties name their target table by its internal name; cta and link both
        // point at the Cta table.
        builder.addPersistedLinkProperty("cta", RealmFieldType.LIST, "Cta");
        builder.addPersistedLinkProperty("link", RealmFieldType.OBJECT, "Cta");
        builder.addPersistedLinkProperty("graphs", RealmFieldType.LIST, "Graph");
        builder.addPersistedProperty("header", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("graphText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("graphSubText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("errors", RealmFieldType.OBJECT, "Error");
        return builder.build();
    }

    /**
     * Resolves every column index of this table from the given schema info through the
     * StandardGraphDynamicColumnInfo constructor.
     */
    public static StandardGraphDynamicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardGraphDynamicColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StandardGraphDynamic";
    }

    /**
     * Holds the table's internal name as a constant, the same string used by the schema builder
     * and getSimpleClassName.
     */
    public static final class ClassNameHelper {

        public static final String INTERNAL_CLASS_NAME = "StandardGraphDynamic";
    }

    /**
     * Each field becomes a {name:value} group inside "StandardGraphDynamic = proxy[...]"; lists
     * show only their size and links only their target type or null. For id 7, no slug and two
     * ctas the text starts "StandardGraphDynamic =
     * proxy[{id:7},{slug:null},{cta:RealmList<Cta>[2]},".
     */
    @Override
    public String toString() {
        // An object that is no longer valid, for example one whose row was deleted, prints a fixed
        // text instead of calling the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StandardGraphDynamic = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append("");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("slug");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cta");
        stringBuilder.append(":");
        // Lists print only their element count, without listing the items.
        stringBuilder.append("RealmList<Cta>[").append(realmGet$cta().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("link");
        stringBuilder.append(":");
        // Links print only the target type name, or null, without descending into the linked
        // object.
        stringBuilder.append(realmGet$link() != null ? "Cta" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("graphs");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<Graph>[").append(realmGet$graphs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("header");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$header() != null ? realmGet$header() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subtitle");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("graphText");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$graphText() != null ? realmGet$graphText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("graphSubText");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$graphSubText() != null ? realmGet$graphSubText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("errors");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$errors() != null ? "Error" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm file path, the table name and the row index, the same three
     * values equals compares, so two proxies on one row hash alike; field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The row index is folded into 32 bits by XOR of its halves. For 4294967298, that is 2^32
        // + 2, the high half 1 XOR the value gives low bits 3, so the cast contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Proxies are equal only when both are this exact class and point at the same row of the
        // same table in the same Realm file.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy aStandardGraphDynamic = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStandardGraphDynamic.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardGraphDynamic.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index equality is tested last, once the Realm path and table name match.
        if (proxyState.getRow$realm().getIndex() != aStandardGraphDynamic.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Column indexes for each persisted field, plus maxColumnIndexValue, which sizes the
     * OsObjectBuilder used by copy and update.
     */
    static final class StandardGraphDynamicColumnInfo extends ColumnInfo {
        long idIndex;
        long slugIndex;
        long ctaIndex;
        long linkIndex;
        long graphsIndex;
        long headerIndex;
        long subtitleIndex;
        long graphTextIndex;
        long graphSubTextIndex;
        long errorsIndex;
        long maxColumnIndexValue;

        /**
         * super(10) sizes the map for the ten fields; each addColumnDetails call binds a Java
         * field name to the column of the same internal name and returns its index.
         */
        StandardGraphDynamicColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardGraphDynamic");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.ctaIndex = addColumnDetails("cta", "cta", objectSchemaInfo);
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
            this.graphsIndex = addColumnDetails("graphs", "graphs", objectSchemaInfo);
            this.headerIndex = addColumnDetails("header", "header", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.graphTextIndex = addColumnDetails("graphText", "graphText", objectSchemaInfo);
            this.graphSubTextIndex = addColumnDetails("graphSubText", "graphSubText", objectSchemaInfo);
            this.errorsIndex = addColumnDetails("errors", "errors", objectSchemaInfo);
            // Highest column index in the schema, handed to OsObjectBuilder by copy and update.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the mutable flag goes to ColumnInfo and all
         * index values are taken from src.
         */
        StandardGraphDynamicColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a separate instance with the same indexes and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardGraphDynamicColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this class, so they must be StandardGraphDynamicColumnInfo
         * instances. A field added to the class must also be copied here, or the copy keeps the
         * default 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardGraphDynamicColumnInfo src = (StandardGraphDynamicColumnInfo) rawSrc;
            final StandardGraphDynamicColumnInfo dst = (StandardGraphDynamicColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.slugIndex = src.slugIndex;
            dst.ctaIndex = src.ctaIndex;
            dst.linkIndex = src.linkIndex;
            dst.graphsIndex = src.graphsIndex;
            dst.headerIndex = src.headerIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.graphTextIndex = src.graphTextIndex;
            dst.graphSubTextIndex = src.graphSubTextIndex;
            dst.errorsIndex = src.errorsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * With update set, an existing row whose id matches the JSON is reused; otherwise a new object
     * is created from the JSON id, and a missing id key throws IllegalArgumentException. Each
     * field key present in the JSON is then applied, a JSON null clearing the field, while absent
     * keys leave it as it is. Nested cta, link, graphs and errors values go through their own
     * createOrUpdateUsingJsonObject with the same update flag. Example: update true, id 4 stored,
     * JSON {"id":4,"header":"A"} changes only header.
     */
    public static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 4 matches the four link fields that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(4);
        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic obj = null;
        if (update) {
            Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
            long pkColumnIndex = ((StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class)).idIndex;
            // NO_MATCH also stands for no lookup made, so a missing id and an unmatched id both
            // lead to a new object below.
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so
            // without a usable id no lookup happens.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Wraps the existing row with acceptDefaultValue false so the model's field
                    // initializers run during construction without overwriting stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this thread's
                    // context filled for the next creation.
                    objectContext.clear();
                }
            }
        }
        // A new object is created when update is off or no row matched.
        if (obj == null) {
            // Link fields the JSON will set are excluded so that defaults from the model's
            // initializers do not create linked objects the JSON would replace right away.
            if (json.has("cta")) {
                excludeFields.add("cta");
            }
            if (json.has("link")) {
                excludeFields.add("link");
            }
            if (json.has("graphs")) {
                excludeFields.add("graphs");
            }
            if (json.has("errors")) {
                excludeFields.add("errors");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id passes null as the primary key to createObjectInternal;
                    // defaults are accepted here, so initializers of fields not excluded are
                    // written.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy) realm.createObjectInternal(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class, null, true, excludeFields);
                } else {
                    // getInt reads the key as an int, the type of the id field.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy) realm.createObjectInternal(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Reached when the key is absent; with update on, the lookup above was skipped for
                // the same reason.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // The writes below go through the proxy setters of a managed object whose construction has
        // finished, so they write straight to the row.
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) obj;
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("cta")) {
            if (json.isNull("cta")) {
                objProxy.realmSet$cta(null);
            } else {
                // Existing items are dropped first, so the stored list ends up with the array's
                // items in array order; an element that is not a JSON object makes getJSONObject
                // throw.
                objProxy.realmGet$cta().clear();
                JSONArray array = json.getJSONArray("cta");
                for (int i = 0; i < array.length(); i++) {
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cta().add(item);
                }
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                // The nested Cta is created or updated by its own helper before realmSet$link
                // stores the link to its row.
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("link"), update);
                objProxy.realmSet$link(linkObj);
            }
        }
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
        // String keys share one pattern: JSON null clears the column, any other value is read with
        // getString, and a missing key leaves the column untouched.
        if (json.has("header")) {
            if (json.isNull("header")) {
                objProxy.realmSet$header(null);
            } else {
                objProxy.realmSet$header((String) json.getString("header"));
            }
        }
        if (json.has("subtitle")) {
            if (json.isNull("subtitle")) {
                objProxy.realmSet$subtitle(null);
            } else {
                objProxy.realmSet$subtitle((String) json.getString("subtitle"));
            }
        }
        if (json.has("graphText")) {
            if (json.isNull("graphText")) {
                objProxy.realmSet$graphText(null);
            } else {
                objProxy.realmSet$graphText((String) json.getString("graphText"));
            }
        }
        if (json.has("graphSubText")) {
            if (json.isNull("graphSubText")) {
                objProxy.realmSet$graphSubText(null);
            } else {
                objProxy.realmSet$graphSubText((String) json.getString("graphSubText"));
            }
        }
        // errors follows the link pattern with the Error helper in place of the Cta one.
        if (json.has("errors")) {
            if (json.isNull("errors")) {
                objProxy.realmSet$errors(null);
            } else {
                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("errors"), update);
                objProxy.realmSet$errors(errorsObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged StandardGraphDynamic and then
     * copies it into the Realm with copyToRealm, so no existing row is looked up here. Keys may
     * come in any order and unknown keys are skipped. Nested Cta, Graph and Error values come from
     * their own createUsingJsonStream. The id must appear with a non-null value: null throws at
     * once, and absence throws after the object ends.
     */
    @SuppressWarnings("cast")
    public static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic obj = new com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic();
        // The setters used below are those of the plain model object, since obj was created with
        // new.
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) obj;
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader has moved past the
                    // value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                hasPrimaryKey = true;
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug((String) reader.nextString());
                }
            } else if (name.equals("cta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cta(null);
                } else {
                    // A fresh list is set before the array is read so that realmGet$cta returns a
                    // list to append each parsed item to.
                    objProxy.realmSet$cta(new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cta().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                } else {
                    // The nested parser consumes the whole nested object from the reader before
                    // the link is set.
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkObj = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$link(linkObj);
                }
            } else if (name.equals("graphs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$graphs(null);
                } else {
                    // Same fresh-list step as for cta, for graphs.
                    objProxy.realmSet$graphs(new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$graphs().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("header")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$header(null);
                } else {
                    objProxy.realmSet$header((String) reader.nextString());
                }
            } else if (name.equals("subtitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subtitle(null);
                } else {
                    objProxy.realmSet$subtitle((String) reader.nextString());
                }
            } else if (name.equals("graphText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$graphText(null);
                } else {
                    objProxy.realmSet$graphText((String) reader.nextString());
                }
            } else if (name.equals("graphSubText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$graphSubText(null);
                } else {
                    objProxy.realmSet$graphSubText((String) reader.nextString());
                }
            } else if (name.equals("errors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$errors(null);
                } else {
                    com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$errors(errorsObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check waits until endObject because id may appear after other keys.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Copies the assembled plain object, with the nested objects attached to it, into the
        // Realm and returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row in a new proxy: the context is filled with this row, the constructor runs, and
     * the context is cleared. realm$injectObjectContext takes its row from that context, so the
     * set must come before new.
     */
    private static io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The empty list excludes no field; acceptDefaultValue false already blocks
        // construction-time writes.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class), false, Collections.<String> emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed StandardGraphDynamic for object. A proxy bound to a Realm on another
     * thread throws; one already in a Realm with the same path is returned unchanged; one already
     * in cache returns its cached copy. With update set, an existing row with the same id is
     * wrapped, cached and overwritten through update; otherwise copy writes a new row. Example:
     * update true and id 9 stored sends the object to update; id 10 not stored sends it to copy.
     */
    public static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic copyOrUpdate(Realm realm, StandardGraphDynamicColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // A managed object from a Realm with a different path is not returned here; it
                // falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) cachedRealmObject;
        }

        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic realmObject = null;
        // canUpdate drops to false when no row holds the id, which sends the object to copy even
        // though update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy();
                    // Caching before update runs lets links that lead back to this object resolve
                    // to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalar fields are collected in an OsObjectBuilder and
     * written by createNewObject, then link fields are filled through the new proxy's setters,
     * each target taken from cache or created by its class's copyOrUpdate with the same update
     * flag. An object already in cache is returned without writing.
     */
    public static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic copy(Realm realm, StandardGraphDynamicColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) newObject;
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        // maxColumnIndexValue sizes the builder's column slots; flags are handed on from the
        // caller.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.headerIndex, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());
        builder.addString(columnInfo.graphTextIndex, realmObjectSource.realmGet$graphText());
        builder.addString(columnInfo.graphSubTextIndex, realmObjectSource.realmGet$graphSubText());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new proxy wraps the row with default values ignored, so the model's initializers do
        // not touch it.
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> ctaRealmList = realmObjectCopy.realmGet$cta();
            // The new row's list is cleared before appending, so it holds only the source's items
            // in source order.
            ctaRealmList.clear();
            for (int i = 0; i < ctaList.size(); i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem = ctaList.get(i);
                // Items already copied during this call come from cache, so an item reached twice
                // is copied once.
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta cachedctaItem = (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta) cache.get(ctaItem);
                if (cachedctaItem != null) {
                    ctaRealmList.add(cachedctaItem);
                } else {
                    ctaRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class), ctaItem, update, cache, flags));
                }
            }
        }

        // A null source link clears the link; realmSet$link runs outside construction here, so it
        // writes directly.
        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkObj = realmObjectSource.realmGet$link();
        if (linkObj == null) {
            realmObjectCopy.realmSet$link(null);
        } else {
            com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta cachedlinkObj = (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta) cache.get(linkObj);
            if (cachedlinkObj != null) {
                realmObjectCopy.realmSet$link(cachedlinkObj);
            } else {
                realmObjectCopy.realmSet$link(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class), linkObj, update, cache, flags));
            }
        }

        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = realmObjectSource.realmGet$graphs();
        if (graphsList != null) {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsRealmList = realmObjectCopy.realmGet$graphs();
            graphsRealmList.clear();
            for (int i = 0; i < graphsList.size(); i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem = graphsList.get(i);
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph cachedgraphsItem = (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph) cache.get(graphsItem);
                if (cachedgraphsItem != null) {
                    graphsRealmList.add(cachedgraphsItem);
                } else {
                    graphsRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.GraphColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class), graphsItem, update, cache, flags));
                }
            }
        }

        // errors follows the same cache-or-copyOrUpdate rule as link.
        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            realmObjectCopy.realmSet$errors(null);
        } else {
            com.renlenor.mybuilder.features.downline_reporting.models.Error cachederrorsObj = (com.renlenor.mybuilder.features.downline_reporting.models.Error) cache.get(errorsObj);
            if (cachederrorsObj != null) {
                realmObjectCopy.realmSet$errors(cachederrorsObj);
            } else {
                realmObjectCopy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Error.class), errorsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row and returns its row index; a managed object of a Realm with the
     * same path returns its own row index without writing. A stored row with the same id makes
     * throwDuplicatePrimaryKeyException throw, so this path does not overwrite rows. Null strings
     * and null links are skipped, leaving the new row's columns at their initial values, and
     * linked objects are written by their own insert through the shared cache of row indexes.
     */
    public static long insert(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphDynamicColumnInfo columnInfo = (StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are written, so a link leading back to this object
        // resolves to this row.
        cache.put(object, rowIndex);
        String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            // The last argument passes false as the default flag, unlike the construction-time
            // setters.
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }

        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$cta();
        if (ctaList != null) {
            // A freshly created row starts with an empty list, so items are only appended.
            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
            for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem : ctaList) {
                // An item already written during this call reuses its cached row index; otherwise
                // Cta's insert writes it and returns its index.
                Long cacheItemIndex = cache.get(ctaItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                }
                ctaOsList.addRow(cacheItemIndex);
            }
        }

        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$link();
        if (linkObj != null) {
            Long cachelinkIndex = cache.get(linkObj);
            if (cachelinkIndex == null) {
                cachelinkIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, linkObj, cache);
            }
            // The link stores the row index of the Cta written or found above.
            Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cachelinkIndex, false);
        }

        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphs();
        if (graphsList != null) {
            OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
            for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem : graphsList) {
                Long cacheItemIndex = cache.get(graphsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, graphsItem, cache);
                }
                graphsOsList.addRow(cacheItemIndex);
            }
        }

        String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
        }

        String realmGet$subtitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }

        String realmGet$graphText = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphText();
        if (realmGet$graphText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.graphTextIndex, rowIndex, realmGet$graphText, false);
        }

        String realmGet$graphSubText = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphSubText();
        if (realmGet$graphSubText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.graphSubTextIndex, rowIndex, realmGet$graphSubText, false);
        }

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$errors();
        if (errorsObj != null) {
            Long cacheerrorsIndex = cache.get(errorsObj);
            if (cacheerrorsIndex == null) {
                cacheerrorsIndex = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheerrorsIndex, false);
        }
        return rowIndex;
    }

    /**
     * Inserts a sequence of objects under the same rules as the single-object insert, sharing one
     * table, column info and cache. Objects already in the cache are passed over, and a managed
     * object of a Realm with the same path only records its row index. The cast inside the loop
     * requires every element to be a StandardGraphDynamic.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphDynamicColumnInfo columnInfo = (StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic object = null;
        while (objects.hasNext()) {
            object = (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) objects.next();
            // Passing over cached objects also skips repeats of the same instance in the sequence
            // and objects already written as links of earlier ones.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
                } else {
                    // As in single insert, a stored id throws a duplicate primary key exception;
                    // objects earlier in the sequence have already been written by then.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }

                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$cta();
                if (ctaList != null) {
                    // Each new row's list starts empty, so its items are appended in source order.
                    OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
                    for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem : ctaList) {
                        Long cacheItemIndex = cache.get(ctaItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                        }
                        ctaOsList.addRow(cacheItemIndex);
                    }
                }

                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$link();
                if (linkObj != null) {
                    Long cachelinkIndex = cache.get(linkObj);
                    if (cachelinkIndex == null) {
                        cachelinkIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, linkObj, cache);
                    }
                    table.setLink(columnInfo.linkIndex, rowIndex, cachelinkIndex, false);
                }

                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphs();
                if (graphsList != null) {
                    OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
                    for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem : graphsList) {
                        Long cacheItemIndex = cache.get(graphsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, graphsItem, cache);
                        }
                        graphsOsList.addRow(cacheItemIndex);
                    }
                }

                String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
                }

                String realmGet$subtitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                }

                String realmGet$graphText = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphText();
                if (realmGet$graphText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.graphTextIndex, rowIndex, realmGet$graphText, false);
                }

                String realmGet$graphSubText = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphSubText();
                if (realmGet$graphSubText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.graphSubTextIndex, rowIndex, realmGet$graphSubText, false);
                }

                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$errors();
                if (errorsObj != null) {
                    Long cacheerrorsIndex = cache.get(errorsObj);
                    if (cacheerrorsIndex == null) {
                        cacheerrorsIndex = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
                    }
                    table.setLink(columnInfo.errorsIndex, rowIndex, cacheerrorsIndex, false);
                }
            }
        }
    }

    /**
     * Writes object into the row holding its id, creating the row when none exists, and returns
     * the row index; unlike insert it overwrites an existing row. Every column is written: null
     * strings become null and null links are cleared, so the row ends up matching the object.
     * Linked objects go through their own insertOrUpdate with the shared cache.
     */
    public static long insertOrUpdate(Realm realm, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphDynamicColumnInfo columnInfo = (StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A missing row is created; a found row is reused without error and every column below
            // is rewritten.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
        }
        // Caching the row before links are written lets a cycle back to this object resolve to
        // this row.
        cache.put(object, rowIndex);
        String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            // An explicit null is written because a reused row may still hold an earlier value.
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }

        // The list is opened on the target row, which may already hold items from an earlier
        // write.
        OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$cta();
        // Same-size lists are overwritten slot by slot; otherwise the list is emptied and rebuilt.
        // Example: stored [a,b] and new [c,d] give setRow(0,c) and setRow(1,d); new [c] gives
        // removeAll then addRow(c); a null list leaves it empty.
        if (ctaList != null && ctaList.size() == ctaOsList.size()) {
            int objects = ctaList.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem = ctaList.get(i);
                Long cacheItemIndex = cache.get(ctaItem);
                if (cacheItemIndex == null) {
                    // Linked Ctas also go through insertOrUpdate, so their stored rows are
                    // overwritten as well.
                    cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                }
                ctaOsList.setRow(i, cacheItemIndex);
            }
        } else {
            ctaOsList.removeAll();
            if (ctaList != null) {
                for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem : ctaList) {
                    Long cacheItemIndex = cache.get(ctaItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                    }
                    ctaOsList.addRow(cacheItemIndex);
                }
            }
        }

        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$link();
        if (linkObj != null) {
            Long cachelinkIndex = cache.get(linkObj);
            if (cachelinkIndex == null) {
                cachelinkIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cachelinkIndex, false);
        } else {
            // A null link clears any link left from an earlier write.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linkIndex, rowIndex);
        }

        // graphs uses the same in-place or rebuild choice as cta.
        OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphs();
        if (graphsList != null && graphsList.size() == graphsOsList.size()) {
            int objects = graphsList.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem = graphsList.get(i);
                Long cacheItemIndex = cache.get(graphsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                }
                graphsOsList.setRow(i, cacheItemIndex);
            }
        } else {
            graphsOsList.removeAll();
            if (graphsList != null) {
                for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem : graphsList) {
                    Long cacheItemIndex = cache.get(graphsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                    }
                    graphsOsList.addRow(cacheItemIndex);
                }
            }
        }

        String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
        } else {
            // Same explicit null as for slug, so a reused row loses a stale header.
            Table.nativeSetNull(tableNativePtr, columnInfo.headerIndex, rowIndex, false);
        }

        String realmGet$subtitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }

        String realmGet$graphText = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphText();
        if (realmGet$graphText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.graphTextIndex, rowIndex, realmGet$graphText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.graphTextIndex, rowIndex, false);
        }

        String realmGet$graphSubText = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphSubText();
        if (realmGet$graphSubText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.graphSubTextIndex, rowIndex, realmGet$graphSubText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.graphSubTextIndex, rowIndex, false);
        }

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$errors();
        if (errorsObj != null) {
            Long cacheerrorsIndex = cache.get(errorsObj);
            if (cacheerrorsIndex == null) {
                cacheerrorsIndex = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheerrorsIndex, false);
        } else {
            // Same clearing rule for the errors link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Applies insertOrUpdate to each object of a sequence with one shared table, column info and
     * cache; objects already cached are passed over and a managed object of a Realm with the same
     * path only records its row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphDynamicColumnInfo columnInfo = (StandardGraphDynamicColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic object = null;
        while (objects.hasNext()) {
            object = (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) objects.next();
            // An object seen earlier during this call, directly or as a link, is not written
            // again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    // A row found by id is reused without error, unlike the bulk insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }

                // Each object's list choice compares against the current list size of its own row.
                OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$cta();
                if (ctaList != null && ctaList.size() == ctaOsList.size()) {
                    int objectsSize = ctaList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem = ctaList.get(i);
                        Long cacheItemIndex = cache.get(ctaItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                        }
                        ctaOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    ctaOsList.removeAll();
                    if (ctaList != null) {
                        for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem : ctaList) {
                            Long cacheItemIndex = cache.get(ctaItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                            }
                            ctaOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$link();
                if (linkObj != null) {
                    Long cachelinkIndex = cache.get(linkObj);
                    if (cachelinkIndex == null) {
                        cachelinkIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cachelinkIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.linkIndex, rowIndex);
                }

                OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphs();
                if (graphsList != null && graphsList.size() == graphsOsList.size()) {
                    int objectsSize = graphsList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem = graphsList.get(i);
                        Long cacheItemIndex = cache.get(graphsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                        }
                        graphsOsList.setRow(i, cacheItemIndex);
                    }
                } else {
                    graphsOsList.removeAll();
                    if (graphsList != null) {
                        for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem : graphsList) {
                            Long cacheItemIndex = cache.get(graphsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                            }
                            graphsOsList.addRow(cacheItemIndex);
                        }
                    }
                }

                String realmGet$header = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerIndex, rowIndex, false);
                }

                String realmGet$subtitle = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
                }

                String realmGet$graphText = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphText();
                if (realmGet$graphText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.graphTextIndex, rowIndex, realmGet$graphText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.graphTextIndex, rowIndex, false);
                }

                String realmGet$graphSubText = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$graphSubText();
                if (realmGet$graphSubText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.graphSubTextIndex, rowIndex, realmGet$graphSubText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.graphSubTextIndex, rowIndex, false);
                }

                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) object).realmGet$errors();
                if (errorsObj != null) {
                    Long cacheerrorsIndex = cache.get(errorsObj);
                    if (cacheerrorsIndex == null) {
                        cacheerrorsIndex = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheerrorsIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following links down to maxDepth with depth counted
     * from currentDepth. A null source or a depth past maxDepth returns null. The cache maps each
     * managed source to its copy and the shallowest depth it was filled at, so one source reached
     * by several paths gets one copy. With maxDepth 0, id, slug and the four strings are copied,
     * cta and graphs become null, and link and errors become null because their copies are
     * requested at depth 1.
     */
    public static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic createDetachedCopy(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so the same source met again through another
        // link gets the same standalone object.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic();
            // The copy is cached before its fields are filled, so a link cycle back to this source
            // returns the cached copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy already filled at this depth or shallower is reused as is. One filled deeper
            // is refilled from here and its minDepth lowered, because its links were cut off
            // sooner than this path allows. Example: filled at depth 2 with maxDepth 2, it had
            // null lists; reached now at depth 1, its lists are rebuilt with items at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) cachedObject.object;
            }
            standaloneObject = (com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface standaloneObjectProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) standaloneObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) realmObject;

        // The setters here are those of the plain model object, since standaloneObject was created
        // with new.
        standaloneObjectProxy.realmSet$id(realmSource.realmGet$id());
        standaloneObjectProxy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of cta
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null, not to an empty list.
            standaloneObjectProxy.realmSet$cta(null);
        } else {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> managedctaList = realmSource.realmGet$cta();
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> standalonectaList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta>();
            // The new list is set on the copy before it is filled, so the items added below land
            // in the copy's list.
            standaloneObjectProxy.realmSet$cta(standalonectaList);
            // Items are copied at currentDepth + 1, which is at most maxDepth here because this
            // branch runs only below maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedctaList.size();
            for (int i = 0; i < size; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(managedctaList.get(i), nextDepth, maxDepth, cache);
                standalonectaList.add(item);
            }
        }

        // Deep copy of link
        standaloneObjectProxy.realmSet$link(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(realmSource.realmGet$link(), (currentDepth + 1), maxDepth, cache));

        // Deep copy of graphs
        if (currentDepth == maxDepth) {
            // Same cut-off as cta: at maxDepth graphs is null.
            standaloneObjectProxy.realmSet$graphs(null);
        } else {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> managedgraphsList = realmSource.realmGet$graphs();
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> standalonegraphsList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>();
            standaloneObjectProxy.realmSet$graphs(standalonegraphsList);
            int nextDepth = currentDepth + 1;
            int size = managedgraphsList.size();
            for (int i = 0; i < size; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createDetachedCopy(managedgraphsList.get(i), nextDepth, maxDepth, cache);
                standalonegraphsList.add(item);
            }
        }

        // Plain string fields are copied at every depth, including maxDepth.
        standaloneObjectProxy.realmSet$header(realmSource.realmGet$header());
        standaloneObjectProxy.realmSet$subtitle(realmSource.realmGet$subtitle());
        standaloneObjectProxy.realmSet$graphText(realmSource.realmGet$graphText());
        standaloneObjectProxy.realmSet$graphSubText(realmSource.realmGet$graphSubText());

        // Deep copy of errors
        standaloneObjectProxy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createDetachedCopy(realmSource.realmGet$errors(), (currentDepth + 1), maxDepth, cache));

        // When the source was cached earlier at a deeper depth, this is the same object handed out
        // before, now refilled.
        return standaloneObject;
    }

    /**
     * Overwrites the existing managed realmObject with all fields of newObject through an
     * OsObjectBuilder and returns realmObject. Linked objects come from cache or from their
     * copyOrUpdate with update forced to true, so linked rows with matching keys are updated too.
     * A null list is written as an empty list and a null link as null, so the row keeps no link
     * the source lacks.
     */
    static com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic update(Realm realm, StandardGraphDynamicColumnInfo columnInfo, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic realmObject, com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphDynamicRealmProxyInterface) newObject;
        Table table = realm.getTable(com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic.class);
        // flags from the caller reach the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // The id comes from newObject; copyOrUpdate found realmObject's row by this same id.
        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());

        // Add all non-"object reference" fields but also handle objects referencing immutable objects
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> ctaManagedCopy = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta>();
            for (int i = 0; i < ctaList.size(); i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem = ctaList.get(i);
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta cachectaItem = (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta) cache.get(ctaItem);
                if (cachectaItem != null) {
                    ctaManagedCopy.add(cachectaItem);
                } else {
                    // update is passed as true here whatever flag the outer call had, since this
                    // method only runs on the overwrite path.
                    ctaManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class), ctaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ctaIndex, ctaManagedCopy);
        } else {
            // A null source list is written as an empty list, which clears what the row held.
            builder.addObjectList(columnInfo.ctaIndex, new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta>());
        }

        // Add all non-"object reference" fields but also handle objects referencing immutable objects
        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkObj = realmObjectSource.realmGet$link();
        // A null link is written as null, clearing any stored link.
        if (linkObj == null) {
            builder.addNull(columnInfo.linkIndex);
        } else {
            com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta cachelinkObj = (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta) cache.get(linkObj);
            if (cachelinkObj != null) {
                builder.addObject(columnInfo.linkIndex, cachelinkObj);
            } else {
                builder.addObject(columnInfo.linkIndex, com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta.class), linkObj, true, cache, flags));
            }
        }

        // Add all non-"object reference" fields but also handle objects referencing immutable objects
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsList = realmObjectSource.realmGet$graphs();
        // graphs follows the cta handling, with Graph's copyOrUpdate.
        if (graphsList != null) {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> graphsManagedCopy = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>();
            for (int i = 0; i < graphsList.size(); i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem = graphsList.get(i);
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph cachegraphsItem = (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph) cache.get(graphsItem);
                if (cachegraphsItem != null) {
                    graphsManagedCopy.add(cachegraphsItem);
                } else {
                    graphsManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.GraphColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph.class), graphsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.graphsIndex, graphsManagedCopy);
        } else {
            // As for cta, a null graphs list becomes an empty one.
            builder.addObjectList(columnInfo.graphsIndex, new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph>());
        }

        // The four string columns are taken from newObject as they are, nulls included.
        builder.addString(columnInfo.headerIndex, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());
        builder.addString(columnInfo.graphTextIndex, realmObjectSource.realmGet$graphText());
        builder.addString(columnInfo.graphSubTextIndex, realmObjectSource.realmGet$graphSubText());

        // Add all non-"object reference" fields but also handle objects referencing immutable objects
        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            // Same null handling for the errors link.
            builder.addNull(columnInfo.errorsIndex);
        } else {
            com.renlenor.mybuilder.features.downline_reporting.models.Error cacheerrorsObj = (com.renlenor.mybuilder.features.downline_reporting.models.Error) cache.get(errorsObj);
            if (cacheerrorsObj != null) {
                builder.addObject(columnInfo.errorsIndex, cacheerrorsObj);
            } else {
                builder.addObject(columnInfo.errorsIndex, com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Error.class), errorsObj, true, cache, flags));
            }
        }

        // The builder only holds the values collected above; this call applies them to the
        // existing object.
        builder.updateExistingObject();
        // realmObject is the proxy that copyOrUpdate created and cached for the found row, so
        // callers receive that cached instance.
        return realmObject;
    }

}
