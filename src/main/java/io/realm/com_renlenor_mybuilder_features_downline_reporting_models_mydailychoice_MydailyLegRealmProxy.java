/*
 * Maps the MydailyLeg model onto a Realm table with 14 string columns, each of which can be null.
 * MydailyLegColumnInfo looks up each column's index once for a given schema. The proxy then sends
 * every realmGet$ and realmSet$ call through its ProxyState to the bound row, checking the Realm
 * first. Static helpers move data in and out: JSON objects and streams become managed objects,
 * copy, copyOrUpdate, insert and insertOrUpdate write plain objects into new rows, and a cache
 * shared across one operation stops a source object from being written twice. createDetachedCopy
 * reads a row back into a plain object, and a proxy's identity is its Realm path, table name and
 * row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of MydailyLeg that keeps no field values of its own. Every accessor reads or
 * writes the row held in proxyState. A proxy is usable only after realm$injectObjectContext has
 * bound it, and only while checkIfValid on its Realm passes.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy extends MydailyLeg
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface {

    /**
     * Holds the table column index for every MydailyLeg field within one schema, so accessors and
     * writers never look columns up by name. Indices come from the schema at hand rather than from
     * field order, so code must always go through these fields instead of assuming positions.
     */
    static final class MydailyLegColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the value returned by addColumnDetails for the field of the
         * same name. They are set in the schema constructor and moved across by copy, and stay 0
         * until one of those runs.
         */
        long totalBvIndex;
        long personalVolumeIndex;
        long autoshipsIndex;
        long carryOverIndex;
        long newPresIndex;
        long personalAffiliatesIndex;
        long monthDescIndex;
        long weekDescIndex;
        long fastStartBvIndex;
        long binaryBvIndex;
        long enrollerBvIndex;
        long carryOverDateIndex;
        long timeStampIndex;
        long newAffiliatesIndex;
        /**
         * The highest column index reported by the object schema itself. copy passes it to
         * OsObjectBuilder together with the table, so it must come from the same schema as the
         * per-field indices.
         */
        long maxColumnIndexValue;

        /**
         * Resolves the MydailyLeg object schema by its internal class name and registers 14
         * fields. The 14 given to super matches the number of addColumnDetails calls below, so
         * adding a field means changing both, plus copy and createExpectedObjectSchemaInfo.
         */
        MydailyLegColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MydailyLeg");
            // The first argument is the Java field name and the second the column name in the
            // file. The two are identical for every field here.
            this.totalBvIndex = addColumnDetails("totalBv", "totalBv", objectSchemaInfo);
            this.personalVolumeIndex = addColumnDetails("personalVolume", "personalVolume", objectSchemaInfo);
            this.autoshipsIndex = addColumnDetails("autoships", "autoships", objectSchemaInfo);
            this.carryOverIndex = addColumnDetails("carryOver", "carryOver", objectSchemaInfo);
            this.newPresIndex = addColumnDetails("newPres", "newPres", objectSchemaInfo);
            this.personalAffiliatesIndex = addColumnDetails("personalAffiliates", "personalAffiliates", objectSchemaInfo);
            this.monthDescIndex = addColumnDetails("monthDesc", "monthDesc", objectSchemaInfo);
            this.weekDescIndex = addColumnDetails("weekDesc", "weekDesc", objectSchemaInfo);
            this.fastStartBvIndex = addColumnDetails("fastStartBv", "fastStartBv", objectSchemaInfo);
            this.binaryBvIndex = addColumnDetails("binaryBv", "binaryBv", objectSchemaInfo);
            this.enrollerBvIndex = addColumnDetails("enrollerBv", "enrollerBv", objectSchemaInfo);
            this.carryOverDateIndex = addColumnDetails("carryOverDate", "carryOverDate", objectSchemaInfo);
            this.timeStampIndex = addColumnDetails("timeStamp", "timeStamp", objectSchemaInfo);
            this.newAffiliatesIndex = addColumnDetails("newAffiliates", "newAffiliates", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Makes a duplicate of another instance, passing the mutable flag on to ColumnInfo.
         * copy(src, this) then carries over every index, so both objects resolve the same columns.
         */
        MydailyLegColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the ColumnInfo base class duplicate itself without knowing the concrete type, by
         * delegating to the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new MydailyLegColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to MydailyLegColumnInfo, so any other ColumnInfo subtype fails
         * with ClassCastException. Each index and maxColumnIndexValue is assigned one by one. A
         * field left out here keeps a zero or stale index in the destination.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final MydailyLegColumnInfo src = (MydailyLegColumnInfo) rawSrc;
            final MydailyLegColumnInfo dst = (MydailyLegColumnInfo) rawDst;
            dst.totalBvIndex = src.totalBvIndex;
            dst.personalVolumeIndex = src.personalVolumeIndex;
            dst.autoshipsIndex = src.autoshipsIndex;
            dst.carryOverIndex = src.carryOverIndex;
            dst.newPresIndex = src.newPresIndex;
            dst.personalAffiliatesIndex = src.personalAffiliatesIndex;
            dst.monthDescIndex = src.monthDescIndex;
            dst.weekDescIndex = src.weekDescIndex;
            dst.fastStartBvIndex = src.fastStartBvIndex;
            dst.binaryBvIndex = src.binaryBvIndex;
            dst.enrollerBvIndex = src.enrollerBvIndex;
            dst.carryOverDateIndex = src.carryOverDateIndex;
            dst.timeStampIndex = src.timeStampIndex;
            dst.newAffiliatesIndex = src.newAffiliatesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised. Describes the layout this model expects, and
     * getExpectedObjectSchemaInfo hands out this same instance each time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for the bound table, taken from the thread's object context in
     * realm$injectObjectContext. It is null before that, and every accessor dereferences it.
     */
    private MydailyLegColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, its row and its construction flags. It is null until
     * realm$injectObjectContext runs, and the constructor and all accessors rely on it being set.
     */
    private ProxyState<MydailyLeg> proxyState;

    /**
     * The body reads proxyState, so realm$injectObjectContext must already have bound it when this
     * runs; newProxyInstance fills the thread-local context that supplies the values. Marking
     * construction finished moves later setter calls off the default-value path and onto direct,
     * checked row writes.
     */
    com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the proxy to the realm, row, column info, default-value flag and exclude list that the
     * caller placed in BaseRealm.objectContext for this thread. The null check makes a second call
     * a no-op, so the first binding stays for the life of the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread. newProxyInstance sets it just before constructing a proxy
        // and clears it just after, so when reached from there this read sees that row and column
        // info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MydailyLegColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MydailyLeg>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The Realm is checked before the row is touched, so a read after the Realm is no longer valid
     * throws rather than reading a released row. The column is nullable, so null comes back when
     * nothing is stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$totalBv() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.totalBvIndex);
    }

    /**
     * Has two paths. While construction is unfinished, a value is written only if the context
     * accepted default values, and it goes through the table with true as the last argument. After
     * construction, the Realm is checked and the row is updated directly.
     */
    @Override
    public void realmSet$totalBv(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, which newProxyInstance passes, any set call made
            // before construction finishes is dropped and the row keeps the value it already
            // stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A Java null becomes a stored null, which createExpectedObjectSchemaInfo allows by
            // declaring the column as not required.
            if (value == null) {
                row.getTable().setNull(columnInfo.totalBvIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.totalBvIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The validity check comes first, so a write through a proxy whose Realm is closed or
        // invalid fails before reaching the row setter.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalBvIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.totalBvIndex, value);
        }
    }

    /**
     * The value is read from the row on every call and not cached in the proxy, so it reflects the
     * row's value at the moment of the call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$personalVolume() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personalVolumeIndex);
    }

    /**
     * Only a Java null clears the column. An empty string is kept as an empty string, so the two
     * stay distinct when read back.
     */
    @Override
    public void realmSet$personalVolume(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personalVolumeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.personalVolumeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.personalVolumeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.personalVolumeIndex, value);
        }
    }

    /**
     * Reads go straight to the row. Two calls can return different values if the row changed in
     * between, for example after another write on this Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$autoships() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.autoshipsIndex);
    }

    @Override
    public void realmSet$autoships(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.autoshipsIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.autoshipsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.autoshipsIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.autoshipsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$carryOver() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carryOverIndex);
    }

    /**
     * A write on a managed proxy also needs an open write transaction on its Realm. That
     * requirement is enforced by the row setter, after checkIfValid has passed.
     */
    @Override
    public void realmSet$carryOver(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carryOverIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.carryOverIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carryOverIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.carryOverIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$newPres() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.newPresIndex);
    }

    /**
     * During construction the value goes through row.getTable() with the row's index instead of
     * through the row directly, and the true flag marks it as a default value.
     */
    @Override
    public void realmSet$newPres(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newPresIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.newPresIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newPresIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.newPresIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$personalAffiliates() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.personalAffiliatesIndex);
    }

    @Override
    public void realmSet$personalAffiliates(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personalAffiliatesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.personalAffiliatesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.personalAffiliatesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.personalAffiliatesIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$monthDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.monthDescIndex);
    }

    @Override
    public void realmSet$monthDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monthDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.monthDescIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monthDescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.monthDescIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$weekDesc() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.weekDescIndex);
    }

    @Override
    public void realmSet$weekDesc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.weekDescIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.weekDescIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.weekDescIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.weekDescIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fastStartBv() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fastStartBvIndex);
    }

    @Override
    public void realmSet$fastStartBv(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fastStartBvIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fastStartBvIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fastStartBvIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fastStartBvIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$binaryBv() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.binaryBvIndex);
    }

    @Override
    public void realmSet$binaryBv(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.binaryBvIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.binaryBvIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.binaryBvIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.binaryBvIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$enrollerBv() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.enrollerBvIndex);
    }

    @Override
    public void realmSet$enrollerBv(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enrollerBvIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.enrollerBvIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enrollerBvIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.enrollerBvIndex, value);
        }
    }

    /**
     * The column holds text, and no date parsing or format check happens here. Any string,
     * including an empty one, is stored and returned unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$carryOverDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.carryOverDateIndex);
    }

    @Override
    public void realmSet$carryOverDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.carryOverDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.carryOverDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.carryOverDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.carryOverDateIndex, value);
        }
    }

    /**
     * Also a plain string column. Sorting or comparing it in a Realm query is textual, so "10"
     * orders before "9".
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeStamp() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeStampIndex);
    }

    @Override
    public void realmSet$timeStamp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeStampIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timeStampIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeStampIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeStampIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$newAffiliates() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.newAffiliatesIndex);
    }

    @Override
    public void realmSet$newAffiliates(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.newAffiliatesIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.newAffiliatesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.newAffiliatesIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.newAffiliatesIndex, value);
        }
    }

    /**
     * The builder arguments are the internal class name, 14 persisted properties and 0 computed
     * properties. The count has to match the addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MydailyLeg", 14, 0);
        // The three false flags mark the property as not a primary key, not indexed and not
        // required. Not required is why every setter and writer here accepts null. With no primary
        // key, the writers below create new rows and never look up existing ones.
        builder.addPersistedProperty("totalBv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("personalVolume", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("autoships", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("carryOver", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("newPres", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("personalAffiliates", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("monthDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("weekDesc", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("fastStartBv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("binaryBv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("enrollerBv", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("carryOverDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeStamp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("newAffiliates", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built when the class is initialised, so every caller shares one object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema, which must contain a MydailyLeg object
     * schema for the constructor's lookup to succeed.
     */
    public static MydailyLegColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new MydailyLegColumnInfo(schemaInfo);
    }

    /**
     * Equal to ClassNameHelper.INTERNAL_CLASS_NAME and to the name passed to the schema builder
     * and to getObjectSchemaInfo. All four must stay the same.
     */
    public static String getSimpleClassName() {
        return "MydailyLeg";
    }

    /**
     * Exposes the internal class name as a compile-time constant string.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MydailyLeg";
    }

    /**
     * Creates a new managed row first, then copies each key present in json onto it. A key that is
     * absent leaves the column as createObjectInternal set it, and a JSON null clears it. Because
     * it creates an object, it must run inside a write transaction on realm.
     */
    @SuppressWarnings("cast")
    public static MydailyLeg createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list means no field is excluded when createObjectInternal builds the
        // object.
        final List<String> excludeFields = Collections.<String> emptyList();
        MydailyLeg obj = realm.createObjectInternal(MydailyLeg.class, true, excludeFields);
        final com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) obj;
        // has is true for an explicit null as well, so isNull then decides between clearing the
        // field and reading it as text.
        if (json.has("totalBv")) {
            if (json.isNull("totalBv")) {
                objProxy.realmSet$totalBv(null);
            } else {
                // Android's JSONObject.getString converts a non-string value to text, so a JSON
                // number 12 is stored as "12". A missing key never reaches this call because of
                // the has check.
                objProxy.realmSet$totalBv((String) json.getString("totalBv"));
            }
        }
        if (json.has("personalVolume")) {
            if (json.isNull("personalVolume")) {
                objProxy.realmSet$personalVolume(null);
            } else {
                objProxy.realmSet$personalVolume((String) json.getString("personalVolume"));
            }
        }
        if (json.has("autoships")) {
            if (json.isNull("autoships")) {
                objProxy.realmSet$autoships(null);
            } else {
                objProxy.realmSet$autoships((String) json.getString("autoships"));
            }
        }
        if (json.has("carryOver")) {
            if (json.isNull("carryOver")) {
                objProxy.realmSet$carryOver(null);
            } else {
                objProxy.realmSet$carryOver((String) json.getString("carryOver"));
            }
        }
        if (json.has("newPres")) {
            if (json.isNull("newPres")) {
                objProxy.realmSet$newPres(null);
            } else {
                objProxy.realmSet$newPres((String) json.getString("newPres"));
            }
        }
        if (json.has("personalAffiliates")) {
            if (json.isNull("personalAffiliates")) {
                objProxy.realmSet$personalAffiliates(null);
            } else {
                objProxy.realmSet$personalAffiliates((String) json.getString("personalAffiliates"));
            }
        }
        if (json.has("monthDesc")) {
            if (json.isNull("monthDesc")) {
                objProxy.realmSet$monthDesc(null);
            } else {
                objProxy.realmSet$monthDesc((String) json.getString("monthDesc"));
            }
        }
        if (json.has("weekDesc")) {
            if (json.isNull("weekDesc")) {
                objProxy.realmSet$weekDesc(null);
            } else {
                objProxy.realmSet$weekDesc((String) json.getString("weekDesc"));
            }
        }
        if (json.has("fastStartBv")) {
            if (json.isNull("fastStartBv")) {
                objProxy.realmSet$fastStartBv(null);
            } else {
                objProxy.realmSet$fastStartBv((String) json.getString("fastStartBv"));
            }
        }
        if (json.has("binaryBv")) {
            if (json.isNull("binaryBv")) {
                objProxy.realmSet$binaryBv(null);
            } else {
                objProxy.realmSet$binaryBv((String) json.getString("binaryBv"));
            }
        }
        if (json.has("enrollerBv")) {
            if (json.isNull("enrollerBv")) {
                objProxy.realmSet$enrollerBv(null);
            } else {
                objProxy.realmSet$enrollerBv((String) json.getString("enrollerBv"));
            }
        }
        if (json.has("carryOverDate")) {
            if (json.isNull("carryOverDate")) {
                objProxy.realmSet$carryOverDate(null);
            } else {
                objProxy.realmSet$carryOverDate((String) json.getString("carryOverDate"));
            }
        }
        if (json.has("timeStamp")) {
            if (json.isNull("timeStamp")) {
                objProxy.realmSet$timeStamp(null);
            } else {
                objProxy.realmSet$timeStamp((String) json.getString("timeStamp"));
            }
        }
        if (json.has("newAffiliates")) {
            if (json.isNull("newAffiliates")) {
                objProxy.realmSet$newAffiliates(null);
            } else {
                objProxy.realmSet$newAffiliates((String) json.getString("newAffiliates"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain MydailyLeg, then copies it with
     * copyToRealm and returns the managed result. The reader must be positioned at the start of an
     * object. On success it is left just past that object's end.
     */
    @SuppressWarnings("cast")
    public static MydailyLeg createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Starts as an unmanaged object, so no row is created before copyToRealm at the end. A
        // parse error therefore leaves nothing in the Realm from this call.
        MydailyLeg obj = new MydailyLeg();
        final com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may appear in any order. A repeated key is handled each time, so the last value
        // wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("totalBv")) {
                // peek chooses the branch without consuming the value. JsonReader.nextString
                // returns numbers as their text, for example 3.5 as "3.5", but throws
                // IllegalStateException for a boolean, object or array.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$totalBv((String) reader.nextString());
                } else {
                    // The null token must be consumed with skipValue before moving on, or the next
                    // nextName call would find a value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$totalBv(null);
                }
            } else if (name.equals("personalVolume")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$personalVolume((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$personalVolume(null);
                }
            } else if (name.equals("autoships")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$autoships((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$autoships(null);
                }
            } else if (name.equals("carryOver")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carryOver((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carryOver(null);
                }
            } else if (name.equals("newPres")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$newPres((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$newPres(null);
                }
            } else if (name.equals("personalAffiliates")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$personalAffiliates((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$personalAffiliates(null);
                }
            } else if (name.equals("monthDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$monthDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$monthDesc(null);
                }
            } else if (name.equals("weekDesc")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$weekDesc((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$weekDesc(null);
                }
            } else if (name.equals("fastStartBv")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fastStartBv((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$fastStartBv(null);
                }
            } else if (name.equals("binaryBv")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$binaryBv((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$binaryBv(null);
                }
            } else if (name.equals("enrollerBv")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$enrollerBv((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$enrollerBv(null);
                }
            } else if (name.equals("carryOverDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$carryOverDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$carryOverDate(null);
                }
            } else if (name.equals("timeStamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeStamp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeStamp(null);
                }
            } else if (name.equals("newAffiliates")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$newAffiliates((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$newAffiliates(null);
                }
            } else {
                // A key that matches no field is consumed whole, nested objects and arrays
                // included, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not obj. The call needs an open write
        // transaction on realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The realm, row and column info reach the proxy only
     * through the thread-local context set here.
     */
    private static com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so setter calls made before construction finishes are
        // ignored and the row's stored values survive. The empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MydailyLeg.class), false, Collections.<String> emptyList());
        com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy obj = new com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy();
        // Cleared straight after construction so a later proxy built on this thread cannot pick up
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed MydailyLeg for object. An object already managed by a Realm with the same
     * path comes back as is, and one already copied in this operation comes from cache. Anything
     * else goes through copy and gets a new row.
     */
    public static MydailyLeg copyOrUpdate(Realm realm, MydailyLegColumnInfo columnInfo, MydailyLeg object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object bound to a Realm on another thread is rejected with
                // IllegalArgumentException before the paths are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this Realm, so no copy is
                // made. A managed object from a different file on the same thread falls through
                // and is copied as new data.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the managed copies made so far in this operation. An object
        // reached twice therefore yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MydailyLeg) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates one new row for newObject unless cache already holds a copy of it. Each value is
     * read through the proxy interface, staged in an OsObjectBuilder with one addString per
     * column, and written by a single createNewObject call.
     */
    public static MydailyLeg copy(Realm realm, MydailyLegColumnInfo columnInfo, MydailyLeg newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MydailyLeg) cachedRealmObject;
        } else {
            com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) newObject;
            Table table = realm.getTable(MydailyLeg.class);
            // The builder targets this table, using the column info's maxColumnIndexValue. flags
            // are passed through unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // A null field value is handed to the builder as-is, which the nullable column
            // accepts.
            builder.addString(columnInfo.totalBvIndex, realmObjectSource.realmGet$totalBv());
            builder.addString(columnInfo.personalVolumeIndex, realmObjectSource.realmGet$personalVolume());
            builder.addString(columnInfo.autoshipsIndex, realmObjectSource.realmGet$autoships());
            builder.addString(columnInfo.carryOverIndex, realmObjectSource.realmGet$carryOver());
            builder.addString(columnInfo.newPresIndex, realmObjectSource.realmGet$newPres());
            builder.addString(columnInfo.personalAffiliatesIndex, realmObjectSource.realmGet$personalAffiliates());
            builder.addString(columnInfo.monthDescIndex, realmObjectSource.realmGet$monthDesc());
            builder.addString(columnInfo.weekDescIndex, realmObjectSource.realmGet$weekDesc());
            builder.addString(columnInfo.fastStartBvIndex, realmObjectSource.realmGet$fastStartBv());
            builder.addString(columnInfo.binaryBvIndex, realmObjectSource.realmGet$binaryBv());
            builder.addString(columnInfo.enrollerBvIndex, realmObjectSource.realmGet$enrollerBv());
            builder.addString(columnInfo.carryOverDateIndex, realmObjectSource.realmGet$carryOverDate());
            builder.addString(columnInfo.timeStampIndex, realmObjectSource.realmGet$timeStamp());
            builder.addString(columnInfo.newAffiliatesIndex, realmObjectSource.realmGet$newAffiliates());

            // The row is created here, after all 14 values have been staged. This step requires an
            // open write transaction on realm.
            UncheckedRow row = builder.createNewObject();
            com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Storing the copy before returning lets later references to the same source in this
            // operation reuse it instead of writing a second row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Writes object into a new row through native table calls and returns that row's index,
     * without creating a proxy. An object already managed by a Realm with the same path returns
     * its existing row index and nothing is written.
     */
    public static long insert(Realm realm, MydailyLeg object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MydailyLeg.class);
        // The raw native handle is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        MydailyLegColumnInfo columnInfo = (MydailyLegColumnInfo) realm.getSchema().getColumnInfo(MydailyLeg.class);
        // The row is created and cached before any field is written, so the cache entry exists
        // even if a later write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$totalBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$totalBv();
        // Null values are skipped, so the column keeps the value the new row started with.
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$totalBv != null) {
            // The final false marks this as an ordinary write, unlike the true passed for default
            // values in the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.totalBvIndex, rowIndex, realmGet$totalBv, false);
        }
        String realmGet$personalVolume = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$personalVolume();
        if (realmGet$personalVolume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalVolumeIndex, rowIndex, realmGet$personalVolume, false);
        }
        String realmGet$autoships = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$autoships();
        if (realmGet$autoships != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoshipsIndex, rowIndex, realmGet$autoships, false);
        }
        String realmGet$carryOver = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$carryOver();
        if (realmGet$carryOver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carryOverIndex, rowIndex, realmGet$carryOver, false);
        }
        String realmGet$newPres = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$newPres();
        if (realmGet$newPres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newPresIndex, rowIndex, realmGet$newPres, false);
        }
        String realmGet$personalAffiliates = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$personalAffiliates();
        if (realmGet$personalAffiliates != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalAffiliatesIndex, rowIndex, realmGet$personalAffiliates, false);
        }
        String realmGet$monthDesc = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$monthDesc();
        if (realmGet$monthDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthDescIndex, rowIndex, realmGet$monthDesc, false);
        }
        String realmGet$weekDesc = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$weekDesc();
        if (realmGet$weekDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weekDescIndex, rowIndex, realmGet$weekDesc, false);
        }
        String realmGet$fastStartBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$fastStartBv();
        if (realmGet$fastStartBv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fastStartBvIndex, rowIndex, realmGet$fastStartBv, false);
        }
        String realmGet$binaryBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$binaryBv();
        if (realmGet$binaryBv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.binaryBvIndex, rowIndex, realmGet$binaryBv, false);
        }
        String realmGet$enrollerBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$enrollerBv();
        if (realmGet$enrollerBv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enrollerBvIndex, rowIndex, realmGet$enrollerBv, false);
        }
        String realmGet$carryOverDate = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$carryOverDate();
        if (realmGet$carryOverDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carryOverDateIndex, rowIndex, realmGet$carryOverDate, false);
        }
        String realmGet$timeStamp = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
        }
        String realmGet$newAffiliates = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$newAffiliates();
        if (realmGet$newAffiliates != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newAffiliatesIndex, rowIndex, realmGet$newAffiliates, false);
        }
        return rowIndex;
    }

    /**
     * Runs the single-object insert steps for every element, but looks up the table, native
     * pointer and column info once. Each element must be a MydailyLeg or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MydailyLeg.class);
        long tableNativePtr = table.getNativePtr();
        MydailyLegColumnInfo columnInfo = (MydailyLegColumnInfo) realm.getSchema().getColumnInfo(MydailyLeg.class);
        MydailyLeg object = null;
        while (objects.hasNext()) {
            object = (MydailyLeg) objects.next();
            // Elements already in cache are skipped, so an object appearing twice in the iterator,
            // or inserted earlier in the same operation, gets one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A same-path managed object is recorded with its existing row index and not
                    // copied, so later lookups in cache still find it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // A new row is created for each uncached element, and its index is what cache
                // records.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$totalBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$totalBv();
                if (realmGet$totalBv != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalBvIndex, rowIndex, realmGet$totalBv, false);
                }
                String realmGet$personalVolume = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$personalVolume();
                if (realmGet$personalVolume != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personalVolumeIndex, rowIndex, realmGet$personalVolume, false);
                }
                String realmGet$autoships = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$autoships();
                if (realmGet$autoships != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.autoshipsIndex, rowIndex, realmGet$autoships, false);
                }
                String realmGet$carryOver = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$carryOver();
                if (realmGet$carryOver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carryOverIndex, rowIndex, realmGet$carryOver, false);
                }
                String realmGet$newPres = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$newPres();
                if (realmGet$newPres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newPresIndex, rowIndex, realmGet$newPres, false);
                }
                String realmGet$personalAffiliates = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$personalAffiliates();
                if (realmGet$personalAffiliates != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personalAffiliatesIndex, rowIndex, realmGet$personalAffiliates, false);
                }
                String realmGet$monthDesc = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$monthDesc();
                if (realmGet$monthDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.monthDescIndex, rowIndex, realmGet$monthDesc, false);
                }
                String realmGet$weekDesc = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$weekDesc();
                if (realmGet$weekDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weekDescIndex, rowIndex, realmGet$weekDesc, false);
                }
                String realmGet$fastStartBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$fastStartBv();
                if (realmGet$fastStartBv != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fastStartBvIndex, rowIndex, realmGet$fastStartBv, false);
                }
                String realmGet$binaryBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$binaryBv();
                if (realmGet$binaryBv != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.binaryBvIndex, rowIndex, realmGet$binaryBv, false);
                }
                String realmGet$enrollerBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$enrollerBv();
                if (realmGet$enrollerBv != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enrollerBvIndex, rowIndex, realmGet$enrollerBv, false);
                }
                String realmGet$carryOverDate = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$carryOverDate();
                if (realmGet$carryOverDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carryOverDateIndex, rowIndex, realmGet$carryOverDate, false);
                }
                String realmGet$timeStamp = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$timeStamp();
                if (realmGet$timeStamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
                }
                String realmGet$newAffiliates = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$newAffiliates();
                if (realmGet$newAffiliates != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newAffiliatesIndex, rowIndex, realmGet$newAffiliates, false);
                }
            }
        }
    }

    /**
     * Like insert, but writes every column, using nativeSetNull for null values, so all 14 columns
     * of the new row are set explicitly. Each call still creates a new row, because the table has
     * no primary key to match against. Same-path managed objects return their existing index.
     */
    public static long insertOrUpdate(Realm realm, MydailyLeg object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(MydailyLeg.class);
        long tableNativePtr = table.getNativePtr();
        MydailyLegColumnInfo columnInfo = (MydailyLegColumnInfo) realm.getSchema().getColumnInfo(MydailyLeg.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$totalBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$totalBv();
        if (realmGet$totalBv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.totalBvIndex, rowIndex, realmGet$totalBv, false);
        } else {
            // An explicit null write. Writing nulls explicitly is the one step that differs from
            // insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.totalBvIndex, rowIndex, false);
        }
        String realmGet$personalVolume = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$personalVolume();
        if (realmGet$personalVolume != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalVolumeIndex, rowIndex, realmGet$personalVolume, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personalVolumeIndex, rowIndex, false);
        }
        String realmGet$autoships = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$autoships();
        if (realmGet$autoships != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.autoshipsIndex, rowIndex, realmGet$autoships, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.autoshipsIndex, rowIndex, false);
        }
        String realmGet$carryOver = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$carryOver();
        if (realmGet$carryOver != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carryOverIndex, rowIndex, realmGet$carryOver, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carryOverIndex, rowIndex, false);
        }
        String realmGet$newPres = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$newPres();
        if (realmGet$newPres != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newPresIndex, rowIndex, realmGet$newPres, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newPresIndex, rowIndex, false);
        }
        String realmGet$personalAffiliates = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$personalAffiliates();
        if (realmGet$personalAffiliates != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalAffiliatesIndex, rowIndex, realmGet$personalAffiliates, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personalAffiliatesIndex, rowIndex, false);
        }
        String realmGet$monthDesc = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$monthDesc();
        if (realmGet$monthDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.monthDescIndex, rowIndex, realmGet$monthDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monthDescIndex, rowIndex, false);
        }
        String realmGet$weekDesc = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$weekDesc();
        if (realmGet$weekDesc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.weekDescIndex, rowIndex, realmGet$weekDesc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.weekDescIndex, rowIndex, false);
        }
        String realmGet$fastStartBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$fastStartBv();
        if (realmGet$fastStartBv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fastStartBvIndex, rowIndex, realmGet$fastStartBv, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fastStartBvIndex, rowIndex, false);
        }
        String realmGet$binaryBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$binaryBv();
        if (realmGet$binaryBv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.binaryBvIndex, rowIndex, realmGet$binaryBv, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.binaryBvIndex, rowIndex, false);
        }
        String realmGet$enrollerBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$enrollerBv();
        if (realmGet$enrollerBv != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.enrollerBvIndex, rowIndex, realmGet$enrollerBv, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enrollerBvIndex, rowIndex, false);
        }
        String realmGet$carryOverDate = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$carryOverDate();
        if (realmGet$carryOverDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.carryOverDateIndex, rowIndex, realmGet$carryOverDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.carryOverDateIndex, rowIndex, false);
        }
        String realmGet$timeStamp = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$timeStamp();
        if (realmGet$timeStamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
        }
        String realmGet$newAffiliates = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$newAffiliates();
        if (realmGet$newAffiliates != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newAffiliatesIndex, rowIndex, realmGet$newAffiliates, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newAffiliatesIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. Setup is done once, elements already in cache are skipped,
     * and same-path managed objects only have their row index cached. Every other element gets a
     * new row with all 14 columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(MydailyLeg.class);
        long tableNativePtr = table.getNativePtr();
        MydailyLegColumnInfo columnInfo = (MydailyLegColumnInfo) realm.getSchema().getColumnInfo(MydailyLeg.class);
        MydailyLeg object = null;
        while (objects.hasNext()) {
            object = (MydailyLeg) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$totalBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$totalBv();
                if (realmGet$totalBv != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.totalBvIndex, rowIndex, realmGet$totalBv, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalBvIndex, rowIndex, false);
                }
                String realmGet$personalVolume = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$personalVolume();
                if (realmGet$personalVolume != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personalVolumeIndex, rowIndex, realmGet$personalVolume, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personalVolumeIndex, rowIndex, false);
                }
                String realmGet$autoships = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$autoships();
                if (realmGet$autoships != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.autoshipsIndex, rowIndex, realmGet$autoships, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.autoshipsIndex, rowIndex, false);
                }
                String realmGet$carryOver = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$carryOver();
                if (realmGet$carryOver != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carryOverIndex, rowIndex, realmGet$carryOver, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carryOverIndex, rowIndex, false);
                }
                String realmGet$newPres = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$newPres();
                if (realmGet$newPres != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newPresIndex, rowIndex, realmGet$newPres, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newPresIndex, rowIndex, false);
                }
                String realmGet$personalAffiliates = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$personalAffiliates();
                if (realmGet$personalAffiliates != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personalAffiliatesIndex, rowIndex, realmGet$personalAffiliates, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personalAffiliatesIndex, rowIndex, false);
                }
                String realmGet$monthDesc = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$monthDesc();
                if (realmGet$monthDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.monthDescIndex, rowIndex, realmGet$monthDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.monthDescIndex, rowIndex, false);
                }
                String realmGet$weekDesc = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$weekDesc();
                if (realmGet$weekDesc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.weekDescIndex, rowIndex, realmGet$weekDesc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.weekDescIndex, rowIndex, false);
                }
                String realmGet$fastStartBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$fastStartBv();
                if (realmGet$fastStartBv != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fastStartBvIndex, rowIndex, realmGet$fastStartBv, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fastStartBvIndex, rowIndex, false);
                }
                String realmGet$binaryBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$binaryBv();
                if (realmGet$binaryBv != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.binaryBvIndex, rowIndex, realmGet$binaryBv, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.binaryBvIndex, rowIndex, false);
                }
                String realmGet$enrollerBv = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$enrollerBv();
                if (realmGet$enrollerBv != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.enrollerBvIndex, rowIndex, realmGet$enrollerBv, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enrollerBvIndex, rowIndex, false);
                }
                String realmGet$carryOverDate = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$carryOverDate();
                if (realmGet$carryOverDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.carryOverDateIndex, rowIndex, realmGet$carryOverDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.carryOverDateIndex, rowIndex, false);
                }
                String realmGet$timeStamp = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$timeStamp();
                if (realmGet$timeStamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeStampIndex, rowIndex, realmGet$timeStamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeStampIndex, rowIndex, false);
                }
                String realmGet$newAffiliates = ((com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) object).realmGet$newAffiliates();
                if (realmGet$newAffiliates != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newAffiliatesIndex, rowIndex, realmGet$newAffiliates, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newAffiliatesIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain MydailyLeg holding the row's current values. It returns null for a null input
     * or when currentDepth is past maxDepth; for example, currentDepth 1 with maxDepth 0 returns
     * null at once.
     */
    public static MydailyLeg createDetachedCopy(MydailyLeg realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed object and records the shallowest depth at which it
        // has been copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MydailyLeg unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MydailyLeg();
            // The new copy is cached before its fields are filled, so any later lookup in the same
            // pass finds this object instead of making another.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 1 and met again at depth 2 is returned
                // untouched. Met at depth 0, the same object is refilled below and its minDepth
                // drops to 0.
                return (MydailyLeg)cachedObject.object;
            } else {
                unmanagedObject = (MydailyLeg)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxyInterface) realmObject;
        // Every value is read from the managed source row, so these reads need the source Realm to
        // still be valid. The copy shares strings with nothing in the Realm.
        unmanagedCopy.realmSet$totalBv(realmSource.realmGet$totalBv());
        unmanagedCopy.realmSet$personalVolume(realmSource.realmGet$personalVolume());
        unmanagedCopy.realmSet$autoships(realmSource.realmGet$autoships());
        unmanagedCopy.realmSet$carryOver(realmSource.realmGet$carryOver());
        unmanagedCopy.realmSet$newPres(realmSource.realmGet$newPres());
        unmanagedCopy.realmSet$personalAffiliates(realmSource.realmGet$personalAffiliates());
        unmanagedCopy.realmSet$monthDesc(realmSource.realmGet$monthDesc());
        unmanagedCopy.realmSet$weekDesc(realmSource.realmGet$weekDesc());
        unmanagedCopy.realmSet$fastStartBv(realmSource.realmGet$fastStartBv());
        unmanagedCopy.realmSet$binaryBv(realmSource.realmGet$binaryBv());
        unmanagedCopy.realmSet$enrollerBv(realmSource.realmGet$enrollerBv());
        unmanagedCopy.realmSet$carryOverDate(realmSource.realmGet$carryOverDate());
        unmanagedCopy.realmSet$timeStamp(realmSource.realmGet$timeStamp());
        unmanagedCopy.realmSet$newAffiliates(realmSource.realmGet$newAffiliates());

        return unmanagedObject;
    }

    /**
     * Lets the static helpers check whether an object is managed, and by which Realm and row,
     * without knowing its concrete class.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and row index, the same three values equals compares.
     * Example: with both names hashing to 0 and row index 5: 17 gives 527, then 16337, then
     * 506447, and adding 5 gives 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR with its upper 32 bits folds the long index into an int, so both halves take part.
        // For indices below 2^32 this is just the index.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they have the same concrete class, the same Realm path, the
     * same table name and the same row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match exactly, a plain MydailyLeg never equals a proxy, even when
        // every field holds the same value.
        if (o == null || getClass() != o.getClass()) return false;

        com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy aMydailyLeg = (com_renlenor_mybuilder_features_downline_reporting_models_mydailychoice_MydailyLegRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMydailyLeg.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMydailyLeg.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is checked last. Equal indices in different tables or files are different
        // rows, so path and table name have to match first.
        if (proxyState.getRow$realm().getIndex() != aMydailyLeg.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
