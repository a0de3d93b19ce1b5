/*
 * Maps the RankAdvancement model onto one row of a Realm table, so that every field read or write
 * goes to a column of that row rather than to a Java field. RankAdvancementColumnInfo resolves
 * each property name to a column index once per schema, and the realmGet$/realmSet$ accessors use
 * those indices on the row held in proxyState. Static helpers create rows from JSON objects or
 * JSON streams, copy unmanaged object graphs into a Realm (copyOrUpdate, copy), write graphs by
 * raw row index (insert, insertOrUpdate), and build unmanaged copies back out to a depth limit
 * (createDetachedCopy). Each of these threads one identity cache keyed by source object through
 * its recursive calls, so an object reached twice in a graph is written once and cycles end. The
 * accessors need realm$injectObjectContext to have filled proxyState and columnInfo from the
 * thread-local object context, which newProxyInstance sets just before calling the constructor and
 * clears just after.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.PayeeQualificationLegs;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo;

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
 * Extends the model so a managed instance can be handed out wherever a RankAdvancement is
 * expected; every accessor override reads or writes the row in proxyState, so the superclass
 * fields stay unused on a managed instance.
 */
public class com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy
    extends RankAdvancement
    implements RealmObjectProxy, com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface {

  /**
   * Holds one column index per persisted property, looked up by name in the live schema, so
   * accessors never search by name at run time; the indices are only valid for the schema they
   * were read from.
   */
  static final class RankAdvancementColumnInfo extends ColumnInfo {
    long backRankDescriptionIndex;
    long backRankIDIndex;
    long customerIDIndex;
    long nextRankDescriptionIndex;
    long nextRankIDIndex;
    long payeeQualificationLegsIndex;
    long qualifiesIndex;
    long qualifiesOverrideIndex;
    long rankDescriptionIndex;
    long rankIDIndex;
    long resultIndex;
    long scoreIndex;
    long ranksIndex;
    /**
     * Highest column index in the table's schema, passed to OsObjectBuilder in copy so the builder
     * can size its per-column buffer.
     */
    long maxColumnIndexValue;

    RankAdvancementColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 13 matches the thirteen addColumnDetails calls below and the thirteen
      // properties in createExpectedObjectSchemaInfo; adding a field means changing all three
      // places together.
      super(13);
      // The lookup key is the same "RankAdvancement" string returned by getSimpleClassName and
      // ClassNameHelper.INTERNAL_CLASS_NAME, so renaming one without the others would make this
      // lookup miss.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RankAdvancement");
      // Each call passes the Java field name and the stored column name; they are identical here,
      // so both columns and fields share one name per property.
      this.backRankDescriptionIndex = addColumnDetails("backRankDescription", "backRankDescription", objectSchemaInfo);
      this.backRankIDIndex = addColumnDetails("backRankID", "backRankID", objectSchemaInfo);
      this.customerIDIndex = addColumnDetails("customerID", "customerID", objectSchemaInfo);
      this.nextRankDescriptionIndex = addColumnDetails("nextRankDescription", "nextRankDescription", objectSchemaInfo);
      this.nextRankIDIndex = addColumnDetails("nextRankID", "nextRankID", objectSchemaInfo);
      this.payeeQualificationLegsIndex = addColumnDetails("payeeQualificationLegs", "payeeQualificationLegs", objectSchemaInfo);
      this.qualifiesIndex = addColumnDetails("qualifies", "qualifies", objectSchemaInfo);
      this.qualifiesOverrideIndex = addColumnDetails("qualifiesOverride", "qualifiesOverride", objectSchemaInfo);
      this.rankDescriptionIndex = addColumnDetails("rankDescription", "rankDescription", objectSchemaInfo);
      this.rankIDIndex = addColumnDetails("rankID", "rankID", objectSchemaInfo);
      this.resultIndex = addColumnDetails("result", "result", objectSchemaInfo);
      this.scoreIndex = addColumnDetails("score", "score", objectSchemaInfo);
      this.ranksIndex = addColumnDetails("ranks", "ranks", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Builds a copy of another column-info object; super records the mutable flag, then copy(src,
     * this) transfers every index so the copy points at the same columns.
     */
    RankAdvancementColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new RankAdvancementColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final RankAdvancementColumnInfo src = (RankAdvancementColumnInfo) rawSrc;
      final RankAdvancementColumnInfo dst = (RankAdvancementColumnInfo) rawDst;
      dst.backRankDescriptionIndex = src.backRankDescriptionIndex;
      dst.backRankIDIndex = src.backRankIDIndex;
      dst.customerIDIndex = src.customerIDIndex;
      dst.nextRankDescriptionIndex = src.nextRankDescriptionIndex;
      dst.nextRankIDIndex = src.nextRankIDIndex;
      dst.payeeQualificationLegsIndex = src.payeeQualificationLegsIndex;
      dst.qualifiesIndex = src.qualifiesIndex;
      dst.qualifiesOverrideIndex = src.qualifiesOverrideIndex;
      dst.rankDescriptionIndex = src.rankDescriptionIndex;
      dst.rankIDIndex = src.rankIDIndex;
      dst.resultIndex = src.resultIndex;
      dst.scoreIndex = src.scoreIndex;
      dst.ranksIndex = src.ranksIndex;
      // The max index is copied too, since copy sizes its OsObjectBuilder from it.
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
   * every caller sees the same schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Both this and proxyState stay null until realm$injectObjectContext runs; every accessor
   * dereferences them without a null check.
   */
  private RankAdvancementColumnInfo columnInfo;
  private ProxyState<RankAdvancement> proxyState;
  /**
   * Lazily created wrapper for the ranks list column, kept so repeated realmGet$ranks calls return
   * the same RealmList instance.
   */
  private RealmList<RankVasayo> ranksRealmList;

  /**
   * proxyState is dereferenced here, so realm$injectObjectContext must already have set it before
   * this body runs, or this line throws NullPointerException. Marking construction finished moves
   * every setter from its isUnderConstruction branch to the normal checked write path.
   */
  com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The context is per thread, so this only works when the creating code filled it on the same
    // thread just before construction, as newProxyInstance does.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (RankAdvancementColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<RankAdvancement>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // newProxyInstance passes false here, so any setter the model's own constructor calls during
    // construction is ignored instead of overwriting the row; createOrUpdateUsingJsonObject asks
    // for true so defaults are stored.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$backRankDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.backRankDescriptionIndex);
  }

  @Override
  public void realmSet$backRankDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        // The trailing true marks this as a default-value write, which is what distinguishes it
        // from the ordinary setNull used after construction.
        row.getTable().setNull(columnInfo.backRankDescriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.backRankDescriptionIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.backRankDescriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.backRankDescriptionIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$backRankID() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.backRankIDIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.backRankIDIndex);
  }

  @Override
  public void realmSet$backRankID(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.backRankIDIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.backRankIDIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.backRankIDIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.backRankIDIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$customerID() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.customerIDIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.customerIDIndex);
  }

  @Override
  public void realmSet$customerID(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.customerIDIndex, row.getIndex(), true);
      } else {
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
  @SuppressWarnings("cast")
  public String realmGet$nextRankDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nextRankDescriptionIndex);
  }

  @Override
  public void realmSet$nextRankDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nextRankDescriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.nextRankDescriptionIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nextRankDescriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.nextRankDescriptionIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$nextRankID() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.nextRankIDIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.nextRankIDIndex);
  }

  @Override
  public void realmSet$nextRankID(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.nextRankIDIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.nextRankIDIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.nextRankIDIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.nextRankIDIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public PayeeQualificationLegs realmGet$payeeQualificationLegs() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.payeeQualificationLegsIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(PayeeQualificationLegs.class, proxyState.getRow$realm().getLink(columnInfo.payeeQualificationLegsIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$payeeQualificationLegs(PayeeQualificationLegs value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("payeeQualificationLegs")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // The cast assumes the owning realm is a Realm instance; copyToRealm returns the managed
        // copy whose row index is then stored.
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.payeeQualificationLegsIndex);
      } else {
        // checkValidObject confirms the object is a managed object of this same Realm before its
        // row index is read through the RealmObjectProxy cast.
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.payeeQualificationLegsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    // Outside construction nothing is copied, so the value must already be managed by this Realm;
    // checkValidObject is what enforces that before the link is written.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.payeeQualificationLegsIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.payeeQualificationLegsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Boolean realmGet$qualifies() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.qualifiesIndex)) {
      return null;
    }
    return (java.lang.Boolean) proxyState.getRow$realm().getBoolean(columnInfo.qualifiesIndex);
  }

  @Override
  public void realmSet$qualifies(Boolean value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.qualifiesIndex, row.getIndex(), true);
      } else {
        row.getTable().setBoolean(columnInfo.qualifiesIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.qualifiesIndex);
    } else {
      proxyState.getRow$realm().setBoolean(columnInfo.qualifiesIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$qualifiesOverride() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qualifiesOverrideIndex);
  }

  @Override
  public void realmSet$qualifiesOverride(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.qualifiesOverrideIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.qualifiesOverrideIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.qualifiesOverrideIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.qualifiesOverrideIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$rankDescription() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.rankDescriptionIndex);
  }

  @Override
  public void realmSet$rankDescription(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rankDescriptionIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.rankDescriptionIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rankDescriptionIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.rankDescriptionIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Integer realmGet$rankID() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.rankIDIndex)) {
      return null;
    }
    return (int) proxyState.getRow$realm().getLong(columnInfo.rankIDIndex);
  }

  @Override
  public void realmSet$rankID(Integer value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.rankIDIndex, row.getIndex(), true);
      } else {
        row.getTable().setLong(columnInfo.rankIDIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.rankIDIndex);
    } else {
      proxyState.getRow$realm().setLong(columnInfo.rankIDIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public Result realmGet$result() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.resultIndex)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Result.class, proxyState.getRow$realm().getLink(columnInfo.resultIndex), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$result(Result value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("result")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.resultIndex);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.resultIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.resultIndex);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.resultIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$score() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scoreIndex);
  }

  @Override
  public void realmSet$score(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.scoreIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.scoreIndex, row.getIndex(), value, true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.scoreIndex);
    } else {
      proxyState.getRow$realm().setString(columnInfo.scoreIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<RankVasayo> realmGet$ranks() {
    proxyState.getRealm$realm().checkIfValid();
    if (ranksRealmList != null) {
      return ranksRealmList;
    }
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ranksIndex);
    ranksRealmList = new RealmList<RankVasayo>(RankVasayo.class, osList, proxyState.getRealm$realm());
    return ranksRealmList;
  }

  @Override
  public void realmSet$ranks(RealmList<RankVasayo> value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the field is used
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("ranks")) {
        return;
      }
      // An unmanaged default list is rebuilt as a new RealmList in which each unmanaged item is
      // replaced by its copyToRealm result, while null items and already managed items are kept as
      // they are; the original list is left untouched.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RankVasayo> original = value;
        value = new RealmList<RankVasayo>();
        for (RankVasayo item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // This check also runs during construction, since the construction branch falls through to
    // here.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.ranksIndex);
    // When sizes match, each slot is overwritten in place: with a 3-item value and a 3-item stored
    // list, rows 0, 1 and 2 are replaced one by one. Any other size, or a null value, takes the
    // clear-and-append branch below.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RankVasayo linkedObject = value.get(i);
        // Each item must be a managed object of this Realm before its row index is taken; an
        // unmanaged item is not copied on this path.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Clearing happens before the null check, so passing null leaves the stored list empty
      // rather than unchanged.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RankVasayo linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    }
  }

  /**
   * Describes the table layout this class expects: 13 persisted properties and 0 computed ones,
   * matching the ColumnInfo capacity. The three false flags on each scalar mark it as not a
   * primary key, not indexed and not required, so every scalar may hold null and the table has no
   * primary key.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("RankAdvancement", 13, 0);
    builder.addPersistedProperty("backRankDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("backRankID", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("customerID", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedProperty("nextRankDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("nextRankID", RealmFieldType.INTEGER, false, false, false);
    // A single-object link whose target is the table named "PayeeQualificationLegs".
    builder.addPersistedLinkProperty("payeeQualificationLegs", RealmFieldType.OBJECT, "PayeeQualificationLegs");
    builder.addPersistedProperty("qualifies", RealmFieldType.BOOLEAN, false, false, false);
    builder.addPersistedProperty("qualifiesOverride", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("rankDescription", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("rankID", RealmFieldType.INTEGER, false, false, false);
    builder.addPersistedLinkProperty("result", RealmFieldType.OBJECT, "Result");
    builder.addPersistedProperty("score", RealmFieldType.STRING, false, false, false);
    // A list of links into the table named "RankVasayo"; this is the only list property.
    builder.addPersistedLinkProperty("ranks", RealmFieldType.LIST, "RankVasayo");
    return builder.build();
  }

  /**
   * Hands out the schema built once at class load.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds column info for the given schema; each call resolves the indices again.
   */
  public static RankAdvancementColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new RankAdvancementColumnInfo(schemaInfo);
  }

  /**
   * Creates a new row and applies the keys present in json; keys that are absent keep the model's
   * default values, and a JSON null clears the field. Since the table has no primary key, a new
   * row is always created here, and update is only passed on to the nested object creators.
   */
  public static RankAdvancement createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Each link or list key present in the JSON is excluded from default handling during
    // construction, so a model default for it is not first copied into the Realm only to be
    // replaced; the capacity 3 covers the three such keys.
    final List<String> excludeFields = new ArrayList<String>(3);
    if (json.has("payeeQualificationLegs")) {
      excludeFields.add("payeeQualificationLegs");
    }
    if (json.has("result")) {
      excludeFields.add("result");
    }
    if (json.has("ranks")) {
      excludeFields.add("ranks");
    }
    // The true argument asks for default values to be applied while the proxy is constructed,
    // minus the excluded fields.
    RankAdvancement obj = realm.createObjectInternal(RankAdvancement.class, true, excludeFields);
    final com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface) obj;
    if (json.has("backRankDescription")) {
      if (json.isNull("backRankDescription")) {
        objProxy.realmSet$backRankDescription(null);
      } else {
        // getString also turns a non-string JSON value into its text form, so a numeric value
        // would be stored as its digits.
        objProxy.realmSet$backRankDescription((String) json.getString("backRankDescription"));
      }
    }
    if (json.has("backRankID")) {
      if (json.isNull("backRankID")) {
        objProxy.realmSet$backRankID(null);
      } else {
        // getInt coerces numeric values and throws JSONException when the value cannot be read as
        // an int.
        objProxy.realmSet$backRankID((int) json.getInt("backRankID"));
      }
    }
    if (json.has("customerID")) {
      if (json.isNull("customerID")) {
        objProxy.realmSet$customerID(null);
      } else {
        objProxy.realmSet$customerID((int) json.getInt("customerID"));
      }
    }
    if (json.has("nextRankDescription")) {
      if (json.isNull("nextRankDescription")) {
        objProxy.realmSet$nextRankDescription(null);
      } else {
        objProxy.realmSet$nextRankDescription((String) json.getString("nextRankDescription"));
      }
    }
    if (json.has("nextRankID")) {
      if (json.isNull("nextRankID")) {
        objProxy.realmSet$nextRankID(null);
      } else {
        objProxy.realmSet$nextRankID((int) json.getInt("nextRankID"));
      }
    }
    if (json.has("payeeQualificationLegs")) {
      if (json.isNull("payeeQualificationLegs")) {
        objProxy.realmSet$payeeQualificationLegs(null);
      } else {
        // The nested object is created or updated through its own proxy class with the same update
        // flag, then linked to this row.
        PayeeQualificationLegs payeeQualificationLegsObj = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("payeeQualificationLegs"), update);
        objProxy.realmSet$payeeQualificationLegs(payeeQualificationLegsObj);
      }
    }
    if (json.has("qualifies")) {
      if (json.isNull("qualifies")) {
        objProxy.realmSet$qualifies(null);
      } else {
        // getBoolean throws JSONException when the value cannot be read as a boolean.
        objProxy.realmSet$qualifies((boolean) json.getBoolean("qualifies"));
      }
    }
    if (json.has("qualifiesOverride")) {
      if (json.isNull("qualifiesOverride")) {
        objProxy.realmSet$qualifiesOverride(null);
      } else {
        objProxy.realmSet$qualifiesOverride((String) json.getString("qualifiesOverride"));
      }
    }
    if (json.has("rankDescription")) {
      if (json.isNull("rankDescription")) {
        objProxy.realmSet$rankDescription(null);
      } else {
        objProxy.realmSet$rankDescription((String) json.getString("rankDescription"));
      }
    }
    if (json.has("rankID")) {
      if (json.isNull("rankID")) {
        objProxy.realmSet$rankID(null);
      } else {
        objProxy.realmSet$rankID((int) json.getInt("rankID"));
      }
    }
    if (json.has("result")) {
      if (json.isNull("result")) {
        objProxy.realmSet$result(null);
      } else {
        // Same nested creation as payeeQualificationLegs, for the Result link.
        Result resultObj = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("result"), update);
        objProxy.realmSet$result(resultObj);
      }
    }
    if (json.has("score")) {
      if (json.isNull("score")) {
        objProxy.realmSet$score(null);
      } else {
        objProxy.realmSet$score((String) json.getString("score"));
      }
    }
    if (json.has("ranks")) {
      if (json.isNull("ranks")) {
        objProxy.realmSet$ranks(null);
      } else {
        // The stored list is cleared first and then rebuilt in array order, so a JSON array of two
        // items leaves exactly two linked rows regardless of what defaults put there.
        objProxy.realmGet$ranks().clear();
        JSONArray array = json.getJSONArray("ranks");
        for (int i = 0; i < array.length(); i++) {
          // Each array element must be a JSON object; getJSONObject throws JSONException
          // otherwise, leaving the items added so far in the list.
          RankVasayo item = com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$ranks().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain unmanaged RankAdvancement, then copies the
   * whole object into the Realm in one step at the end. Unknown names are skipped, and a field
   * missing from the stream keeps the value the model's constructor gives it.
   */
  @SuppressWarnings("cast")
  public static RankAdvancement createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    RankAdvancement obj = new RankAdvancement();
    final com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("backRankDescription")) {
        // A JSON null must still be consumed with skipValue, otherwise the next nextName call
        // would hit the unread null token.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$backRankDescription(null);
        } else {
          objProxy.realmSet$backRankDescription((String) reader.nextString());
        }
      } else if (name.equals("backRankID")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$backRankID(null);
        } else {
          // nextInt throws when the token is not a number that fits an int.
          objProxy.realmSet$backRankID((int) reader.nextInt());
        }
      } else if (name.equals("customerID")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$customerID(null);
        } else {
          objProxy.realmSet$customerID((int) reader.nextInt());
        }
      } else if (name.equals("nextRankDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$nextRankDescription(null);
        } else {
          objProxy.realmSet$nextRankDescription((String) reader.nextString());
        }
      } else if (name.equals("nextRankID")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$nextRankID(null);
        } else {
          objProxy.realmSet$nextRankID((int) reader.nextInt());
        }
      } else if (name.equals("payeeQualificationLegs")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$payeeQualificationLegs(null);
        } else {
          // The nested reader call consumes the whole nested object from the same stream and
          // returns the object that is linked here.
          PayeeQualificationLegs payeeQualificationLegsObj = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$payeeQualificationLegs(payeeQualificationLegsObj);
        }
      } else if (name.equals("qualifies")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$qualifies(null);
        } else {
          objProxy.realmSet$qualifies((boolean) reader.nextBoolean());
        }
      } else if (name.equals("qualifiesOverride")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$qualifiesOverride(null);
        } else {
          objProxy.realmSet$qualifiesOverride((String) reader.nextString());
        }
      } else if (name.equals("rankDescription")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$rankDescription(null);
        } else {
          objProxy.realmSet$rankDescription((String) reader.nextString());
        }
      } else if (name.equals("rankID")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$rankID(null);
        } else {
          objProxy.realmSet$rankID((int) reader.nextInt());
        }
      } else if (name.equals("result")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$result(null);
        } else {
          Result resultObj = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createUsingJsonStream(realm, reader);
          objProxy.realmSet$result(resultObj);
        }
      } else if (name.equals("score")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$score(null);
        } else {
          objProxy.realmSet$score((String) reader.nextString());
        }
      } else if (name.equals("ranks")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$ranks(null);
        } else {
          // A fresh empty list is set first so the loop below can append to it through the getter.
          objProxy.realmSet$ranks(new RealmList<RankVasayo>());
          reader.beginArray();
          while (reader.hasNext()) {
            // Each array element is read by the RankVasayo reader from the same stream, in order,
            // until the array ends.
            RankVasayo item = com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$ranks().add(item);
          }
          reader.endArray();
        }
      } else {
        // Skipping consumes the value of an unknown name, including any nested object or array, so
        // reading can continue at the next name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Copies the unmanaged object and everything it links to into the Realm and returns the
    // managed copy, not obj itself.
    return realm.copyToRealm(obj);
  }

  /**
   * Fills the thread-local context, constructs the proxy so realm$injectObjectContext picks that
   * context up, then clears it; the order matters, since clearing first would leave the new proxy
   * without a row and skipping the clear would leak this row into the next object built on the
   * thread.
   */
  private static com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(RankAdvancement.class), false, Collections.<String> emptyList());
    io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy obj = new io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Returns objects already managed by a Realm at the same path unchanged, and throws
   * IllegalArgumentException for objects managed by a Realm on another thread; managed objects of
   * a different Realm file and unmanaged objects go on to be copied. A source already in the cache
   * returns its earlier copy.
   */
  public static RankAdvancement copyOrUpdate(Realm realm, RankAdvancementColumnInfo columnInfo, RankAdvancement object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RankAdvancement) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes all scalar fields in one builder step, creates the row, wraps it in a proxy and records
   * it in the cache, and only then resolves the two links and the list. Because the cache entry
   * exists before links are followed, a graph that leads back to newObject reuses this copy
   * instead of recursing without end.
   */
  public static RankAdvancement copy(Realm realm, RankAdvancementColumnInfo columnInfo, RankAdvancement newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RankAdvancement) cachedRealmObject;
    }

    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface) newObject;

    Table table = realm.getTable(RankAdvancement.class);
    // The builder collects values per column index and is sized by maxColumnIndexValue; the flags
    // passed in reach it unchanged.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.backRankDescriptionIndex, realmObjectSource.realmGet$backRankDescription());
    // A null Integer passed to the builder stores a null column, since the schema marks these
    // columns as not required.
    builder.addInteger(columnInfo.backRankIDIndex, realmObjectSource.realmGet$backRankID());
    builder.addInteger(columnInfo.customerIDIndex, realmObjectSource.realmGet$customerID());
    builder.addString(columnInfo.nextRankDescriptionIndex, realmObjectSource.realmGet$nextRankDescription());
    builder.addInteger(columnInfo.nextRankIDIndex, realmObjectSource.realmGet$nextRankID());
    builder.addBoolean(columnInfo.qualifiesIndex, realmObjectSource.realmGet$qualifies());
    builder.addString(columnInfo.qualifiesOverrideIndex, realmObjectSource.realmGet$qualifiesOverride());
    builder.addString(columnInfo.rankDescriptionIndex, realmObjectSource.realmGet$rankDescription());
    builder.addInteger(columnInfo.rankIDIndex, realmObjectSource.realmGet$rankID());
    builder.addString(columnInfo.scoreIndex, realmObjectSource.realmGet$score());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    io.realm.com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // The cache is keyed by the source object, so later lookups by the same instance return this
    // managed copy.
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    PayeeQualificationLegs payeeQualificationLegsObj = realmObjectSource.realmGet$payeeQualificationLegs();
    if (payeeQualificationLegsObj == null) {
      // With defaults off and construction finished, this goes through the checked setter path and
      // clears the link.
      realmObjectCopy.realmSet$payeeQualificationLegs(null);
    } else {
      // A linked object already copied earlier in this graph is linked to its existing copy rather
      // than copied again.
      PayeeQualificationLegs cachePayeeQualificationLegs = (PayeeQualificationLegs) cache.get(payeeQualificationLegsObj);
      if (cachePayeeQualificationLegs != null) {
        realmObjectCopy.realmSet$payeeQualificationLegs(cachePayeeQualificationLegs);
      } else {
        // Otherwise the linked object goes through PayeeQualificationLegs' own copyOrUpdate, with
        // its column info fetched from the schema and the same update flag, cache and flags.
        realmObjectCopy.realmSet$payeeQualificationLegs(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.PayeeQualificationLegsColumnInfo) realm.getSchema().getColumnInfo(PayeeQualificationLegs.class), payeeQualificationLegsObj, update, cache, flags));
      }
    }

    Result resultObj = realmObjectSource.realmGet$result();
    if (resultObj == null) {
      realmObjectCopy.realmSet$result(null);
    } else {
      // Same cache-first resolution as payeeQualificationLegs, for the Result link.
      Result cacheResult = (Result) cache.get(resultObj);
      if (cacheResult != null) {
        realmObjectCopy.realmSet$result(cacheResult);
      } else {
        realmObjectCopy.realmSet$result(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.ResultColumnInfo) realm.getSchema().getColumnInfo(Result.class), resultObj, update, cache, flags));
      }
    }

    RealmList<RankVasayo> ranksRealmList = realmObjectSource.realmGet$ranks();
    if (ranksRealmList != null) {
      RealmList<RankVasayo> ranksRealmList_copy = realmObjectCopy.realmGet$ranks();
      // The new row's list is cleared before items are appended, then filled in source order with
      // cached copies or fresh copyOrUpdate results.
      ranksRealmList_copy.clear();
      for (int i = 0; i < ranksRealmList.size(); i++) {
        RankVasayo ranksItem = ranksRealmList.get(i);
        RankVasayo cacheranks = (RankVasayo) cache.get(ranksItem);
        if (cacheranks != null) {
          ranksRealmList_copy.add(cacheranks);
        } else {
          ranksRealmList_copy.add(com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.RankVasayoColumnInfo) realm.getSchema().getColumnInfo(RankVasayo.class), ranksItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object by raw row index and returns that index. An object already managed by a
   * Realm at the same path returns its existing index without writing; otherwise a new row is
   * created and recorded in the cache before any link is followed, so cycles resolve to it. Null
   * scalars and links are skipped, leaving whatever the new row starts with.
   */
  public static long insert(Realm realm, RankAdvancement object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(RankAdvancement.class);
    long tableNativePtr = table.getNativePtr();
    RankAdvancementColumnInfo columnInfo = (RankAdvancementColumnInfo) realm.getSchema().getColumnInfo(RankAdvancement.class);
    // A new row is always created, since the table has no primary key to match on.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface) object;
    String realmGet$backRankDescription = objectSource.realmGet$backRankDescription();
    if (realmGet$backRankDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.backRankDescriptionIndex, rowIndex, realmGet$backRankDescription, false);
    }
    Integer realmGet$backRankID = objectSource.realmGet$backRankID();
    if (realmGet$backRankID != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.backRankIDIndex, rowIndex, realmGet$backRankID, false);
    }
    Integer realmGet$customerID = objectSource.realmGet$customerID();
    if (realmGet$customerID != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.customerIDIndex, rowIndex, realmGet$customerID, false);
    }
    String realmGet$nextRankDescription = objectSource.realmGet$nextRankDescription();
    if (realmGet$nextRankDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nextRankDescriptionIndex, rowIndex, realmGet$nextRankDescription, false);
    }
    Integer realmGet$nextRankID = objectSource.realmGet$nextRankID();
    if (realmGet$nextRankID != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.nextRankIDIndex, rowIndex, realmGet$nextRankID, false);
    }

    PayeeQualificationLegs payeeQualificationLegsObj = objectSource.realmGet$payeeQualificationLegs();
    if (payeeQualificationLegsObj != null) {
      // A linked object seen earlier in this call tree is linked by its cached row index;
      // otherwise it is inserted first and its new index is used.
      Long cachepayeeQualificationLegs = cache.get(payeeQualificationLegsObj);
      if (cachepayeeQualificationLegs == null) {
        cachepayeeQualificationLegs = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insert(realm, payeeQualificationLegsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.payeeQualificationLegsIndex, rowIndex, cachepayeeQualificationLegs, false);
    }
    Boolean realmGet$qualifies = objectSource.realmGet$qualifies();
    if (realmGet$qualifies != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.qualifiesIndex, rowIndex, realmGet$qualifies, false);
    }
    String realmGet$qualifiesOverride = objectSource.realmGet$qualifiesOverride();
    if (realmGet$qualifiesOverride != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.qualifiesOverrideIndex, rowIndex, realmGet$qualifiesOverride, false);
    }
    String realmGet$rankDescription = objectSource.realmGet$rankDescription();
    if (realmGet$rankDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankDescriptionIndex, rowIndex, realmGet$rankDescription, false);
    }
    Integer realmGet$rankID = objectSource.realmGet$rankID();
    if (realmGet$rankID != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.rankIDIndex, rowIndex, realmGet$rankID, false);
    }

    Result resultObj = objectSource.realmGet$result();
    if (resultObj != null) {
      Long cacheresult = cache.get(resultObj);
      if (cacheresult == null) {
        cacheresult = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insert(realm, resultObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.resultIndex, rowIndex, cacheresult, false);
    }
    String realmGet$score = objectSource.realmGet$score();
    if (realmGet$score != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
    }

    RealmList<RankVasayo> ranksList = objectSource.realmGet$ranks();
    if (ranksList != null) {
      // The list is built directly on the new row by index; each item is cache-looked-up or
      // inserted, then appended in source order.
      OsList ranksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ranksIndex);
      for (RankVasayo ranksItem : ranksList) {
        Long cacheItemIndexranks = cache.get(ranksItem);
        if (cacheItemIndexranks == null) {
          cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insert(realm, ranksItem, cache);
        }
        ranksOsList.addRow(cacheItemIndexranks);
      }
    }

    return rowIndex;
  }

  /**
   * Bulk version of insert: the table, pointer and column info are fetched once for the whole
   * iterator. Objects already in the cache, including duplicates earlier in the same iterator, are
   * skipped, and objects managed by a Realm at the same path are recorded under their existing row
   * index without being written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RankAdvancement.class);
    long tableNativePtr = table.getNativePtr();
    RankAdvancementColumnInfo columnInfo = (RankAdvancementColumnInfo) realm.getSchema().getColumnInfo(RankAdvancement.class);
    RankAdvancement object;
    while (objects.hasNext()) {
      object = (RankAdvancement) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // From here each object is written exactly as single insert does, with nulls skipped and
      // links resolved through the shared cache.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface) object;
      String realmGet$backRankDescription = objectSource.realmGet$backRankDescription();
      if (realmGet$backRankDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.backRankDescriptionIndex, rowIndex, realmGet$backRankDescription, false);
      }
      Integer realmGet$backRankID = objectSource.realmGet$backRankID();
      if (realmGet$backRankID != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.backRankIDIndex, rowIndex, realmGet$backRankID, false);
      }
      Integer realmGet$customerID = objectSource.realmGet$customerID();
      if (realmGet$customerID != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIDIndex, rowIndex, realmGet$customerID, false);
      }
      String realmGet$nextRankDescription = objectSource.realmGet$nextRankDescription();
      if (realmGet$nextRankDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nextRankDescriptionIndex, rowIndex, realmGet$nextRankDescription, false);
      }
      Integer realmGet$nextRankID = objectSource.realmGet$nextRankID();
      if (realmGet$nextRankID != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.nextRankIDIndex, rowIndex, realmGet$nextRankID, false);
      }

      PayeeQualificationLegs payeeQualificationLegsObj = objectSource.realmGet$payeeQualificationLegs();
      if (payeeQualificationLegsObj != null) {
        Long cachepayeeQualificationLegs = cache.get(payeeQualificationLegsObj);
        if (cachepayeeQualificationLegs == null) {
          cachepayeeQualificationLegs = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insert(realm, payeeQualificationLegsObj, cache);
        }
        // Here the link goes through the Table instance rather than the static native setter, with
        // the same column, row and target index.
        table.setLink(columnInfo.payeeQualificationLegsIndex, rowIndex, cachepayeeQualificationLegs, false);
      }
      Boolean realmGet$qualifies = objectSource.realmGet$qualifies();
      if (realmGet$qualifies != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.qualifiesIndex, rowIndex, realmGet$qualifies, false);
      }
      String realmGet$qualifiesOverride = objectSource.realmGet$qualifiesOverride();
      if (realmGet$qualifiesOverride != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.qualifiesOverrideIndex, rowIndex, realmGet$qualifiesOverride, false);
      }
      String realmGet$rankDescription = objectSource.realmGet$rankDescription();
      if (realmGet$rankDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rankDescriptionIndex, rowIndex, realmGet$rankDescription, false);
      }
      Integer realmGet$rankID = objectSource.realmGet$rankID();
      if (realmGet$rankID != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.rankIDIndex, rowIndex, realmGet$rankID, false);
      }

      Result resultObj = objectSource.realmGet$result();
      if (resultObj != null) {
        Long cacheresult = cache.get(resultObj);
        if (cacheresult == null) {
          cacheresult = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insert(realm, resultObj, cache);
        }
        table.setLink(columnInfo.resultIndex, rowIndex, cacheresult, false);
      }
      String realmGet$score = objectSource.realmGet$score();
      if (realmGet$score != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
      }

      RealmList<RankVasayo> ranksList = objectSource.realmGet$ranks();
      if (ranksList != null) {
        // Items are appended to the new row's list in iteration order, each resolved through the
        // cache or inserted.
        OsList ranksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ranksIndex);
        for (RankVasayo ranksItem : ranksList) {
          Long cacheItemIndexranks = cache.get(ranksItem);
          if (cacheItemIndexranks == null) {
            cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insert(realm, ranksItem, cache);
          }
          ranksOsList.addRow(cacheItemIndexranks);
        }
      }

    }
  }

  /**
   * Differs from insert in that null scalars are written as explicit nulls, null links are
   * explicitly cleared, and nested objects go through insertOrUpdate. With no primary key, a new
   * row is still created for every object that is not already managed here.
   */
  public static long insertOrUpdate(Realm realm, RankAdvancement object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(RankAdvancement.class);
    long tableNativePtr = table.getNativePtr();
    RankAdvancementColumnInfo columnInfo = (RankAdvancementColumnInfo) realm.getSchema().getColumnInfo(RankAdvancement.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface) object;
    String realmGet$backRankDescription = objectSource.realmGet$backRankDescription();
    if (realmGet$backRankDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.backRankDescriptionIndex, rowIndex, realmGet$backRankDescription, false);
    } else {
      // The explicit null write is what separates this from insert, which leaves the column
      // untouched when the value is null.
      Table.nativeSetNull(tableNativePtr, columnInfo.backRankDescriptionIndex, rowIndex, false);
    }
    Integer realmGet$backRankID = objectSource.realmGet$backRankID();
    if (realmGet$backRankID != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.backRankIDIndex, rowIndex, realmGet$backRankID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.backRankIDIndex, rowIndex, false);
    }
    Integer realmGet$customerID = objectSource.realmGet$customerID();
    if (realmGet$customerID != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.customerIDIndex, rowIndex, realmGet$customerID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.customerIDIndex, rowIndex, false);
    }
    String realmGet$nextRankDescription = objectSource.realmGet$nextRankDescription();
    if (realmGet$nextRankDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nextRankDescriptionIndex, rowIndex, realmGet$nextRankDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nextRankDescriptionIndex, rowIndex, false);
    }
    Integer realmGet$nextRankID = objectSource.realmGet$nextRankID();
    if (realmGet$nextRankID != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.nextRankIDIndex, rowIndex, realmGet$nextRankID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nextRankIDIndex, rowIndex, false);
    }

    PayeeQualificationLegs payeeQualificationLegsObj = objectSource.realmGet$payeeQualificationLegs();
    if (payeeQualificationLegsObj != null) {
      Long cachepayeeQualificationLegs = cache.get(payeeQualificationLegsObj);
      if (cachepayeeQualificationLegs == null) {
        cachepayeeQualificationLegs = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insertOrUpdate(realm, payeeQualificationLegsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.payeeQualificationLegsIndex, rowIndex, cachepayeeQualificationLegs, false);
    } else {
      // A null link is cleared explicitly instead of being skipped.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.payeeQualificationLegsIndex, rowIndex);
    }
    Boolean realmGet$qualifies = objectSource.realmGet$qualifies();
    if (realmGet$qualifies != null) {
      Table.nativeSetBoolean(tableNativePtr, columnInfo.qualifiesIndex, rowIndex, realmGet$qualifies, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.qualifiesIndex, rowIndex, false);
    }
    String realmGet$qualifiesOverride = objectSource.realmGet$qualifiesOverride();
    if (realmGet$qualifiesOverride != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.qualifiesOverrideIndex, rowIndex, realmGet$qualifiesOverride, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.qualifiesOverrideIndex, rowIndex, false);
    }
    String realmGet$rankDescription = objectSource.realmGet$rankDescription();
    if (realmGet$rankDescription != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.rankDescriptionIndex, rowIndex, realmGet$rankDescription, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rankDescriptionIndex, rowIndex, false);
    }
    Integer realmGet$rankID = objectSource.realmGet$rankID();
    if (realmGet$rankID != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.rankIDIndex, rowIndex, realmGet$rankID, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.rankIDIndex, rowIndex, false);
    }

    Result resultObj = objectSource.realmGet$result();
    if (resultObj != null) {
      Long cacheresult = cache.get(resultObj);
      if (cacheresult == null) {
        cacheresult = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insertOrUpdate(realm, resultObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.resultIndex, rowIndex, cacheresult, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.resultIndex, rowIndex);
    }
    String realmGet$score = objectSource.realmGet$score();
    if (realmGet$score != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
    }

    // The list wrapper is opened on the row just created, so its size is 0; the equal-size branch
    // therefore only runs when ranksList is empty, and any non-empty list goes through removeAll
    // and append.
    OsList ranksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ranksIndex);
    RealmList<RankVasayo> ranksList = objectSource.realmGet$ranks();
    if (ranksList != null && ranksList.size() == ranksOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = ranksList.size();
      for (int i = 0; i < objects; i++) {
        RankVasayo ranksItem = ranksList.get(i);
        Long cacheItemIndexranks = cache.get(ranksItem);
        if (cacheItemIndexranks == null) {
          cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insertOrUpdate(realm, ranksItem, cache);
        }
        ranksOsList.setRow(i, cacheItemIndexranks);
      }
    } else {
      // A null source list also lands here, leaving the stored list empty.
      ranksOsList.removeAll();
      if (ranksList != null) {
        for (RankVasayo ranksItem : ranksList) {
          Long cacheItemIndexranks = cache.get(ranksItem);
          if (cacheItemIndexranks == null) {
            cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insertOrUpdate(realm, ranksItem, cache);
          }
          ranksOsList.addRow(cacheItemIndexranks);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Bulk version of insertOrUpdate, with the same cache skipping and same-Realm shortcut as bulk
   * insert, and explicit null writes for every field.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.getTable(RankAdvancement.class);
    long tableNativePtr = table.getNativePtr();
    RankAdvancementColumnInfo columnInfo = (RankAdvancementColumnInfo) realm.getSchema().getColumnInfo(RankAdvancement.class);
    RankAdvancement object;
    while (objects.hasNext()) {
      object = (RankAdvancement) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
        continue;
      }
      // A new row is created for each object that is neither cached nor already managed here.
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface objectSource = (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface) object;
      String realmGet$backRankDescription = objectSource.realmGet$backRankDescription();
      if (realmGet$backRankDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.backRankDescriptionIndex, rowIndex, realmGet$backRankDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.backRankDescriptionIndex, rowIndex, false);
      }
      Integer realmGet$backRankID = objectSource.realmGet$backRankID();
      if (realmGet$backRankID != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.backRankIDIndex, rowIndex, realmGet$backRankID, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.backRankIDIndex, rowIndex, false);
      }
      Integer realmGet$customerID = objectSource.realmGet$customerID();
      if (realmGet$customerID != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.customerIDIndex, rowIndex, realmGet$customerID, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.customerIDIndex, rowIndex, false);
      }
      String realmGet$nextRankDescription = objectSource.realmGet$nextRankDescription();
      if (realmGet$nextRankDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nextRankDescriptionIndex, rowIndex, realmGet$nextRankDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nextRankDescriptionIndex, rowIndex, false);
      }
      Integer realmGet$nextRankID = objectSource.realmGet$nextRankID();
      if (realmGet$nextRankID != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.nextRankIDIndex, rowIndex, realmGet$nextRankID, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.nextRankIDIndex, rowIndex, false);
      }

      PayeeQualificationLegs payeeQualificationLegsObj = objectSource.realmGet$payeeQualificationLegs();
      if (payeeQualificationLegsObj != null) {
        Long cachepayeeQualificationLegs = cache.get(payeeQualificationLegsObj);
        if (cachepayeeQualificationLegs == null) {
          cachepayeeQualificationLegs = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.insertOrUpdate(realm, payeeQualificationLegsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.payeeQualificationLegsIndex, rowIndex, cachepayeeQualificationLegs, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.payeeQualificationLegsIndex, rowIndex);
      }
      Boolean realmGet$qualifies = objectSource.realmGet$qualifies();
      if (realmGet$qualifies != null) {
        Table.nativeSetBoolean(tableNativePtr, columnInfo.qualifiesIndex, rowIndex, realmGet$qualifies, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.qualifiesIndex, rowIndex, false);
      }
      String realmGet$qualifiesOverride = objectSource.realmGet$qualifiesOverride();
      if (realmGet$qualifiesOverride != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.qualifiesOverrideIndex, rowIndex, realmGet$qualifiesOverride, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.qualifiesOverrideIndex, rowIndex, false);
      }
      String realmGet$rankDescription = objectSource.realmGet$rankDescription();
      if (realmGet$rankDescription != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.rankDescriptionIndex, rowIndex, realmGet$rankDescription, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rankDescriptionIndex, rowIndex, false);
      }
      Integer realmGet$rankID = objectSource.realmGet$rankID();
      if (realmGet$rankID != null) {
        Table.nativeSetLong(tableNativePtr, columnInfo.rankIDIndex, rowIndex, realmGet$rankID, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.rankIDIndex, rowIndex, false);
      }

      Result resultObj = objectSource.realmGet$result();
      if (resultObj != null) {
        Long cacheresult = cache.get(resultObj);
        if (cacheresult == null) {
          cacheresult = com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.insertOrUpdate(realm, resultObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.resultIndex, rowIndex, cacheresult, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.resultIndex, rowIndex);
      }
      String realmGet$score = objectSource.realmGet$score();
      if (realmGet$score != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.scoreIndex, rowIndex, realmGet$score, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.scoreIndex, rowIndex, false);
      }

      // As in the single-object form, this row is new, so the list starts empty and only an empty
      // ranksList takes the in-place branch.
      OsList ranksOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.ranksIndex);
      RealmList<RankVasayo> ranksList = objectSource.realmGet$ranks();
      if (ranksList != null && ranksList.size() == ranksOsList.size()) {
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        int objectCount = ranksList.size();
        for (int i = 0; i < objectCount; i++) {
          RankVasayo ranksItem = ranksList.get(i);
          Long cacheItemIndexranks = cache.get(ranksItem);
          if (cacheItemIndexranks == null) {
            cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insertOrUpdate(realm, ranksItem, cache);
          }
          ranksOsList.setRow(i, cacheItemIndexranks);
        }
      } else {
        ranksOsList.removeAll();
        if (ranksList != null) {
          for (RankVasayo ranksItem : ranksList) {
            Long cacheItemIndexranks = cache.get(ranksItem);
            if (cacheItemIndexranks == null) {
              cacheItemIndexranks = com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.insertOrUpdate(realm, ranksItem, cache);
            }
            ranksOsList.addRow(cacheItemIndexranks);
          }
        }
      }

    }
  }

  /**
   * Builds an unmanaged copy of a managed object, following links down to maxDepth. The cache maps
   * each managed object to its copy and the shallowest depth it was copied at. An object reached
   * again at the same or a deeper level reuses that copy; one reached at a shallower level has its
   * copy refilled so more of its graph is included.
   */
  public static RankAdvancement createDetachedCopy(RankAdvancement realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // A call past the depth limit yields null, so links one level beyond maxDepth come out as null
    // in the copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RankAdvancement unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new RankAdvancement();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (RankAdvancement) cachedObject.object;
      }
      unmanagedObject = (RankAdvancement) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface) unmanagedObject;
    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$backRankDescription(realmSource.realmGet$backRankDescription());
    unmanagedCopy.realmSet$backRankID(realmSource.realmGet$backRankID());
    unmanagedCopy.realmSet$customerID(realmSource.realmGet$customerID());
    unmanagedCopy.realmSet$nextRankDescription(realmSource.realmGet$nextRankDescription());
    unmanagedCopy.realmSet$nextRankID(realmSource.realmGet$nextRankID());

    // Deep copy of payeeQualificationLegs
    unmanagedCopy.realmSet$payeeQualificationLegs(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_PayeeQualificationLegsRealmProxy.createDetachedCopy(realmSource.realmGet$payeeQualificationLegs(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$qualifies(realmSource.realmGet$qualifies());
    unmanagedCopy.realmSet$qualifiesOverride(realmSource.realmGet$qualifiesOverride());
    unmanagedCopy.realmSet$rankDescription(realmSource.realmGet$rankDescription());
    unmanagedCopy.realmSet$rankID(realmSource.realmGet$rankID());

    // Deep copy of result
    unmanagedCopy.realmSet$result(com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_ResultRealmProxy.createDetachedCopy(realmSource.realmGet$result(), currentDepth + 1, maxDepth, cache));
    unmanagedCopy.realmSet$score(realmSource.realmGet$score());

    // Deep copy of ranks
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$ranks(null);
    } else {
      RealmList<RankVasayo> managedranksList = realmSource.realmGet$ranks();
      RealmList<RankVasayo> unmanagedranksList = new RealmList<RankVasayo>();
      // The empty list is attached before it is filled, so the copy already holds it while items
      // are being copied.
      unmanagedCopy.realmSet$ranks(unmanagedranksList);
      int nextDepth = currentDepth + 1;
      // The managed source's ranks getter always returns a list, so size() is safe here.
      int size = managedranksList.size();
      for (int i = 0; i < size; i++) {
        // Each item is copied one level deeper with the shared cache, and its result, possibly
        // null past the limit, is appended in order.
        RankVasayo item = com_renlenor_mybuilder_features_downline_reporting_models_vasayo_RankVasayoRealmProxy.createDetachedCopy(managedranksList.get(i), nextDepth, maxDepth, cache);
        unmanagedranksList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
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
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy aRankAdvancement = (com_renlenor_mybuilder_features_downline_reporting_models_rankadvance_RankAdvancementRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aRankAdvancement.proxyState.getRealm$realm().getPath();
    // Paths are compared null-safely, so two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aRankAdvancement.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aRankAdvancement.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }

  /**
   * Same name as the schema lookup key in RankAdvancementColumnInfo and
   * createExpectedObjectSchemaInfo.
   */
  public static String getSimpleClassName() {
    return "RankAdvancement";
  }

  /**
   * Exposes the internal class name as a constant with the same "RankAdvancement" value used for
   * the schema.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "RankAdvancement";
  }
}
