/*
 * Maps the StandardPersonallyEnrolled model onto a Realm table row with five columns: an int
 * primary key id, two link lists (cta and pagination), a nullable slug string and a single errors
 * link. Each proxy instance reads and writes its row through proxyState, using the column indexes
 * cached in StandardPersonallyEnrolledColumnInfo. A proxy can only be built while the thread-local
 * object context holds a realm and a row, and realm$injectObjectContext consumes that context. The
 * static helpers fill rows from JSON objects and streams, copy unmanaged objects in (copyOrUpdate,
 * copy, update), write objects straight to the table without proxies (insert, insertOrUpdate), and
 * produce detached copies. Every one of these passes an identity cache down into the Cta,
 * Pagination and Error proxies, so a shared or repeated reference ends up as a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled;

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
 * Managed subclass of the model. Its accessors ignore the inherited fields and go through the row
 * held in proxyState, so an instance is usable only after it has been built under an object
 * context.
 */
@SuppressWarnings("all")
public class com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy extends StandardPersonallyEnrolled
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface {

    /**
     * Holds the column index of each persisted property, looked up once by property name from the
     * schema. It also holds maxColumnIndexValue, which sizes the OsObjectBuilder used by copy and
     * update.
     */
    static final class StandardPersonallyEnrolledColumnInfo extends ColumnInfo {
        long idIndex;
        long ctaIndex;
        long paginationIndex;
        long slugIndex;
        long errorsIndex;
        long maxColumnIndexValue;

        StandardPersonallyEnrolledColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of columns registered just below. Adding a persisted property
            // means raising this count, the count in the schema builder at
            // createExpectedObjectSchemaInfo, and the copy method below.
            super(5);
            // Looked up by the internal class name. It has to match the name given to the schema
            // builder and ClassNameHelper.INTERNAL_CLASS_NAME, or no column details are found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StandardPersonallyEnrolled");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.ctaIndex = addColumnDetails("cta", "cta", objectSchemaInfo);
            this.paginationIndex = addColumnDetails("pagination", "pagination", objectSchemaInfo);
            this.slugIndex = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.errorsIndex = addColumnDetails("errors", "errors", objectSchemaInfo);
            // Taken from the schema rather than counted here. OsObjectBuilder receives it so it
            // can size its column buffer for every row it creates or updates.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The superclass handles the mutable flag, and copy(src, this) then
         * fills in the index fields, which the superclass does not know about.
         */
        StandardPersonallyEnrolledColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new StandardPersonallyEnrolledColumnInfo(this, mutable);
        }

        /**
         * Must copy every index field. A field left out here would keep its default of zero in the
         * copy, so the copy would read and write column 0 for that property.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StandardPersonallyEnrolledColumnInfo src = (StandardPersonallyEnrolledColumnInfo) rawSrc;
            final StandardPersonallyEnrolledColumnInfo dst = (StandardPersonallyEnrolledColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.ctaIndex = src.ctaIndex;
            dst.paginationIndex = src.paginationIndex;
            dst.slugIndex = src.slugIndex;
            dst.errorsIndex = src.errorsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once at class load from a static method that uses no instance state. The same object
     * is returned for every schema check through getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext, from the context's column info. All column index
     * lookups in the accessors read from it.
     */
    private StandardPersonallyEnrolledColumnInfo columnInfo;
    private ProxyState<StandardPersonallyEnrolled> proxyState;
    /**
     * Lazily created wrapper over the native cta list, so repeated realmGet$cta calls return the
     * same RealmList object. The wrapper reads the live native list, so caching it does not freeze
     * the contents.
     */
    private RealmList<Cta> ctaRealmList;
    private RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> paginationRealmList;

    /**
     * proxyState must already be set by realm$injectObjectContext before this line runs, otherwise
     * it throws NullPointerException. Every construction path in this class sets the thread-local
     * object context immediately before `new` and clears it right after.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once the state exists, so a second call keeps the realm and row from the
        // first.
        if (this.proxyState != null) {
            return;
        }

        // Thread-local context, so the proxy has to be built on the thread that set it, between
        // set and clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (StandardPersonallyEnrolledColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StandardPersonallyEnrolled>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Every context set in this class passes false here. During those constructions, setters
        // that check getAcceptDefaultValue$realm return without touching the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int here. Ids written through this class
        // all come from int values, so they round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Outside construction, any call throws, even one that passes the current id. The validity
        // check runs first, so a closed or invalid realm is reported before the primary-key error.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public RealmList<Cta> realmGet$cta() {
        // Fails fast if this Realm instance can no longer be used on this thread, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (ctaRealmList != null) {
            return ctaRealmList;
        } else {
            // The native list is fetched by column index from this row and wrapped once. Later
            // calls reuse the cached wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
            ctaRealmList = new RealmList<Cta>(Cta.class, osList, proxyState.getRealm$realm());
            return ctaRealmList;
        }
    }

    @Override
    public void realmSet$cta(RealmList<Cta> value) {
        // The construction-time branch only prepares the incoming value. The write to the native
        // list happens below, on the same path as normal calls.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes "cta" when the JSON contains it, because that
            // method fills the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("cta")) {
                return;
            }
            // The native list can only hold row indexes of managed objects, so unmanaged items are
            // copied in first. Example: [a unmanaged, b managed] becomes a new list
            // [copyToRealm(a), b], and the caller's list is left unchanged.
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ctaIndex);
        // Example: the row already has 3 links. A 3-item value overwrites positions 0 to 2 with
        // setRow. A 2-item value or a null value goes to the else branch, removes all links, then
        // appends.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Cta linkedObject = value.get(i);
                // Checks that the item is a valid managed object of this realm before its row
                // index is read. The cast on the next line only works for managed proxies.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null value therefore leaves the list empty rather than absent, because a list
            // column has no null state of its own.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Cta linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> realmGet$pagination() {
        // Same lazy wrapper cache as realmGet$cta, for the pagination column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (paginationRealmList != null) {
            return paginationRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paginationIndex);
            paginationRealmList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination>(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class, osList, proxyState.getRealm$realm());
            return paginationRealmList;
        }
    }

    @Override
    public void realmSet$pagination(RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> value) {
        // Same steps as realmSet$cta: copy unmanaged items in during construction, then either
        // overwrite positions in place when the sizes match or clear and append.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("pagination")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> original = value;
                value = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination>();
                for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.paginationIndex);
        // With equal sizes, each position is overwritten. Otherwise the list is cleared, and a
        // null value leaves it empty.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination linkedObject = value.get(i);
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
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @Override
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        // Can return null, because slug is declared as not required in the schema builder.
        return proxyState.getRow$realm().getString(columnInfo.slugIndex);
    }

    @Override
    public void realmSet$slug(String value) {
        // Unlike the link setters, slug has no excluded-field check. The JSON import never adds
        // "slug" to the excluded list.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the value goes through the table with a trailing true, which
            // marks it as a default value rather than a normal user write.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slugIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.slugIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.slugIndex, value);
        }
    }

    @Override
    public com.renlenor.mybuilder.features.downline_reporting.models.Error realmGet$errors() {
        proxyState.getRealm$realm().checkIfValid();
        // A row with no link returns null rather than an empty proxy.
        if (proxyState.getRow$realm().isNullLink(columnInfo.errorsIndex)) {
            return null;
        }
        // Builds a proxy for the linked Error row from its row index, with no excluded fields.
        return proxyState.getRealm$realm().get(com.renlenor.mybuilder.features.downline_reporting.models.Error.class, proxyState.getRow$realm().getLink(columnInfo.errorsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$errors(com.renlenor.mybuilder.features.downline_reporting.models.Error value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("errors")) {
                return;
            }
            // An unmanaged Error is copied into the realm first, because only a managed object has
            // a row index to link to.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.errorsIndex);
            } else {
                proxyState.checkValidObject(value);
                // Links by the target's row index. The trailing true marks this as a default-value
                // write, the same as for slug.
                row.getTable().setLink(columnInfo.errorsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.errorsIndex);
        } else {
            // Rejects an Error that is not a valid managed object of this realm before its row
            // index is used.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.errorsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Class name, 5 persisted properties and 0 computed ones. The 5 must stay equal to the
        // count given to the column info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("StandardPersonallyEnrolled", 5, 0);
        // Primary key, indexed and required. This is why both JSON paths insist on an id, and why
        // realmSet$id refuses changes.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedLinkProperty("cta", RealmFieldType.LIST, "Cta");
        builder.addPersistedLinkProperty("pagination", RealmFieldType.LIST, "Pagination");
        // Not primary, not indexed and not required, so slug accepts null.
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        // A single link to an Error row. A link column can be empty, which realmGet$errors reports
        // as null.
        builder.addPersistedLinkProperty("errors", RealmFieldType.OBJECT, "Error");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load. It is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static StandardPersonallyEnrolledColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StandardPersonallyEnrolledColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "StandardPersonallyEnrolled";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StandardPersonallyEnrolled";
    }

    @SuppressWarnings("cast")
    public static StandardPersonallyEnrolled createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 3 matches the three link fields that may be excluded: cta, pagination and
        // errors.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(StandardPersonallyEnrolled.class);
            long pkColumnIndex = ((StandardPersonallyEnrolledColumnInfo) realm.getSchema().getColumnInfo(StandardPersonallyEnrolled.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id")) {
                // A null id skips the lookup, so rowIndex stays NO_MATCH and the object is created
                // below instead.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The finally block clears the thread-local context even if the proxy constructor
                // throws, so a stale realm and row are not left for the next proxy built on this
                // thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(StandardPersonallyEnrolled.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Link fields present in the JSON are excluded from defaults at creation, because the
            // blocks below fill them from the JSON.
            if (json.has("cta")) {
                excludeFields.add("cta");
            }
            if (json.has("pagination")) {
                excludeFields.add("pagination");
            }
            if (json.has("errors")) {
                excludeFields.add("errors");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id is passed through to createObjectInternal as a null primary
                    // key.
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy) realm.createObjectInternal(StandardPersonallyEnrolled.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy) realm.createObjectInternal(StandardPersonallyEnrolled.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) obj;
        if (json.has("cta")) {
            if (json.isNull("cta")) {
                objProxy.realmSet$cta(null);
            } else {
                // Clearing removes only the links from this row. The list is then rebuilt in JSON
                // array order, each element created or updated by the Cta proxy with the same
                // update flag.
                objProxy.realmGet$cta().clear();
                JSONArray array = json.getJSONArray("cta");
                for (int i = 0; i < array.length(); i++) {
                    Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$cta().add(item);
                }
            }
        }
        if (json.has("pagination")) {
            if (json.isNull("pagination")) {
                objProxy.realmSet$pagination(null);
            } else {
                // Same rebuild as cta: clear the links, then append each Pagination created or
                // updated from the array, in order.
                objProxy.realmGet$pagination().clear();
                JSONArray array = json.getJSONArray("pagination");
                for (int i = 0; i < array.length(); i++) {
                    com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$pagination().add(item);
                }
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                // A string slug is written through the setter. After construction has finished,
                // that setter writes directly to the row.
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("errors")) {
            if (json.isNull("errors")) {
                objProxy.realmSet$errors(null);
            } else {
                // The nested errors object goes through the Error proxy with the same update flag,
                // and its result is then linked.
                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("errors"), update);
                objProxy.realmSet$errors(errorsObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static StandardPersonallyEnrolled createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        StandardPersonallyEnrolled obj = new StandardPersonallyEnrolled();
        // obj is a plain model instance, not a proxy, so the setters in this loop write its fields
        // rather than a row.
        final com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing, so the reader's position stays
                    // consistent with the value read.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("cta")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$cta(null);
                } else {
                    // A fresh unmanaged list is set first. Each element read from the array is
                    // then appended to it through the getter.
                    objProxy.realmSet$cta(new RealmList<Cta>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$cta().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("pagination")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pagination(null);
                } else {
                    objProxy.realmSet$pagination(new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$pagination().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    // nextString also returns number tokens as their text, so a numeric slug is
                    // stored as a string.
                    objProxy.realmSet$slug((String) reader.nextString());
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
                // Unknown keys have their whole value skipped, nested objects and arrays included,
                // so the next nextName call stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the reader has already moved past the object even when this
        // throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The returned value is the managed object from copyToRealm, not the unmanaged obj built
        // above.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Builds a proxy for a row that already exists, with defaults off and no excluded fields. The
     * context is cleared right after construction.
     */
    private static com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StandardPersonallyEnrolled.class), false, Collections.<String>emptyList());
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself if it is already managed by this realm file, or the cached copy if
     * this call tree has already handled it. Otherwise it looks up the id when update is true: a
     * match is updated in place, and anything else is copied into a new row. An object managed by
     * a realm on another thread is rejected.
     */
    public static StandardPersonallyEnrolled copyOrUpdate(Realm realm, StandardPersonallyEnrolledColumnInfo columnInfo, StandardPersonallyEnrolled object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object can only be copied within its own thread's realm, so
                // cross-thread sources throw.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives here and is returned unchanged. A
                // managed object from a different file on the same thread falls through and gets
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so a source reached twice in one graph maps to a
        // single managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StandardPersonallyEnrolled) cachedRealmObject;
        } else {
            StandardPersonallyEnrolled realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(StandardPersonallyEnrolled.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id());
                if (rowIndex == Table.NO_MATCH) {
                    // No row has this id, so the call falls back to copy, which creates a new row.
                    // The update flag is still passed on to nested objects.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy();
                        // Cached before update runs, so nested references back to this source
                        // resolve to the existing proxy instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row with the scalar columns, caches its proxy, and then fills the links. Each
     * linked object is taken from the cache or passed to its own proxy's copyOrUpdate with the
     * caller's update flag.
     */
    public static StandardPersonallyEnrolled copy(Realm realm, StandardPersonallyEnrolledColumnInfo columnInfo, StandardPersonallyEnrolled newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StandardPersonallyEnrolled) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) newObject;

        Table table = realm.getTable(StandardPersonallyEnrolled.class);
        // The import flags are passed to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // A null slug is handed to the builder as is. The column is nullable, so null is stored.
        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        // A null source list leaves the new row's list empty. The clear applies to a row that was
        // just created.
        if (ctaList != null) {
            RealmList<Cta> ctaRealmList = realmObjectCopy.realmGet$cta();
            ctaRealmList.clear();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                // The cache lookup keeps repeats consistent. Example: the same Cta at positions 0
                // and 2 is copied once, and both positions then link to that one row.
                Cta cache1 = (Cta) cache.get(ctaItem);
                if (cache1 != null) {
                    ctaRealmList.add(cache1);
                } else {
                    ctaRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, update, cache, flags));
                }
            }
        }

        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> paginationList = realmObjectSource.realmGet$pagination();
        if (paginationList != null) {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> paginationRealmList = realmObjectCopy.realmGet$pagination();
            paginationRealmList.clear();
            for (int i = 0; i < paginationList.size(); i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination paginationItem = paginationList.get(i);
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination cache1 = (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination) cache.get(paginationItem);
                if (cache1 != null) {
                    paginationRealmList.add(cache1);
                } else {
                    paginationRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.PaginationColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class), paginationItem, update, cache, flags));
                }
            }
        }

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            // A null source link is written as an empty link rather than skipped.
            realmObjectCopy.realmSet$errors(null);
        } else {
            com.renlenor.mybuilder.features.downline_reporting.models.Error cache1 = (com.renlenor.mybuilder.features.downline_reporting.models.Error) cache.get(errorsObj);
            if (cache1 != null) {
                realmObjectCopy.realmSet$errors(cache1);
            } else {
                realmObjectCopy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Error.class), errorsObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table through native calls, creates no proxy, and
     * returns the row index. A row that already has the same id throws. The lists are only
     * appended to the new row, and a null slug or null errors leaves that column at its initial
     * state.
     */
    public static long insert(Realm realm, StandardPersonallyEnrolled object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Already managed by this realm file, so its own row index is returned and nothing is
            // written.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardPersonallyEnrolled.class);
        // The raw table pointer is used with the static native setters below, so no Row wrapper is
        // created per column.
        long tableNativePtr = table.getNativePtr();
        StandardPersonallyEnrolledColumnInfo columnInfo = (StandardPersonallyEnrolledColumnInfo) realm.getSchema().getColumnInfo(StandardPersonallyEnrolled.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id());
        } else {
            // Here insert differs from insertOrUpdate: an existing row with the same id is never
            // overwritten, and this call throws instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before links are followed, so a nested insert that reaches this object again gets
        // this row index instead of inserting a duplicate.
        cache.put(object, rowIndex);
        RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$cta();
        if (ctaList != null) {
            OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
            for (Cta ctaItem : ctaList) {
                // Each Cta is inserted through its own proxy with the same cache, unless this call
                // tree has already inserted it.
                Long cacheItemIndexcta = cache.get(ctaItem);
                if (cacheItemIndexcta == null) {
                    cacheItemIndexcta = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.insert(realm, ctaItem, cache);
                }
                ctaOsList.addRow(cacheItemIndexcta);
            }
        }
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> paginationList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$pagination();
        if (paginationList != null) {
            OsList paginationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paginationIndex);
            for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination paginationItem : paginationList) {
                Long cacheItemIndexpagination = cache.get(paginationItem);
                if (cacheItemIndexpagination == null) {
                    cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insert(realm, paginationItem, cache);
                }
                paginationOsList.addRow(cacheItemIndexpagination);
            }
        }
        String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            // The trailing false marks this as a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        }

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$errors();
        if (errorsObj != null) {
            Long cacheerrors = cache.get(errorsObj);
            if (cacheerrors == null) {
                cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
            }
            // Links to the row index of the Error, which is either inserted just above or found in
            // the cache.
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheerrors, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. It fetches the table and column info once, then handles each object
     * the same way. An object already in the cache is skipped, so a repeat in the iterator is
     * written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StandardPersonallyEnrolled.class);
        long tableNativePtr = table.getNativePtr();
        StandardPersonallyEnrolledColumnInfo columnInfo = (StandardPersonallyEnrolledColumnInfo) realm.getSchema().getColumnInfo(StandardPersonallyEnrolled.class);
        long pkColumnIndex = columnInfo.idIndex;
        StandardPersonallyEnrolled object = null;
        while (objects.hasNext()) {
            object = (StandardPersonallyEnrolled) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm file is not written. Its row index is
                    // cached so later links to it resolve.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id());
                } else {
                    // A second object with an id that is already stored throws here and stops the
                    // batch partway through.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$cta();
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
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> paginationList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$pagination();
                if (paginationList != null) {
                    OsList paginationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paginationIndex);
                    for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination paginationItem : paginationList) {
                        Long cacheItemIndexpagination = cache.get(paginationItem);
                        if (cacheItemIndexpagination == null) {
                            cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insert(realm, paginationItem, cache);
                        }
                        paginationOsList.addRow(cacheItemIndexpagination);
                    }
                }
                String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                }

                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$errors();
                if (errorsObj != null) {
                    Long cacheerrors = cache.get(errorsObj);
                    if (cacheerrors == null) {
                        cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insert(realm, errorsObj, cache);
                    }
                    // Links the Error row index to this row through the Table wrapper.
                    table.setLink(columnInfo.errorsIndex, rowIndex, cacheerrors, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of rejected. Every
     * column is then written from the object, nulls included, so the row matches the object after
     * the call. Returns the row index.
     */
    public static long insertOrUpdate(Realm realm, StandardPersonallyEnrolled object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(StandardPersonallyEnrolled.class);
        long tableNativePtr = table.getNativePtr();
        StandardPersonallyEnrolledColumnInfo columnInfo = (StandardPersonallyEnrolledColumnInfo) realm.getSchema().getColumnInfo(StandardPersonallyEnrolled.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached when no row has this id. Otherwise the found row is overwritten below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);

        OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
        RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$cta();
        // Example: the stored list has 2 links and the object has 2 items, so both positions are
        // overwritten. With 3 items or a null list, the stored links are removed first, and a null
        // list leaves the stored list empty.
        if (ctaList != null && ctaList.size() == ctaOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
            int ctaItemsCount = ctaList.size();
            for (int i = 0; i < ctaItemsCount; i++) {
                Cta ctaItem = ctaList.get(i);
                Long cacheItemIndexcta = cache.get(ctaItem);
                if (cacheItemIndexcta == null) {
                    // Nested items are also inserted or updated, not plainly inserted, so an
                    // existing Cta with a matching key is reused where its proxy supports that.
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

        OsList paginationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paginationIndex);
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> paginationList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$pagination();
        // Same size-based choice as for cta: overwrite in place when sizes match, otherwise clear
        // and append.
        if (paginationList != null && paginationList.size() == paginationOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
            int paginationItemsCount = paginationList.size();
            for (int i = 0; i < paginationItemsCount; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination paginationItem = paginationList.get(i);
                Long cacheItemIndexpagination = cache.get(paginationItem);
                if (cacheItemIndexpagination == null) {
                    cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, paginationItem, cache);
                }
                paginationOsList.setRow(i, cacheItemIndexpagination);
            }
        } else {
            paginationOsList.removeAll();
            if (paginationList != null) {
                for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination paginationItem : paginationList) {
                    Long cacheItemIndexpagination = cache.get(paginationItem);
                    if (cacheItemIndexpagination == null) {
                        cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, paginationItem, cache);
                    }
                    paginationOsList.addRow(cacheItemIndexpagination);
                }
            }
        }

        String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
        } else {
            // Unlike insert, a null slug is written as null, so a previous value on a reused row
            // is cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
        }

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$errors();
        if (errorsObj != null) {
            Long cacheerrors = cache.get(errorsObj);
            if (cacheerrors == null) {
                cacheerrors = com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.insertOrUpdate(realm, errorsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.errorsIndex, rowIndex, cacheerrors, false);
        } else {
            // A null errors clears any existing link on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.errorsIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not already in the cache gets its row found or
     * created, and then every column is overwritten as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StandardPersonallyEnrolled.class);
        long tableNativePtr = table.getNativePtr();
        StandardPersonallyEnrolledColumnInfo columnInfo = (StandardPersonallyEnrolledColumnInfo) realm.getSchema().getColumnInfo(StandardPersonallyEnrolled.class);
        long pkColumnIndex = columnInfo.idIndex;
        StandardPersonallyEnrolled object = null;
        while (objects.hasNext()) {
            object = (StandardPersonallyEnrolled) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this realm file only has its row index cached, and its
                    // columns are not rewritten.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);

                OsList ctaOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ctaIndex);
                RealmList<Cta> ctaList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$cta();
                if (ctaList != null && ctaList.size() == ctaOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
                    int ctaItemsCount = ctaList.size();
                    for (int i = 0; i < ctaItemsCount; i++) {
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

                OsList paginationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.paginationIndex);
                RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> paginationList = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$pagination();
                if (paginationList != null && paginationList.size() == paginationOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same list.
                    int paginationItemsCount = paginationList.size();
                    for (int i = 0; i < paginationItemsCount; i++) {
                        com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination paginationItem = paginationList.get(i);
                        Long cacheItemIndexpagination = cache.get(paginationItem);
                        if (cacheItemIndexpagination == null) {
                            cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, paginationItem, cache);
                        }
                        paginationOsList.setRow(i, cacheItemIndexpagination);
                    }
                } else {
                    paginationOsList.removeAll();
                    if (paginationList != null) {
                        for (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination paginationItem : paginationList) {
                            Long cacheItemIndexpagination = cache.get(paginationItem);
                            if (cacheItemIndexpagination == null) {
                                cacheItemIndexpagination = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.insertOrUpdate(realm, paginationItem, cache);
                            }
                            paginationOsList.addRow(cacheItemIndexpagination);
                        }
                    }
                }

                String realmGet$slug = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugIndex, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugIndex, rowIndex, false);
                }

                com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = ((com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) object).realmGet$errors();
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
    }

    /**
     * Makes an unmanaged copy of a managed object, following links until maxDepth. Example with
     * maxDepth 1: the root at depth 0 gets id, slug, and lists whose items are copied at depth 1.
     * Those items are at maxDepth, so their own lists are null and their errors copy returns null.
     * Null input or depth past maxDepth returns null.
     */
    public static StandardPersonallyEnrolled createDetachedCopy(StandardPersonallyEnrolled realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StandardPersonallyEnrolled unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new StandardPersonallyEnrolled();
            // The entry records the depth it was first copied at, so a later visit can tell
            // whether the copy went deep enough.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StandardPersonallyEnrolled)cachedObject.object;
            }
            unmanagedObject = (StandardPersonallyEnrolled)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of cta
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$cta(null);
        } else {
            RealmList<Cta> managedctaList = realmSource.realmGet$cta();
            RealmList<Cta> unmanagedctaList = new RealmList<Cta>();
            unmanagedCopy.realmSet$cta(unmanagedctaList);
            int nextDepth = currentDepth + 1;
            // Items are copied one level deeper with the same cache, so an item repeated within or
            // across lists comes back as the same unmanaged object.
            int size = managedctaList.size();
            for (int i = 0; i < size; i++) {
                Cta item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.createDetachedCopy(managedctaList.get(i), nextDepth, maxDepth, cache);
                unmanagedctaList.add(item);
            }
        }

        // Deep copy of pagination
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$pagination(null);
        } else {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> managedpaginationList = realmSource.realmGet$pagination();
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> unmanagedpaginationList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination>();
            unmanagedCopy.realmSet$pagination(unmanagedpaginationList);
            int nextDepth = currentDepth + 1;
            int size = managedpaginationList.size();
            for (int i = 0; i < size; i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination item = com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.createDetachedCopy(managedpaginationList.get(i), nextDepth, maxDepth, cache);
                unmanagedpaginationList.add(item);
            }
        }
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of errors
        unmanagedCopy.realmSet$errors(com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.createDetachedCopy(realmSource.realmGet$errors(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Writes every column of newObject onto the existing row of realmObject in a single builder
     * update and returns realmObject. Nested objects go through their own copyOrUpdate with update
     * forced to true. A null list is stored as an empty list, and a null errors as an empty link.
     */
    static StandardPersonallyEnrolled update(Realm realm, StandardPersonallyEnrolledColumnInfo columnInfo, StandardPersonallyEnrolled realmObject, StandardPersonallyEnrolled newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxyInterface) newObject;
        Table table = realm.getTable(StandardPersonallyEnrolled.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        // Add all "object reference" fields
        RealmList<Cta> ctaList = realmObjectSource.realmGet$cta();
        if (ctaList != null) {
            RealmList<Cta> ctaRealmList = new RealmList<Cta>();
            for (int i = 0; i < ctaList.size(); i++) {
                Cta ctaItem = ctaList.get(i);
                Cta cache1 = (Cta) cache.get(ctaItem);
                if (cache1 != null) {
                    ctaRealmList.add(cache1);
                } else {
                    // update is forced to true here, so an existing nested Cta with a matching key
                    // is updated rather than duplicated.
                    ctaRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_CtaRealmProxy.CtaColumnInfo) realm.getSchema().getColumnInfo(Cta.class), ctaItem, true, cache, flags));
                }
            }
            // The built list replaces the row's whole cta list when updateExistingObject runs.
            builder.addObjectList(columnInfo.ctaIndex, ctaRealmList);
        } else {
            builder.addObjectList(columnInfo.ctaIndex, new RealmList<Cta>());
        }
        RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> paginationList = realmObjectSource.realmGet$pagination();
        if (paginationList != null) {
            RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination> paginationRealmList = new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination>();
            for (int i = 0; i < paginationList.size(); i++) {
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination paginationItem = paginationList.get(i);
                com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination cache1 = (com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination) cache.get(paginationItem);
                if (cache1 != null) {
                    paginationRealmList.add(cache1);
                } else {
                    paginationRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_standard_general_PaginationRealmProxy.PaginationColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination.class), paginationItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.paginationIndex, paginationRealmList);
        } else {
            builder.addObjectList(columnInfo.paginationIndex, new RealmList<com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination>());
        }
        // A null slug is written as null, clearing any stored value.
        builder.addString(columnInfo.slugIndex, realmObjectSource.realmGet$slug());

        com.renlenor.mybuilder.features.downline_reporting.models.Error errorsObj = realmObjectSource.realmGet$errors();
        if (errorsObj == null) {
            builder.addNull(columnInfo.errorsIndex);
        } else {
            com.renlenor.mybuilder.features.downline_reporting.models.Error cache1 = (com.renlenor.mybuilder.features.downline_reporting.models.Error) cache.get(errorsObj);
            if (cache1 != null) {
                builder.addObject(columnInfo.errorsIndex, cache1);
            } else {
                builder.addObject(columnInfo.errorsIndex, com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_ErrorRealmProxy.ErrorColumnInfo) realm.getSchema().getColumnInfo(com.renlenor.mybuilder.features.downline_reporting.models.Error.class), errorsObj, true, cache, flags));
            }
        }

        // All staged columns are applied here. Until this call the row keeps its old values.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Other proxies call this to read the realm and row index of this object when they link to it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends only on realm path, table name and row index, not on field values. Two
     * proxies for the same row therefore hash the same, and editing fields does not change the
     * hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Example: with path hash p, table hash t and row 5, the result is ((17*31 + p)*31 + t)*31
        // + 5, computed with int overflow.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int. For any row index below 2^32 the high half is zero, so the
        // index bits are kept.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both are proxies of this class for the same row: same realm path, same
     * table, same row index. A plain unmanaged model has a different class and is never equal to a
     * proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy aStandardPersonallyEnrolled = (com_renlenor_mybuilder_features_downline_reporting_models_standard_personally_StandardPersonallyEnrolledRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStandardPersonallyEnrolled.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStandardPersonallyEnrolled.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last. Path and table are checked first, because equal row indexes
        // in different tables or files name different rows.
        if (proxyState.getRow$realm().getIndex() != aStandardPersonallyEnrolled.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
