package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic;

import io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo;
import io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo;
import io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.GraphColumnInfo;
import io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.TableContentColumnInfo;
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
 * Managed view of a StandardGraphTableDynamic. It subclasses the model so it can stand in wherever
 * the model is used, and it supplies the realmGet$ and realmSet$ accessors by reading and writing
 * the database row held in proxyState rather than Java fields.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy extends StandardGraphTableDynamic
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface {

    /**
     * Maps each of the nine persisted property names to the column index it has in the open
     * schema. Every accessor and static writer in this class reads these indices rather than fixed
     * numbers, so they follow whatever column order the stored table has.
     */
    static final class StandardGraphTableDynamicColumnInfo extends ColumnInfo {
        long idIndex;
        long slugIndex;
        long ctaIndex;
        long linkIndex;
        long graphsIndex;
        long headerIndex;
        long subtitleIndex;
        long tableContentIndex;
        long errorsIndex;
        /**
         * Largest column index in the object schema, passed to each OsObjectBuilder created in
         * copy and update.
         */
        long maxColumnIndexValue;

        /**
         * Looks up each column index in the live schema by property name, in the same order as the
         * schema builder below.
         */
        StandardGraphTableDynamicColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 passed up is the number of columns registered below; adding a persisted field
            // means raising it together with a new addColumnDetails call.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardGraphTableDynamic");
            // The Java field name and the stored column name are the same for every property of
            // this class, hence each pair of identical strings.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.ctaIndex = addColumnDetails("cta", "cta", objectSchemaInfo);
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
            this.graphsIndex = addColumnDetails("graphs", "graphs", objectSchemaInfo);
            this.headerIndex = addColumnDetails("header", "header", objectSchemaInfo);
            this.subtitleIndex = addColumnDetails("subtitle", "subtitle", objectSchemaInfo);
            this.tableContentIndex = addColumnDetails("tableContent", "tableContent", objectSchemaInfo);
            this.errorsIndex = addColumnDetails("errors", "errors", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutability flag, then
         * copy(src, this) brings over the nine indices and the max index.
         */
        StandardGraphTableDynamicColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column info with the same indices; the mutable flag only passes through
         * to the base class.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardGraphTableDynamicColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so column info of another model class fails
         * here with ClassCastException. Any index field left out of this list would stay at 0 in
         * every copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardGraphTableDynamicColumnInfo src = (StandardGraphTableDynamicColumnInfo) rawSrc;
            final StandardGraphTableDynamicColumnInfo dst = (StandardGraphTableDynamicColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.slugIndex = src.slugIndex;
            dst.ctaIndex = src.ctaIndex;
            dst.linkIndex = src.linkIndex;
            dst.graphsIndex = src.graphsIndex;
            dst.headerIndex = src.headerIndex;
            dst.subtitleIndex = src.subtitleIndex;
            dst.tableContentIndex = src.tableContentIndex;
            dst.errorsIndex = src.errorsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy, taken from the object context in realm$injectObjectContext;
     * null until that runs.
     */
    private StandardGraphTableDynamicColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag and the excluded field names. It is null
     * until realm$injectObjectContext runs, and the null check there makes injection happen only
     * once per proxy.
     */
    private ProxyState<StandardGraphTableDynamic> proxyState;
    /**
     * Filled lazily by realmGet$cta and returned on every later call, so all callers share one
     * RealmList over the row's cta list column.
     */
    private RealmList<Cta> ctaRealmList;
    /**
     * Same lazy cache as ctaRealmList, for the graphs list column.
     */
    private RealmList<Graph> graphsRealmList;

    /**
     * Package-private, so proxies come from the static methods of this class, each of which fills
     * the thread's object context before calling new. The body relies on proxyState already having
     * been created from that context; marking construction as finished switches the setters from
     * their construction path to their normal path.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields out of the
     * thread-local context into this proxy. The early return stops a second call from replacing
     * state that is already set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it must have been set on this same thread just before the
        // proxy was constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StandardGraphTableDynamicColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StandardGraphTableDynamic>(this);

        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the realm can no longer be used from here. The column is stored as a
     * long, and the cast narrows it back to the model's int type.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writing the key is only tolerated while the proxy is under construction. Afterwards every
     * call checks validity and then throws, whatever the value, even if it equals the current key.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary key field 'id' cannot be changed after object was created.
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the stored string or null; the column is declared nullable in the schema below.
     */
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    /**
     * The column is nullable, so null clears it instead of failing.
     */
    public void realmSet$slug(String value) {
        // During construction the value is kept only when the context accepts defaults. Proxies
        // wrapping an existing row are built with that flag false, so the model constructor's
        // initial values are dropped and cannot overwrite stored data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // While under construction the write goes through the table with a trailing true,
            // which marks it as a default value.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path after construction: the write goes straight to the row, which Realm allows
        // only inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
    }

    /**
     * Returns a live list bound to the row's cta column. The first call wraps the OsList and
     * caches it in ctaRealmList, so later calls return the same instance.
     */
    @SuppressWarnings("cast")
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
     * Replaces the row's cta list with the elements of value, in order; null leaves the list
     * empty. During construction the call does nothing unless defaults are accepted and cta is not
     * an excluded field. This is how a JSON import keeps the model's default list from being
     * written before the JSON's own list arrives.
     */
    public void realmSet$cta(RealmList<Cta> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // excludeFields names the fields the caller will set itself, so no default is written
            // for them.
            if (proxyState.getExcludeFields$realm().contains("cta")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so a new list is built in which each
            // unmanaged Cta is first copied into the realm, while managed items and nulls are kept
            // as they are. For example, [managedA, newB] becomes [managedA, copy of newB].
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

        // This code is not only for construction: after the copy above, execution falls through to
        // the same linking code. Every element must therefore be a managed object of this realm,
        // which checkValidObject enforces before its row index is used.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
        // Chooses between overwriting in place and rebuilding. A stored list of 3 and a new list
        // of 3 sets slots 0 to 2. A stored list of 3 and a new list of 2 takes the else branch,
        // which empties the list and appends 2 rows.
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Clearing happens before the null test, so assigning null leaves an empty list
            // instead of keeping the old elements.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Unlike the list fields, this value is not cached. Each call checks the link column and, when
     * a link is set, asks the realm for an object on the linked Cta row without default values; a
     * null link gives null.
     */
    @SuppressWarnings("cast")
    public Cta realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.linkIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Cta.class, proxyState.getRow$realm().getLink(columnInfo.linkIndex), false, Collections.<String>emptyList());
    }

    /**
     * Points link at the row of value, or clears the link for null. During construction an
     * unmanaged Cta is first copied into the realm so there is a row to point to. Outside
     * construction, value must already be a managed object of this realm, or checkValidObject
     * rejects it.
     */
    public void realmSet$link(Cta value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The field is skipped when the caller has said it will set link itself.
            if (proxyState.getExcludeFields$realm().contains("link")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            // The link is written through the table with the default flag set, matching the
            // marking the string setters use while the proxy is under construction.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.linkIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.linkIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Normal path after construction: the link is written straight to the row inside the
        // caller's write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.linkIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.linkIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy caching as realmGet$cta, over the graphs column.
     */
    @SuppressWarnings("cast")
    public RealmList<Graph> realmGet$graphs() {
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

    /**
     * Same rules as realmSet$cta, applied to Graph items. During construction, unmanaged items are
     * copied in first. The list is overwritten in place when the sizes match; otherwise it is
     * cleared and refilled. Null leaves the list empty.
     */
    public void realmSet$graphs(RealmList<Graph> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("graphs")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Graph> original = value;
                value = new RealmList<Graph>();
                for (Graph item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.graphsIndex);
        if (value != null && value.size() == modelList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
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
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Returns the stored header or null, because the column is nullable.
     */
    public String realmGet$header() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerIndex);
    }

    /**
     * Same construction and null rules as realmSet$slug, on the header column.
     */
    public void realmSet$header(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Returns the stored subtitle or null, because the column is nullable.
     */
    public String realmGet$subtitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subtitleIndex);
    }

    /**
     * Same construction and null rules as realmSet$slug, on the subtitle column.
     */
    public void realmSet$subtitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    /**
     * Same on-demand lookup as realmGet$link, returning the linked TableContent or null.
     */
    @SuppressWarnings("cast")
    public TableContent realmGet$tableContent() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.tableContentIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(TableContent.class, proxyState.getRow$realm().getLink(columnInfo.tableContentIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$link, for a TableContent on the tableContent column. An unmanaged
     * value is copied in during construction, and the field is skipped when tableContent is
     * excluded.
     */
    public void realmSet$tableContent(TableContent value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("tableContent")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.tableContentIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.tableContentIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.tableContentIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.tableContentIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same on-demand lookup as realmGet$link, returning the linked Error or null.
     */
    @SuppressWarnings("cast")
    public Error realmGet$errors() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.errorsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Error.class, proxyState.getRow$realm().getLink(columnInfo.errorsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$link, for an Error on the errors column. An unmanaged value is copied
     * in during construction, and the field is skipped when errors is excluded.
     */
    public void realmSet$errors(Error value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("errors")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.errorsIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.errorsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.errorsIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.errorsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Describes the table this proxy expects, with the same property names that
     * StandardGraphTableDynamicColumnInfo looks up.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 is the number of persisted properties added below; the 0 means no computed
        // properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StandardGraphTableDynamic", 9, 0);
        // The three flags mark id as primary key, indexed and required. A required int column
        // cannot hold null, which is why the JSON stream reader rejects a null id.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // String properties are neither key, indexed nor required, so slug, header and subtitle
        // accept null.
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        // Link properties name their target class: LIST for the to-many fields cta and graphs,
        // OBJECT for the single links link, tableContent and errors.
        builder.addPersistedLinkProperty("cta", RealmFieldType.LIST, "Cta");
        builder.addPersistedLinkProperty("link", RealmFieldType.OBJECT, "Cta");
        builder.addPersistedLinkProperty("graphs", RealmFieldType.LIST, "Graph");
        builder.addPersistedProperty("header", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subtitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("tableContent", RealmFieldType.OBJECT, "TableContent");
        builder.addPersistedLinkProperty("errors", RealmFieldType.OBJECT, "Error");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the real column indices against an open schema; copy, update and the insert methods
     * read their indices from this kind of object.
     */
    public static StandardGraphTableDynamicColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardGraphTableDynamicColumnInfo(schemaInfo);
    }

    /**
     * Applies a JSONObject to a managed object and returns it. With update true and a non-null id
     * that matches a row, that row is wrapped and only the keys present in the JSON are written.
     * Otherwise a new object is created with the JSON id, and a missing id key throws
     * IllegalArgumentException. Keys absent from the JSON leave the field untouched, while
     * explicit JSON nulls clear it.
     */
    public static StandardGraphTableDynamic createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list fields that the JSON supplies, so the new object's defaults
        // for them are skipped; the capacity of 5 matches the five such fields.
        final List<String> excludeFields = new ArrayList<String>(5);
        StandardGraphTableDynamic obj = null;
        if (update) {
            Table table = realm.getTable(StandardGraphTableDynamic.class);
            long pkColumnIndex = ((StandardGraphTableDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardGraphTableDynamic.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id means no lookup is done, so rowIndex stays NO_MATCH and a new object
            // is created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so the model constructor's field values
                    // cannot overwrite the existing row. The finally block clears the thread's
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StandardGraphTableDynamic.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row has the key.
        if (obj == null) {
            if (json.has("cta")) {
                excludeFields.add("cta");
            }
            if (json.has("link")) {
                excludeFields.add("link");
            }
            if (json.has("graphs")) {
                excludeFields.add("graphs");
            }
            if (json.has("tableContent")) {
                excludeFields.add("tableContent");
            }
            if (json.has("errors")) {
                excludeFields.add("errors");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy) realm.createObjectInternal(StandardGraphTableDynamic.class, null, true, excludeFields);
                } else {
                    // json.getInt narrows the JSON number to int before it becomes the new row's
                    // key. The setters called during this construction skip the fields listed in
                    // excludeFields.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy) realm.createObjectInternal(StandardGraphTableDynamic.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, both the found proxy and the new proxy are handled the same way, through
        // the accessor interface.
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) obj;
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        // A present cta array replaces the list. The list is cleared first, then each element is
        // created or updated through the Cta proxy with the same update flag and appended in JSON
        // order; for example, an array of two objects yields a two-element list.
        if (json.has("cta")) {
            if (json.isNull("cta")) {
                objProxy.realmSet$cta(null);
            } else {
                objProxy.realmGet$cta().clear();
                JSONArray array = json.getJSONArray("cta");
                for (int i = 0; i < array.length(); i++) {
                    Cta item = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cta().add(item);
                }
            }
        }
        // A JSON object under link is turned into a managed Cta first, so the setter below
        // receives a managed value.
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                Cta linkObj = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("link"), update);
                objProxy.realmSet$link(linkObj);
            }
        }
        // Same clear-then-append handling as cta, with each element built by the Graph proxy.
        if (json.has("graphs")) {
            if (json.isNull("graphs")) {
                objProxy.realmSet$graphs(null);
            } else {
                objProxy.realmGet$graphs().clear();
                JSONArray array = json.getJSONArray("graphs");
                for (int i = 0; i < array.length(); i++) {
                    Graph item = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$graphs().add(item);
                }
            }
        }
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
        // Same handling as link: the nested JSON object is built by the TableContent proxy before
        // it is linked.
        if (json.has("tableContent")) {
            if (json.isNull("tableContent")) {
                objProxy.realmSet$tableContent(null);
            } else {
                TableContent tableContentObj = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("tableContent"), update);
                objProxy.realmSet$tableContent(tableContentObj);
            }
        }
        if (json.has("errors")) {
            if (json.isNull("errors")) {
                objProxy.realmSet$errors(null);
            } else {
                Error errorsObj = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("errors"), update);
                objProxy.realmSet$errors(errorsObj);
            }
        }
        // The returned object is the proxy for the found or new row, now holding the JSON values.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged StandardGraphTableDynamic, then copies it into
     * the realm and returns the managed copy. Unknown keys are skipped, and nested objects and
     * arrays are read by the linked types' own stream readers. The id key must appear and must not
     * be null.
     */
    @SuppressWarnings("cast")
    public static StandardGraphTableDynamic createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model instance, not a proxy; its values reach the realm only through copyToRealm
        // at the end.
        final StandardGraphTableDynamic obj = new StandardGraphTableDynamic();
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) obj;
        // Tracks whether an id key was read, since a missing key can only be detected after the
        // whole object has been consumed.
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null value is skipped before throwing, so the reader has moved past it even
                // though the object as a whole is abandoned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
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
                    // A fresh list is installed before reading, so items can be appended through
                    // the getter; an empty JSON array leaves the list empty rather than null.
                    objProxy.realmSet$cta(new RealmList<Cta>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Cta item = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cta().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("link")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                } else {
                    // Nested objects are read by the Cta proxy's own stream reader, which consumes
                    // exactly that object from the same reader.
                    Cta linkObj = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$link(linkObj);
                }
            } else if (name.equals("graphs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$graphs(null);
                } else {
                    objProxy.realmSet$graphs(new RealmList<Graph>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Graph item = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createUsingJsonStream(realm, reader);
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
            } else if (name.equals("tableContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tableContent(null);
                } else {
                    TableContent tableContentObj = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$tableContent(tableContentObj);
                }
            } else if (name.equals("errors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$errors(null);
                } else {
                    Error errorsObj = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$errors(errorsObj);
                }
            } else {
                // The values of unknown keys, including whole nested objects or arrays, are
                // skipped so the reader stays in step with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so the whole object has been read before a missing key is
        // reported.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The object reaches the realm only at this point; everything before this worked on the
        // unmanaged instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds the proxy for a freshly created row. Defaults are turned off, so the model's initial
     * field values do not overwrite what the builder has just written.
     */
    private static com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Wrap the given row in a proxy, with default values disabled
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StandardGraphTableDynamic.class), false, Collections.<String>emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy proxyObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Entry point for copying a model object into this realm. An object already managed by a realm
     * at the same path is returned unchanged, one managed on another thread is rejected, and one
     * already copied in this run is taken from the cache. Otherwise, with update true and a row
     * holding the same id, that row is overwritten by update; in every other case copy creates a
     * new row.
     */
    public static StandardGraphTableDynamic copyOrUpdate(Realm realm, StandardGraphTableDynamicColumnInfo columnInfo, StandardGraphTableDynamic object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes first, because managed objects cannot be moved across
                // threads, even between instances of the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file on the same thread means the object is already stored, so nothing is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made for them during this whole copy, so
        // repeated or circular references end at the same row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StandardGraphTableDynamic) cachedRealmObject;
        }

        StandardGraphTableDynamic realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(StandardGraphTableDynamic.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) object).realmGet$id());
            // No row has this id, so the method falls back to creating one; update is still passed
            // down to copy so that linked objects can be updated.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy();
                    // The proxy is cached before update runs, so links that lead back to this
                    // object resolve to this proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged source. Scalar columns go into one OsObjectBuilder and
     * the row is created. Then the list and link columns are filled through the new proxy's own
     * setters, recursing into the linked types' copyOrUpdate for objects not yet in the cache.
     */
    public static StandardGraphTableDynamic copy(Realm realm, StandardGraphTableDynamicColumnInfo columnInfo, StandardGraphTableDynamic newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the existing copy when the same source object was already copied earlier in this
        // run.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StandardGraphTableDynamic) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardGraphTableDynamic.class);
        // flags are the caller's import flags; they are also passed to every nested copyOrUpdate.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());
        builder.addString(columnInfo.headerIndex, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        // A null source list leaves the new row's list as it was created.
        if (ctaList != null) {
            RealmList<Cta> ctaRealmList = realmObjectCopy.realmGet$cta();
            // The new row's list is emptied before appending, and items keep their source order.
            ctaRealmList.clear();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                // A list item seen before maps to its earlier copy, so two slots holding one
                // source object link to one row.
                Cta cache_ctaList = (Cta) cache.get(ctaItem);
                if (cache_ctaList != null) {
                    ctaRealmList.add(cache_ctaList);
                } else {
                    ctaRealmList.add(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, update, cache, flags));
                }
            }
        }

        Cta linkObj = realmObjectSource.realmGet$link();
        // A null source link explicitly clears the new row's link.
        if (linkObj == null) {
            realmObjectCopy.realmSet$link(null);
        } else {
            Cta cache_link = (Cta) cache.get(linkObj);
            if (cache_link != null) {
                realmObjectCopy.realmSet$link(cache_link);
            } else {
                realmObjectCopy.realmSet$link(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), linkObj, update, cache, flags));
            }
        }

        RealmList<Graph> graphsList = realmObjectSource.realmGet$graphs();
        if (graphsList != null) {
            RealmList<Graph> graphsRealmList = realmObjectCopy.realmGet$graphs();
            graphsRealmList.clear();
            for (int i = 0; i < graphsList.size(); i++) {
                Graph graphsItem = graphsList.get(i);
                Graph cache_graphsList = (Graph) cache.get(graphsItem);
                if (cache_graphsList != null) {
                    graphsRealmList.add(cache_graphsList);
                } else {
                    graphsRealmList.add(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (GraphColumnInfo) realm.getSchema().getColumnInfo(Graph.class), graphsItem, update, cache, flags));
                }
            }
        }

        // Same cache-or-copy handling as link, for the TableContent target.
        TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
        if (tableContentObj == null) {
            realmObjectCopy.realmSet$tableContent(null);
        } else {
            TableContent cache_tableContent = (TableContent) cache.get(tableContentObj);
            if (cache_tableContent != null) {
                realmObjectCopy.realmSet$tableContent(cache_tableContent);
            } else {
                realmObjectCopy.realmSet$tableContent(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.copyOrUpdate(realm, (TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class), tableContentObj, update, cache, flags));
            }
        }

        Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            realmObjectCopy.realmSet$errors(null);
        } else {
            Error cache_errors = (Error) cache.get(errorsObj);
            if (cache_errors != null) {
                realmObjectCopy.realmSet$errors(cache_errors);
            } else {
                realmObjectCopy.realmSet$errors(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (ErrorColumnInfo) realm.getSchema().getColumnInfo(Error.class), errorsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object and everything it links to straight into the tables, without creating
     * proxies, and returns the new row index. The cache maps each source object to its row index,
     * so shared or circular references are written once. An object managed by a realm at the same
     * path is not copied; its current row index is returned. When a row already has this id, the
     * method calls Table.throwDuplicatePrimaryKeyException instead of creating one.
     */
    public static long insert(Realm realm, StandardGraphTableDynamic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(StandardGraphTableDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphTableDynamicColumnInfo columnInfo = (StandardGraphTableDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardGraphTableDynamic.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) object;
        Integer primaryKeyValue = realmObjectSource.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObjectSource.realmGet$id());
        }
        // No match creates a new row with the key; a match is passed to
        // throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmObjectSource.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before any links are written, so a linked object that refers back here finds
        // this row index in the cache instead of being inserted again.
        cache.put(object, rowIndex);
        // Only non-null values are written; a null leaves the new row's column at its initial
        // value.
        String realmGet$slug = realmObjectSource.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }

        RealmList<Cta> realmGet$cta = realmObjectSource.realmGet$cta();
        if (realmGet$cta != null) {
            // List items are appended to the new row's OsList in source order. Each item is
            // inserted first unless the cache already holds its row.
            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
            for (Cta ctaItem : realmGet$cta) {
                Long cache_cta = cache.get(ctaItem);
                if (cache_cta == null) {
                    cache_cta = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                }
                ctaOsList.addRow(cache_cta);
            }
        }

        // A single link is set only when the source has one; the target is inserted through the
        // Cta proxy unless it is already cached.
        Cta linkObj = realmObjectSource.realmGet$link();
        if (linkObj != null) {
            Long cache_link = cache.get(linkObj);
            if (cache_link == null) {
                cache_link = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, linkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cache_link, false);
        }

        RealmList<Graph> realmGet$graphs = realmObjectSource.realmGet$graphs();
        if (realmGet$graphs != null) {
            OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
            for (Graph graphsItem : realmGet$graphs) {
                Long cache_graphs = cache.get(graphsItem);
                if (cache_graphs == null) {
                    cache_graphs = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, graphsItem, cache);
                }
                graphsOsList.addRow(cache_graphs);
            }
        }

        String realmGet$header = realmObjectSource.realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
        }

        String realmGet$subtitle = realmObjectSource.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        }

        TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
        if (tableContentObj != null) {
            Long cache_tableContent = cache.get(tableContentObj);
            if (cache_tableContent == null) {
                cache_tableContent = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, tableContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tableContentIndex, rowIndex, cache_tableContent, false);
        }

        Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj != null) {
            Long cache_errors = cache.get(errorsObj);
            if (cache_errors == null) {
                cache_errors = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cache_errors, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, column info and key column once, then writes
     * each object the iterator yields under the same rules. Objects already in the cache are
     * skipped, so an object yielded twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StandardGraphTableDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphTableDynamicColumnInfo columnInfo = (StandardGraphTableDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardGraphTableDynamic.class);
        long pkColumnIndex = columnInfo.idIndex;
        StandardGraphTableDynamic object = null;
        while (objects.hasNext()) {
            object = (StandardGraphTableDynamic) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // Already stored in this realm: its row index is recorded and nothing is
                    // written.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = realmObjectSource.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObjectSource.realmGet$id());
                }
                // As in the single insert, a matching key goes to
                // throwDuplicatePrimaryKeyException rather than reusing the row.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmObjectSource.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$slug = realmObjectSource.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }

                RealmList<Cta> realmGet$cta = realmObjectSource.realmGet$cta();
                if (realmGet$cta != null) {
                    OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
                    for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem : realmGet$cta) {
                        Long cache_cta = cache.get(ctaItem);
                        if (cache_cta == null) {
                            cache_cta = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                        }
                        ctaOsList.addRow(cache_cta);
                    }
                }
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta linkObj = realmObjectSource.realmGet$link();
                if (linkObj != null) {
                    Long cache_link = cache.get(linkObj);
                    if (cache_link == null) {
                        cache_link = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, linkObj, cache);
                    }
                    // Writes the link through the Table instance instead of the native pointer;
                    // the arguments mean the same as in the single insert.
                    table.setLink(columnInfo.linkIndex, rowIndex, cache_link, false);
                }

                RealmList<Graph> realmGet$graphs = realmObjectSource.realmGet$graphs();
                if (realmGet$graphs != null) {
                    OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
                    for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem : realmGet$graphs) {
                        Long cache_graphs = cache.get(graphsItem);
                        if (cache_graphs == null) {
                            cache_graphs = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insert(realm, graphsItem, cache);
                        }
                        graphsOsList.addRow(cache_graphs);
                    }
                }

                String realmGet$header = realmObjectSource.realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
                }

                String realmGet$subtitle = realmObjectSource.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                }

                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
                if (tableContentObj != null) {
                    Long cache_tableContent = cache.get(tableContentObj);
                    if (cache_tableContent == null) {
                        cache_tableContent = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insert(realm, tableContentObj, cache);
                    }
                    table.setLink(columnInfo.tableContentIndex, rowIndex, cache_tableContent, false);
                }

                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = realmObjectSource.realmGet$errors();
                if (errorsObj != null) {
                    Long cache_errors = cache.get(errorsObj);
                    if (cache_errors == null) {
                        cache_errors = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
                    }
                    table.setLink(columnInfo.errorsIndex, rowIndex, cache_errors, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and every column is rewritten. Nulls are
     * stored as null and absent links are cleared, so the row ends up matching the source. Returns
     * the row index.
     */
    public static long insertOrUpdate(Realm realm, StandardGraphTableDynamic object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(StandardGraphTableDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphTableDynamicColumnInfo columnInfo = (StandardGraphTableDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardGraphTableDynamic.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = realmObjectSource.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObjectSource.realmGet$id());
        }
        // Only a missing key creates a row; a match is overwritten below instead of being treated
        // as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmObjectSource.realmGet$id());
        }
        // Recorded before the links are written, so cycles back to this object resolve to this
        // row.
        cache.put(object, rowIndex);
        String realmGet$slug = realmObjectSource.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            // The null is written explicitly, unlike in insert, because a reused row may still
            // hold an older string that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }

        // Lists follow the same rule as realmSet$cta. Equal sizes are overwritten slot by slot;
        // for example, stored 2 and new 2 sets slots 0 and 1. Otherwise the list is emptied and
        // refilled, and a null source list leaves it empty.
        OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
        RealmList<Cta> realmGet$cta = realmObjectSource.realmGet$cta();
        if (realmGet$cta != null && realmGet$cta.size() == ctaOsList.size()) {
            int objects = realmGet$cta.size();
            for (int i = 0; i < objects; i++) {
                Cta ctaItem = realmGet$cta.get(i);
                Long cache_cta = cache.get(ctaItem);
                if (cache_cta == null) {
                    cache_cta = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                }
                ctaOsList.setRow(i, cache_cta);
            }
        } else {
            // Clearing comes first, so a null source list leaves an empty stored list rather than
            // the old elements.
            ctaOsList.removeAll();
            if (realmGet$cta != null) {
                for (Cta ctaItem : realmGet$cta) {
                    Long cache_cta = cache.get(ctaItem);
                    if (cache_cta == null) {
                        cache_cta = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                    }
                    ctaOsList.addRow(cache_cta);
                }
            }
        }

        Cta linkObj = realmObjectSource.realmGet$link();
        if (linkObj != null) {
            Long cache_link = cache.get(linkObj);
            if (cache_link == null) {
                cache_link = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cache_link, false);
        } else {
            // A null link on the source clears any link the reused row still holds.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.linkIndex, rowIndex);
        }

        // Same in-place-or-rebuild handling as cta, with items written through the Graph proxy's
        // insertOrUpdate.
        OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
        RealmList<Graph> realmGet$graphs = realmObjectSource.realmGet$graphs();
        if (realmGet$graphs != null && realmGet$graphs.size() == graphsOsList.size()) {
            int objects = realmGet$graphs.size();
            for (int i = 0; i < objects; i++) {
                Graph graphsItem = realmGet$graphs.get(i);
                Long cache_graphs = cache.get(graphsItem);
                if (cache_graphs == null) {
                    cache_graphs = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                }
                graphsOsList.setRow(i, cache_graphs);
            }
        } else {
            graphsOsList.removeAll();
            if (realmGet$graphs != null) {
                for (Graph graphsItem : realmGet$graphs) {
                    Long cache_graphs = cache.get(graphsItem);
                    if (cache_graphs == null) {
                        cache_graphs = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                    }
                    graphsOsList.addRow(cache_graphs);
                }
            }
        }

        String realmGet$header = realmObjectSource.realmGet$header();
        if (realmGet$header != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerIndex, rowIndex, false);
        }

        String realmGet$subtitle = realmObjectSource.realmGet$subtitle();
        if (realmGet$subtitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
        }

        TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
        if (tableContentObj != null) {
            Long cache_tableContent = cache.get(tableContentObj);
            if (cache_tableContent == null) {
                cache_tableContent = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, tableContentObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.tableContentIndex, rowIndex, cache_tableContent, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.tableContentIndex, rowIndex);
        }

        Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj != null) {
            Long cache_errors = cache.get(errorsObj);
            if (cache_errors == null) {
                cache_errors = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cache_errors, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table and column lookups shared across the batch.
     * Objects already in the cache are skipped, and objects stored in this realm only have their
     * row index recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StandardGraphTableDynamic.class);
        long tableNativePtr = table.getNativePtr();
        StandardGraphTableDynamicColumnInfo columnInfo = (StandardGraphTableDynamicColumnInfo) realm.getSchema().getColumnInfo(StandardGraphTableDynamic.class);
        long pkColumnIndex = columnInfo.idIndex;
        StandardGraphTableDynamic object = null;
        while (objects.hasNext()) {
            object = (StandardGraphTableDynamic) objects.next();
            // The cache check skips objects already written earlier in this batch or by a nested
            // call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) object;
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = realmObjectSource.realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, realmObjectSource.realmGet$id());
                }
                // As in the single insertOrUpdate, a matching key reuses the row instead of
                // creating one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, realmObjectSource.realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$slug = realmObjectSource.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }

                OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta> realmGet$cta = realmObjectSource.realmGet$cta();
                if (realmGet$cta != null && realmGet$cta.size() == ctaOsList.size()) {
                    int objectsCount = realmGet$cta.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem = realmGet$cta.get(i);
                        Long cache_cta = cache.get(ctaItem);
                        if (cache_cta == null) {
                            cache_cta = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                        }
                        ctaOsList.setRow(i, cache_cta);
                    }
                } else {
                    ctaOsList.removeAll();
                    if (realmGet$cta != null) {
                        for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta ctaItem : realmGet$cta) {
                            Long cache_cta = cache.get(ctaItem);
                            if (cache_cta == null) {
                                cache_cta = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, ctaItem, cache);
                            }
                            ctaOsList.addRow(cache_cta);
                        }
                    }
                }

                Cta linkObj = realmObjectSource.realmGet$link();
                if (linkObj != null) {
                    Long cache_link = cache.get(linkObj);
                    if (cache_link == null) {
                        cache_link = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insertOrUpdate(realm, linkObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.linkIndex, rowIndex, cache_link, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.linkIndex, rowIndex);
                }

                OsList graphsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.graphsIndex);
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph> realmGet$graphs = realmObjectSource.realmGet$graphs();
                if (realmGet$graphs != null && realmGet$graphs.size() == graphsOsList.size()) {
                    int objectsCount = realmGet$graphs.size();
                    for (int i = 0; i < objectsCount; i++) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem = realmGet$graphs.get(i);
                        Long cache_graphs = cache.get(graphsItem);
                        if (cache_graphs == null) {
                            cache_graphs = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                        }
                        graphsOsList.setRow(i, cache_graphs);
                    }
                } else {
                    graphsOsList.removeAll();
                    if (realmGet$graphs != null) {
                        for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph graphsItem : realmGet$graphs) {
                            Long cache_graphs = cache.get(graphsItem);
                            if (cache_graphs == null) {
                                cache_graphs = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.insertOrUpdate(realm, graphsItem, cache);
                            }
                            graphsOsList.addRow(cache_graphs);
                        }
                    }
                }

                String realmGet$header = realmObjectSource.realmGet$header();
                if (realmGet$header != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerIndex, rowIndex, realmGet$header, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerIndex, rowIndex, false);
                }

                String realmGet$subtitle = realmObjectSource.realmGet$subtitle();
                if (realmGet$subtitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subtitleIndex, rowIndex, realmGet$subtitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subtitleIndex, rowIndex, false);
                }

                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
                if (tableContentObj != null) {
                    Long cache_tableContent = cache.get(tableContentObj);
                    if (cache_tableContent == null) {
                        cache_tableContent = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.insertOrUpdate(realm, tableContentObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.tableContentIndex, rowIndex, cache_tableContent, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.tableContentIndex, rowIndex);
                }

                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = realmObjectSource.realmGet$errors();
                if (errorsObj != null) {
                    Long cache_errors = cache.get(errorsObj);
                    if (cache_errors == null) {
                        cache_errors = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cache_errors, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object and of what it links to, down to maxDepth
     * levels. The cache maps each managed object to its copy and to the shallowest depth at which
     * it was filled, so shared objects become one copy and cycles end. Example with maxDepth 0:
     * the scalars are copied, cta and graphs become null, and link, tableContent and errors become
     * null because their copies are requested at depth 1, past the limit.
     */
    public static StandardGraphTableDynamic createDetachedCopy(StandardGraphTableDynamic realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null link, the caller receives null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A first visit records the new copy with its depth before any field is copied, so a cycle
        // back to this object finds it in the cache. An object first reached at depth 2 and later
        // at depth 1 is filled again into the same instance, gaining the extra level it can now
        // hold.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StandardGraphTableDynamic unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StandardGraphTableDynamic();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object; refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StandardGraphTableDynamic)cachedObject.object;
            }
            unmanagedObject = (StandardGraphTableDynamic) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) realmObject;
        // Plain values are copied at any depth; only lists and links are cut by maxDepth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of cta
        if (currentDepth == maxDepth) {
            // At the limit, lists are set to null rather than to an empty list.
            unmanagedCopy.realmSet$cta(null);
        } else {
            // Each list item is copied one level deeper, through the cache, so an item shared with
            // another branch becomes the same unmanaged instance.
            RealmList<Cta> managedctaList = realmSource.realmGet$cta();
            RealmList<Cta> unmanagedctaList = new RealmList<Cta>();
            unmanagedCopy.realmSet$cta(unmanagedctaList);
            int nextDepth = currentDepth + 1;
            int size = managedctaList.size();
            for (int i = 0; i < size; i++) {
                Cta item = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(managedctaList.get(i), nextDepth, maxDepth, cache);
                unmanagedctaList.add(item);
            }
        }

        // Deep copy of link
        unmanagedCopy.realmSet$link(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(realmSource.realmGet$link(), currentDepth + 1, maxDepth, cache));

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
                Graph item = io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.createDetachedCopy(managedgraphsList.get(i), nextDepth, maxDepth, cache);
                unmanagedgraphsList.add(item);
            }
        }
        unmanagedCopy.realmSet$header(realmSource.realmGet$header());
        unmanagedCopy.realmSet$subtitle(realmSource.realmGet$subtitle());

        // Deep copy of tableContent
        unmanagedCopy.realmSet$tableContent(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.createDetachedCopy(realmSource.realmGet$tableContent(), currentDepth + 1, maxDepth, cache));

        // Deep copy of errors
        unmanagedCopy.realmSet$errors(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createDetachedCopy(realmSource.realmGet$errors(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row, wrapped by realmObject, with all values of newObject in one
     * OsObjectBuilder pass, and returns realmObject. Linked objects are resolved through the cache
     * or through their type's copyOrUpdate with update forced to true, so they also update rows
     * with matching keys.
     */
    static StandardGraphTableDynamic update(Realm realm, StandardGraphTableDynamicColumnInfo columnInfo, StandardGraphTableDynamic realmObject, StandardGraphTableDynamic newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardGraphTableDynamic.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());

        // A new unmanaged list of resolved managed items is built and handed to the builder, which
        // sets the whole list column in one step.
        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            RealmList<Cta> ctaRealmList = new RealmList<Cta>();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                Cta cache_cta = (Cta) cache.get(ctaItem);
                if (cache_cta != null) {
                    ctaRealmList.add(cache_cta);
                } else {
                    ctaRealmList.add(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ctaIndex, ctaRealmList);
        } else {
            // A null source list is written as an empty list, which clears the stored list.
            builder.addObjectList(columnInfo.ctaIndex, new RealmList<Cta>());
        }

        Cta linkObj = realmObjectSource.realmGet$link();
        if (linkObj == null) {
            // addNull clears the link when the source has none.
            builder.addNull(columnInfo.linkIndex);
        } else {
            Cta cache_link = (Cta) cache.get(linkObj);
            if (cache_link != null) {
                builder.addObject(columnInfo.linkIndex, cache_link);
            } else {
                builder.addObject(columnInfo.linkIndex, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), linkObj, true, cache, flags));
            }
        }

        RealmList<Graph> graphsList = realmObjectSource.realmGet$graphs();
        if (graphsList != null) {
            RealmList<Graph> graphsRealmList = new RealmList<Graph>();
            for (int i = 0; i < graphsList.size(); i++) {
                Graph graphsItem = graphsList.get(i);
                Graph cache_graphs = (Graph) cache.get(graphsItem);
                if (cache_graphs != null) {
                    graphsRealmList.add(cache_graphs);
                } else {
                    graphsRealmList.add(io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_GraphRealmProxy.copyOrUpdate(realm, (GraphColumnInfo) realm.getSchema().getColumnInfo(Graph.class), graphsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.graphsIndex, graphsRealmList);
        } else {
            builder.addObjectList(columnInfo.graphsIndex, new RealmList<Graph>());
        }

        builder.addString(columnInfo.headerIndex, realmObjectSource.realmGet$header());
        builder.addString(columnInfo.subtitleIndex, realmObjectSource.realmGet$subtitle());

        TableContent tableContentObj = realmObjectSource.realmGet$tableContent();
        if (tableContentObj == null) {
            builder.addNull(columnInfo.tableContentIndex);
        } else {
            TableContent cache_tableContent = (TableContent) cache.get(tableContentObj);
            if (cache_tableContent != null) {
                builder.addObject(columnInfo.tableContentIndex, cache_tableContent);
            } else {
                builder.addObject(columnInfo.tableContentIndex, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_general_TableContentRealmProxy.copyOrUpdate(realm, (TableContentColumnInfo) realm.getSchema().getColumnInfo(TableContent.class), tableContentObj, true, cache, flags));
            }
        }

        Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            builder.addNull(columnInfo.errorsIndex);
        } else {
            Error cache_errors = (Error) cache.get(errorsObj);
            if (cache_errors != null) {
                builder.addObject(columnInfo.errorsIndex, cache_errors);
            } else {
                builder.addObject(columnInfo.errorsIndex, io.realm.com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (ErrorColumnInfo) realm.getSchema().getColumnInfo(Error.class), errorsObj, true, cache, flags));
            }
        }

        // All columns collected above are written to the row at once; the key written is the same
        // id the row was found by in copyOrUpdate.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Text form for logs. It returns "Invalid object" for an object that is no longer valid;
     * otherwise each field appears in braces. Lists show only their size, for example
     * {cta:RealmList<Cta>[2]}, and links show only the target type name or null.
     */
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, because the getters below would throw on an object whose realm is closed
        // or whose row is gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StandardGraphTableDynamic = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cta:");
        stringBuilder.append("RealmList<Cta>[").append(realmGet$cta().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link() != null ? "Cta" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{graphs:");
        stringBuilder.append("RealmList<Graph>[").append(realmGet$graphs().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{header:");
        stringBuilder.append(realmGet$header() != null ? realmGet$header() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(realmGet$subtitle() != null ? realmGet$subtitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tableContent:");
        stringBuilder.append(realmGet$tableContent() != null ? "TableContent" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errors:");
        stringBuilder.append(realmGet$errors() != null ? "Error" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives other proxies and the static helpers access to this object's realm and row, for
     * example when the setters above read a linked object's row index.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from where the row lives, not from field values: the realm path, table name
     * and row index are folded with the usual 31 multiplier starting from 17, matching the three
     * checks in equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by xoring its two halves; for an index of 5 the
        // high half is 0, so 5 is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and point at the same row index of
     * the same table, in a realm at the same path. Field values are not compared, so two rows with
     * equal contents are still different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an unmanaged StandardGraphTableDynamic never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy aStandardGraphTableDynamic = (com_renlenor_mybuilder_features_downline_reporting_models_standard_graph_StandardGraphTableDynamicRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStandardGraphTableDynamic.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null path never
        // equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardGraphTableDynamic.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aStandardGraphTableDynamic.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Name under which the class is stored in the schema, the same string used in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "StandardGraphTableDynamic";
    }

    /**
     * Holds that same stored class name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StandardGraphTableDynamic";
    }

}
