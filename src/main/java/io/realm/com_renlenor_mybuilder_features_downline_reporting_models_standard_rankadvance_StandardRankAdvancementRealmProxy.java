/*
 * Maps the StandardRankAdvancement model onto a Realm table row. The proxy subclass reads and
 * writes each field straight on the row through column indices resolved from the schema. Its
 * static helpers create, copy, insert, update, import from JSON or detach whole objects. Setters
 * act in two phases: while the proxy is under construction they apply only accepted default
 * values, and afterwards they check the Realm and write to the row. The link fields cta, ranks and
 * errors pass their items to the Cta, Pagination and Error proxies, sharing one cache keyed by
 * source object so that each object is written once and cycles resolve. The integer id is the
 * primary key and cannot change once the object exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement;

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
 * Managed view of one StandardRankAdvancement row. Every getter reads the row through proxyState
 * and columnInfo, so both must be set by realm$injectObjectContext before any accessor runs.
 */
@SuppressWarnings("all")
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy extends StandardRankAdvancement
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface {

    /**
     * Holds the column index of each persisted field for one schema. It is built once from the
     * live schema and copied when a mutable or immutable snapshot is needed, so accessors never
     * look up columns by name.
     */
    static final class StandardRankAdvancementColumnInfo extends ColumnInfo {
        long idIndex;
        long daysRemainingIndex;
        long currentRankIndex;
        long currentRankIdIndex;
        long ctaIndex;
        long ranksIndex;
        long slugIndex;
        long errorsIndex;
        /**
         * Highest column index in the table, handed to OsObjectBuilder in copy and update so the
         * builder can size its column set.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all eight fields, the same count passed to super, against the table schema
         * named StandardRankAdvancement. Each field is stored under a column of the same name.
         */
        StandardRankAdvancementColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // Throws inside the schema lookup if the table is absent, so a schema that lacks this
            // class fails here, before any index is read.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardRankAdvancement");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.daysRemainingIndex = addColumnDetails("daysRemaining", "daysRemaining", objectSchemaInfo);
            this.currentRankIndex = addColumnDetails("currentRank", "currentRank", objectSchemaInfo);
            this.currentRankIdIndex = addColumnDetails("currentRankId", "currentRankId", objectSchemaInfo);
            this.ctaIndex = addColumnDetails("cta", "cta", objectSchemaInfo);
            this.ranksIndex = addColumnDetails("ranks", "ranks", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.errorsIndex = addColumnDetails("errors", "errors", objectSchemaInfo);
            // Read after all addColumnDetails calls so it covers every column of the table,
            // including any the model does not declare.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state, then
         * copy(src, this) fills in the per-field indices below.
         */
        StandardRankAdvancementColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this call the new instance would keep every index at 0, and all fields would
            // read column 0.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardRankAdvancementColumnInfo(this, mutable);
        }

        /**
         * Field-by-field copy of every index plus maxColumnIndexValue. Any field added to the
         * class must also be added here, or copies will carry a stale index for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardRankAdvancementColumnInfo src = (StandardRankAdvancementColumnInfo) rawSrc;
            final StandardRankAdvancementColumnInfo dst = (StandardRankAdvancementColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.daysRemainingIndex = src.daysRemainingIndex;
            dst.currentRankIndex = src.currentRankIndex;
            dst.currentRankIdIndex = src.currentRankIdIndex;
            dst.ctaIndex = src.ctaIndex;
            dst.ranksIndex = src.ranksIndex;
            dst.slugIndex = src.slugIndex;
            dst.errorsIndex = src.errorsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this class expects. It is built once when the class loads and returned by
     * getExpectedObjectSchemaInfo, so the table layout can be checked against the model.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. It is null on a proxy whose context was never
     * injected.
     */
    private StandardRankAdvancementColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row, the construction flag and the exclude list. Every
     * accessor consults it first.
     */
    private ProxyState<StandardRankAdvancement> proxyState;
    /**
     * Lazily built wrapper over the cta link list. It is created on the first realmGet$cta and
     * reused after that, so callers get the same RealmList instance each time.
     */
    private RealmList<Cta> ctaRealmList;
    /**
     * Same lazy cache as ctaRealmList, for the ranks link list.
     */
    private RealmList<Pagination> ranksRealmList;

    /**
     * By the time this body runs, proxyState must already have been set, or this line throws.
     * Marking construction finished switches every setter from the default-value path to direct
     * row writes.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and exclude list from the per-thread
     * object context into this proxy. Callers set that context just before constructing a proxy
     * and clear it right after.
     */
    @Override
    public void realm$injectObjectContext() {
        // Guards against a second injection, which would replace the state of a proxy that is
        // already bound.
        if (this.proxyState != null) {
            return;
        }

        // Thread-local context: newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
        // call set on it right before the constructor and clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StandardRankAdvancementColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StandardRankAdvancement>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The row stores integers as long. The cast narrows back to the int the model declares.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Primary key setter. During construction the key already came from createObjectInternal or
     * createRowWithPrimaryKey, so the call is ignored. Any later call throws, even with the same
     * value.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        // The validity check comes first, so a closed Realm reports that error rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$daysRemaining() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.daysRemainingIndex);
    }

    /**
     * String setter with two paths. Under construction, it writes only when default values are
     * accepted and goes through the table with the default flag. Afterwards, it writes directly on
     * the row after a validity check.
     */
    @Override
    public void realmSet$daysRemaining(String value) {
        // Under construction, returning early when defaults are not accepted keeps a model's field
        // initializer from overwriting what an import is about to set.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // During construction the row is written through its table, passing the row index
            // explicitly with the default flag set.
            Row row = proxyState.getRow$realm();
            // Null is written as a null cell. The schema declares daysRemaining as nullable (see
            // createExpectedObjectSchemaInfo), so this does not fail.
            if (value == null) {
                row.getTable().setNull(columnInfo.daysRemainingIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.daysRemainingIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction, a closed or wrong-thread Realm throws here before anything is
        // written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.daysRemainingIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.daysRemainingIndex, value);
    }

    @Override
    public String realmGet$currentRank() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentRankIndex);
    }

    /**
     * Same two-phase pattern as realmSet$daysRemaining, applied to the currentRank column.
     */
    @Override
    public void realmSet$currentRank(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentRankIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentRankIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentRankIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentRankIndex, value);
    }

    @Override
    public int realmGet$currentRankId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.currentRankIdIndex);
    }

    /**
     * Non-nullable integer column. There is no null branch, and the int is widened to long for
     * storage.
     */
    @Override
    public void realmSet$currentRankId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.currentRankIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.currentRankIdIndex, value);
    }

    /**
     * Returns a RealmList backed by the live OsList, so adds and removes on it change the database
     * directly. The first call builds the list and caches it in ctaRealmList.
     */
    @Override
    public RealmList<Cta> realmGet$cta() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ctaRealmList != null) {
            return ctaRealmList;
        } else {
            // getModelList gives a native view of the link column. The RealmList is bound to it
            // and to this Realm so that items it returns are managed proxies.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
            ctaRealmList = new RealmList<Cta>(Cta.class, osList, proxyState.getRealm$realm());
            return ctaRealmList;
        }
    }

    /**
     * Replaces the cta links with the items of value. During construction, an unmanaged list is
     * first rebuilt with every unmanaged item copied into the Realm, because links can only point
     * at managed rows.
     */
    @Override
    public void realmSet$cta(RealmList<Cta> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Fields named in the exclude list will be filled in by the JSON import, so a default
            // value from the model must not be written here.
            if (proxyState.getExcludeFields$realm().contains("cta")) return;
            // A managed list already holds managed items and skips the rebuild. Only an unmanaged
            // list gets its items converted.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Cta> original = value;
                value = new RealmList<Cta>();
                for (Cta item : original) {
                    // Null and already-managed items are kept as is. Every other item gets its own
                    // row through copyToRealm, and the returned managed copy goes into the new
                    // list.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases reach this point. During construction it runs after the conversion above, so
        // the link writes below only ever see managed objects.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
        // A null value counts as zero items, but it skips the in-place branch below because value
        // must be non-null there.
        int objects = (value == null) ? 0 : value.size();
        // When the new list has as many items as the stored one, each slot is overwritten in
        // place. For example, 3 stored links and 3 new items give setRow at 0, 1 and 2, with no
        // removal.
        if ((value != null) && (objects == links.size())) {
            int i = 0;
            for (RealmModel linkedObject: value) {
                proxyState.checkValidObject(linkedObject);
                links.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Size mismatch or null: every link is dropped first. A null value leaves the list
            // empty, and otherwise the new items are appended in order.
            links.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedObject: value) {
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same lazy, cached, live list as realmGet$cta, for the ranks links to Pagination rows.
     */
    @Override
    public RealmList<Pagination> realmGet$ranks() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ranksRealmList != null) {
            return ranksRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ranksIndex);
            ranksRealmList = new RealmList<Pagination>(Pagination.class, osList, proxyState.getRealm$realm());
            return ranksRealmList;
        }
    }

    /**
     * Mirrors realmSet$cta for ranks: convert unmanaged items during construction, then overwrite
     * links in place when the sizes match, else clear and append.
     */
    @Override
    public void realmSet$ranks(RealmList<Pagination> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("ranks")) return;
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Pagination> original = value;
                value = new RealmList<Pagination>();
                for (Pagination item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.ranksIndex);
        int objects = (value == null) ? 0 : value.size();
        if ((value != null) && (objects == links.size())) {
            int i = 0;
            for (RealmModel linkedObject: value) {
                proxyState.checkValidObject(linkedObject);
                links.setRow(i++, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            links.removeAll();
            if (value == null) {
                return;
            }
            for (RealmModel linkedObject: value) {
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    @Override
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.slugIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
    }

    /**
     * A null link gives null. Otherwise a new Error proxy is built for the linked row, with
     * defaults off and no excluded fields, so each call returns a fresh proxy instance.
     */
    @Override
    public Error realmGet$errors() {
        proxyState.getRealm$realm().checkIfValid();
        // Checked before getLink, because a null link has no row index to wrap.
        if (proxyState.getRow$realm().isNullLink(columnInfo.errorsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Error.class, proxyState.getRow$realm().getLink(columnInfo.errorsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Single-link setter. During construction it honours the default flag and the exclude list,
     * and copies an unmanaged Error into the Realm so the link can point at its row.
     */
    @Override
    public void realmSet$errors(Error value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("errors")) return;

            // An unmanaged value gets its own row here. A managed value is linked as is, with no
            // copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.errorsIndex);
                return;
            }
            // checkValidObject rejects objects that are not fit to link here. Only after it passes
            // is the cast to RealmObjectProxy used to read the target row index.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.errorsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction a null value clears the link. Any non-null value must already be a
        // valid managed object, because no copying happens on this path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.errorsIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.errorsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the eight persisted properties in column order, with no computed properties (the 0
     * count). This is the layout that StandardRankAdvancementColumnInfo later resolves against.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StandardRankAdvancement", 8, 0);
        // id is an integer primary key. Its flags make it indexed and non-nullable, which the
        // setters and JSON import enforce by rejecting null.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        // The three false flags leave daysRemaining nullable, so null values are stored rather
        // than rejected.
        builder.addPersistedProperty("daysRemaining", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currentRank", RealmFieldType.STRING, false, false, false);
        // currentRankId is marked required (non-nullable). That is why both JSON importers throw
        // on a JSON null for it.
        builder.addPersistedProperty("currentRankId", RealmFieldType.INTEGER, false, false, true);
        // cta and ranks are lists of links to the Cta and Pagination tables. They hold row
        // references, not embedded values.
        builder.addPersistedLinkProperty("cta", RealmFieldType.LIST, "Cta");
        builder.addPersistedLinkProperty("ranks", RealmFieldType.LIST, "Pagination");
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        // errors is a single nullable link to a row in the Error table.
        builder.addPersistedLinkProperty("errors", RealmFieldType.OBJECT, "Error");
        return builder.build();
    }

    /**
     * Returns the instance built once at class load. Callers get the same object every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indices for the given schema. Each call reads the schema again rather
     * than reusing an earlier result.
     */
    public static StandardRankAdvancementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardRankAdvancementColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StandardRankAdvancement";
    }

    /**
     * Table name as a compile-time constant, matching the name used in the schema builder and in
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StandardRankAdvancement";
    }

    /**
     * Creates or updates one row from a JSONObject. When update is true and a row with the same id
     * exists, that row is reused. Otherwise a new row is created, and an object lacking the id key
     * is rejected. After that, only the keys present in the JSON are written, so absent keys keep
     * their current or default values.
     */
    public static StandardRankAdvancement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity three matches the three link fields that may be excluded from default values
        // below.
        final List<String> excludeFields = new ArrayList<String>(3);
        StandardRankAdvancement obj = null;
        // Only an update looks for an existing row. With update false a new row is always
        // attempted, even if the id already exists.
        if (update) {
            Table table = realm.getTable(StandardRankAdvancement.class);
            StandardRankAdvancementColumnInfo columnInfo = (StandardRankAdvancementColumnInfo) realm.getSchema().getColumnInfo(StandardRankAdvancement.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id leaves rowIndex at NO_MATCH, so no existing row is reused and
            // creation falls to the null-key branch below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // Found row: the context is set with defaults off and nothing excluded, a proxy is
            // bound to that row, and the context is cleared in finally so a failed construction
            // does not leave it set.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StandardRankAdvancement.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row had this id. Link keys present in the JSON are
        // excluded so the model's default lists and link are not written and then immediately
        // replaced.
        if (obj == null) {
            if (json.has("cta")) {
                excludeFields.add("cta");
            }
            if (json.has("ranks")) {
                excludeFields.add("ranks");
            }
            if (json.has("errors")) {
                excludeFields.add("errors");
            }
            // has is checked before isNull because isNull reports an absent key as null. A missing
            // id must throw, but a JSON null id is passed on as a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // Creates the row with a null primary key, while the third argument lets
                    // default values apply to every field not excluded above.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy) realm.createObjectInternal(StandardRankAdvancement.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy) realm.createObjectInternal(StandardRankAdvancement.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Thrown only when the id key is entirely absent. An explicit JSON null takes the
                // branch above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, obj is a proxy that has finished construction, so each setter writes
        // straight to the row.
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) obj;
        if (json.has("daysRemaining")) {
            if (json.isNull("daysRemaining")) {
                objProxy.realmSet$daysRemaining(null);
            } else {
                objProxy.realmSet$daysRemaining((String) json.getString("daysRemaining"));
            }
        }
        if (json.has("currentRank")) {
            if (json.isNull("currentRank")) {
                objProxy.realmSet$currentRank(null);
            } else {
                objProxy.realmSet$currentRank((String) json.getString("currentRank"));
            }
        }
        // A JSON null here throws rather than storing a value, because the schema marks
        // currentRankId as non-nullable. A missing key leaves the stored value untouched.
        if (json.has("currentRankId")) {
            if (json.isNull("currentRankId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentRankId' to null.");
            } else {
                objProxy.realmSet$currentRankId((int) json.getInt("currentRankId"));
            }
        }
        // A JSON null clears the whole list. An array replaces its contents: the list is emptied
        // first, then one child object per element is created or updated with the same update flag
        // and appended in array order.
        if (json.has("cta")) {
            if (json.isNull("cta")) {
                objProxy.realmSet$cta(null);
            } else {
                // Clearing only unlinks the old items. Their rows remain in the Cta table.
                objProxy.realmGet$cta().clear();
                JSONArray array = json.getJSONArray("cta");
                for (int i = 0; i < array.length(); i++) {
                    // Each element must be a JSON object; getJSONObject throws JSONException for
                    // any other element type.
                    Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cta().add(item);
                }
            }
        }
        if (json.has("ranks")) {
            if (json.isNull("ranks")) {
                objProxy.realmSet$ranks(null);
            } else {
                objProxy.realmGet$ranks().clear();
                JSONArray array = json.getJSONArray("ranks");
                for (int i = 0; i < array.length(); i++) {
                    Pagination item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$ranks().add(item);
                }
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        // A JSON null clears the link. An object is imported through the Error proxy with the same
        // update flag, and the resulting object is linked.
        if (json.has("errors")) {
            if (json.isNull("errors")) {
                objProxy.realmSet$errors(null);
            } else {
                // The nested object is passed with this method's update flag, so an update also
                // reaches the Error row.
                Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("errors"), update);
                objProxy.realmSet$errors(errorsObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged StandardRankAdvancement and then
     * copies it into the Realm in one step. Nothing is written to the Realm until the whole object
     * has been read and the id confirmed.
     */
    @SuppressWarnings("cast")
    public static StandardRankAdvancement createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Plain model instance, not a proxy, so the setters below only fill in Java fields.
        StandardRankAdvancement obj = new StandardRankAdvancement();
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) obj;
        reader.beginObject();
        // Set once an id value is read. It is checked after endObject, so a missing id is reported
        // only once the whole object has been consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // The null token is skipped before throwing, so the reader is past the value when
                // the exception is raised.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("daysRemaining")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$daysRemaining(null);
                } else {
                    objProxy.realmSet$daysRemaining((String) reader.nextString());
                }
            } else if (name.equals("currentRank")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currentRank(null);
                } else {
                    objProxy.realmSet$currentRank((String) reader.nextString());
                }
            } else if (name.equals("currentRankId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'currentRankId' to null.");
                } else {
                    objProxy.realmSet$currentRankId((int) reader.nextInt());
                }
            } else if (name.equals("cta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cta(null);
                } else {
                    // A fresh empty list is installed first, and stream items are appended to it.
                    // Each element is read by the Cta proxy's stream reader, which consumes one
                    // object per iteration.
                    objProxy.realmSet$cta(new RealmList<Cta>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cta().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("ranks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ranks(null);
                } else {
                    objProxy.realmSet$ranks(new RealmList<Pagination>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Pagination item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$ranks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug((String) reader.nextString());
                }
            } else if (name.equals("errors")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$errors(null);
                } else {
                    Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$errors(errorsObj);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so
                // unexpected fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Every key has been consumed by this point. An object with no id, for example
        // {"slug":"x"}, fails here after being read in full.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged graph into managed rows, linked children included, and
        // returns the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The per-thread context is filled for the constructor
     * and cleared straight after, so later constructions on this thread start from a clean
     * context.
     */
    private static com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are refused (false) so the model's field initializers cannot write into a row
        // that copy is about to fill.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StandardRankAdvancement.class), false, Collections.<String> emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. A managed object already in this Realm on this
     * thread is returned unchanged, and one already handled in this call is returned from the
     * cache. With update true, an existing row with the same id is overwritten. Every other case
     * makes a new row.
     */
    public static StandardRankAdvancement copyOrUpdate(Realm realm, StandardRankAdvancementColumnInfo columnInfo, StandardRankAdvancement object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with a null Realm is treated like an unmanaged object and falls through to
            // the copy or update path.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected here, before any row is created
                // or changed.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same Realm file on the same thread means the object is already stored here,
                // so it is returned as is, without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed proxies within one copy operation, so a graph
        // that reaches this object twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StandardRankAdvancement) cachedRealmObject;
        }

        StandardRankAdvancement realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts equal to update and is turned off when no row has the same id, so that
        // case becomes a plain copy.
        if (canUpdate) {
            Table table = realm.getTable(StandardRankAdvancement.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) object).realmGet$id());
            // NO_MATCH means no row has this id. With update true the object is inserted rather
            // than an error being raised.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy();
                    // The matched proxy is cached before update runs, so links that lead back to
                    // this object during the update resolve to this same row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update rewrites the matched row with the source's values. copy creates a new row from
        // them.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalars are written in one builder call. Then the proxy is
     * cached, and then links are resolved, each item taken from the cache or copied or updated
     * through its own proxy.
     */
    public static StandardRankAdvancement copy(Realm realm, StandardRankAdvancementColumnInfo columnInfo, StandardRankAdvancement newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StandardRankAdvancement) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface source = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardRankAdvancement.class);
        // The builder collects column values and writes them when the object is created.
        // maxColumnIndexValue bounds the column indices it can hold.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, source.realmGet$id());
        builder.addString(columnInfo.daysRemainingIndex, source.realmGet$daysRemaining());
        builder.addString(columnInfo.currentRankIndex, source.realmGet$currentRank());
        builder.addInteger(columnInfo.currentRankIdIndex, source.realmGet$currentRankId());
        builder.addString(columnInfo.slugIndex, source.realmGet$slug());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy binds to the new row with defaults off, so only the values just written are
        // present.
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the links are copied means a child that refers back to newObject finds
        // this copy instead of starting another one.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list empty. A non-null list is rebuilt item by
        // item in the same order.
        RealmList<Cta> ctaList = source.realmGet$cta();
        if (ctaList != null) {
            RealmList<Cta> ctaRealmList = realmObjectCopy.realmGet$cta();
            // Clearing the new row's list keeps this fill idempotent even if the row already held
            // items when it was created.
            ctaRealmList.clear();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                // Items already copied in this operation are reused. Others go through the Cta
                // proxy with the same update flag and shared cache.
                Cta cache_cta = (Cta) cache.get(ctaItem);
                if (cache_cta != null) {
                    ctaRealmList.add(cache_cta);
                } else {
                    ctaRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, update, cache, flags));
                }
            }
        }

        RealmList<Pagination> ranksList = source.realmGet$ranks();
        if (ranksList != null) {
            RealmList<Pagination> ranksRealmList = realmObjectCopy.realmGet$ranks();
            ranksRealmList.clear();
            for (int i = 0; i < ranksList.size(); i++) {
                Pagination ranksItem = ranksList.get(i);
                Pagination cache_ranks = (Pagination) cache.get(ranksItem);
                if (cache_ranks != null) {
                    ranksRealmList.add(cache_ranks);
                } else {
                    ranksRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.PaginationColumnInfo) realm.getSchema().getColumnInfo(Pagination.class), ranksItem, update, cache, flags));
                }
            }
        }

        // errors follows the same rule as the lists: null clears the link, a cached copy is
        // reused, and anything else is copied or updated first.
        Error errorsObj = source.realmGet$errors();
        if (errorsObj == null) {
            realmObjectCopy.realmSet$errors(null);
        } else {
            Error cache_errors = (Error) cache.get(errorsObj);
            if (cache_errors != null) {
                realmObjectCopy.realmSet$errors(cache_errors);
            } else {
                realmObjectCopy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(Error.class), errorsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Bulk insert of one object through the low-level table API, without building proxies. It
     * returns the row index, creating the row by primary key and failing if that id already
     * exists. The cache maps each object to its row index so that shared children are inserted
     * once.
     */
    public static long insert(Realm realm, StandardRankAdvancement object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not inserted again. Its current row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardRankAdvancement.class);
        long tableNativePtr = table.getNativePtr();
        StandardRankAdvancementColumnInfo columnInfo = (StandardRankAdvancementColumnInfo) realm.getSchema().getColumnInfo(StandardRankAdvancement.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface object_objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) object;
        // The int id is boxed into an Integer here, so the null test below always sees a value.
        Integer primaryKeyValue = object_objProxy.realmGet$id();
        // -1 is compared below as the no-match result of nativeFindFirstInt, which sends the call
        // to row creation.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_objProxy.realmGet$id()) : -1;
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_objProxy.realmGet$id());
        } else {
            // An existing row with this id makes insert fail with a duplicate-key error.
            // insertOrUpdate reuses the row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are written, so a child that points back to this object
        // resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);

        // On a fresh row, a null string is simply not written, so the cell keeps the value the new
        // row started with.
        String realmGet$daysRemaining = object_objProxy.realmGet$daysRemaining();
        if (realmGet$daysRemaining != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.daysRemainingIndex, rowIndex, realmGet$daysRemaining, false);
        }

        String realmGet$currentRank = object_objProxy.realmGet$currentRank();
        if (realmGet$currentRank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentRankIndex, rowIndex, realmGet$currentRank, false);
        }

        // currentRankId is always written because it is a primitive and cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentRankIdIndex, rowIndex, object_objProxy.realmGet$currentRankId(), false);

        // A null list writes no links. Each item's row index comes from the cache when present,
        // otherwise from inserting that item through the Cta proxy.
        RealmList<Cta> ctaList = object_objProxy.realmGet$cta();
        if (ctaList != null) {
            // The OsList is opened on the row just created, so addRow appends link entries to this
            // object's cta column.
            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
            for (Cta ctaItem : ctaList) {
                // The cache holds row indices, so an item already inserted earlier in the same
                // call is linked by index without being inserted again.
                Long cacheItemIndexcta = cache.get(ctaItem);
                if (cacheItemIndexcta == null) {
                    cacheItemIndexcta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                }
                ctaOsList.addRow(cacheItemIndexcta);
            }
        }

        RealmList<Pagination> ranksList = object_objProxy.realmGet$ranks();
        if (ranksList != null) {
            OsList ranksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ranksIndex);
            for (Pagination ranksItem : ranksList) {
                Long cacheItemIndexranks = cache.get(ranksItem);
                if (cacheItemIndexranks == null) {
                    cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insert(realm, ranksItem, cache);
                }
                ranksOsList.addRow(cacheItemIndexranks);
            }
        }

        String realmGet$slug = object_objProxy.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }

        // A null errors value leaves the link unset. Otherwise the linked row comes from the cache
        // or from inserting the Error first.
        Error errorsObj = object_objProxy.realmGet$errors();
        if (errorsObj != null) {
            Long cacheerrors = cache.get(errorsObj);
            if (cacheerrors == null) {
                cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
            }
            // The link is written after the Error row exists, because its row index is needed as
            // the link target.
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheerrors, false);
        }
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator with the same rules as the single-object insert.
     * Objects already in the cache, or already managed by this Realm file, are recorded and
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StandardRankAdvancement.class);
        long tableNativePtr = table.getNativePtr();
        StandardRankAdvancementColumnInfo columnInfo = (StandardRankAdvancementColumnInfo) realm.getSchema().getColumnInfo(StandardRankAdvancement.class);
        long pkColumnIndex = columnInfo.idIndex;
        StandardRankAdvancement object = null;
        while (objects.hasNext()) {
            object = (StandardRankAdvancement) objects.next();
            // An object seen earlier in this batch, directly or as a child, is not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already managed here is not written. Its existing row index is cached so
            // later links to it resolve.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface object_objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) object;
            Integer primaryKeyValue = object_objProxy.realmGet$id();
            // A duplicate id still throws, which stops the batch partway through with the earlier
            // objects already written.
            long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_objProxy.realmGet$id()) : -1;
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_objProxy.realmGet$id());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$daysRemaining = object_objProxy.realmGet$daysRemaining();
            if (realmGet$daysRemaining != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.daysRemainingIndex, rowIndex, realmGet$daysRemaining, false);
            }
            String realmGet$currentRank = object_objProxy.realmGet$currentRank();
            if (realmGet$currentRank != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentRankIndex, rowIndex, realmGet$currentRank, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.currentRankIdIndex, rowIndex, object_objProxy.realmGet$currentRankId(), false);

            RealmList<Cta> ctaList = object_objProxy.realmGet$cta();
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

            RealmList<Pagination> ranksList = object_objProxy.realmGet$ranks();
            if (ranksList != null) {
                OsList ranksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ranksIndex);
                for (Pagination ranksItem : ranksList) {
                    Long cacheItemIndexranks = cache.get(ranksItem);
                    if (cacheItemIndexranks == null) {
                        cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insert(realm, ranksItem, cache);
                    }
                    ranksOsList.addRow(cacheItemIndexranks);
                }
            }

            String realmGet$slug = object_objProxy.realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
            }

            Error errorsObj = object_objProxy.realmGet$errors();
            if (errorsObj != null) {
                Long cacheerrors = cache.get(errorsObj);
                if (cacheerrors == null) {
                    cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
                }
                // Writes the errors link through the Table object rather than the native pointer;
                // it sets the same column at the same row.
                table.setLink(columnInfo.errorsIndex, rowIndex, cacheerrors, false);
            }
        }
    }

    /**
     * Insert-or-overwrite of one object by primary key. An existing row with the same id is reused
     * and every column is rewritten, nulls included. Otherwise a new row is created. It returns
     * the row index and caches it for shared children.
     */
    public static long insertOrUpdate(Realm realm, StandardRankAdvancement object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardRankAdvancement.class);
        long tableNativePtr = table.getNativePtr();
        StandardRankAdvancementColumnInfo columnInfo = (StandardRankAdvancementColumnInfo) realm.getSchema().getColumnInfo(StandardRankAdvancement.class);
        long pkColumnIndex = columnInfo.idIndex;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface object_objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) object;
        // NO_MATCH is the starting value, so the test below creates a row unless a matching id is
        // found.
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object_objProxy.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_objProxy.realmGet$id());
        }
        // Unlike insert, a found row is not an error. Its index is kept and its columns are
        // overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_objProxy.realmGet$id());
        }
        // Cached before links for the same reason as in insert: cycles through children resolve to
        // this row.
        cache.put(object, rowIndex);

        // A null value is written as an explicit null here because the row may be an existing one
        // still holding an earlier string.
        String realmGet$daysRemaining = object_objProxy.realmGet$daysRemaining();
        if (realmGet$daysRemaining != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.daysRemainingIndex, rowIndex, realmGet$daysRemaining, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.daysRemainingIndex, rowIndex, false);
        }

        String realmGet$currentRank = object_objProxy.realmGet$currentRank();
        if (realmGet$currentRank != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currentRankIndex, rowIndex, realmGet$currentRank, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentRankIndex, rowIndex, false);
        }

        // The primitive is always rewritten, so an update replaces the stored currentRankId.
        Table.nativeSetLong(tableNativePtr, columnInfo.currentRankIdIndex, rowIndex, object_objProxy.realmGet$currentRankId(), false);

        // The link list is opened on the target row, which may already hold links from an earlier
        // write.
        OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
        RealmList<Cta> ctaList = object_objProxy.realmGet$cta();
        // Equal sizes overwrite links slot by slot with setRow. Otherwise, including a null source
        // list, the list is emptied and refilled. For example, 2 stored links and 3 new items
        // trigger removeAll and then three addRow calls.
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
            // After this removeAll a null source list leaves the link list empty rather than
            // keeping its old entries.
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

        // Same overwrite-or-rebuild handling as for cta, applied to the ranks links to Pagination
        // rows.
        OsList ranksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ranksIndex);
        RealmList<Pagination> ranksList = object_objProxy.realmGet$ranks();
        if (ranksList != null && ranksList.size() == ranksOsList.size()) {
            int objects = ranksList.size();
            for (int i = 0; i < objects; i++) {
                Pagination ranksItem = ranksList.get(i);
                Long cacheItemIndexranks = cache.get(ranksItem);
                if (cacheItemIndexranks == null) {
                    cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, ranksItem, cache);
                }
                ranksOsList.setRow(i, cacheItemIndexranks);
            }
        } else {
            ranksOsList.removeAll();
            if (ranksList != null) {
                for (Pagination ranksItem : ranksList) {
                    Long cacheItemIndexranks = cache.get(ranksItem);
                    if (cacheItemIndexranks == null) {
                        cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, ranksItem, cache);
                    }
                    ranksOsList.addRow(cacheItemIndexranks);
                }
            }
        }

        String realmGet$slug = object_objProxy.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }

        // A null errors value clears the link on the row, so an update can remove a previously
        // stored Error link.
        Error errorsObj = object_objProxy.realmGet$errors();
        if (errorsObj != null) {
            Long cacheerrors = cache.get(errorsObj);
            if (cacheerrors == null) {
                cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheerrors, false);
        } else {
            // Removes the link only. The Error row it pointed to is left in its own table.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: each object goes through the same rules, after skipping
     * objects already in the cache or already managed by this Realm file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(StandardRankAdvancement.class);
        long tableNativePtr = table.getNativePtr();
        StandardRankAdvancementColumnInfo columnInfo = (StandardRankAdvancementColumnInfo) realm.getSchema().getColumnInfo(StandardRankAdvancement.class);
        long pkColumnIndex = columnInfo.idIndex;
        StandardRankAdvancement object = null;
        while (objects.hasNext()) {
            object = (StandardRankAdvancement) objects.next();
            // Skips objects already written in this batch, including ones first reached as
            // children of an earlier object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface object_objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Integer primaryKeyValue = object_objProxy.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object_objProxy.realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object_objProxy.realmGet$id());
            }
            cache.put(object, rowIndex);
            String realmGet$daysRemaining = object_objProxy.realmGet$daysRemaining();
            if (realmGet$daysRemaining != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.daysRemainingIndex, rowIndex, realmGet$daysRemaining, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.daysRemainingIndex, rowIndex, false);
            }
            String realmGet$currentRank = object_objProxy.realmGet$currentRank();
            if (realmGet$currentRank != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currentRankIndex, rowIndex, realmGet$currentRank, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentRankIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.currentRankIdIndex, rowIndex, object_objProxy.realmGet$currentRankId(), false);

            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
            RealmList<Cta> ctaList = object_objProxy.realmGet$cta();
            if (ctaList != null && ctaList.size() == ctaOsList.size()) {
                int objectsCount = ctaList.size();
                for (int i = 0; i < objectsCount; i++) {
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

            OsList ranksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ranksIndex);
            RealmList<Pagination> ranksList = object_objProxy.realmGet$ranks();
            if (ranksList != null && ranksList.size() == ranksOsList.size()) {
                int objectsCount = ranksList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Pagination ranksItem = ranksList.get(i);
                    Long cacheItemIndexranks = cache.get(ranksItem);
                    if (cacheItemIndexranks == null) {
                        cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, ranksItem, cache);
                    }
                    ranksOsList.setRow(i, cacheItemIndexranks);
                }
            } else {
                ranksOsList.removeAll();
                if (ranksList != null) {
                    for (Pagination ranksItem : ranksList) {
                        Long cacheItemIndexranks = cache.get(ranksItem);
                        if (cacheItemIndexranks == null) {
                            cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, ranksItem, cache);
                        }
                        ranksOsList.addRow(cacheItemIndexranks);
                    }
                }
            }

            String realmGet$slug = object_objProxy.realmGet$slug();
            if (realmGet$slug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
            }

            Error errorsObj = object_objProxy.realmGet$errors();
            if (errorsObj != null) {
                Long cacheerrors = cache.get(errorsObj);
                if (cacheerrors == null) {
                    cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheerrors, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. The top
     * object sits at currentDepth and each link level adds one. With maxDepth 0, the fields are
     * copied but cta and ranks become null and errors becomes null, because its copy is asked for
     * at depth 1.
     */
    public static StandardRankAdvancement createDetachedCopy(StandardRankAdvancement realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null input, which is how deeper links end up
        // as null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its unmanaged copy and the shallowest depth at
        // which it was copied, so shared objects map to one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StandardRankAdvancement unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StandardRankAdvancement();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An object already copied at this depth or shallower is reused as is, because it
                // was copied with at least as much remaining depth.
                return (StandardRankAdvancement)cachedObject.object;
            }
            // Reached at a shallower depth than before. For example, first seen at depth 2 and now
            // at depth 1, the same instance is refilled, so its links can go one level deeper.
            unmanagedObject = (StandardRankAdvancement)cachedObject.object;
            // Recording the new minimum stops later visits at depth 1 or deeper from copying this
            // object again.
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$daysRemaining(realmSource.realmGet$daysRemaining());
        unmanagedCopy.realmSet$currentRank(realmSource.realmGet$currentRank());
        unmanagedCopy.realmSet$currentRankId(realmSource.realmGet$currentRankId());

        // Deep copy of cta
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null rather than empty, so a detached copy marks
            // truncated links with null.
            unmanagedCopy.realmSet$cta(null);
        } else {
            // Below the limit, a new unmanaged list is attached first and each item is copied one
            // level deeper through the Cta proxy, in the original order.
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

        // Deep copy of ranks
        if (currentDepth == maxDepth) {
            // Same depth rule as cta: null at the limit, otherwise each Pagination is copied at
            // currentDepth + 1.
            unmanagedCopy.realmSet$ranks(null);
        } else {
            RealmList<Pagination> managedranksList = realmSource.realmGet$ranks();
            RealmList<Pagination> unmanagedranksList = new RealmList<Pagination>();
            unmanagedCopy.realmSet$ranks(unmanagedranksList);
            int nextDepth = currentDepth + 1;
            int size = managedranksList.size();
            for (int i = 0; i < size; i++) {
                Pagination item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createDetachedCopy(managedranksList.get(i), nextDepth, maxDepth, cache);
                unmanagedranksList.add(item);
            }
        }

        // Scalars need no depth check and are copied at every level that gets this far.
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of errors
        unmanagedCopy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createDetachedCopy(realmSource.realmGet$errors(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Rewrites an existing row with all of newObject's values through one builder pass and returns
     * the same proxy it was given. Each child is taken from the cache or copied or updated with
     * update forced true, so nested rows with matching ids are overwritten too.
     */
    static StandardRankAdvancement update(Realm realm, StandardRankAdvancementColumnInfo columnInfo, StandardRankAdvancement realmObject, StandardRankAdvancement newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardRankAdvancement.class);
        // The builder collects every column before updateExistingObject writes them to the row
        // that realmObject is bound to.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.daysRemainingIndex, realmObjectSource.realmGet$daysRemaining());
        builder.addString(columnInfo.currentRankIndex, realmObjectSource.realmGet$currentRank());
        builder.addInteger(columnInfo.currentRankIdIndex, realmObjectSource.realmGet$currentRankId());

        // A null source list becomes an empty list below, so an update always replaces the stored
        // cta links instead of keeping them.
        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            RealmList<Cta> ctaManagedCopy = new RealmList<Cta>();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                Cta cache_cta = (Cta) cache.get(ctaItem);
                if (cache_cta != null) {
                    ctaManagedCopy.add(cache_cta);
                } else {
                    // update is passed as true here even though update itself has no flag, so
                    // children are matched by their own keys and overwritten.
                    ctaManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ctaIndex, ctaManagedCopy);
        } else {
            // An empty list given to the builder clears every existing cta link on the row.
            builder.addObjectList(columnInfo.ctaIndex, new RealmList<Cta>());
        }

        RealmList<Pagination> ranksList = realmObjectSource.realmGet$ranks();
        if (ranksList != null) {
            RealmList<Pagination> ranksManagedCopy = new RealmList<Pagination>();
            for (int i = 0; i < ranksList.size(); i++) {
                Pagination ranksItem = ranksList.get(i);
                Pagination cache_ranks = (Pagination) cache.get(ranksItem);
                if (cache_ranks != null) {
                    ranksManagedCopy.add(cache_ranks);
                } else {
                    ranksManagedCopy.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.PaginationColumnInfo) realm.getSchema().getColumnInfo(Pagination.class), ranksItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.ranksIndex, ranksManagedCopy);
        } else {
            builder.addObjectList(columnInfo.ranksIndex, new RealmList<Pagination>());
        }

        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());

        Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            // A null errors value is written as a null link, clearing any link already stored on
            // the row.
            builder.addNull(columnInfo.errorsIndex);
        } else {
            Error cache_errors = (Error) cache.get(errorsObj);
            if (cache_errors != null) {
                builder.addObject(columnInfo.errorsIndex, cache_errors);
            } else {
                builder.addObject(columnInfo.errorsIndex, com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(Error.class), errorsObj, true, cache, flags));
            }
        }

        // Writes the collected values into the row that realmObject is bound to. realmObject then
        // reflects the new values.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Reports scalars by value, lists by size and the errors link only as present or null. For
     * example, id 7 with an empty cta list gives "StandardRankAdvancement =
     * proxy[{id:7},...,{cta:RealmList<Cta>[0]},...]".
     */
    @Override
    public String toString() {
        // An invalid object is described without touching its row, because every getter would
        // throw on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StandardRankAdvancement = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daysRemaining:");
        stringBuilder.append(realmGet$daysRemaining() != null ? realmGet$daysRemaining() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentRank:");
        stringBuilder.append(realmGet$currentRank() != null ? realmGet$currentRank() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentRankId:");
        stringBuilder.append(realmGet$currentRankId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cta:");
        // Only the size is shown, so the listed items are never read or turned into strings here.
        stringBuilder.append("RealmList<Cta>[").append(realmGet$cta().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ranks:");
        stringBuilder.append("RealmList<Pagination>[").append(realmGet$ranks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{errors:");
        // Only the presence of the link is shown. The linked Error is neither printed nor
        // traversed.
        stringBuilder.append(realmGet$errors() != null ? "Error" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers read the Realm and row behind any proxy through the RealmObjectProxy
     * interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity of the row, not the field values: the Realm path, the table name and the
     * row index. Two proxies for the same row therefore hash alike, in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combination. For example, rowIndex 5 contributes 5 to the last step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by xoring its high and low halves. For example, index
        // 4294967297 gives 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // A plain StandardRankAdvancement or any other class is never equal to a proxy, even with
        // identical values.
        if (getClass() != o.getClass()) return false;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy aStandardRankAdvancement = (com_renlenor_mybuilder_features_downline_reporting_models_standard_rankadvance_StandardRankAdvancementRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStandardRankAdvancement.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardRankAdvancement.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the path and table checks.
        if (proxyState.getRow$realm().getIndex() != aStandardRankAdvancement.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
