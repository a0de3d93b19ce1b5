/*
 * Maps the CommissionResponse model onto a Realm table. A proxy subclass reads and writes each
 * field directly on a native row, and static helpers describe the table schema, resolve column
 * indexes and move objects into and out of the database. Instance accessors only work after
 * realm$injectObjectContext has taken the Realm, row and column info from the thread-local object
 * context. Static entry points cover JSON import, managed copies through copyOrUpdate, copy and
 * update, bulk writes through insert and insertOrUpdate, and unmanaged copies through
 * createDetachedCopy. periodID is the primary key: every write path looks rows up by it, and the
 * proxy setter refuses to change it once the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Bonuses;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

public class com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy extends CommissionResponse
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface {

  /**
   * Caches the native column index of each persisted field, resolved by name from the live schema.
   * Accessors can then address columns by number instead of looking names up on every call.
   */
  static final class CommissionResponseColumnInfo extends ColumnInfo {
    /**
     * Each index is assigned once from the schema in the first constructor, or copied from another
     * instance by copy(src, dst).
     */
    long bonusesIndex;
    long commissionTotalIndex;
    long currencyCodeIndex;
    long customerIDIndex;
    long periodDescriptionIndex;
    long periodIDIndex;
    long periodTypeIndex;
    long weekIndex;
    /**
     * Passed to OsObjectBuilder in copy and update as the size of the value buffer, so it must
     * cover the highest column index in the table.
     */
    long maxColumnIndexValue;

    CommissionResponseColumnInfo(OsSchemaInfo schemaInfo) {
      // Eight columns, matching the eight addColumnDetails calls below and the property count
      // given to the schema builder in createExpectedObjectSchemaInfo.
      super(8);
      // The lookup uses the internal class name "CommissionResponse". It is the same string
      // returned by getSimpleClassName, stored in ClassNameHelper and used in the expected schema,
      // so all four must change together.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CommissionResponse");
      this.bonusesIndex = addColumnDetails("bonuses", "bonuses", objectSchemaInfo);
      this.commissionTotalIndex = addColumnDetails("commissionTotal", "commissionTotal", objectSchemaInfo);
      this.currencyCodeIndex = addColumnDetails("currencyCode", "currencyCode", objectSchemaInfo);
      this.customerIDIndex = addColumnDetails("customerID", "customerID", objectSchemaInfo);
      this.periodDescriptionIndex = addColumnDetails("periodDescription", "periodDescription", objectSchemaInfo);
      this.periodIDIndex = addColumnDetails("periodID", "periodID", objectSchemaInfo);
      this.periodTypeIndex = addColumnDetails("periodType", "periodType", objectSchemaInfo);
      this.weekIndex = addColumnDetails("week", "week", objectSchemaInfo);
      // Read after the columns are added, so it reflects the table as the schema describes it, not
      // just these eight fields.
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Builds a mutable or immutable copy. The base constructor copies its own state and copy(src,
     * this) then fills in the index fields it does not know about.
     */
    CommissionResponseColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new CommissionResponseColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final CommissionResponseColumnInfo src = (CommissionResponseColumnInfo) rawSrc;
      final CommissionResponseColumnInfo dst = (CommissionResponseColumnInfo) rawDst;
      dst.bonusesIndex = src.bonusesIndex;
      dst.commissionTotalIndex = src.commissionTotalIndex;
      dst.currencyCodeIndex = src.currencyCodeIndex;
      dst.customerIDIndex = src.customerIDIndex;
      dst.periodDescriptionIndex = src.periodDescriptionIndex;
      dst.periodIDIndex = src.periodIDIndex;
      dst.periodTypeIndex = src.periodTypeIndex;
      dst.weekIndex = src.weekIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and then shared; getExpectedObjectSchemaInfo hands out this
   * same instance on every call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Stays null until realm$injectObjectContext runs, and is then shared by all accessors of this
   * proxy.
   */
  private CommissionResponseColumnInfo columnInfo;
  /**
   * Holds the Realm, row, default-value flag and excluded field names for this proxy. Every
   * accessor dereferences it, so it must be set before any field access.
   */
  private ProxyState<CommissionResponse> proxyState;

  /**
   * proxyState must already be non-null here, filled by realm$injectObjectContext from the
   * thread-local context. Every caller in this file sets that context just before the new call and
   * clears it just after. Constructing the proxy without a filled context fails at this line.
   */
  com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the thread-local context into this proxy. The early return makes a repeated call
   * harmless, since the first context wins and later calls cannot rebind the proxy to another row.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (CommissionResponseColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<CommissionResponse>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // Callers in this file pass false here, which makes every setter a no-op while construction is
    // in progress. Field defaults of the model then cannot overwrite data already in the row.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    // Names listed here are skipped by the bonuses setter during construction, which is how
    // createOrUpdateUsingJsonObject stops a default Bonuses from being created before the JSON
    // value is applied.
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public Bonuses realmGet$bonuses() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.bonusesIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Bonuses.class, proxyState.getRow$realm().getLink(columnInfo.bonusesIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$bonuses(Bonuses value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("bonuses")) {
        return;
      }
      if (value != null) {
        boolean isManaged = RealmObject.isManaged(value);
        // A link can only point at a row, so an unmanaged Bonuses must first become a managed
        // copy. The cast to Realm assumes this proxy belongs to a typed Realm rather than a
        // dynamic one.
        if (!isManaged) {
          value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
        }
      }

      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.bonusesIndex);
      } else {
        proxyState.checkValidObject(value);
        // The trailing true marks the write as a default value, because it happens while the
        // object is still being built.
        row.getTable().setLink(columnInfo.bonusesIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }

    // Unlike the construction branch, this path does not copy unmanaged values. The value must
    // already be a proxy whose row index can be read for setLink.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.bonusesIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.bonusesIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  public String realmGet$commissionTotal() {
    proxyState.getRealm$realm().checkIfValid();
    // Reads the string straight from the row on every call, so changes made through another proxy
    // of the same row show up right away.
    return proxyState.getRow$realm().getString(columnInfo.commissionTotalIndex);
  }

  @Override
  public void realmSet$commissionTotal(String value) {
    // Scalar setters only check the default-value flag during construction. The exclude list
    // matters only for the bonuses link.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // Writing null is allowed because the schema declares commissionTotal as not required. The
        // true flag marks it as a default-value write made during construction.
        row.getTable().setNull(columnInfo.commissionTotalIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.commissionTotalIndex, row.getIndex(), value, true);
      }
      return;
    }

    // Outside construction, writes go straight to the row, which requires the Realm to be open and
    // usable on this thread.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.commissionTotalIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.commissionTotalIndex, value);
    }
  }

  @Override
  public String realmGet$currencyCode() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.currencyCodeIndex);
  }

  @Override
  public void realmSet$currencyCode(String value) {
    // Same two-mode pattern as commissionTotal: defaults are written with the default flag during
    // construction, and later writes go to the row directly.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.currencyCodeIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.currencyCodeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.currencyCodeIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.currencyCodeIndex, value);
    }
  }

  @Override
  public Integer realmGet$customerID() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.customerIDIndex)) {
      return null;
    }
    // Integer columns are read as long and narrowed to int. Values written through
    // realmSet$customerID come from an Integer, so they always fit.
    return (int) proxyState.getRow$realm().getLong(columnInfo.customerIDIndex);
  }

  @Override
  public void realmSet$customerID(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.customerIDIndex, row.getIndex(), true);
      } else {
        // The Integer is unboxed into the long column. The null case was handled just above, so
        // unboxing cannot fail here.
        row.getTable().setLong(columnInfo.customerIDIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.customerIDIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.customerIDIndex, value);
    }
  }

  @Override
  public String realmGet$periodDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.periodDescriptionIndex);
  }

  @Override
  public void realmSet$periodDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.periodDescriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.periodDescriptionIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.periodDescriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.periodDescriptionIndex, value);
    }
  }

  @Override
  public Integer realmGet$periodID() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.periodIDIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.periodIDIndex);
  }

  @Override
  public void realmSet$periodID(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // The validity check runs first, so calling this on a closed Realm reports that problem
    // instead of the key-change error.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'periodID' cannot be changed after object was created.");
  }

  @Override
  public Integer realmGet$periodType() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.periodTypeIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.periodTypeIndex);
  }

  /**
   * Same two-mode nullable integer setter as customerID, applied to periodType.
   */
  @Override
  public void realmSet$periodType(Integer value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.periodTypeIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.periodTypeIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.periodTypeIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.periodTypeIndex, value);
    }
  }

  @Override
  public String realmGet$week() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.weekIndex);
  }

  @Override
  public void realmSet$week(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.weekIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.weekIndex, row.getIndex(), value, true);
      }
      return;
    }

    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.weekIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.weekIndex, value);
    }
  }

  /**
   * Describes the table this class expects: eight persisted properties, no computed ones, and one
   * link to the Bonuses table. For periodID the flags mark it as primary key and indexed but not
   * required, so null is a legal key.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CommissionResponse", 8, 0);
    builder.addPersistedLinkProperty("bonuses", RealmFieldType.OBJECT, "Bonuses");
    builder.addPersistedProperty("commissionTotal", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("currencyCode", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("customerID", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("periodDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("periodID", RealmFieldType.INTEGER, true, true, false);
    builder.addPersistedProperty("periodType", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("week", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * Returns the shared schema description built when the class loaded, not a fresh one.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column indexes against an actual schema. The result is what accessors and static
   * helpers read through columnInfo.
   */
  public static CommissionResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new CommissionResponseColumnInfo(schemaInfo);
  }

  /**
   * Must stay equal to the name used in the schema and in ClassNameHelper, since tables are found
   * by this string.
   */
  public static String getSimpleClassName() {
    return "CommissionResponse";
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "CommissionResponse";
  }

  /**
   * When update is true, it first looks for an existing row with the JSON periodID, where a JSON
   * null key looks for a null key. If none is found, it creates a row with that key, and a missing
   * periodID throws IllegalArgumentException. Fields absent from the JSON leave the row unchanged,
   * and an explicit null writes null. Example: {"periodID":7,"week":"12"} with update true and an
   * existing row 7 changes only week; with no row 7, a new row is created and the model's defaults
   * are accepted for every field except bonuses.
   */
  public static CommissionResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // Capacity of one because bonuses is the only field ever excluded.
    final List<String> excludeFields = new ArrayList<String>(1);
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(CommissionResponse.class);
      // The key column index comes from the Realm's own schema info, not from an instance field,
      // because this method is static.
      long pkColumnIndex = ((CommissionResponseColumnInfo) realm.getSchema().getColumnInfo(CommissionResponse.class)).periodIDIndex;
      long rowIndex = Table.NO_MATCH;
      if (json.isNull("periodID")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        // Lookup by long value. If no row matches, rowIndex stays NO_MATCH and a new object is
        // created below.
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("periodID"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // Default values are turned off for the found row, so wrapping it does not overwrite any
          // of its columns.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CommissionResponse.class), false, Collections.<String> emptyList());
          obj = new com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy();
        } finally {
          // Cleared in finally so a failed construction cannot leave this row in the thread-local
          // context for the next proxy built on this thread.
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has("bonuses")) {
        // Excluded before creation so the proxy does not set a default bonuses link that the JSON
        // value would replace at once.
        excludeFields.add("bonuses");
      }
      if (json.has("periodID")) {
        if (json.isNull("periodID")) {
          // An explicit JSON null becomes a null primary key. The true argument lets model
          // defaults be written for the new row.
          obj = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy) realm.createObjectInternal(CommissionResponse.class, null, true, excludeFields);
        } else {
          obj = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy) realm.createObjectInternal(CommissionResponse.class, json.getInt("periodID"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'periodID'.");
      }
    }

    // From here on, obj is either the found row or the new one, and the setters below run in their
    // post-construction mode.
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) obj;
    if (json.has("bonuses")) {
      if (json.isNull("bonuses")) {
        objProxy.realmSet$bonuses(null);
      } else {
        // The nested object goes through the Bonuses proxy with the same update flag. It comes
        // back managed, which the post-construction setter requires in order to link it by row
        // index.
        Bonuses bonusesObj = com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("bonuses"), update);
        objProxy.realmSet$bonuses(bonusesObj);
      }
    }
    if (json.has("commissionTotal")) {
      if (json.isNull("commissionTotal")) {
        objProxy.realmSet$commissionTotal(null);
      } else {
        // getString converts non-string JSON values to their text form, so a number in the JSON is
        // stored as its string.
        objProxy.realmSet$commissionTotal((String) json.getString("commissionTotal"));
      }
    }
    if (json.has("currencyCode")) {
      if (json.isNull("currencyCode")) {
        objProxy.realmSet$currencyCode(null);
      } else {
        objProxy.realmSet$currencyCode((String) json.getString("currencyCode"));
      }
    }
    if (json.has("customerID")) {
      if (json.isNull("customerID")) {
        objProxy.realmSet$customerID(null);
      } else {
        // getInt throws JSONException if the value cannot be read as a number.
        objProxy.realmSet$customerID((int) json.getInt("customerID"));
      }
    }
    if (json.has("periodDescription")) {
      if (json.isNull("periodDescription")) {
        objProxy.realmSet$periodDescription(null);
      } else {
        objProxy.realmSet$periodDescription((String) json.getString("periodDescription"));
      }
    }
    if (json.has("periodType")) {
      if (json.isNull("periodType")) {
        objProxy.realmSet$periodType(null);
      } else {
        objProxy.realmSet$periodType((int) json.getInt("periodType"));
      }
    }
    if (json.has("week")) {
      if (json.isNull("week")) {
        objProxy.realmSet$week(null);
      } else {
        objProxy.realmSet$week((String) json.getString("week"));
      }
    }
    // periodID is not set again here because it was fixed when the row was created or found.
    return obj;
  }

  @SuppressWarnings("cast")
  public static CommissionResponse createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    final CommissionResponse obj = new CommissionResponse();
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("bonuses")) {
        if (reader.peek() == JsonToken.NULL) {
          // skipValue consumes the null token. Without it, the reader would still point at the
          // value when the next name is read.
          reader.skipValue();
          objProxy.realmSet$bonuses(null);
        } else {
          // Hands the same reader to the Bonuses proxy, which must consume exactly the nested
          // object so this loop resumes at the next name.
          Bonuses bonusesObj = com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$bonuses(bonusesObj);
        }
      } else if (name.equals("commissionTotal")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$commissionTotal((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$commissionTotal(null);
        }
      } else if (name.equals("currencyCode")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$currencyCode((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$currencyCode(null);
        }
      } else if (name.equals("customerID")) {
        if (reader.peek() != JsonToken.NULL) {
          // nextInt fails if the token cannot be read as an int, which aborts the whole import.
          objProxy.realmSet$customerID((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$customerID(null);
        }
      } else if (name.equals("periodDescription")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$periodDescription((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$periodDescription(null);
        }
      } else if (name.equals("periodID")) {
        if (reader.peek() != JsonToken.NULL) {
          // Setting the key here is allowed because obj is a plain unmanaged model, not a proxy,
          // so the proxy's key-change guard does not apply.
          objProxy.realmSet$periodID((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$periodID(null);
        }
        // Set even when the key is an explicit null, so {"periodID":null} counts as having the
        // key.
        jsonHasPrimaryKey = true;
      } else if (name.equals("periodType")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$periodType((int) reader.nextInt());
        } else {
          reader.skipValue();
          objProxy.realmSet$periodType(null);
        }
      } else if (name.equals("week")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$week((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$week(null);
        }
      } else {
        // Unknown names are skipped together with their values, including nested objects or
        // arrays.
        reader.skipValue();
      }
    }
    // Consumes the closing brace, leaving the caller's reader just after this object.
    reader.endObject();
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'periodID'.");
    }
    // Only reached once the key was seen. copyToRealm returns the managed copy, which the caller
    // gets in place of the unmanaged obj.
    return realm.copyToRealm(obj);
  }

  /**
   * Wraps an existing row in a new proxy. The context set just before the constructor is what
   * realm$injectObjectContext reads during construction, and clearing it afterwards keeps it from
   * reaching unrelated objects.
   */
  private static com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(CommissionResponse.class), false, Collections.<String>emptyList());
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy obj = new com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns the same object if it already belongs to this Realm, and an earlier result if the
   * cache holds one. Otherwise, with update true, it looks for a row with the same periodID: if
   * found, it overwrites that row through update; if not, it creates a row through copy. Example:
   * with update true and periodID 5, an existing row 5 is overwritten column by column, while a
   * missing row 5 leads to copy.
   */
  public static CommissionResponse copyOrUpdate(Realm realm, CommissionResponseColumnInfo columnInfo, CommissionResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // Managed objects are tied to the thread of their Realm, so copying across threads is
      // refused before anything is written.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // The same path means the same Realm file, so the object is already stored and is returned
      // unchanged. A managed object from another file falls through and is copied.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    // The cache maps each source object to its managed counterpart for this whole copy, so an
    // object reached twice is written once.
    if (cachedRealmObject != null) {
      return (CommissionResponse) cachedRealmObject;
    }

    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(CommissionResponse.class);
      long pkColumnIndex = columnInfo.periodIDIndex;
      long rowIndex = Table.NO_MATCH;
      Number value = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID();
      // A null key looks for the row whose key is null, since the key column is nullable.
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstLong(pkColumnIndex, value.longValue());
      }
      if (rowIndex == Table.NO_MATCH) {
        // Falling back to copy here means update true still inserts new objects; it only changes
        // what happens when the key already exists.
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy();
          // Cached before update runs, so a later reference to the same source object during this
          // copy reuses this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }

    // update gets the wrapped existing row; copy builds a new one and still receives the original
    // update flag to pass on to Bonuses.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged or foreign object. On a cache hit it returns the earlier
   * copy without writing anything.
   */
  public static CommissionResponse copy(Realm realm, CommissionResponseColumnInfo columnInfo, CommissionResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (CommissionResponse) cachedRealmObject;
    }

    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) newObject;

    Table table = realm.getTable(CommissionResponse.class);
    // The flags carry the caller's import options into the builder. The size comes from
    // maxColumnIndexValue so every column index fits.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.commissionTotalIndex, realmObjectSource.realmGet$commissionTotal());
    builder.addString(columnInfo.currencyCodeIndex, realmObjectSource.realmGet$currencyCode());
    builder.addInteger(columnInfo.customerIDIndex, realmObjectSource.realmGet$customerID());
    builder.addString(columnInfo.periodDescriptionIndex, realmObjectSource.realmGet$periodDescription());
    // The key goes in with the other columns so the row is created with it. Setting it through the
    // proxy afterwards would throw.
    builder.addInteger(columnInfo.periodIDIndex, realmObjectSource.realmGet$periodID());
    builder.addInteger(columnInfo.periodTypeIndex, realmObjectSource.realmGet$periodType());
    builder.addString(columnInfo.weekIndex, realmObjectSource.realmGet$week());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This is necessary for cyclic references to work.
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    Bonuses bonusesObj = realmObjectSource.realmGet$bonuses();
    if (bonusesObj == null) {
      // realmObjectCopy has finished construction, so this and the setters below use the managed
      // path, which needs a proxy value or null.
      realmObjectCopy.realmSet$bonuses(null);
    } else {
      Bonuses cachebonuses = (Bonuses) cache.get(bonusesObj);
      if (cachebonuses != null) {
        realmObjectCopy.realmSet$bonuses(cachebonuses);
      } else {
        // Neither cached nor already copied, so the Bonuses proxy copies or updates it using the
        // same cache, passing the cycle-safe mapping down.
        realmObjectCopy.realmSet$bonuses(com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.BonusesColumnInfo) realm.getSchema().getColumnInfo(Bonuses.class), bonusesObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes the object as a new row and returns its row index, without building a proxy. An object
   * already managed by this Realm returns its own index. A key that already exists throws. Only
   * non-null fields are written, so nulls leave the new row's defaults in place.
   */
  public static long insert(Realm realm, CommissionResponse object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(CommissionResponse.class);
    long tableNativePtr = table.getNativePtr();
    CommissionResponseColumnInfo columnInfo = (CommissionResponseColumnInfo) realm.getSchema().getColumnInfo(CommissionResponse.class);
    long pkColumnIndex = columnInfo.periodIDIndex;
    long rowIndex = Table.NO_MATCH;
    // Kept as Object so the same value can be tested for null and passed to the duplicate-key
    // exception.
    Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID());
    }
    if (rowIndex == Table.NO_MATCH) {
      // Passes null through as the key when periodID is null, creating the row with a null key.
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID());
    } else {
      // Insert refuses to overwrite. Example: inserting two objects that both have periodID 3
      // throws on the second, while the first row stays written.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before following bonuses, so the Bonuses insert, which gets the same cache, can see
    // this row.
    cache.put(object, rowIndex);

    Bonuses bonusesObj = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$bonuses();
    if (bonusesObj != null) {
      // A Bonuses object already written in this operation is linked by its recorded row index
      // instead of being inserted again.
      Long cachebonuses = cache.get(bonusesObj);
      if (cachebonuses == null) {
        cachebonuses = com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insert(realm, bonusesObj, cache);
      }
      // The false flag marks this as an ordinary write, not a default value.
      Table.nativeSetLink(tableNativePtr, columnInfo.bonusesIndex, rowIndex, cachebonuses, false);
    }

    String realmGet$commissionTotal = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$commissionTotal();
    if (realmGet$commissionTotal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commissionTotalIndex, rowIndex, realmGet$commissionTotal, false);
    }

    String realmGet$currencyCode = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$currencyCode();
    if (realmGet$currencyCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
    }

    Integer realmGet$customerID = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$customerID();
    // Integer unboxed to long. Null is skipped above, which leaves the new row's stored default.
    if (realmGet$customerID != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.customerIDIndex, rowIndex, realmGet$customerID, false);
    }

    String realmGet$periodDescription = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodDescription();
    if (realmGet$periodDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.periodDescriptionIndex, rowIndex, realmGet$periodDescription, false);
    }

    Integer realmGet$periodType = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodType();
    if (realmGet$periodType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.periodTypeIndex, rowIndex, realmGet$periodType, false);
    }

    String realmGet$week = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$week();
    if (realmGet$week != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.weekIndex, rowIndex, realmGet$week, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert. Table, table pointer and column info are read once before the loop, and
   * objects already in the cache are skipped, so an object listed twice is written once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(CommissionResponse.class);
    long tableNativePtr = table.getNativePtr();
    CommissionResponseColumnInfo columnInfo = (CommissionResponseColumnInfo) realm.getSchema().getColumnInfo(CommissionResponse.class);
    long pkColumnIndex = columnInfo.periodIDIndex;
    CommissionResponse object = null;
    while (objects.hasNext()) {
      object = (CommissionResponse) objects.next();
      if(!cache.containsKey(object)) {
        // An object already stored in this Realm is not copied; its existing row index is recorded
        // so later links can point at it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID());
        } else {
          // As in single insert, a key already in the table throws and stops the loop partway
          // through the iterator.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);

        Bonuses bonusesObj = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$bonuses();
        if (bonusesObj != null) {
          Long cachebonuses = cache.get(bonusesObj);
          if (cachebonuses == null) {
            cachebonuses = com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insert(realm, bonusesObj, cache);
          }
          // Links through the Table wrapper here, with the same false default flag as the native
          // call in single insert.
          table.setLink(columnInfo.bonusesIndex, rowIndex, cachebonuses, false);
        }

        String realmGet$commissionTotal = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$commissionTotal();
        if (realmGet$commissionTotal != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.commissionTotalIndex, rowIndex, realmGet$commissionTotal, false);
        }

        String realmGet$currencyCode = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
        }

        Integer realmGet$customerID = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$customerID();
        if (realmGet$customerID != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.customerIDIndex, rowIndex, realmGet$customerID, false);
        }

        String realmGet$periodDescription = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodDescription();
        if (realmGet$periodDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.periodDescriptionIndex, rowIndex, realmGet$periodDescription, false);
        }

        Integer realmGet$periodType = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodType();
        if (realmGet$periodType != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.periodTypeIndex, rowIndex, realmGet$periodType, false);
        }

        String realmGet$week = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$week();
        if (realmGet$week != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.weekIndex, rowIndex, realmGet$week, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row with the same key is reused instead of rejected, and every column is
   * written, including nulls. The row therefore ends up matching the object. Example: existing row
   * 9 has week "3" and the object has periodID 9 and week null, so week becomes null.
   */
  public static long insertOrUpdate(Realm realm, CommissionResponse object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(CommissionResponse.class);
    long tableNativePtr = table.getNativePtr();
    CommissionResponseColumnInfo columnInfo = (CommissionResponseColumnInfo) realm.getSchema().getColumnInfo(CommissionResponse.class);
    long pkColumnIndex = columnInfo.periodIDIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID();
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID());
    }
    // Cached before bonuses, as in insert, so the nested write sees this row.
    cache.put(object, rowIndex);

    Bonuses bonusesObj = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$bonuses();
    if (bonusesObj != null) {
      Long cachebonuses = cache.get(bonusesObj);
      if (cachebonuses == null) {
        // Nested Bonuses also go through insertOrUpdate, so an existing Bonuses row with the same
        // key is reused rather than rejected.
        cachebonuses = com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insertOrUpdate(realm, bonusesObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.bonusesIndex, rowIndex, cachebonuses, false);
    } else {
      // Clears any link the reused row already had. This is needed only here, since insert always
      // starts from a fresh row.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusesIndex, rowIndex);
    }

    String realmGet$commissionTotal = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$commissionTotal();
    if (realmGet$commissionTotal != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.commissionTotalIndex, rowIndex, realmGet$commissionTotal, false);
    } else {
      // Explicit null overwrites a previous value in a reused row, unlike insert, which simply
      // skips nulls.
      Table.nativeSetNull(tableNativePtr, columnInfo.commissionTotalIndex, rowIndex, false);
    }

    String realmGet$currencyCode = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$currencyCode();
    if (realmGet$currencyCode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, false);
    }

    Integer realmGet$customerID = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$customerID();
    if (realmGet$customerID != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.customerIDIndex, rowIndex, realmGet$customerID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customerIDIndex, rowIndex, false);
    }

    String realmGet$periodDescription = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodDescription();
    if (realmGet$periodDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.periodDescriptionIndex, rowIndex, realmGet$periodDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.periodDescriptionIndex, rowIndex, false);
    }

    Integer realmGet$periodType = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodType();
    if (realmGet$periodType != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.periodTypeIndex, rowIndex, realmGet$periodType, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.periodTypeIndex, rowIndex, false);
    }

    String realmGet$week = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$week();
    if (realmGet$week != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.weekIndex, rowIndex, realmGet$week, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.weekIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. Each object not already in the cache is matched by key, created
   * if missing, and overwritten in full.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(CommissionResponse.class);
    long tableNativePtr = table.getNativePtr();
    CommissionResponseColumnInfo columnInfo = (CommissionResponseColumnInfo) realm.getSchema().getColumnInfo(CommissionResponse.class);
    long pkColumnIndex = columnInfo.periodIDIndex;
    CommissionResponse object = null;
    while (objects.hasNext()) {
      object = (CommissionResponse) objects.next();
      if(!cache.containsKey(object)) {
        // Objects already managed by this Realm are recorded with their own index and not
        // rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID();
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID());
        }
        if (rowIndex == Table.NO_MATCH) {
          // Only missing keys create rows; an existing key is reused without any exception.
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodID());
        }
        cache.put(object, rowIndex);

        Bonuses bonusesObj = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$bonuses();
        if (bonusesObj != null) {
          Long cachebonuses = cache.get(bonusesObj);
          if (cachebonuses == null) {
            cachebonuses = com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.insertOrUpdate(realm, bonusesObj, cache);
          }
          Table.nativeSetLink(tableNativePtr, columnInfo.bonusesIndex, rowIndex, cachebonuses, false);
        } else {
          // A null bonuses on the source clears the link on a reused row.
          Table.nativeNullifyLink(tableNativePtr, columnInfo.bonusesIndex, rowIndex);
        }

        String realmGet$commissionTotal = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$commissionTotal();
        if (realmGet$commissionTotal != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.commissionTotalIndex, rowIndex, realmGet$commissionTotal, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.commissionTotalIndex, rowIndex, false);
        }

        String realmGet$currencyCode = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$currencyCode();
        if (realmGet$currencyCode != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, realmGet$currencyCode, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.currencyCodeIndex, rowIndex, false);
        }

        Integer realmGet$customerID = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$customerID();
        if (realmGet$customerID != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.customerIDIndex, rowIndex, realmGet$customerID, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.customerIDIndex, rowIndex, false);
        }

        String realmGet$periodDescription = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodDescription();
        if (realmGet$periodDescription != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.periodDescriptionIndex, rowIndex, realmGet$periodDescription, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.periodDescriptionIndex, rowIndex, false);
        }

        Integer realmGet$periodType = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$periodType();
        if (realmGet$periodType != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.periodTypeIndex, rowIndex, realmGet$periodType, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.periodTypeIndex, rowIndex, false);
        }

        String realmGet$week = ((com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) object).realmGet$week();
        if (realmGet$week != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.weekIndex, rowIndex, realmGet$week, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.weekIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy down to maxDepth. A link below that depth becomes null. The cache
   * stores, for each managed object, its copy and the shallowest depth at which it was seen.
   * Example: with maxDepth 0, bonuses is requested at depth 1, which is greater than 0, so the
   * copy's bonuses is null.
   */
  public static CommissionResponse createDetachedCopy(CommissionResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    CommissionResponse unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CommissionResponse();
      // Cached before the fields are filled, so a cycle that leads back to this object finds the
      // copy and stops instead of recursing forever.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Reached at the same depth or deeper than before, so the earlier copy already holds at
        // least as much and is returned as is.
        return (CommissionResponse) cachedObject.object;
      }
      // Reached at a shallower depth than before: the same instance is filled again, so links that
      // were cut off earlier are copied with the larger remaining depth.
      unmanagedObject = (CommissionResponse) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) unmanagedObject;
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) realmObject;

    // Deep copy of bonuses
    unmanagedCopy.realmSet$bonuses(com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.createDetachedCopy(realmSource.realmGet$bonuses(), currentDepth + 1, maxDepth, cache));

    // Standard Field
    unmanagedCopy.realmSet$commissionTotal(realmSource.realmGet$commissionTotal());

    // Standard Field
    unmanagedCopy.realmSet$currencyCode(realmSource.realmGet$currencyCode());

    // Standard Field
    unmanagedCopy.realmSet$customerID(realmSource.realmGet$customerID());

    // Standard Field
    unmanagedCopy.realmSet$periodDescription(realmSource.realmGet$periodDescription());

    // Standard Field
    unmanagedCopy.realmSet$periodID(realmSource.realmGet$periodID());

    // Standard Field
    unmanagedCopy.realmSet$periodType(realmSource.realmGet$periodType());

    // Standard Field
    unmanagedCopy.realmSet$week(realmSource.realmGet$week());

    // The root call gets the filled copy. Inner calls may return a copy another branch is still
    // filling.
    return unmanagedObject;
  }

  /**
   * Overwrites every column of an existing row with the source's values, nulls included, and
   * returns the proxy that copyOrUpdate created for that row. Bonuses is resolved first from the
   * cache, or else through copyOrUpdate with update forced to true.
   */
  static CommissionResponse update(Realm realm, CommissionResponseColumnInfo columnInfo, CommissionResponse realmObject, CommissionResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) realmObject;
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxyInterface) newObject;
    Table table = realm.getTable(CommissionResponse.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    Bonuses bonusesObj = realmObjectSource.realmGet$bonuses();
    if (bonusesObj == null) {
      // A null source link is written as null, clearing any link the row had.
      builder.addNull(columnInfo.bonusesIndex);
    } else {
      Bonuses cachebonuses = (Bonuses) cache.get(bonusesObj);
      if (cachebonuses != null) {
        builder.addObject(columnInfo.bonusesIndex, cachebonuses);
      } else {
        builder.addObject(columnInfo.bonusesIndex, com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_earnings_BonusesRealmProxy.BonusesColumnInfo) realm.getSchema().getColumnInfo(Bonuses.class), bonusesObj, true, cache, flags));
      }
    }
    builder.addString(columnInfo.commissionTotalIndex, realmObjectSource.realmGet$commissionTotal());
    builder.addString(columnInfo.currencyCodeIndex, realmObjectSource.realmGet$currencyCode());
    builder.addInteger(columnInfo.customerIDIndex, realmObjectSource.realmGet$customerID());
    builder.addString(columnInfo.periodDescriptionIndex, realmObjectSource.realmGet$periodDescription());
    // The key is written with the same value the row was found by, so it does not change.
    builder.addInteger(columnInfo.periodIDIndex, realmObjectSource.realmGet$periodID());
    builder.addInteger(columnInfo.periodTypeIndex, realmObjectSource.realmGet$periodType());
    builder.addString(columnInfo.weekIndex, realmObjectSource.realmGet$week());

    // Applies all collected values to the existing row. Nothing is written to the row before this
    // point.
    builder.updateExistingObject();
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the row's identity: Realm path, table name and row index, the same three things equals
   * compares, so equal proxies hash equally. The row index is folded into 32 bits by xor of its
   * high and low halves; for row 5 that term is 5.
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
   * Compares row identity, not field values. Two proxies for the same row of the same Realm file
   * are equal; a proxy is never equal to an object of another class, including a plain
   * CommissionResponse.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy aCommissionResponse = (com_renlenor_mybuilder_features_downline_reporting_models_earnings_CommissionResponseRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aCommissionResponse.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aCommissionResponse.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Path and table already match, so the row index alone decides.
    if (proxyState.getRow$realm().getIndex() != aCommissionResponse.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

}
