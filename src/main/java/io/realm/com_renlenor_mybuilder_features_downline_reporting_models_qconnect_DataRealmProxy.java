/*
 * Backs the Data model with a row in a Realm table. Accessor overrides read and write the row's
 * columns through proxyState, using column indices resolved once into DataColumnInfo. Static
 * helpers bring data in from JSON objects, JSON streams, unmanaged instances and iterators, and
 * turn managed rows back into detached plain objects. Nested Rank and Detail values go to their
 * own proxy classes. A per-operation cache maps each source object to its copy or row key, so
 * shared or cyclic references produce one row. A proxy must get its context from the thread's
 * object context before any accessor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail;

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

@SuppressWarnings({"unused"})
public class com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy
        extends Data
        implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface {

    // Holds the column index of each persisted field, looked up by name in the schema, so
    // accessors never search by name at run time. Adding a field means changing this constructor,
    // both copy methods, the count passed to super and createExpectedObjectSchemaInfo.
    static final class DataColumnInfo extends ColumnInfo {
        long rankIndex;
        long qualifiesIndex;
        long lastUpdatedLabelIndex;
        long subjectToChangeLabelIndex;
        long ovLimitLabelIndex;
        long ovDetailsLabelIndex;
        long detailIndex;
        /**
         * Highest column index in the Data table, which copy hands to OsObjectBuilder when it
         * builds a new row.
         */
        long maxColumnIndexValue;

        DataColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven matches the seven addColumnDetails calls below. Each call maps a Java field
            // name to a column name, and the two are identical here.
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Data");
            this.rankIndex = addColumnDetails("rank", "rank", objectSchemaInfo);
            this.qualifiesIndex = addColumnDetails("qualifies", "qualifies", objectSchemaInfo);
            this.lastUpdatedLabelIndex = addColumnDetails("lastUpdatedLabel", "lastUpdatedLabel", objectSchemaInfo);
            this.subjectToChangeLabelIndex = addColumnDetails("subjectToChangeLabel", "subjectToChangeLabel", objectSchemaInfo);
            this.ovLimitLabelIndex = addColumnDetails("ovLimitLabel", "ovLimitLabel", objectSchemaInfo);
            this.ovDetailsLabelIndex = addColumnDetails("ovDetailsLabel", "ovDetailsLabel", objectSchemaInfo);
            this.detailIndex = addColumnDetails("detail", "detail", objectSchemaInfo);
            // Read after the columns are registered, so it covers every column the schema reports
            // for Data.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies indices from another instance. The base constructor receives mutable, and
         * copy(src, this) then fills every index field.
         */
        DataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataColumnInfo src = (DataColumnInfo) rawSrc;
            final DataColumnInfo dst = (DataColumnInfo) rawDst;
            dst.rankIndex = src.rankIndex;
            dst.qualifiesIndex = src.qualifiesIndex;
            dst.lastUpdatedLabelIndex = src.lastUpdatedLabelIndex;
            dst.subjectToChangeLabelIndex = src.subjectToChangeLabelIndex;
            dst.ovLimitLabelIndex = src.ovLimitLabelIndex;
            dst.ovDetailsLabelIndex = src.ovDetailsLabelIndex;
            dst.detailIndex = src.detailIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    // Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo. It
    // describes the table layout this proxy expects.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Set by realm$injectObjectContext from the thread's object context. Every accessor reads its
    // column indices from here.
    private DataColumnInfo columnInfo;
    // Null until realm$injectObjectContext runs. Afterwards it holds the realm, the row and the
    // construction flags that the setters consult.
    private ProxyState<Data> proxyState;
    // Created lazily around the row's detail link list and reused by later realmGet$detail calls
    // on this proxy.
    private RealmList<Detail> detailRealmList;

    // newProxyInstance calls this constructor after setting the thread's object context.
    // proxyState must already be filled from that context when the body runs, or this line throws
    // a NullPointerException. Marking construction finished ends the phase in which setters apply
    // the default-value and excluded-field rules.
    com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens once. A second call keeps the existing state and does not rebind the
        // proxy to whatever context the thread holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that newProxyInstance fills in. That is why
        // newProxyInstance sets the context just before construction and clears it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Data>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the excluded field names drive the isUnderConstruction
        // branches of every setter below.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    @Override
    public Rank realmGet$rank() {
        // checkIfValid runs before every read and write here. A proxy whose realm can no longer be
        // used fails at this point instead of touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // A null link is returned as a null Rank. Otherwise the linked row key is resolved to a
        // Rank object through the realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.rankIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Rank.class, proxyState.getRow$realm().getLink(columnInfo.rankIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$rank(Rank value) {
        // During construction, writes go to the table with a trailing true flag instead of through
        // the row. They are skipped when defaults are not accepted (newProxyInstance passes
        // false), or when rank is excluded, as createOrUpdateUsingJsonObject does when json sets
        // rank itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("rank")) {
                return;
            }
            // An unmanaged Rank has no row to link to. It is copied into this realm first, and the
            // managed copy is linked instead.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.rankIndex);
            } else {
                // checkValidObject vets the value before its row index is read from its proxy
                // state and stored as the link target.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.rankIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction a null clears the link. Any other value must be a managed proxy,
        // because the link stores its row index.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.rankIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.rankIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    // Reads the required boolean column. There is no null case, because the schema declares
    // qualifies as required.
    @Override
    public boolean realmGet$qualifies() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.qualifiesIndex);
    }

    @Override
    public void realmSet$qualifies(boolean value) {
        // Booleans have no link to resolve and no excluded-field check. During construction only
        // the default-value flag decides whether the write happens.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.qualifiesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the value is written straight to the row after the validity check.
        proxyState.getRow$realm().setBoolean(columnInfo.qualifiesIndex, value);
    }

    // Returns null when the column holds a null, since the label columns are declared optional.
    @Override
    public String realmGet$lastUpdatedLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastUpdatedLabelIndex);
    }

    @Override
    public void realmSet$lastUpdatedLabel(String value) {
        // During construction a null becomes a column null instead of a string write. The write is
        // dropped when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedLabelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lastUpdatedLabelIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the same split applies: null goes to setNull, and any other value,
        // an empty string included, is stored as text.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastUpdatedLabelIndex, value);
    }

    // Reads the column as stored, null included.
    @Override
    public String realmGet$subjectToChangeLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subjectToChangeLabelIndex);
    }

    @Override
    public void realmSet$subjectToChangeLabel(String value) {
        // Follows the same construction and null rules as the other label setters, writing only to
        // subjectToChangeLabelIndex.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subjectToChangeLabelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.subjectToChangeLabelIndex, row.getIndex(), value, true);
            }
            return;
        }

        // A null clears the column, so a later read returns null instead of an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subjectToChangeLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.subjectToChangeLabelIndex, value);
    }

    // Reads the column as stored, null included.
    @Override
    public String realmGet$ovLimitLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ovLimitLabelIndex);
    }

    @Override
    public void realmSet$ovLimitLabel(String value) {
        // Construction writes go through the table with the trailing true flag. Writes after
        // construction go through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ovLimitLabelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ovLimitLabelIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Null and non-null values take separate paths, because a string write cannot store a
        // null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ovLimitLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ovLimitLabelIndex, value);
    }

    // Reads the column as stored, null included.
    @Override
    public String realmGet$ovDetailsLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ovDetailsLabelIndex);
    }

    @Override
    public void realmSet$ovDetailsLabel(String value) {
        // Same shape as the other label setters. A change to the null handling in one label setter
        // should be mirrored in the other three.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ovDetailsLabelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ovDetailsLabelIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The validity check happens before either write path.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ovDetailsLabelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ovDetailsLabelIndex, value);
    }

    @Override
    public RealmList<Detail> realmGet$detail() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (detailRealmList != null) {
            return detailRealmList;
        } else {
            // The OsList is bound to this row's detail column. Changes made through the returned
            // RealmList therefore write straight to the table, and the wrapper is cached in
            // detailRealmList.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.detailIndex);
            detailRealmList = new RealmList<Detail>(Detail.class, osList, proxyState.getRealm$realm());
            return detailRealmList;
        }
    }

    @Override
    public void realmSet$detail(RealmList<Detail> value) {
        // During construction this returns early when defaults are off or detail is excluded.
        // Otherwise an unmanaged list is rebuilt: each unmanaged item is copied into the realm,
        // and nulls and managed items are kept as they are. Unlike the other setters, this branch
        // then falls through to the normal write below.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("detail")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Detail> original = value;
                value = new RealmList<Detail>();
                for (Detail item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // With 3 stored links and a 3-item value, setRow overwrites each slot. With 3 stored and 2
        // given, the list is emptied and the 2 rows are appended. A null value counts as 0 items,
        // so it empties a non-empty list and leaves an empty one untouched.
        proxyState.getRealm$realm().checkIfValid();
        OsList links = proxyState.getRow$realm().getModelList(columnInfo.detailIndex);
        int objects = (value == null) ? 0 : value.size();
        if (objects == links.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            for (int i = 0; i < objects; i++) {
                Detail linkedObject = value.get(i);
                // Each item must be a managed proxy, because the link list stores its row index.
                proxyState.checkValidObject(linkedObject);
                links.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Remove all links in the original list and reinsert in same order to the link list
            links.removeAll();
            // A null value returns here, after the stored links have already been removed.
            if (value == null) {
                return;
            }
            for (int i = 0; i < objects; i++) {
                Detail linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                links.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    // Describes the seven persisted properties the table must have. rank links to Rank, detail is
    // a list of links to Detail, qualifies is a required boolean, and the four labels are optional
    // strings. The count of seven must agree with DataColumnInfo.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Data", 7, 0);
        builder.addPersistedLinkProperty("rank", RealmFieldType.OBJECT, "Rank");
        builder.addPersistedProperty("qualifies", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("lastUpdatedLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("subjectToChangeLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ovLimitLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ovDetailsLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("detail", RealmFieldType.LIST, "Detail");
        return builder.build();
    }

    // Returns the single instance built at class load, so callers share one object.
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Builds a new DataColumnInfo whose indices come from the given schema and not from the
    // expected one.
    public static DataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "Data";
    }

    // Name of the model in the schema. It matches the name used for the column lookup and for the
    // schema builder.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Data";
    }

    // Creates a new managed Data in realm and fills only the keys present in json. Absent keys
    // keep the values the new object starts with. Nested Rank and Detail values are created
    // through their own proxies, which receive the same update flag.
    @SuppressWarnings("cast")
    public static Data createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // rank and detail are excluded when json carries them, so that creating the object assigns
        // no default to fields set right after from json. At most two names are added, hence the
        // capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("rank")) {
            excludeFields.add("rank");
        }
        if (json.has("detail")) {
            excludeFields.add("detail");
        }
        Data obj = realm.createObjectInternal(Data.class, true, excludeFields);

        final com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface) obj;
        if (json.has("rank")) {
            // An explicit JSON null clears the link, and a JSON object becomes a Rank created or
            // updated from that object.
            if (json.isNull("rank")) {
                objProxy.realmSet$rank(null);
            } else {
                Rank rankObj = com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("rank"), update);
                objProxy.realmSet$rank(rankObj);
            }
        }
        if (json.has("qualifies")) {
            // qualifies is required, so a JSON null raises an IllegalArgumentException. A missing
            // key is not an error.
            if (json.isNull("qualifies")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'qualifies' to null.");
            } else {
                // org.json's getBoolean also accepts the strings "true" and "false" in any letter
                // case.
                objProxy.realmSet$qualifies((boolean) json.getBoolean("qualifies"));
            }
        }
        if (json.has("lastUpdatedLabel")) {
            if (json.isNull("lastUpdatedLabel")) {
                objProxy.realmSet$lastUpdatedLabel(null);
            } else {
                // org.json's getString turns a non-string value into its text, so a JSON number is
                // stored as its decimal string.
                objProxy.realmSet$lastUpdatedLabel((String) json.getString("lastUpdatedLabel"));
            }
        }
        // Same handling as lastUpdatedLabel: absent leaves the column, null clears it, anything
        // else is stored as text.
        if (json.has("subjectToChangeLabel")) {
            if (json.isNull("subjectToChangeLabel")) {
                objProxy.realmSet$subjectToChangeLabel(null);
            } else {
                objProxy.realmSet$subjectToChangeLabel((String) json.getString("subjectToChangeLabel"));
            }
        }
        // Same null and text rules as the other label keys.
        if (json.has("ovLimitLabel")) {
            if (json.isNull("ovLimitLabel")) {
                objProxy.realmSet$ovLimitLabel(null);
            } else {
                objProxy.realmSet$ovLimitLabel((String) json.getString("ovLimitLabel"));
            }
        }
        // Same null and text rules as the other label keys.
        if (json.has("ovDetailsLabel")) {
            if (json.isNull("ovDetailsLabel")) {
                objProxy.realmSet$ovDetailsLabel(null);
            } else {
                objProxy.realmSet$ovDetailsLabel((String) json.getString("ovDetailsLabel"));
            }
        }
        if (json.has("detail")) {
            // A JSON null clears the stored list. An array replaces its contents.
            if (json.isNull("detail")) {
                objProxy.realmSet$detail(null);
            } else {
                // The existing list is emptied first, so the result holds exactly the array's
                // items in array order. An empty array leaves the list empty.
                objProxy.realmGet$detail().clear();
                JSONArray array = json.getJSONArray("detail");
                for (int i = 0; i < array.length(); i++) {
                    Detail item = com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$detail().add(item);
                }
            }
        }
        return obj;
    }

    // Reads one JSON object from the stream into an unmanaged Data, then copies it into realm, so
    // nothing is written to the realm until the whole object has been read. A key that appears
    // twice keeps its last value.
    @SuppressWarnings("cast")
    public static Data createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        Data obj = new Data();
        final com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("rank")) {
                // A null token must be consumed with skipValue. Otherwise the next nextName call
                // would meet the value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rank(null);
                } else {
                    Rank rankObj = com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$rank(rankObj);
                }
            } else if (name.equals("qualifies")) {
                // The null is consumed before throwing, because qualifies is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'qualifies' to null.");
                } else {
                    objProxy.realmSet$qualifies((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastUpdatedLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdatedLabel(null);
                } else {
                    objProxy.realmSet$lastUpdatedLabel((String) reader.nextString());
                }
            } else if (name.equals("subjectToChangeLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$subjectToChangeLabel(null);
                } else {
                    objProxy.realmSet$subjectToChangeLabel((String) reader.nextString());
                }
            } else if (name.equals("ovLimitLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ovLimitLabel(null);
                } else {
                    objProxy.realmSet$ovLimitLabel((String) reader.nextString());
                }
            } else if (name.equals("ovDetailsLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ovDetailsLabel(null);
                } else {
                    objProxy.realmSet$ovDetailsLabel((String) reader.nextString());
                }
            } else if (name.equals("detail")) {
                // A null array token leaves detail null on the unmanaged object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$detail(null);
                } else {
                    // A fresh list replaces any earlier one, so a repeated detail key does not
                    // merge arrays. Each element is read as a Detail and appended in order.
                    objProxy.realmSet$detail(new RealmList<Detail>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Detail item = com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$detail().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Keys that are not part of the model are skipped together with their whole value,
                // nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the unmanaged object and the Rank and Detail objects it holds into
        // managed ones.
        return realm.copyToRealm(obj);
    }

    // Builds a proxy bound to row. The thread context is set with default values off and no
    // excluded fields while the constructor runs. It is cleared afterwards so a later construction
    // on this thread does not pick it up.
    private static com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Data.class), false, Collections.<String> emptyList());
        com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy obj = new com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy();
        objectContext.clear();
        return obj;
    }

    // Returns object unchanged when it already belongs to a realm at the same path. Returns the
    // cached copy when the cache holds one, and copies otherwise. Example: a proxy from the same
    // path on this thread comes back as is. One from another thread is rejected before its path is
    // compared.
    public static Data copyOrUpdate(Realm realm, DataColumnInfo columnInfo, Data object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied earlier in this operation maps to the same copy, so one source
        // never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Data) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a new row from newObject. Scalars are written first, links only after the new proxy
    // is cached.
    public static Data copy(Realm realm, DataColumnInfo columnInfo, Data newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Data) cachedRealmObject;
        }

        final com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface) newObject;

        Table table = realm.getTable(Data.class);
        // Scalar fields are collected in the builder and written together when createNewObject
        // runs.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addBoolean(columnInfo.qualifiesIndex, realmObjectSource.realmGet$qualifies());
        builder.addString(columnInfo.lastUpdatedLabelIndex, realmObjectSource.realmGet$lastUpdatedLabel());
        builder.addString(columnInfo.subjectToChangeLabelIndex, realmObjectSource.realmGet$subjectToChangeLabel());
        builder.addString(columnInfo.ovLimitLabelIndex, realmObjectSource.realmGet$ovLimitLabel());
        builder.addString(columnInfo.ovDetailsLabelIndex, realmObjectSource.realmGet$ovDetailsLabel());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound to the new row with defaults off, so setting links below adds no
        // unexpected default objects.
        com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Rank rankObj = realmObjectSource.realmGet$rank();
        if (rankObj == null) {
            realmObjectCopy.realmSet$rank(null);
        } else {
            Rank cacherank = (Rank) cache.get(rankObj);
            if (cacherank != null) {
                realmObjectCopy.realmSet$rank(cacherank);
            } else {
                realmObjectCopy.realmSet$rank(com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.RankColumnInfo) realm.getSchema().getColumnInfo(Rank.class), rankObj, update, cache, flags));
            }
        }

        RealmList<Detail> detailList = realmObjectSource.realmGet$detail();
        // A null source list leaves the new row's list as it was created. Otherwise the list is
        // cleared and refilled in source order, reusing cached copies of Detail items already
        // seen.
        if (detailList != null) {
            RealmList<Detail> detailRealmList = realmObjectCopy.realmGet$detail();
            detailRealmList.clear();
            for (int i = 0; i < detailList.size(); i++) {
                Detail detailItem = detailList.get(i);
                Detail cachedetail = (Detail) cache.get(detailItem);
                if (cachedetail != null) {
                    detailRealmList.add(cachedetail);
                } else {
                    detailRealmList.add(com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.DetailColumnInfo) realm.getSchema().getColumnInfo(Detail.class), detailItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    // Writes object into a new row with native setters and returns the row key. An object already
    // managed by a realm at this path is not written; its existing key is returned.
    public static long insert(Realm realm, Data object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        final Table table = realm.getTable(Data.class);
        final long tableNativePtr = table.getNativePtr();
        final DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before links are followed. A Rank or Detail that leads back to this
        // object therefore resolves to this row instead of inserting it again.
        cache.put(object, objKey);

        com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface) object;

        Rank rankObj = objectSource.realmGet$rank();
        // A null rank leaves the link as the new row was created. A non-null one is inserted first
        // if it is not cached, and its key becomes the link target.
        if (rankObj != null) {
            Long cacherank = cache.get(rankObj);
            if (cacherank == null) {
                cacherank = com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insert(realm, rankObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rankIndex, objKey, cacherank, false);
        }
        // qualifies is written unconditionally, because a primitive boolean cannot be absent.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.qualifiesIndex, objKey, objectSource.realmGet$qualifies(), false);
        String realmGet$lastUpdatedLabel = objectSource.realmGet$lastUpdatedLabel();
        // Null strings are not written, so those columns keep the values the new row was created
        // with.
        if (realmGet$lastUpdatedLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedLabelIndex, objKey, realmGet$lastUpdatedLabel, false);
        }
        String realmGet$subjectToChangeLabel = objectSource.realmGet$subjectToChangeLabel();
        if (realmGet$subjectToChangeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectToChangeLabelIndex, objKey, realmGet$subjectToChangeLabel, false);
        }
        String realmGet$ovLimitLabel = objectSource.realmGet$ovLimitLabel();
        if (realmGet$ovLimitLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ovLimitLabelIndex, objKey, realmGet$ovLimitLabel, false);
        }
        String realmGet$ovDetailsLabel = objectSource.realmGet$ovDetailsLabel();
        if (realmGet$ovDetailsLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ovDetailsLabelIndex, objKey, realmGet$ovDetailsLabel, false);
        }

        // A null list adds no links. Otherwise Details are appended in list order, and a Detail
        // that appears twice yields two links to one row, because the second lookup hits the
        // cache.
        RealmList<Detail> detail = objectSource.realmGet$detail();
        if (detail != null) {
            OsList detailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailIndex);
            for (Detail detailItem : detail) {
                Long cachedetail = cache.get(detailItem);
                if (cachedetail == null) {
                    cachedetail = com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insert(realm, detailItem, cache);
                }
                detailOsList.addRow(cachedetail);
            }
        }

        return objKey;
    }

    // Inserts each object from the iterator, skipping any already in cache, so an object that
    // appears twice is written once. Managed objects from a realm at this path only have their
    // existing key cached. The table, its native pointer and the column info are fetched once for
    // the whole batch.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Data.class);
        final long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        Data object = null;
        while (objects.hasNext()) {
            object = (Data) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // From here on each object follows the same steps as the single-object insert:
                // cache the key, link rank, write non-null scalars, append details.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface) object;

                Rank rankObj = objectSource.realmGet$rank();
                if (rankObj != null) {
                    Long cacherank = cache.get(rankObj);
                    if (cacherank == null) {
                        cacherank = com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insert(realm, rankObj, cache);
                    }
                    table.setLink(columnInfo.rankIndex, objKey, cacherank, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.qualifiesIndex, objKey, objectSource.realmGet$qualifies(), false);
                String realmGet$lastUpdatedLabel = objectSource.realmGet$lastUpdatedLabel();
                if (realmGet$lastUpdatedLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedLabelIndex, objKey, realmGet$lastUpdatedLabel, false);
                }
                String realmGet$subjectToChangeLabel = objectSource.realmGet$subjectToChangeLabel();
                if (realmGet$subjectToChangeLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectToChangeLabelIndex, objKey, realmGet$subjectToChangeLabel, false);
                }
                String realmGet$ovLimitLabel = objectSource.realmGet$ovLimitLabel();
                if (realmGet$ovLimitLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ovLimitLabelIndex, objKey, realmGet$ovLimitLabel, false);
                }
                String realmGet$ovDetailsLabel = objectSource.realmGet$ovDetailsLabel();
                if (realmGet$ovDetailsLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ovDetailsLabelIndex, objKey, realmGet$ovDetailsLabel, false);
                }

                RealmList<Detail> detail = objectSource.realmGet$detail();
                if (detail != null) {
                    OsList detailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailIndex);
                    for (Detail detailItem : detail) {
                        Long cachedetail = cache.get(detailItem);
                        if (cachedetail == null) {
                            cachedetail = com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insert(realm, detailItem, cache);
                        }
                        detailOsList.addRow(cachedetail);
                    }
                }

            }
        }
    }

    // Works like insert, but every column is written explicitly: a null rank nullifies the link,
    // and null strings set column nulls instead of being skipped.
    public static long insertOrUpdate(Realm realm, Data object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Data.class);
        final long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface) object;

        Rank rankObj = objectSource.realmGet$rank();
        if (rankObj != null) {
            Long cacherank = cache.get(rankObj);
            if (cacherank == null) {
                cacherank = com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insertOrUpdate(realm, rankObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.rankIndex, objKey, cacherank, false);
        } else {
            // Clearing the link explicitly means the row never keeps a link it was created with
            // when the source has no rank.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.rankIndex, objKey);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.qualifiesIndex, objKey, objectSource.realmGet$qualifies(), false);
        String realmGet$lastUpdatedLabel = objectSource.realmGet$lastUpdatedLabel();
        if (realmGet$lastUpdatedLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedLabelIndex, objKey, realmGet$lastUpdatedLabel, false);
        } else {
            // Writing null instead of skipping makes the column match the source exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedLabelIndex, objKey, false);
        }
        String realmGet$subjectToChangeLabel = objectSource.realmGet$subjectToChangeLabel();
        if (realmGet$subjectToChangeLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectToChangeLabelIndex, objKey, realmGet$subjectToChangeLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectToChangeLabelIndex, objKey, false);
        }
        String realmGet$ovLimitLabel = objectSource.realmGet$ovLimitLabel();
        if (realmGet$ovLimitLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ovLimitLabelIndex, objKey, realmGet$ovLimitLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ovLimitLabelIndex, objKey, false);
        }
        String realmGet$ovDetailsLabel = objectSource.realmGet$ovDetailsLabel();
        if (realmGet$ovDetailsLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ovDetailsLabelIndex, objKey, realmGet$ovDetailsLabel, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ovDetailsLabelIndex, objKey, false);
        }

        // With 2 source details against 2 stored links, setRow overwrites both slots. With 2
        // against 0, the list is cleared and both are appended. A null source list clears every
        // stored link.
        OsList detailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailIndex);
        RealmList<Detail> detail = objectSource.realmGet$detail();
        if (detail != null && detail.size() == detailOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are backed by the same row.
            int objects = detail.size();
            for (int i = 0; i < objects; i++) {
                Detail detailItem = detail.get(i);
                Long cachedetail = cache.get(detailItem);
                if (cachedetail == null) {
                    cachedetail = com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insertOrUpdate(realm, detailItem, cache);
                }
                detailOsList.setRow(i, cachedetail);
            }
        } else {
            detailOsList.removeAll();
            if (detail != null) {
                for (Detail detailItem : detail) {
                    Long cachedetail = cache.get(detailItem);
                    if (cachedetail == null) {
                        cachedetail = com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insertOrUpdate(realm, detailItem, cache);
                    }
                    detailOsList.addRow(cachedetail);
                }
            }
        }

        return objKey;
    }

    // Batch form of insertOrUpdate. Each object follows the same rules as the single-object
    // version, and the cache check writes each distinct object once.
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Data.class);
        final long tableNativePtr = table.getNativePtr();
        DataColumnInfo columnInfo = (DataColumnInfo) realm.getSchema().getColumnInfo(Data.class);
        Data object = null;
        while (objects.hasNext()) {
            object = (Data) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface) object;

                Rank rankObj = objectSource.realmGet$rank();
                if (rankObj != null) {
                    Long cacherank = cache.get(rankObj);
                    if (cacherank == null) {
                        cacherank = com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.insertOrUpdate(realm, rankObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.rankIndex, objKey, cacherank, false);
                } else {
                    // As in the single-object form, a missing rank nullifies the link instead of
                    // leaving it untouched.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.rankIndex, objKey);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.qualifiesIndex, objKey, objectSource.realmGet$qualifies(), false);
                String realmGet$lastUpdatedLabel = objectSource.realmGet$lastUpdatedLabel();
                if (realmGet$lastUpdatedLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedLabelIndex, objKey, realmGet$lastUpdatedLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedLabelIndex, objKey, false);
                }
                String realmGet$subjectToChangeLabel = objectSource.realmGet$subjectToChangeLabel();
                if (realmGet$subjectToChangeLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subjectToChangeLabelIndex, objKey, realmGet$subjectToChangeLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subjectToChangeLabelIndex, objKey, false);
                }
                String realmGet$ovLimitLabel = objectSource.realmGet$ovLimitLabel();
                if (realmGet$ovLimitLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ovLimitLabelIndex, objKey, realmGet$ovLimitLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ovLimitLabelIndex, objKey, false);
                }
                String realmGet$ovDetailsLabel = objectSource.realmGet$ovDetailsLabel();
                if (realmGet$ovDetailsLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ovDetailsLabelIndex, objKey, realmGet$ovDetailsLabel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ovDetailsLabelIndex, objKey, false);
                }

                // The list is opened on the row just created, and its size decides between
                // overwriting slots and clearing then appending.
                OsList detailOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.detailIndex);
                RealmList<Detail> detail = objectSource.realmGet$detail();
                if (detail != null && detail.size() == detailOsList.size()) {
                    int objectCount = detail.size();
                    for (int i = 0; i < objectCount; i++) {
                        Detail detailItem = detail.get(i);
                        Long cachedetail = cache.get(detailItem);
                        if (cachedetail == null) {
                            cachedetail = com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insertOrUpdate(realm, detailItem, cache);
                        }
                        detailOsList.setRow(i, cachedetail);
                    }
                } else {
                    detailOsList.removeAll();
                    if (detail != null) {
                        for (Detail detailItem : detail) {
                            Long cachedetail = cache.get(detailItem);
                            if (cachedetail == null) {
                                cachedetail = com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.insertOrUpdate(realm, detailItem, cache);
                            }
                            detailOsList.addRow(cachedetail);
                        }
                    }
                }

            }
        }
    }

    // Builds an unmanaged copy of realmObject that follows links down to maxDepth levels. It
    // returns null past that depth or for a null input. The cache records, for each source, its
    // copy and the smallest depth at which the copy was filled.
    public static Data createDetachedCopy(Data realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Data unmanagedObject;
        // A first sighting creates the copy and records currentDepth. Example: an object first met
        // at depth 2 and later at depth 1 is refilled at depth 1, so its own links reach one level
        // deeper. Met again at depth 2 or 3, the stored copy is returned as is.
        if (cachedObject == null) {
            unmanagedObject = new Data();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Data)cachedObject.object;
            }
            unmanagedObject = (Data)cachedObject.object;
            // The existing unmanaged object is refilled in place, so earlier references to it see
            // the deeper copy.
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxyInterface) realmObject;

        // Deep copy of rank
        unmanagedCopy.realmSet$rank(com_renlenor_mybuilder_features_downline_reporting_models_RankRealmProxy.createDetachedCopy(realmSource.realmGet$rank(), currentDepth + 1, maxDepth, cache));

        // Deep copy of qualifies
        unmanagedCopy.realmSet$qualifies(realmSource.realmGet$qualifies());

        // Deep copy of lastUpdatedLabel
        unmanagedCopy.realmSet$lastUpdatedLabel(realmSource.realmGet$lastUpdatedLabel());

        // Deep copy of subjectToChangeLabel
        unmanagedCopy.realmSet$subjectToChangeLabel(realmSource.realmGet$subjectToChangeLabel());

        // Deep copy of ovLimitLabel
        unmanagedCopy.realmSet$ovLimitLabel(realmSource.realmGet$ovLimitLabel());

        // Deep copy of ovDetailsLabel
        unmanagedCopy.realmSet$ovDetailsLabel(realmSource.realmGet$ovDetailsLabel());

        // Deep copy of detail
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null instead of an empty list. rank at this depth
            // also comes back null, because its copy would start at maxDepth + 1.
            unmanagedCopy.realmSet$detail(null);
        } else {
            RealmList<Detail> managedlistdetail = realmSource.realmGet$detail();
            RealmList<Detail> unmanagedlistdetail = new RealmList<Detail>();
            // The list is attached before it is filled, and items are copied at currentDepth + 1
            // through the shared cache. Example: maxDepth 1 starting from depth 0 copies each
            // Detail at depth 1.
            unmanagedCopy.realmSet$detail(unmanagedlistdetail);
            int nextDepth = currentDepth + 1;
            int size = managedlistdetail.size();
            for (int i = 0; i < size; i++) {
                Detail item = com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DetailRealmProxy.createDetachedCopy(managedlistdetail.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdetail.add(item);
            }
        }

        return unmanagedObject;
    }

    // Exposes the state to code that casts to RealmObjectProxy, such as the same-realm checks in
    // copyOrUpdate and insert.
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    // Combines realm path, table name and row index, so equal proxies hash alike. The 64-bit index
    // is folded to 32 bits: index 5 gives 5, while 4294967299 (2^32 + 3) XOR 1 is 2^32 + 2, which
    // truncates to 2.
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

    // Two proxies are equal when they point at the same row index in the same table of a realm at
    // the same path. Field values are not compared.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used instead of instanceof, so a plain unmanaged Data never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy aData = (com_renlenor_mybuilder_features_downline_reporting_models_qconnect_DataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aData.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely. Two null paths count as equal, and one null path counts
        // as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the cheaper identity and class checks and the
        // string comparisons.
        if (proxyState.getRow$realm().getIndex() != aData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
