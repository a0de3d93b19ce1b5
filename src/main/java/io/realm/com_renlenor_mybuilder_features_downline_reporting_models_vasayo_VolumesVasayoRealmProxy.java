/*
 * Binds the VolumesVasayo model to one row of a Realm table so that field reads and writes go
 * straight to stored columns once the object is managed. Each getter and setter finds its column
 * through a VolumesVasayoColumnInfo, which is built from the schema declared in
 * createExpectedObjectSchemaInfo. The property names in the schema builder, in the column-info
 * constructor and in the JSON helpers must therefore stay in step. Static helpers move data into
 * the Realm from JSON objects, JSON streams and unmanaged instances, and out again through
 * createDetachedCopy. A proxy works only after realm$injectObjectContext has read the realm, row
 * and column info from the context that newProxyInstance sets just before construction and clears
 * just after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.VolumesVasayo;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a proxy can stand wherever a VolumesVasayo is expected. It supplies
 * realmGet$/realmSet$ accessors that read and write the bound row instead of Java fields. The
 * static helpers below cast model instances to the proxy interface to reach these accessors, both
 * on proxies and on unmanaged objects.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy extends VolumesVasayo
        implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo. It describes
     * the 13 persisted properties this proxy expects the table to have.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Resolved column indexes for the current schema. This stays null until
     * realm$injectObjectContext runs, and every getter and setter dereferences it.
     */
    private VolumesVasayoColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this instance. It is null until injection,
     * and the constructor, accessors, hashCode and equals all dereference it.
     */
    private ProxyState<VolumesVasayo> proxyState;

    @SuppressWarnings("all")
    public static final class ClassNameHelper {

        /**
         * Name of the schema class, used in the schema builder and in the column-info lookup. It
         * must equal those literal "VolumesVasayo" strings for getSimpleClassName callers to find
         * the same table.
         */
        public static final String INTERNAL_CLASS_NAME = "VolumesVasayo";
    }

    /**
     * Package-private, so proxies are made through newProxyInstance. proxyState must already be
     * non-null when this body runs. newProxyInstance therefore fills the object context before
     * calling the constructor, so that injection can find the realm and row.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per instance, so a second call cannot rebind the
        // proxy to whatever row the context holds at that moment.
        if (proxyState != null) {
            return;
        }

        // Reads the context that newProxyInstance sets around construction. If this ran with a
        // cleared context, the proxy would be bound to whatever the context held at that moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (VolumesVasayoColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<VolumesVasayo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so assignments made while the proxy is still under
        // construction are dropped by the setters instead of overwriting stored data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then returns null for a null cell instead of a
     * number. Callers must handle a null Double, because unboxing it into a primitive double
     * throws NullPointerException.
     */
    @SuppressWarnings("cast")
    public Double realmGet$cV() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.cVIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.cVIndex);
    }

    /**
     * Has two phases. While the proxy is under construction, a write reaches the table (flagged as
     * a default) only when acceptDefaultValue is true, and is otherwise silently ignored. After
     * construction the realm is validated and the row is written directly, with null stored as a
     * null cell, which the nullable schema allows.
     */
    public void realmSet$cV(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cVIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.cVIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cVIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.cVIndex, value);
        }
    }

    /**
     * Unlike the numeric getters, this has no isNull check. The value from getString is returned
     * as is, so a null cell is left to getString to report.
     */
    @SuppressWarnings("cast")
    public String realmGet$commissionActive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.commissionActiveIndex);
    }

    /**
     * Uses the same construction-time and managed branches as realmSet$cV. Strings go through
     * setString, and null becomes setNull, so an empty string and null stay distinct in storage.
     */
    public void realmSet$commissionActive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.commissionActiveIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.commissionActiveIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.commissionActiveIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.commissionActiveIndex, value);
        }
    }

    /**
     * Reads daysToInactive as text; no parsing to a number happens here, so any numeric meaning is
     * up to callers.
     */
    @SuppressWarnings("cast")
    public String realmGet$daysToInactive() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.daysToInactiveIndex);
    }

    /**
     * A write made during construction with acceptDefaultValue false is dropped without error.
     * Code that assigns this field in a model initializer therefore does not touch rows loaded
     * from storage.
     */
    public void realmSet$daysToInactive(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.daysToInactiveIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.daysToInactiveIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.daysToInactiveIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.daysToInactiveIndex, value);
        }
    }

    /**
     * Same null-aware pattern as realmGet$cV. isNull is tested first so that a null column is
     * reported as null rather than read as a double.
     */
    @SuppressWarnings("cast")
    public Double realmGet$oV() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.oVIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.oVIndex);
    }

    /**
     * After construction, every write first calls checkIfValid. Writing to a proxy whose realm is
     * closed or invalid throws instead of touching the row.
     */
    public void realmSet$oV(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.oVIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.oVIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.oVIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.oVIndex, value);
        }
    }

    /**
     * Returns the stored string or whatever getString yields for a null cell; no default is
     * substituted.
     */
    @SuppressWarnings("cast")
    public String realmGet$pET() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pETIndex);
    }

    /**
     * The last argument true in the under-construction branch marks the write as a default value,
     * unlike the plain row setters used once construction is finished.
     */
    public void realmSet$pET(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pETIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pETIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pETIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pETIndex, value);
        }
    }

    /**
     * Double column read; the (double) cast on getDouble's result is then boxed to Double for the
     * return type.
     */
    @SuppressWarnings("cast")
    public Double realmGet$pV() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.pVIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.pVIndex);
    }

    /**
     * Same as the other Double setters: the boxed value is unboxed only in the non-null branch, so
     * passing null never causes a NullPointerException here.
     */
    public void realmSet$pV(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pVIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.pVIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pVIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.pVIndex, value);
        }
    }

    /**
     * Despite the numeric-looking name, pV4 is declared as a STRING column in the schema, so
     * values such as "12" are returned as text.
     */
    @SuppressWarnings("cast")
    public String realmGet$pV4() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.pV4Index);
    }

    /**
     * Stores pV4 as text; callers that hold a number must convert it before calling, since only
     * String is accepted.
     */
    public void realmSet$pV4(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pV4Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pV4Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pV4Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pV4Index, value);
        }
    }

    /**
     * Text column, read without validation of its content.
     */
    @SuppressWarnings("cast")
    public String realmGet$personallyEnrolledActiveLeft() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personallyEnrolledActiveLeftIndex);
    }

    /**
     * Mirrors realmSet$personallyEnrolledActiveRight. Both columns are independent, and setting
     * one never changes the other.
     */
    public void realmSet$personallyEnrolledActiveLeft(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personallyEnrolledActiveLeftIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.personallyEnrolledActiveLeftIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.personallyEnrolledActiveLeftIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.personallyEnrolledActiveLeftIndex, value);
        }
    }

    /**
     * Text column, read the same way as the other string getters after a validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$personallyEnrolledActiveRight() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personallyEnrolledActiveRightIndex);
    }

    /**
     * Null clears the cell through setNull rather than storing an empty string.
     */
    public void realmSet$personallyEnrolledActiveRight(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personallyEnrolledActiveRightIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.personallyEnrolledActiveRightIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.personallyEnrolledActiveRightIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.personallyEnrolledActiveRightIndex, value);
        }
    }

    /**
     * The column is stored as a 64-bit integer and narrowed to int here. A stored value outside
     * int range wraps; for example, 4294967297 (2^32 + 1) comes back as 1.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$rankId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rankIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.rankIdIndex);
    }

    /**
     * The Integer is unboxed and widened to long for setLong, so every int value round-trips
     * exactly through realmGet$rankId.
     */
    public void realmSet$rankId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rankIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.rankIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rankIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.rankIdIndex, value);
        }
    }

    /**
     * Text column, read after the usual validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$rankTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rankTitleIndex);
    }

    /**
     * Follows the shared setter pattern: construction-time writes depend on acceptDefaultValue,
     * and later writes require a valid realm.
     */
    public void realmSet$rankTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rankTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.rankTitleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rankTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.rankTitleIndex, value);
        }
    }

    /**
     * Although the name suggests a volume, the schema stores this as STRING, so no arithmetic can
     * be done on it without parsing.
     */
    @SuppressWarnings("cast")
    public String realmGet$totalLeftVolume() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalLeftVolumeIndex);
    }

    /**
     * Accepts any text, including non-numeric text, since the column is a plain STRING.
     */
    public void realmSet$totalLeftVolume(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalLeftVolumeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.totalLeftVolumeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalLeftVolumeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalLeftVolumeIndex, value);
        }
    }

    /**
     * Text column, read after the usual validity check.
     */
    @SuppressWarnings("cast")
    public String realmGet$totalRightVolume() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalRightVolumeIndex);
    }

    /**
     * Last of the 13 setters; each one follows the same two-branch structure, so a change to the
     * write rules has to be made in all of them.
     */
    public void realmSet$totalRightVolume(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalRightVolumeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.totalRightVolumeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalRightVolumeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalRightVolumeIndex, value);
        }
    }

    /**
     * Declares 13 persisted properties and 0 computed ones, and this count must match super(13) in
     * the column info. The three false flags leave every property without a primary key, index or
     * required constraint, so every field, including the doubles and the integer, may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VolumesVasayo", 13, 0);
        builder.addPersistedProperty("cV", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("commissionActive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("daysToInactive", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("oV", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("pET", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pV", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("pV4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("personallyEnrolledActiveLeft", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("personallyEnrolledActiveRight", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rankId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("rankTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalLeftVolume", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalRightVolume", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load; no new builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column indexes from the given schema, so they reflect the actual table layout
     * rather than the declaration order used in the builder.
     */
    public static VolumesVasayoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VolumesVasayoColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name that the schema lookup uses, taken from ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Caches one column index per property, plus the highest column index. copy uses that highest
     * index to size the OsObjectBuilder. All of these fields are long and default to 0 until
     * assigned.
     */
    static final class VolumesVasayoColumnInfo extends ColumnInfo {
        long cVIndex;
        long commissionActiveIndex;
        long daysToInactiveIndex;
        long oVIndex;
        long pETIndex;
        long pVIndex;
        long pV4Index;
        long personallyEnrolledActiveLeftIndex;
        long personallyEnrolledActiveRightIndex;
        long rankIdIndex;
        long rankTitleIndex;
        long totalLeftVolumeIndex;
        long totalRightVolumeIndex;
        long maxColumnIndexValue;

        /**
         * Looks up the "VolumesVasayo" object schema and records each column's index.
         * addColumnDetails gets the same name for the Java field and the stored column, because
         * this model does not rename any column.
         */
        VolumesVasayoColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VolumesVasayo");
            this.cVIndex = addColumnDetails("cV", "cV", objectSchemaInfo);
            this.commissionActiveIndex = addColumnDetails("commissionActive", "commissionActive", objectSchemaInfo);
            this.daysToInactiveIndex = addColumnDetails("daysToInactive", "daysToInactive", objectSchemaInfo);
            this.oVIndex = addColumnDetails("oV", "oV", objectSchemaInfo);
            this.pETIndex = addColumnDetails("pET", "pET", objectSchemaInfo);
            this.pVIndex = addColumnDetails("pV", "pV", objectSchemaInfo);
            this.pV4Index = addColumnDetails("pV4", "pV4", objectSchemaInfo);
            this.personallyEnrolledActiveLeftIndex = addColumnDetails("personallyEnrolledActiveLeft", "personallyEnrolledActiveLeft", objectSchemaInfo);
            this.personallyEnrolledActiveRightIndex = addColumnDetails("personallyEnrolledActiveRight", "personallyEnrolledActiveRight", objectSchemaInfo);
            this.rankIdIndex = addColumnDetails("rankId", "rankId", objectSchemaInfo);
            this.rankTitleIndex = addColumnDetails("rankTitle", "rankTitle", objectSchemaInfo);
            this.totalLeftVolumeIndex = addColumnDetails("totalLeftVolume", "totalLeftVolume", objectSchemaInfo);
            this.totalRightVolumeIndex = addColumnDetails("totalRightVolume", "totalRightVolume", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the superclass takes the mutability flag, then
         * copy(src, this) transfers every index.
         */
        VolumesVasayoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VolumesVasayoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VolumesVasayoColumnInfo src = (VolumesVasayoColumnInfo) rawSrc;
            final VolumesVasayoColumnInfo dst = (VolumesVasayoColumnInfo) rawDst;
            dst.cVIndex = src.cVIndex;
            dst.commissionActiveIndex = src.commissionActiveIndex;
            dst.daysToInactiveIndex = src.daysToInactiveIndex;
            dst.oVIndex = src.oVIndex;
            dst.pETIndex = src.pETIndex;
            dst.pVIndex = src.pVIndex;
            dst.pV4Index = src.pV4Index;
            dst.personallyEnrolledActiveLeftIndex = src.personallyEnrolledActiveLeftIndex;
            dst.personallyEnrolledActiveRightIndex = src.personallyEnrolledActiveRightIndex;
            dst.rankIdIndex = src.rankIdIndex;
            dst.rankTitleIndex = src.rankTitleIndex;
            dst.totalLeftVolumeIndex = src.totalLeftVolumeIndex;
            dst.totalRightVolumeIndex = src.totalRightVolumeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Creates a managed row first, then applies only the keys present in the JSON. A missing key
     * leaves the value set at creation, while an explicit JSON null stores null. For example,
     * {"cV": null} clears cV, but {} leaves cV unchanged. Must run inside a write transaction
     * because the object is created in the realm immediately.
     */
    public static VolumesVasayo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The true argument lets defaults assigned during construction reach the new row, and the
        // empty list excludes no fields from that.
        VolumesVasayo obj = realm.createObjectInternal(VolumesVasayo.class, true, Collections.<String>emptyList());

        final com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface) obj;
        // has and isNull are checked separately so that an absent key and a key mapped to JSON
        // null are treated differently.
        if (json.has("cV")) {
            if (json.isNull("cV")) {
                objProxy.realmSet$cV(null);
            } else {
                // JSONObject.getDouble coerces numeric strings, so "12.5" becomes 12.5, and it
                // throws JSONException for text that is not a number, leaving the row partly
                // filled.
                objProxy.realmSet$cV((double) json.getDouble("cV"));
            }
        }
        if (json.has("commissionActive")) {
            if (json.isNull("commissionActive")) {
                objProxy.realmSet$commissionActive(null);
            } else {
                // JSONObject.getString coerces non-string values to their text form, so
                // {"commissionActive": 1} stores "1".
                objProxy.realmSet$commissionActive((String) json.getString("commissionActive"));
            }
        }
        if (json.has("daysToInactive")) {
            if (json.isNull("daysToInactive")) {
                objProxy.realmSet$daysToInactive(null);
            } else {
                objProxy.realmSet$daysToInactive((String) json.getString("daysToInactive"));
            }
        }
        if (json.has("oV")) {
            if (json.isNull("oV")) {
                objProxy.realmSet$oV(null);
            } else {
                objProxy.realmSet$oV((double) json.getDouble("oV"));
            }
        }
        if (json.has("pET")) {
            if (json.isNull("pET")) {
                objProxy.realmSet$pET(null);
            } else {
                objProxy.realmSet$pET((String) json.getString("pET"));
            }
        }
        if (json.has("pV")) {
            if (json.isNull("pV")) {
                objProxy.realmSet$pV(null);
            } else {
                objProxy.realmSet$pV((double) json.getDouble("pV"));
            }
        }
        if (json.has("pV4")) {
            if (json.isNull("pV4")) {
                objProxy.realmSet$pV4(null);
            } else {
                objProxy.realmSet$pV4((String) json.getString("pV4"));
            }
        }
        if (json.has("personallyEnrolledActiveLeft")) {
            if (json.isNull("personallyEnrolledActiveLeft")) {
                objProxy.realmSet$personallyEnrolledActiveLeft(null);
            } else {
                objProxy.realmSet$personallyEnrolledActiveLeft((String) json.getString("personallyEnrolledActiveLeft"));
            }
        }
        if (json.has("personallyEnrolledActiveRight")) {
            if (json.isNull("personallyEnrolledActiveRight")) {
                objProxy.realmSet$personallyEnrolledActiveRight(null);
            } else {
                objProxy.realmSet$personallyEnrolledActiveRight((String) json.getString("personallyEnrolledActiveRight"));
            }
        }
        if (json.has("rankId")) {
            if (json.isNull("rankId")) {
                objProxy.realmSet$rankId(null);
            } else {
                // JSONObject.getInt truncates fractional numbers, so 3.9 is stored as 3; a
                // non-numeric string throws JSONException.
                objProxy.realmSet$rankId((int) json.getInt("rankId"));
            }
        }
        if (json.has("rankTitle")) {
            if (json.isNull("rankTitle")) {
                objProxy.realmSet$rankTitle(null);
            } else {
                objProxy.realmSet$rankTitle((String) json.getString("rankTitle"));
            }
        }
        if (json.has("totalLeftVolume")) {
            if (json.isNull("totalLeftVolume")) {
                objProxy.realmSet$totalLeftVolume(null);
            } else {
                objProxy.realmSet$totalLeftVolume((String) json.getString("totalLeftVolume"));
            }
        }
        if (json.has("totalRightVolume")) {
            if (json.isNull("totalRightVolume")) {
                objProxy.realmSet$totalRightVolume(null);
            } else {
                objProxy.realmSet$totalRightVolume((String) json.getString("totalRightVolume"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static VolumesVasayo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Stays unmanaged while being filled, so the setter calls write plain Java state and do
        // not go through a row.
        VolumesVasayo obj = new VolumesVasayo();
        final com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("cV")) {
                // peek decides between reading a value and recording null, without consuming the
                // token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cV((double) reader.nextDouble());
                } else {
                    // Consumes the null token. Without this the reader would still sit on the
                    // value, and the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$cV(null);
                }
            } else if (name.equals("commissionActive")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$commissionActive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$commissionActive(null);
                }
            } else if (name.equals("daysToInactive")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$daysToInactive((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$daysToInactive(null);
                }
            } else if (name.equals("oV")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$oV((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$oV(null);
                }
            } else if (name.equals("pET")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pET((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pET(null);
                }
            } else if (name.equals("pV")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pV((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pV(null);
                }
            } else if (name.equals("pV4")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$pV4((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$pV4(null);
                }
            } else if (name.equals("personallyEnrolledActiveLeft")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$personallyEnrolledActiveLeft((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$personallyEnrolledActiveLeft(null);
                }
            } else if (name.equals("personallyEnrolledActiveRight")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$personallyEnrolledActiveRight((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$personallyEnrolledActiveRight(null);
                }
            } else if (name.equals("rankId")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextInt throws NumberFormatException for a value such as 3.9 that
                    // is not an exact int. This is stricter than the getInt truncation in the
                    // JSONObject path.
                    objProxy.realmSet$rankId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rankId(null);
                }
            } else if (name.equals("rankTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$rankTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$rankTitle(null);
                }
            } else if (name.equals("totalLeftVolume")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalLeftVolume((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalLeftVolume(null);
                }
            } else if (name.equals("totalRightVolume")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalRightVolume((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$totalRightVolume(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays, so extra fields in the input are tolerated.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader is left after this object, for example
        // at the next array element.
        reader.endObject();
        // Returns the managed copy, not obj; later changes to obj are not persisted.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to the given row by filling the object context around the constructor,
     * which realm$injectObjectContext reads.
     */
    private static com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag means assignments made during construction do not overwrite the existing
        // row, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VolumesVasayo.class), false, Collections.<String>emptyList());
        com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy obj = new com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy();
        // Clears the context right after construction so that a later injection on this thread
        // cannot pick up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Checks in order. A proxy from another thread's realm throws IllegalArgumentException, and a
     * proxy already in a realm with the same path is returned as is. After that, the cache maps a
     * source object met earlier in the same operation to its existing copy. Anything else is
     * copied as a new row.
     */
    public static VolumesVasayo copyOrUpdate(Realm realm, VolumesVasayoColumnInfo columnInfo, VolumesVasayo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a different realm file on the same thread falls through and is
                // copied like an unmanaged object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VolumesVasayo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all 13 values through the source's getters and passes them to an OsObjectBuilder sized
     * by maxColumnIndexValue. The row is then created in one step and wrapped in a new proxy. Null
     * values go to the builder unchanged, since every column is nullable.
     */
    public static VolumesVasayo copy(Realm realm, VolumesVasayoColumnInfo columnInfo, VolumesVasayo newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VolumesVasayo) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface) newObject;

        Table table = realm.getTable(VolumesVasayo.class);
        // flags is passed through to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addDouble(columnInfo.cVIndex, realmObjectSource.realmGet$cV());
        builder.addString(columnInfo.commissionActiveIndex, realmObjectSource.realmGet$commissionActive());
        builder.addString(columnInfo.daysToInactiveIndex, realmObjectSource.realmGet$daysToInactive());
        builder.addDouble(columnInfo.oVIndex, realmObjectSource.realmGet$oV());
        builder.addString(columnInfo.pETIndex, realmObjectSource.realmGet$pET());
        builder.addDouble(columnInfo.pVIndex, realmObjectSource.realmGet$pV());
        builder.addString(columnInfo.pV4Index, realmObjectSource.realmGet$pV4());
        builder.addString(columnInfo.personallyEnrolledActiveLeftIndex, realmObjectSource.realmGet$personallyEnrolledActiveLeft());
        builder.addString(columnInfo.personallyEnrolledActiveRightIndex, realmObjectSource.realmGet$personallyEnrolledActiveRight());
        builder.addInteger(columnInfo.rankIdIndex, realmObjectSource.realmGet$rankId());
        builder.addString(columnInfo.rankTitleIndex, realmObjectSource.realmGet$rankTitle());
        builder.addString(columnInfo.totalLeftVolumeIndex, realmObjectSource.realmGet$totalLeftVolume());
        builder.addString(columnInfo.totalRightVolumeIndex, realmObjectSource.realmGet$totalRightVolume());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row. Because newProxyInstance turns off default values, nothing assigned
        // during construction overwrites the values just written.
        com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The cache is keyed by the source object, so copyOrUpdate or copy for the same source
        // later in this operation returns this copy instead of creating a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes an object into a new row through native setters and returns the row index. An object
     * already managed by a realm with the same path is not copied, and its existing row index is
     * returned. Fields that are null are skipped, leaving the new row's initial value in that
     * column.
     */
    public static long insert(Realm realm, VolumesVasayo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VolumesVasayo.class);
        long tableNativePtr = table.getNativePtr();
        VolumesVasayoColumnInfo columnInfo = (VolumesVasayoColumnInfo) realm.getSchema().getColumnInfo(VolumesVasayo.class);
        long rowIndex = OsObject.createRow(table);
        // The object is cached before its fields are written, so its row index is already recorded
        // for the caller.
        cache.put(object, rowIndex);
        com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface) object;
        Double cVobj = objectSource.realmGet$cV();
        if (cVobj != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cVIndex, rowIndex, cVobj, false);
        }
        String realmGet$commissionActive = objectSource.realmGet$commissionActive();
        if (realmGet$commissionActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commissionActiveIndex, rowIndex, realmGet$commissionActive, false);
        }
        String realmGet$daysToInactive = objectSource.realmGet$daysToInactive();
        if (realmGet$daysToInactive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.daysToInactiveIndex, rowIndex, realmGet$daysToInactive, false);
        }
        Double oVobj = objectSource.realmGet$oV();
        if (oVobj != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.oVIndex, rowIndex, oVobj, false);
        }
        String realmGet$pET = objectSource.realmGet$pET();
        if (realmGet$pET != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pETIndex, rowIndex, realmGet$pET, false);
        }
        Double pVobj = objectSource.realmGet$pV();
        if (pVobj != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.pVIndex, rowIndex, pVobj, false);
        }
        String realmGet$pV4 = objectSource.realmGet$pV4();
        if (realmGet$pV4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pV4Index, rowIndex, realmGet$pV4, false);
        }
        String realmGet$personallyEnrolledActiveLeft = objectSource.realmGet$personallyEnrolledActiveLeft();
        if (realmGet$personallyEnrolledActiveLeft != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personallyEnrolledActiveLeftIndex, rowIndex, realmGet$personallyEnrolledActiveLeft, false);
        }
        String realmGet$personallyEnrolledActiveRight = objectSource.realmGet$personallyEnrolledActiveRight();
        if (realmGet$personallyEnrolledActiveRight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personallyEnrolledActiveRightIndex, rowIndex, realmGet$personallyEnrolledActiveRight, false);
        }
        // Read as Number so that longValue widens the int for nativeSetLong; an Integer of 7 is
        // written as 7L.
        Number rankIdobj = objectSource.realmGet$rankId();
        if (rankIdobj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rankIdIndex, rowIndex, rankIdobj.longValue(), false);
        }
        String realmGet$rankTitle = objectSource.realmGet$rankTitle();
        if (realmGet$rankTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankTitleIndex, rowIndex, realmGet$rankTitle, false);
        }
        String realmGet$totalLeftVolume = objectSource.realmGet$totalLeftVolume();
        if (realmGet$totalLeftVolume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalLeftVolumeIndex, rowIndex, realmGet$totalLeftVolume, false);
        }
        String realmGet$totalRightVolume = objectSource.realmGet$totalRightVolume();
        if (realmGet$totalRightVolume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalRightVolumeIndex, rowIndex, realmGet$totalRightVolume, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are resolved once before the
     * loop. The cache check makes an object that appears twice in the iterator produce a single
     * row. Objects already managed by this realm are recorded with their existing index and
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VolumesVasayo.class);
        long tableNativePtr = table.getNativePtr();
        VolumesVasayoColumnInfo columnInfo = (VolumesVasayoColumnInfo) realm.getSchema().getColumnInfo(VolumesVasayo.class);
        // Declared outside the loop and reassigned on each pass; only the current element is used.
        VolumesVasayo object = null;
        while (objects.hasNext()) {
            object = (VolumesVasayo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface) object;
                Double cVobj = objectSource.realmGet$cV();
                if (cVobj != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.cVIndex, rowIndex, cVobj, false);
                }
                String realmGet$commissionActive = objectSource.realmGet$commissionActive();
                if (realmGet$commissionActive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commissionActiveIndex, rowIndex, realmGet$commissionActive, false);
                }
                String realmGet$daysToInactive = objectSource.realmGet$daysToInactive();
                if (realmGet$daysToInactive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.daysToInactiveIndex, rowIndex, realmGet$daysToInactive, false);
                }
                Double oVobj = objectSource.realmGet$oV();
                if (oVobj != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.oVIndex, rowIndex, oVobj, false);
                }
                String realmGet$pET = objectSource.realmGet$pET();
                if (realmGet$pET != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pETIndex, rowIndex, realmGet$pET, false);
                }
                Double pVobj = objectSource.realmGet$pV();
                if (pVobj != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.pVIndex, rowIndex, pVobj, false);
                }
                String realmGet$pV4 = objectSource.realmGet$pV4();
                if (realmGet$pV4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pV4Index, rowIndex, realmGet$pV4, false);
                }
                String realmGet$personallyEnrolledActiveLeft = objectSource.realmGet$personallyEnrolledActiveLeft();
                if (realmGet$personallyEnrolledActiveLeft != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personallyEnrolledActiveLeftIndex, rowIndex, realmGet$personallyEnrolledActiveLeft, false);
                }
                String realmGet$personallyEnrolledActiveRight = objectSource.realmGet$personallyEnrolledActiveRight();
                if (realmGet$personallyEnrolledActiveRight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personallyEnrolledActiveRightIndex, rowIndex, realmGet$personallyEnrolledActiveRight, false);
                }
                Number rankIdobj = objectSource.realmGet$rankId();
                if (rankIdobj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rankIdIndex, rowIndex, rankIdobj.longValue(), false);
                }
                String realmGet$rankTitle = objectSource.realmGet$rankTitle();
                if (realmGet$rankTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rankTitleIndex, rowIndex, realmGet$rankTitle, false);
                }
                String realmGet$totalLeftVolume = objectSource.realmGet$totalLeftVolume();
                if (realmGet$totalLeftVolume != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalLeftVolumeIndex, rowIndex, realmGet$totalLeftVolume, false);
                }
                String realmGet$totalRightVolume = objectSource.realmGet$totalRightVolume();
                if (realmGet$totalRightVolume != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalRightVolumeIndex, rowIndex, realmGet$totalRightVolume, false);
                }
            }
        }
    }

    /**
     * Follows the same steps as insert, but every null field is written with nativeSetNull, so
     * each of the 13 columns is set explicitly rather than left at the new row's initial value.
     */
    public static long insertOrUpdate(Realm realm, VolumesVasayo object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VolumesVasayo.class);
        long tableNativePtr = table.getNativePtr();
        VolumesVasayoColumnInfo columnInfo = (VolumesVasayoColumnInfo) realm.getSchema().getColumnInfo(VolumesVasayo.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface) object;
        Double cVobj = objectSource.realmGet$cV();
        if (cVobj != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.cVIndex, rowIndex, cVobj, false);
        } else {
            // An explicit null is written so that the column holds null rather than whatever the
            // row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.cVIndex, rowIndex, false);
        }
        String realmGet$commissionActive = objectSource.realmGet$commissionActive();
        if (realmGet$commissionActive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commissionActiveIndex, rowIndex, realmGet$commissionActive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commissionActiveIndex, rowIndex, false);
        }
        String realmGet$daysToInactive = objectSource.realmGet$daysToInactive();
        if (realmGet$daysToInactive != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.daysToInactiveIndex, rowIndex, realmGet$daysToInactive, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.daysToInactiveIndex, rowIndex, false);
        }
        Double oVobj = objectSource.realmGet$oV();
        if (oVobj != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.oVIndex, rowIndex, oVobj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.oVIndex, rowIndex, false);
        }
        String realmGet$pET = objectSource.realmGet$pET();
        if (realmGet$pET != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pETIndex, rowIndex, realmGet$pET, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pETIndex, rowIndex, false);
        }
        Double pVobj = objectSource.realmGet$pV();
        if (pVobj != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.pVIndex, rowIndex, pVobj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pVIndex, rowIndex, false);
        }
        String realmGet$pV4 = objectSource.realmGet$pV4();
        if (realmGet$pV4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pV4Index, rowIndex, realmGet$pV4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pV4Index, rowIndex, false);
        }
        String realmGet$personallyEnrolledActiveLeft = objectSource.realmGet$personallyEnrolledActiveLeft();
        if (realmGet$personallyEnrolledActiveLeft != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personallyEnrolledActiveLeftIndex, rowIndex, realmGet$personallyEnrolledActiveLeft, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personallyEnrolledActiveLeftIndex, rowIndex, false);
        }
        String realmGet$personallyEnrolledActiveRight = objectSource.realmGet$personallyEnrolledActiveRight();
        if (realmGet$personallyEnrolledActiveRight != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personallyEnrolledActiveRightIndex, rowIndex, realmGet$personallyEnrolledActiveRight, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personallyEnrolledActiveRightIndex, rowIndex, false);
        }
        Number rankIdobj = objectSource.realmGet$rankId();
        if (rankIdobj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.rankIdIndex, rowIndex, rankIdobj.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rankIdIndex, rowIndex, false);
        }
        String realmGet$rankTitle = objectSource.realmGet$rankTitle();
        if (realmGet$rankTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.rankTitleIndex, rowIndex, realmGet$rankTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rankTitleIndex, rowIndex, false);
        }
        String realmGet$totalLeftVolume = objectSource.realmGet$totalLeftVolume();
        if (realmGet$totalLeftVolume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalLeftVolumeIndex, rowIndex, realmGet$totalLeftVolume, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalLeftVolumeIndex, rowIndex, false);
        }
        String realmGet$totalRightVolume = objectSource.realmGet$totalRightVolume();
        if (realmGet$totalRightVolume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalRightVolumeIndex, rowIndex, realmGet$totalRightVolume, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalRightVolumeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate. It resolves the table and column info once, skips objects
     * already in the cache, and records managed objects from this realm with their existing index.
     * Every remaining object gets all 13 columns written, null or not.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VolumesVasayo.class);
        long tableNativePtr = table.getNativePtr();
        VolumesVasayoColumnInfo columnInfo = (VolumesVasayoColumnInfo) realm.getSchema().getColumnInfo(VolumesVasayo.class);
        VolumesVasayo object = null;
        while (objects.hasNext()) {
            object = (VolumesVasayo) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface) object;
                Double cVobj = objectSource.realmGet$cV();
                if (cVobj != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.cVIndex, rowIndex, cVobj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cVIndex, rowIndex, false);
                }
                String realmGet$commissionActive = objectSource.realmGet$commissionActive();
                if (realmGet$commissionActive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commissionActiveIndex, rowIndex, realmGet$commissionActive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commissionActiveIndex, rowIndex, false);
                }
                String realmGet$daysToInactive = objectSource.realmGet$daysToInactive();
                if (realmGet$daysToInactive != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.daysToInactiveIndex, rowIndex, realmGet$daysToInactive, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.daysToInactiveIndex, rowIndex, false);
                }
                Double oVobj = objectSource.realmGet$oV();
                if (oVobj != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.oVIndex, rowIndex, oVobj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.oVIndex, rowIndex, false);
                }
                String realmGet$pET = objectSource.realmGet$pET();
                if (realmGet$pET != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pETIndex, rowIndex, realmGet$pET, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pETIndex, rowIndex, false);
                }
                Double pVobj = objectSource.realmGet$pV();
                if (pVobj != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.pVIndex, rowIndex, pVobj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pVIndex, rowIndex, false);
                }
                String realmGet$pV4 = objectSource.realmGet$pV4();
                if (realmGet$pV4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pV4Index, rowIndex, realmGet$pV4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pV4Index, rowIndex, false);
                }
                String realmGet$personallyEnrolledActiveLeft = objectSource.realmGet$personallyEnrolledActiveLeft();
                if (realmGet$personallyEnrolledActiveLeft != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personallyEnrolledActiveLeftIndex, rowIndex, realmGet$personallyEnrolledActiveLeft, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personallyEnrolledActiveLeftIndex, rowIndex, false);
                }
                String realmGet$personallyEnrolledActiveRight = objectSource.realmGet$personallyEnrolledActiveRight();
                if (realmGet$personallyEnrolledActiveRight != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personallyEnrolledActiveRightIndex, rowIndex, realmGet$personallyEnrolledActiveRight, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personallyEnrolledActiveRightIndex, rowIndex, false);
                }
                Number rankIdobj = objectSource.realmGet$rankId();
                if (rankIdobj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.rankIdIndex, rowIndex, rankIdobj.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rankIdIndex, rowIndex, false);
                }
                String realmGet$rankTitle = objectSource.realmGet$rankTitle();
                if (realmGet$rankTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.rankTitleIndex, rowIndex, realmGet$rankTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rankTitleIndex, rowIndex, false);
                }
                String realmGet$totalLeftVolume = objectSource.realmGet$totalLeftVolume();
                if (realmGet$totalLeftVolume != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalLeftVolumeIndex, rowIndex, realmGet$totalLeftVolume, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalLeftVolumeIndex, rowIndex, false);
                }
                String realmGet$totalRightVolume = objectSource.realmGet$totalRightVolume();
                if (realmGet$totalRightVolume != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalRightVolumeIndex, rowIndex, realmGet$totalRightVolume, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalRightVolumeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. Otherwise it returns
     * an unmanaged copy, reusing one from the cache when the object was already copied at the same
     * or a shallower depth. For example, first met at depth 2 and again at depth 1, the copy is
     * refilled and minDepth drops to 1. Met later at depth 3, the cached copy is returned as is.
     * With maxDepth 0, depth 0 still copies.
     */
    public static VolumesVasayo createDetachedCopy(VolumesVasayo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VolumesVasayo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VolumesVasayo();
            // The cache entry records the depth at which this object was first copied, and that
            // depth drives the reuse decision on later visits.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VolumesVasayo)cachedObject.object;
            }
            unmanagedObject = (VolumesVasayo) cachedObject.object;
            // The cached instance is refilled in place, so any caller already holding it sees the
            // updated values.
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxyInterface) realmObject;
        // Each getter on the managed source checks realm validity. Copying from an object whose
        // realm is closed therefore throws partway through, leaving the copy partly filled.
        unmanagedCopy.realmSet$cV(realmSource.realmGet$cV());
        unmanagedCopy.realmSet$commissionActive(realmSource.realmGet$commissionActive());
        unmanagedCopy.realmSet$daysToInactive(realmSource.realmGet$daysToInactive());
        unmanagedCopy.realmSet$oV(realmSource.realmGet$oV());
        unmanagedCopy.realmSet$pET(realmSource.realmGet$pET());
        unmanagedCopy.realmSet$pV(realmSource.realmGet$pV());
        unmanagedCopy.realmSet$pV4(realmSource.realmGet$pV4());
        unmanagedCopy.realmSet$personallyEnrolledActiveLeft(realmSource.realmGet$personallyEnrolledActiveLeft());
        unmanagedCopy.realmSet$personallyEnrolledActiveRight(realmSource.realmGet$personallyEnrolledActiveRight());
        unmanagedCopy.realmSet$rankId(realmSource.realmGet$rankId());
        unmanagedCopy.realmSet$rankTitle(realmSource.realmGet$rankTitle());
        unmanagedCopy.realmSet$totalLeftVolume(realmSource.realmGet$totalLeftVolume());
        unmanagedCopy.realmSet$totalRightVolume(realmSource.realmGet$totalRightVolume());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" instead of reading columns from a deleted or closed object.
     * Otherwise the output looks like VolumesVasayo = proxy[{cV:1.5},{commissionActive:null},...],
     * with a literal "null" for empty fields. Each non-null getter is called twice, once for the
     * test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VolumesVasayo = proxy[");
        stringBuilder.append("{cV:");
        stringBuilder.append(realmGet$cV() != null ? realmGet$cV() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commissionActive:");
        stringBuilder.append(realmGet$commissionActive() != null ? realmGet$commissionActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{daysToInactive:");
        stringBuilder.append(realmGet$daysToInactive() != null ? realmGet$daysToInactive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{oV:");
        stringBuilder.append(realmGet$oV() != null ? realmGet$oV() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pET:");
        stringBuilder.append(realmGet$pET() != null ? realmGet$pET() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pV:");
        stringBuilder.append(realmGet$pV() != null ? realmGet$pV() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pV4:");
        stringBuilder.append(realmGet$pV4() != null ? realmGet$pV4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personallyEnrolledActiveLeft:");
        stringBuilder.append(realmGet$personallyEnrolledActiveLeft() != null ? realmGet$personallyEnrolledActiveLeft() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{personallyEnrolledActiveRight:");
        stringBuilder.append(realmGet$personallyEnrolledActiveRight() != null ? realmGet$personallyEnrolledActiveRight() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankId:");
        stringBuilder.append(realmGet$rankId() != null ? realmGet$rankId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rankTitle:");
        stringBuilder.append(realmGet$rankTitle() != null ? realmGet$rankTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalLeftVolume:");
        stringBuilder.append(realmGet$totalLeftVolume() != null ? realmGet$totalLeftVolume() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalRightVolume:");
        stringBuilder.append(realmGet$totalRightVolume() != null ? realmGet$totalRightVolume() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null before injection. copyOrUpdate and the insert helpers call this on any proxy
     * and then read its realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the row's location, not its field values: realm path, table name and row index
     * are combined with the 17/31 scheme. Changing a field therefore never changes the hash. The
     * row index is folded into 32 bits the same way Long.hashCode does, so index 5 contributes 5.
     */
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

    /**
     * Two proxies are equal when they are the same class and point at the same realm path, table
     * and row index; stored field values are never compared. This matches hashCode, which uses the
     * same three parts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy aVolumesVasayo = (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_VolumesVasayoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVolumesVasayo.proxyState.getRealm$realm().getPath();
        // A null-aware comparison: two null paths count as equal, while null against non-null does
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVolumesVasayo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, after path and table, because an index means nothing
        // across different tables.
        if (proxyState.getRow$realm().getIndex() != aVolumesVasayo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
