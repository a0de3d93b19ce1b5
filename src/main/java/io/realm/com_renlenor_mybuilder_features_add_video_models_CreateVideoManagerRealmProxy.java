/*
 * Binds the CreateVideoManager model to a Realm table: a proxy instance wraps one row, and each
 * overridden getter and setter goes through ProxyState to that row, using the column indices held
 * in CreateVideoManagerColumnInfo. Static methods bring data in from a JSONObject, from a
 * JsonReader stream, from an unmanaged object (copyOrUpdate, copy, update), or straight through
 * native table calls (insert, insertOrUpdate). createDetachedCopy turns a row back into an
 * unmanaged object. The nullable string id is the primary key for every lookup. Links to
 * MetadataJson and CreateVideoInfo recurse into those proxies, and one shared identity cache maps
 * each source object to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.features.add_video.models.MetadataJson;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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

/**
 * Subclasses CreateVideoManager so a managed instance can be used wherever the model type is
 * expected; the overridden accessors read and write the bound row, and identity is the row itself
 * (see equals and hashCode).
 */
public class com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy extends CreateVideoManager
    implements RealmObjectProxy, com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface {

    /**
     * Holds the column index of each of the thirteen persisted properties, looked up by name in
     * the open Realm's schema, so accessors never search for a column by name at run time.
     */
    static final class CreateVideoManagerColumnInfo extends ColumnInfo {
        long idIndex;
        long assetIdIndex;
        long has_transcodedIndex;
        long has_uploaded_videoIndex;
        long has_uploaded_metadataIndex;
        long has_added_videoIndex;
        long has_edited_videoIndex;
        long video_transfer_idIndex;
        long metadata_transfer_idIndex;
        long video_pathIndex;
        long transcode_commandIndex;
        long metadataIndex;
        long video_infoIndex;
        /**
         * Highest column index in the table's schema; the OsObjectBuilder instances in copy and
         * update are sized with it.
         */
        long maxColumnIndexValue;

        CreateVideoManagerColumnInfo(OsSchemaInfo schemaInfo) {
            // 13 is the number of columns registered below; adding a property needs this count
            // raised, a new index field, a lookup here and a line in copy(ColumnInfo, ColumnInfo).
            super(13);
            // The same class name is used by createExpectedObjectSchemaInfo, getSimpleClassName
            // and ClassNameHelper, so the lookup finds the schema described there.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CreateVideoManager");
            // Each call takes the Java field name and the internal column name, identical for
            // every property here, and returns that column's index in the current table layout.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.assetIdIndex = addColumnDetails("assetId", "assetId", objectSchemaInfo);
            this.has_transcodedIndex = addColumnDetails("has_transcoded", "has_transcoded", objectSchemaInfo);
            this.has_uploaded_videoIndex = addColumnDetails("has_uploaded_video", "has_uploaded_video", objectSchemaInfo);
            this.has_uploaded_metadataIndex = addColumnDetails("has_uploaded_metadata", "has_uploaded_metadata", objectSchemaInfo);
            this.has_added_videoIndex = addColumnDetails("has_added_video", "has_added_video", objectSchemaInfo);
            this.has_edited_videoIndex = addColumnDetails("has_edited_video", "has_edited_video", objectSchemaInfo);
            this.video_transfer_idIndex = addColumnDetails("video_transfer_id", "video_transfer_id", objectSchemaInfo);
            this.metadata_transfer_idIndex = addColumnDetails("metadata_transfer_id", "metadata_transfer_id", objectSchemaInfo);
            this.video_pathIndex = addColumnDetails("video_path", "video_path", objectSchemaInfo);
            this.transcode_commandIndex = addColumnDetails("transcode_command", "transcode_command", objectSchemaInfo);
            this.metadataIndex = addColumnDetails("metadata", "metadata", objectSchemaInfo);
            this.video_infoIndex = addColumnDetails("video_info", "video_info", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class receives the mutable flag, and
         * copy(src, this) then brings over every index field.
         */
        CreateVideoManagerColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CreateVideoManagerColumnInfo(this, mutable);
        }

        /**
         * Copies each index field one at a time; an index field added to the class but left out
         * here would stay 0 in copies instead of holding its real column index.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be CreateVideoManagerColumnInfo instances; any other ColumnInfo
            // type fails on these casts with ClassCastException.
            final CreateVideoManagerColumnInfo src = (CreateVideoManagerColumnInfo) rawSrc;
            final CreateVideoManagerColumnInfo dst = (CreateVideoManagerColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.assetIdIndex = src.assetIdIndex;
            dst.has_transcodedIndex = src.has_transcodedIndex;
            dst.has_uploaded_videoIndex = src.has_uploaded_videoIndex;
            dst.has_uploaded_metadataIndex = src.has_uploaded_metadataIndex;
            dst.has_added_videoIndex = src.has_added_videoIndex;
            dst.has_edited_videoIndex = src.has_edited_videoIndex;
            dst.video_transfer_idIndex = src.video_transfer_idIndex;
            dst.metadata_transfer_idIndex = src.metadata_transfer_idIndex;
            dst.video_pathIndex = src.video_pathIndex;
            dst.transcode_commandIndex = src.transcode_commandIndex;
            dst.metadataIndex = src.metadataIndex;
            dst.video_infoIndex = src.video_infoIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo as the table
     * layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are filled only by realm$injectObjectContext; until that has run, every accessor
     * would fail on a null field.
     */
    private CreateVideoManagerColumnInfo columnInfo;
    private ProxyState<CreateVideoManager> proxyState;

    /**
     * Only reached while a RealmObjectContext is set on this thread (see newProxyInstance and the
     * update branches of copyOrUpdate and createOrUpdateUsingJsonObject). proxyState must already
     * be assigned when this body runs; after setConstructionFinished the setters stop taking their
     * under-construction path.
     */
    com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column indices, default-value flag and excluded fields
     * held in the thread-local RealmObjectContext. The null check turns any second call into a
     * no-op, so the first binding is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // Callers clear the context right after the constructor returns, so it has to be read now,
        // during construction, and on the same thread that set it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CreateVideoManagerColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CreateVideoManager>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key straight from the row; null is a valid result because the id column is
     * not marked required.
     */
    @Override
    public String realmGet$id() {
        // checkIfValid throws when the Realm has been closed or is used from a thread other than
        // its own, so no stale row is read.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key can only be given when the row is created, through createObjectInternal,
     * OsObjectBuilder or createRowWithPrimaryKey; any later call on a managed proxy throws.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a closed Realm reports that state rather than the primary
        // key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable string column; a null cell comes back as null.
     */
    @Override
    public String realmGet$assetId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetIdIndex);
    }

    /**
     * Setter pattern shared by every non-link property: while under construction, a value is
     * written only if the context accepts defaults, and goes through Table with the trailing true
     * marking it as a default value; after construction the Realm is validated and the Row is
     * written directly.
     */
    @Override
    public void realmSet$assetId(String value) {
        if (proxyState.isUnderConstruction()) {
            // acceptDefaultValue is false whenever a proxy wraps an existing row (copyOrUpdate,
            // createOrUpdateUsingJsonObject with update, newProxyInstance), so default values
            // cannot overwrite stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value has to go through setNull; setString is only called with a non-null
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.assetIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.assetIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path once construction is finished: validity check, then a direct write through
        // the Row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.assetIdIndex, value);
        }
    }

    /**
     * Required boolean column, so there is no null case; the cast does nothing to the boolean
     * getBoolean already returns.
     */
    @Override
    public boolean realmGet$has_transcoded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.has_transcodedIndex);
    }

    /**
     * Same construction and normal-path split as realmSet$assetId, without a null branch because
     * the parameter is primitive and the column is required.
     */
    @Override
    public void realmSet$has_transcoded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.has_transcodedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.has_transcodedIndex, value);
    }

    /**
     * Like every getter here, this needs a valid Realm on its owning thread; the column is
     * required, so there is no null case.
     */
    @Override
    public boolean realmGet$has_uploaded_video() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.has_uploaded_videoIndex);
    }

    /**
     * Same boolean setter pattern as realmSet$has_transcoded, aimed at has_uploaded_videoIndex.
     */
    @Override
    public void realmSet$has_uploaded_video(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.has_uploaded_videoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.has_uploaded_videoIndex, value);
    }

    /**
     * Required boolean column, read after the usual validity check.
     */
    @Override
    public boolean realmGet$has_uploaded_metadata() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.has_uploaded_metadataIndex);
    }

    /**
     * Same boolean setter pattern as realmSet$has_transcoded, aimed at has_uploaded_metadataIndex.
     */
    @Override
    public void realmSet$has_uploaded_metadata(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.has_uploaded_metadataIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.has_uploaded_metadataIndex, value);
    }

    /**
     * Required boolean column, read after the usual validity check.
     */
    @Override
    public boolean realmGet$has_added_video() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.has_added_videoIndex);
    }

    /**
     * Same boolean setter pattern as realmSet$has_transcoded, aimed at has_added_videoIndex.
     */
    @Override
    public void realmSet$has_added_video(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.has_added_videoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.has_added_videoIndex, value);
    }

    /**
     * Required boolean column, read after the usual validity check.
     */
    @Override
    public boolean realmGet$has_edited_video() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.has_edited_videoIndex);
    }

    /**
     * Same boolean setter pattern as realmSet$has_transcoded, aimed at has_edited_videoIndex.
     */
    @Override
    public void realmSet$has_edited_video(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.has_edited_videoIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.has_edited_videoIndex, value);
    }

    /**
     * The integer column is read as a long, and the (int) cast keeps its low 32 bits, which
     * round-trips any value written by the int setter: -5 is stored as -5L and reads back as -5.
     */
    @Override
    public int realmGet$video_transfer_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.video_transfer_idIndex);
    }

    /**
     * The int widens to long for storage; construction and normal-path rules are the same as for
     * the boolean setters.
     */
    @Override
    public void realmSet$video_transfer_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.video_transfer_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.video_transfer_idIndex, value);
    }

    /**
     * Read as a long and narrowed to int, exactly like realmGet$video_transfer_id.
     */
    @Override
    public int realmGet$metadata_transfer_id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.metadata_transfer_idIndex);
    }

    /**
     * Same integer setter pattern as realmSet$video_transfer_id, aimed at
     * metadata_transfer_idIndex.
     */
    @Override
    public void realmSet$metadata_transfer_id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.metadata_transfer_idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.metadata_transfer_idIndex, value);
    }

    /**
     * Nullable string column; a null cell comes back as null.
     */
    @Override
    public String realmGet$video_path() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.video_pathIndex);
    }

    /**
     * Same null-aware string setter pattern as realmSet$assetId, aimed at video_pathIndex.
     */
    @Override
    public void realmSet$video_path(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.video_pathIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.video_pathIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.video_pathIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.video_pathIndex, value);
        }
    }

    /**
     * Nullable string column; a null cell comes back as null.
     */
    @Override
    public String realmGet$transcode_command() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transcode_commandIndex);
    }

    /**
     * Same null-aware string setter pattern as realmSet$assetId, aimed at transcode_commandIndex.
     */
    @Override
    public void realmSet$transcode_command(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transcode_commandIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.transcode_commandIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transcode_commandIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.transcode_commandIndex, value);
        }
    }

    /**
     * Follows the link column: a null link yields null, otherwise the linked row is wrapped as a
     * managed MetadataJson from the same Realm.
     */
    @Override
    public MetadataJson realmGet$metadata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.metadataIndex)) {
            return null;
        }
        // getLink returns the target row index; get is told not to accept default values and to
        // exclude no fields, so the wrapper only reads the existing row.
        return proxyState.getRealm$realm().get(MetadataJson.class, proxyState.getRow$realm().getLink(columnInfo.metadataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter: takes null to clear the link, a managed MetadataJson, or, only during
     * construction, an unmanaged one that is first copied into the Realm.
     */
    @Override
    public void realmSet$metadata(MetadataJson value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts metadata in the excluded fields when its JSON
            // carries that key, so the default is skipped here and the value set later from the
            // JSON is the only one stored.
            if (proxyState.getExcludeFields$realm().contains("metadata")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    // The cast needs the bound Realm to be a Realm instance; copyToRealm creates a
                    // managed row for the unmanaged value so it has a row index to link to.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            // Clearing a link uses nullifyLink on the Row rather than a default-flagged Table
            // write.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.metadataIndex);
                return;
            }

            // The target is passed to checkValidObject before its row index is read, so that check
            // runs ahead of any link write.
            proxyState.checkValidObject(value);

            // A link is stored as the target's row index, taken from its ProxyState; the trailing
            // true marks the write as a default value.
            row.getTable().setLink(columnInfo.metadataIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // After construction no copyToRealm step runs, so a non-null value has to be a managed
        // proxy for the RealmObjectProxy cast below to work.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.metadataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.metadataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same link read as realmGet$metadata, returning a managed CreateVideoInfo or null.
     */
    @Override
    public CreateVideoInfo realmGet$video_info() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.video_infoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CreateVideoInfo.class, proxyState.getRow$realm().getLink(columnInfo.video_infoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same rules as realmSet$metadata, with video_info as the excluded-field name and
     * video_infoIndex as the column.
     */
    @Override
    public void realmSet$video_info(CreateVideoInfo value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("video_info")) {
                return;
            }
            if (value != null) {
                boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.video_infoIndex);
                return;
            }

            proxyState.checkValidObject(value);

            // Stores the CreateVideoInfo row index as a default-flagged link write, just as for
            // metadata.
            row.getTable().setLink(columnInfo.video_infoIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.video_infoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.video_infoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the expected table: id is a nullable indexed string primary key; assetId,
     * video_path and transcode_command are nullable strings; the five booleans and two integers
     * are required; metadata and video_info are object links.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The capacity 13 matches the thirteen properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CreateVideoManager", 13, 0);
        // Not required means the primary key may hold null, which is why every lookup in this
        // class has a findFirstNull branch.
        builder.addPersistedProperty("id", RealmFieldType.STRING, Property.PRIMARY_KEY, Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("assetId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Required columns are the ones whose JSON null input throws IllegalArgumentException in
        // both JSON readers.
        builder.addPersistedProperty("has_transcoded", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("has_uploaded_video", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("has_uploaded_metadata", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("has_added_video", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("has_edited_video", RealmFieldType.BOOLEAN, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("video_transfer_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("metadata_transfer_id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("video_path", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("transcode_command", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link properties carry the target class name instead of flags; the accessors treat a null
        // link as no object.
        builder.addPersistedLinkProperty("metadata", RealmFieldType.OBJECT, "MetadataJson");
        builder.addPersistedLinkProperty("video_info", RealmFieldType.OBJECT, "CreateVideoInfo");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema, so the result reflects that Realm's actual
     * table layout.
     */
    public static CreateVideoManagerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CreateVideoManagerColumnInfo(schemaInfo);
    }

    /**
     * Builds or updates one managed object from a JSONObject and returns it. With update, an
     * existing row with the same id is reused; otherwise a new row is created, which needs an id
     * key. Each key present is then applied through the setters, absent keys are left alone, and
     * nested objects recurse with the same update flag. Wrong value types raise JSONException; a
     * missing id or a null for a required field raises IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static CreateVideoManager createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 2 fits the two link names that may be excluded below.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(CreateVideoManager.class);
            long pkColumnIndex = ((CreateVideoManagerColumnInfo) realm.getSchema().getColumnInfo(CreateVideoManager.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is absent, so a JSON object without an
            // id looks up a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match binds a fresh proxy to the existing row; acceptDefaultValue false keeps
            // construction from overwriting stored values.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CreateVideoManager.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy();
                } finally {
                    // The finally clears the thread-local context even if construction throws, so
                    // a stale row cannot carry over into the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the id.
        if (obj == null) {
            // Links present in the JSON are kept out of default handling during creation because
            // they are set from the JSON below; realmSet$metadata and realmSet$video_info check
            // this list.
            if (json.has("metadata")) {
                excludeFields.add("metadata");
            }
            if (json.has("video_info")) {
                excludeFields.add("video_info");
            }
            // A new row needs its primary key at creation time, since realmSet$id refuses it
            // afterwards; a JSON null id creates a row with a null key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy) realm.createObjectInternal(CreateVideoManager.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy) realm.createObjectInternal(CreateVideoManager.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // For a JSON object holding only assetId with update false, nothing matched and
                // there is no id, so this throws before any row is created.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // From here obj is managed and construction has finished, so each setter writes directly
        // to the row.
        final com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) obj;
        // For nullable strings, a present null clears the column, a string value is written, and
        // an absent key is skipped.
        if (json.has("assetId")) {
            if (json.isNull("assetId")) {
                objProxy.realmSet$assetId(null);
            } else {
                objProxy.realmSet$assetId((String) json.getString("assetId"));
            }
        }
        // For required columns a present null throws, but keys are handled in order, so fields
        // handled earlier, such as assetId, have already been written to the row.
        if (json.has("has_transcoded")) {
            if (json.isNull("has_transcoded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_transcoded' to null.");
            } else {
                // org.json's getBoolean also accepts the strings true and false, ignoring case.
                objProxy.realmSet$has_transcoded((boolean) json.getBoolean("has_transcoded"));
            }
        }
        if (json.has("has_uploaded_video")) {
            if (json.isNull("has_uploaded_video")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_uploaded_video' to null.");
            } else {
                objProxy.realmSet$has_uploaded_video((boolean) json.getBoolean("has_uploaded_video"));
            }
        }
        if (json.has("has_uploaded_metadata")) {
            if (json.isNull("has_uploaded_metadata")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_uploaded_metadata' to null.");
            } else {
                objProxy.realmSet$has_uploaded_metadata((boolean) json.getBoolean("has_uploaded_metadata"));
            }
        }
        if (json.has("has_added_video")) {
            if (json.isNull("has_added_video")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_added_video' to null.");
            } else {
                objProxy.realmSet$has_added_video((boolean) json.getBoolean("has_added_video"));
            }
        }
        if (json.has("has_edited_video")) {
            if (json.isNull("has_edited_video")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'has_edited_video' to null.");
            } else {
                objProxy.realmSet$has_edited_video((boolean) json.getBoolean("has_edited_video"));
            }
        }
        // getInt coerces numbers and numeric strings, so a value of 3.7 becomes 3.
        if (json.has("video_transfer_id")) {
            if (json.isNull("video_transfer_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'video_transfer_id' to null.");
            } else {
                objProxy.realmSet$video_transfer_id((int) json.getInt("video_transfer_id"));
            }
        }
        if (json.has("metadata_transfer_id")) {
            if (json.isNull("metadata_transfer_id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'metadata_transfer_id' to null.");
            } else {
                objProxy.realmSet$metadata_transfer_id((int) json.getInt("metadata_transfer_id"));
            }
        }
        if (json.has("video_path")) {
            if (json.isNull("video_path")) {
                objProxy.realmSet$video_path(null);
            } else {
                objProxy.realmSet$video_path((String) json.getString("video_path"));
            }
        }
        if (json.has("transcode_command")) {
            if (json.isNull("transcode_command")) {
                objProxy.realmSet$transcode_command(null);
            } else {
                objProxy.realmSet$transcode_command((String) json.getString("transcode_command"));
            }
        }
        // A null link is cleared; an object is built or updated by the MetadataJson proxy with the
        // same update flag and then linked.
        if (json.has("metadata")) {
            if (json.isNull("metadata")) {
                objProxy.realmSet$metadata(null);
            } else {
                // The nested call runs before this object's link is written, so the child row
                // exists by the time realmSet$metadata stores it.
                MetadataJson metadataObj = com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("metadata"), update);
                objProxy.realmSet$metadata(metadataObj);
            }
        }
        // Same handling as metadata, through the CreateVideoInfo proxy.
        if (json.has("video_info")) {
            if (json.isNull("video_info")) {
                objProxy.realmSet$video_info(null);
            } else {
                CreateVideoInfo video_infoObj = com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("video_info"), update);
                objProxy.realmSet$video_info(video_infoObj);
            }
        }
        // Returns the proxy, typed as the model class.
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged CreateVideoManager, then copies it
     * into the Realm. Unlike the JSONObject path it never looks up an existing row, and fields are
     * taken in stream order; unknown names are skipped. The id may appear anywhere in the object
     * and is only required once the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static CreateVideoManager createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        // Values are gathered on an unmanaged instance first because the stream order is not known
        // and the primary key may come after other fields.
        final CreateVideoManager obj = new CreateVideoManager();
        final com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface objProxy = (com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null id is accepted and kept as a null key; reading it still counts as having
            // the primary key.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for both null and non-null ids, so only a missing key fails the check after
                // endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("assetId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$assetId(null);
                }
            } else if (name.equals("has_transcoded")) {
                // skipValue consumes the null before the exception, leaving the reader past this
                // value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_transcoded' to null.");
                } else {
                    objProxy.realmSet$has_transcoded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("has_uploaded_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_uploaded_video' to null.");
                } else {
                    objProxy.realmSet$has_uploaded_video((boolean) reader.nextBoolean());
                }
            } else if (name.equals("has_uploaded_metadata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_uploaded_metadata' to null.");
                } else {
                    objProxy.realmSet$has_uploaded_metadata((boolean) reader.nextBoolean());
                }
            } else if (name.equals("has_added_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_added_video' to null.");
                } else {
                    objProxy.realmSet$has_added_video((boolean) reader.nextBoolean());
                }
            } else if (name.equals("has_edited_video")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'has_edited_video' to null.");
                } else {
                    objProxy.realmSet$has_edited_video((boolean) reader.nextBoolean());
                }
            } else if (name.equals("video_transfer_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'video_transfer_id' to null.");
                } else {
                    objProxy.realmSet$video_transfer_id((int) reader.nextInt());
                }
            } else if (name.equals("metadata_transfer_id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'metadata_transfer_id' to null.");
                } else {
                    objProxy.realmSet$metadata_transfer_id((int) reader.nextInt());
                }
            } else if (name.equals("video_path")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$video_path((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$video_path(null);
                }
            } else if (name.equals("transcode_command")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transcode_command((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$transcode_command(null);
                }
            } else if (name.equals("metadata")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$metadata(null);
                } else {
                    // The nested call consumes the whole nested object from the same reader before
                    // parsing of this object continues.
                    MetadataJson metadataObj = com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$metadata(metadataObj);
                }
            } else if (name.equals("video_info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$video_info(null);
                } else {
                    CreateVideoInfo video_infoObj = com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$video_info(video_infoObj);
                }
            } else {
                // Names without a matching column, such as an extra key named foo, are consumed
                // and ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream holding only assetId and has_transcoded reads to the end and then throws here,
        // so this object is never copied into the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the gathered values into a managed row and returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a proxy with no excluded fields; in this class it is used on rows
     * OsObjectBuilder has just created.
     */
    private static com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CreateVideoManager.class), false, Collections.<String>emptyList());
        com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy obj = new com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy();
        // Clearing right after construction keeps the thread-local context from reaching later
        // proxies.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed CreateVideoManager for object. A proxy already in a Realm with the same
     * path is returned as is; one from another thread is rejected. The cache maps source objects
     * to results so a shared or cyclic graph maps each source once. With update and a row matching
     * the id, update overwrites that row; otherwise copy creates a new one.
     */
    public static CreateVideoManager copyOrUpdate(Realm realm, CreateVideoManagerColumnInfo columnInfo, CreateVideoManager object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread; copying across threads throws before
                // anything is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the same Realm file, so the object is already stored there; a
                // managed object from another file falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled earlier in this call tree gets its earlier result back.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CreateVideoManager) cachedRealmObject;
        }
        com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CreateVideoManager.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            String value = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$id();
            // The id is read through the interface accessor, so this works for managed proxies
            // from another file and for unmanaged objects alike.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row has this id, so copy creates one; copy still receives the original update
            // flag for its links.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy();
                    // Cached before update runs, so links that lead back to this source reuse this
                    // proxy instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // With update true, an id of v1 that exists in the table goes to update, while an id of v2
        // with no row, or any call with update false, goes to copy.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. Scalars, id included, go
     * into one OsObjectBuilder, so the row is created with its primary key already set; links are
     * set afterwards through the proxy setters, recursing through copyOrUpdate for targets not in
     * the cache.
     */
    public static CreateVideoManager copy(Realm realm, CreateVideoManagerColumnInfo columnInfo, CreateVideoManager newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CreateVideoManager) cachedRealmObject;
        }

        com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) newObject;

        Table table = realm.getTable(CreateVideoManager.class);
        // The builder is sized by the largest column index and carries the import flags for the
        // write.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        
        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.assetIdIndex, realmObjectSource.realmGet$assetId());
        builder.addBoolean(columnInfo.has_transcodedIndex, realmObjectSource.realmGet$has_transcoded());
        builder.addBoolean(columnInfo.has_uploaded_videoIndex, realmObjectSource.realmGet$has_uploaded_video());
        builder.addBoolean(columnInfo.has_uploaded_metadataIndex, realmObjectSource.realmGet$has_uploaded_metadata());
        builder.addBoolean(columnInfo.has_added_videoIndex, realmObjectSource.realmGet$has_added_video());
        builder.addBoolean(columnInfo.has_edited_videoIndex, realmObjectSource.realmGet$has_edited_video());
        builder.addInteger(columnInfo.video_transfer_idIndex, realmObjectSource.realmGet$video_transfer_id());
        builder.addInteger(columnInfo.metadata_transfer_idIndex, realmObjectSource.realmGet$metadata_transfer_id());
        builder.addString(columnInfo.video_pathIndex, realmObjectSource.realmGet$video_path());
        builder.addString(columnInfo.transcode_commandIndex, realmObjectSource.realmGet$transcode_command());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance turns default values off, so building the proxy does not change the row
        // just written.
        com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        MetadataJson metadataObj = realmObjectSource.realmGet$metadata();
        // A null link is still set explicitly; the proxy is already constructed, so this takes the
        // normal setter path.
        if (metadataObj == null) {
            realmObjectCopy.realmSet$metadata(null);
        } else {
            // A target already copied in this call tree reuses its managed copy, which is how a
            // cycle through metadata ends.
            MetadataJson cachemetadata = (MetadataJson) cache.get(metadataObj);
            if (cachemetadata != null) {
                realmObjectCopy.realmSet$metadata(cachemetadata);
            } else {
                // The child receives the same update flag, so whether an existing MetadataJson row
                // is reused is decided by its own copyOrUpdate.
                realmObjectCopy.realmSet$metadata(com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.MetadataJsonColumnInfo) realm.getSchema().getColumnInfo(MetadataJson.class), metadataObj, update, cache, flags));
            }
        }
        CreateVideoInfo video_infoObj = realmObjectSource.realmGet$video_info();
        if (video_infoObj == null) {
            realmObjectCopy.realmSet$video_info(null);
        } else {
            CreateVideoInfo cachevideo_info = (CreateVideoInfo) cache.get(video_infoObj);
            if (cachevideo_info != null) {
                realmObjectCopy.realmSet$video_info(cachevideo_info);
            } else {
                realmObjectCopy.realmSet$video_info(com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.CreateVideoInfoColumnInfo) realm.getSchema().getColumnInfo(CreateVideoInfo.class), video_infoObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes object into the table through native calls and returns its row index, without
     * creating a proxy. A managed object in the same Realm file returns its own row index;
     * otherwise a new row is made with the id, and a row already holding that id is treated as a
     * duplicate. The cache maps each source object to its row index, so linked objects are
     * inserted once.
     */
    public static long insert(Realm realm, CreateVideoManager object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CreateVideoManager.class);
        long tableNativePtr = table.getNativePtr();
        CreateVideoManagerColumnInfo columnInfo = (CreateVideoManagerColumnInfo) realm.getSchema().getColumnInfo(CreateVideoManager.class);
        long pkColumnIndex = columnInfo.idIndex;
        // The primary key decides the row: a null id is searched with nativeFindFirstNull, any
        // other with nativeFindFirstString.
        String primaryKeyValue = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Instead of writing into a row that already holds this id, the key is handed to
            // throwDuplicatePrimaryKeyException.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before links are followed, so a link leading back to this object
        // finds it instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$assetId = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$assetId();
        // Null strings are skipped because the row was just created and holds no older value,
        // unlike the reused rows in insertOrUpdate.
        if (realmGet$assetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdIndex, rowIndex, realmGet$assetId, false);
        }
        // The final false marks these as ordinary writes, not default values.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_transcodedIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_transcoded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_uploaded_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_uploaded_video(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_uploaded_metadataIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_uploaded_metadata(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_added_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_added_video(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_edited_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_edited_video(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.video_transfer_idIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_transfer_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.metadata_transfer_idIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$metadata_transfer_id(), false);
        String realmGet$video_path = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_path();
        if (realmGet$video_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_pathIndex, rowIndex, realmGet$video_path, false);
        }
        String realmGet$transcode_command = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$transcode_command();
        if (realmGet$transcode_command != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transcode_commandIndex, rowIndex, realmGet$transcode_command, false);
        }

        // An already inserted target reuses its cached row index; otherwise the MetadataJson proxy
        // inserts it first, and the link is stored as that row index.
        MetadataJson metadataObj = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$metadata();
        if (metadataObj != null) {
            Long cachemetadata = cache.get(metadataObj);
            if (cachemetadata == null) {
                cachemetadata = com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insert(realm, metadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metadataIndex, rowIndex, cachemetadata, false);
        }

        // Same link handling as metadata, through the CreateVideoInfo proxy's insert.
        CreateVideoInfo video_infoObj = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_info();
        if (video_infoObj != null) {
            Long cachevideo_info = cache.get(video_infoObj);
            if (cachevideo_info == null) {
                cachevideo_info = com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insert(realm, video_infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.video_infoIndex, rowIndex, cachevideo_info, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert for an iterator of CreateVideoManager objects; the table, native
     * pointer and column indices are looked up once for all elements. Every element must be a
     * CreateVideoManager, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CreateVideoManager.class);
        long tableNativePtr = table.getNativePtr();
        CreateVideoManagerColumnInfo columnInfo = (CreateVideoManagerColumnInfo) realm.getSchema().getColumnInfo(CreateVideoManager.class);
        long pkColumnIndex = columnInfo.idIndex;
        CreateVideoManager object = null;
        while (objects.hasNext()) {
            object = (CreateVideoManager) objects.next();
            // Elements already in the cache, reached earlier in this batch or through a link, are
            // skipped, so such an element is written once.
            if(!cache.containsKey(object)) {
                // Objects already stored in this Realm file are only recorded with their row
                // index, so links from other elements can point at them.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Same duplicate rule as the single insert; an element that misses the cache
                    // but carries an id already written in this batch finds that row and takes
                    // this path.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$assetId = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$assetId();
                if (realmGet$assetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetIdIndex, rowIndex, realmGet$assetId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_transcodedIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_transcoded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_uploaded_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_uploaded_video(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_uploaded_metadataIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_uploaded_metadata(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_added_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_added_video(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_edited_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_edited_video(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.video_transfer_idIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_transfer_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.metadata_transfer_idIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$metadata_transfer_id(), false);
                String realmGet$video_path = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_path();
                if (realmGet$video_path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_pathIndex, rowIndex, realmGet$video_path, false);
                }
                String realmGet$transcode_command = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$transcode_command();
                if (realmGet$transcode_command != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transcode_commandIndex, rowIndex, realmGet$transcode_command, false);
                }

                MetadataJson metadataObj = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$metadata();
                if (metadataObj != null) {
                    Long cachemetadata = cache.get(metadataObj);
                    if (cachemetadata == null) {
                        cachemetadata = com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insert(realm, metadataObj, cache);
                    }
                    // This batch form stores the link through table.setLink while the single
                    // insert calls Table.nativeSetLink; both store the target row index with the
                    // default flag false.
                    table.setLink(columnInfo.metadataIndex, rowIndex, cachemetadata, false);
                }

                CreateVideoInfo video_infoObj = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_info();
                if (video_infoObj != null) {
                    Long cachevideo_info = cache.get(video_infoObj);
                    if (cachevideo_info == null) {
                        cachevideo_info = com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insert(realm, video_infoObj, cache);
                    }
                    table.setLink(columnInfo.video_infoIndex, rowIndex, cachevideo_info, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and every column is overwritten, nulls
     * included, so the row ends up matching object. Nested objects go through the insertOrUpdate
     * of their own proxies.
     */
    public static long insertOrUpdate(Realm realm, CreateVideoManager object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CreateVideoManager.class);
        long tableNativePtr = table.getNativePtr();
        CreateVideoManagerColumnInfo columnInfo = (CreateVideoManagerColumnInfo) realm.getSchema().getColumnInfo(CreateVideoManager.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing id creates a row; a matching row is written in place rather than
        // rejected.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$assetId = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$assetId();
        // Unlike insert, a null string is written as null, so an older value in a reused row does
        // not survive.
        if (realmGet$assetId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.assetIdIndex, rowIndex, realmGet$assetId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.assetIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_transcodedIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_transcoded(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_uploaded_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_uploaded_video(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_uploaded_metadataIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_uploaded_metadata(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_added_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_added_video(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.has_edited_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_edited_video(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.video_transfer_idIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_transfer_id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.metadata_transfer_idIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$metadata_transfer_id(), false);
        String realmGet$video_path = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_path();
        if (realmGet$video_path != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.video_pathIndex, rowIndex, realmGet$video_path, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.video_pathIndex, rowIndex, false);
        }
        String realmGet$transcode_command = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$transcode_command();
        if (realmGet$transcode_command != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transcode_commandIndex, rowIndex, realmGet$transcode_command, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transcode_commandIndex, rowIndex, false);
        }

        MetadataJson metadataObj = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$metadata();
        if (metadataObj != null) {
            Long cachemetadata = cache.get(metadataObj);
            if (cachemetadata == null) {
                // Children are inserted or updated too, matching this method rather than plain
                // insert.
                cachemetadata = com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insertOrUpdate(realm, metadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.metadataIndex, rowIndex, cachemetadata, false);
        } else {
            // A null link on the source clears any link the reused row had: a row linked to a
            // MetadataJson, updated from an object whose metadata is null, ends with no link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.metadataIndex, rowIndex);
        }

        CreateVideoInfo video_infoObj = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_info();
        if (video_infoObj != null) {
            Long cachevideo_info = cache.get(video_infoObj);
            if (cachevideo_info == null) {
                cachevideo_info = com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insertOrUpdate(realm, video_infoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.video_infoIndex, rowIndex, cachevideo_info, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.video_infoIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-file shortcuts as the batch
     * insert and the overwrite rules of the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CreateVideoManager.class);
        long tableNativePtr = table.getNativePtr();
        CreateVideoManagerColumnInfo columnInfo = (CreateVideoManagerColumnInfo) realm.getSchema().getColumnInfo(CreateVideoManager.class);
        long pkColumnIndex = columnInfo.idIndex;
        CreateVideoManager object = null;
        while (objects.hasNext()) {
            object = (CreateVideoManager) objects.next();
            // Elements already in the cache are skipped, just as in the batch insert.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                String primaryKeyValue = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // Existing ids are updated in place, so elements that share an id but miss the
                // cache write the same row, and the later values win.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$assetId = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$assetId();
                if (realmGet$assetId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.assetIdIndex, rowIndex, realmGet$assetId, false);
                } else {
                    // Nulls are written explicitly so a reused row loses its old value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.assetIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_transcodedIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_transcoded(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_uploaded_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_uploaded_video(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_uploaded_metadataIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_uploaded_metadata(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_added_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_added_video(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.has_edited_videoIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$has_edited_video(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.video_transfer_idIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_transfer_id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.metadata_transfer_idIndex, rowIndex, ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$metadata_transfer_id(), false);
                String realmGet$video_path = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_path();
                if (realmGet$video_path != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.video_pathIndex, rowIndex, realmGet$video_path, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.video_pathIndex, rowIndex, false);
                }
                String realmGet$transcode_command = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$transcode_command();
                if (realmGet$transcode_command != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transcode_commandIndex, rowIndex, realmGet$transcode_command, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transcode_commandIndex, rowIndex, false);
                }

                MetadataJson metadataObj = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$metadata();
                if (metadataObj != null) {
                    Long cachemetadata = cache.get(metadataObj);
                    if (cachemetadata == null) {
                        cachemetadata = com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.insertOrUpdate(realm, metadataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.metadataIndex, rowIndex, cachemetadata, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.metadataIndex, rowIndex);
                }

                CreateVideoInfo video_infoObj = ((com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) object).realmGet$video_info();
                if (video_infoObj != null) {
                    Long cachevideo_info = cache.get(video_infoObj);
                    if (cachevideo_info == null) {
                        cachevideo_info = com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.insertOrUpdate(realm, video_infoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.video_infoIndex, rowIndex, cachevideo_info, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.video_infoIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth; deeper links
     * become null. The cache records each source with the shallowest depth it was copied at, so a
     * shared or cyclic graph yields one copy per source. With maxDepth 1, this object is copied at
     * depth 0 and its metadata and video_info at depth 1, while their own links, at depth 2, come
     * back null.
     */
    public static CreateVideoManager createDetachedCopy(CreateVideoManager realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit gives null, which the link setters below store
        // as no link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CreateVideoManager unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CreateVideoManager();
            // Cached before any field is copied, so a cycle back to this object returns this same
            // instance.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen already at the same or a shallower depth, that copy went at least as deep,
                // so it is returned unchanged.
                return (CreateVideoManager) cachedObject.object;
            }
            // Seen before only at a greater depth, for example first at 2 and now at 1: the same
            // instance is refilled so its links reach one level further, and minDepth drops to 1.
            unmanagedObject = (CreateVideoManager) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface unmanagedCopy = (com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) unmanagedObject;
        com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface realmSource = (com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) realmObject;
        // Scalar values, id included, are read from the managed row through its getters and set on
        // the unmanaged instance.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$assetId(realmSource.realmGet$assetId());
        unmanagedCopy.realmSet$has_transcoded(realmSource.realmGet$has_transcoded());
        unmanagedCopy.realmSet$has_uploaded_video(realmSource.realmGet$has_uploaded_video());
        unmanagedCopy.realmSet$has_uploaded_metadata(realmSource.realmGet$has_uploaded_metadata());
        unmanagedCopy.realmSet$has_added_video(realmSource.realmGet$has_added_video());
        unmanagedCopy.realmSet$has_edited_video(realmSource.realmGet$has_edited_video());
        unmanagedCopy.realmSet$video_transfer_id(realmSource.realmGet$video_transfer_id());
        unmanagedCopy.realmSet$metadata_transfer_id(realmSource.realmGet$metadata_transfer_id());
        unmanagedCopy.realmSet$video_path(realmSource.realmGet$video_path());
        unmanagedCopy.realmSet$transcode_command(realmSource.realmGet$transcode_command());

        // Deep copy of metadata
        unmanagedCopy.realmSet$metadata(com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.createDetachedCopy(realmSource.realmGet$metadata(), currentDepth + 1, maxDepth, cache));

        // Deep copy of video_info
        unmanagedCopy.realmSet$video_info(com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.createDetachedCopy(realmSource.realmGet$video_info(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every value of newObject, links
     * included, and returns realmObject. All columns go into one OsObjectBuilder and are written
     * by a single updateExistingObject call; link targets not in the cache go through their
     * proxy's copyOrUpdate with update true.
     */
    static CreateVideoManager update(Realm realm, CreateVideoManagerColumnInfo columnInfo, CreateVideoManager realmObject, CreateVideoManager newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface realmObjectTarget = (com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) realmObject;
        com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface realmObjectSource = (com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface) newObject;
        Table table = realm.getTable(CreateVideoManager.class);
        // Sized and flagged the same way as the builder in copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is added along with the other columns, although realmObject was found by this
        // same id in copyOrUpdate.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.assetIdIndex, realmObjectSource.realmGet$assetId());
        builder.addBoolean(columnInfo.has_transcodedIndex, realmObjectSource.realmGet$has_transcoded());
        builder.addBoolean(columnInfo.has_uploaded_videoIndex, realmObjectSource.realmGet$has_uploaded_video());
        builder.addBoolean(columnInfo.has_uploaded_metadataIndex, realmObjectSource.realmGet$has_uploaded_metadata());
        builder.addBoolean(columnInfo.has_added_videoIndex, realmObjectSource.realmGet$has_added_video());
        builder.addBoolean(columnInfo.has_edited_videoIndex, realmObjectSource.realmGet$has_edited_video());
        builder.addInteger(columnInfo.video_transfer_idIndex, realmObjectSource.realmGet$video_transfer_id());
        builder.addInteger(columnInfo.metadata_transfer_idIndex, realmObjectSource.realmGet$metadata_transfer_id());
        builder.addString(columnInfo.video_pathIndex, realmObjectSource.realmGet$video_path());
        builder.addString(columnInfo.transcode_commandIndex, realmObjectSource.realmGet$transcode_command());

        MetadataJson metadataObj = realmObjectSource.realmGet$metadata();
        if (metadataObj == null) {
            // A null link is added as null so that an older link on the existing row is cleared.
            builder.addNull(columnInfo.metadataIndex);
        } else {
            MetadataJson cachemetadata = (MetadataJson) cache.get(metadataObj);
            if (cachemetadata != null) {
                builder.addObject(columnInfo.metadataIndex, cachemetadata);
            } else {
                // Children are always copied or updated with update true here, whatever the outer
                // call passed, because this method only runs on the update branch of copyOrUpdate.
                builder.addObject(columnInfo.metadataIndex, com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_MetadataJsonRealmProxy.MetadataJsonColumnInfo) realm.getSchema().getColumnInfo(MetadataJson.class), metadataObj, true, cache, flags));
            }
        }

        CreateVideoInfo video_infoObj = realmObjectSource.realmGet$video_info();
        if (video_infoObj == null) {
            builder.addNull(columnInfo.video_infoIndex);
        } else {
            CreateVideoInfo cachevideo_info = (CreateVideoInfo) cache.get(video_infoObj);
            if (cachevideo_info != null) {
                builder.addObject(columnInfo.video_infoIndex, cachevideo_info);
            } else {
                builder.addObject(columnInfo.video_infoIndex, com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.copyOrUpdate(realm, (com_renlenor_mybuilder_features_add_video_models_CreateVideoInfoRealmProxy.CreateVideoInfoColumnInfo) realm.getSchema().getColumnInfo(CreateVideoInfo.class), video_infoObj, true, cache, flags));
            }
        }

        // Nothing reaches the row until this call; all collected values are written together.
        builder.updateExistingObject();
        // Returns the proxy that copyOrUpdate bound to the existing row, which now reads the
        // updated values.
        return realmObject;
    }

    /**
     * Gives framework code this proxy's Realm and row; it stays null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, the table name and the row index, so proxies for the same row
     * hash alike. Starting from 17, the result becomes 31*17 plus the path hash, then 31 times
     * that plus the table hash, then 31 times that plus the folded row index.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: index 5 gives 5, while index
        // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same Realm path,
     * table name and row index; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, an unmanaged CreateVideoManager never equals a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;
        com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy aCreateVideoManager = (com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCreateVideoManager.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCreateVideoManager.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index comparison comes last, once file and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aCreateVideoManager.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name used for the schema class and for INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "CreateVideoManager";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CreateVideoManager";
    }

}
