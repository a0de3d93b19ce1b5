/*
 * Accessor contract for the CreateVideoManager model in the io.realm package: a realmGet$ and
 * realmSet$ pair for each of its thirteen fields, so an implementing class must provide all
 * twenty-six methods.
 */
package io.realm;

/**
 * Accessor contract for the CreateVideoManager model. The two links are written fully qualified.
 */
public interface com_renlenor_mybuilder_features_add_video_models_CreateVideoManagerRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$assetId();
    public void realmSet$assetId(String value);
    /**
     * The flags and the two ids are primitives, so they cannot hold null; an unset value reads as
     * false or 0.
     */
    public boolean realmGet$has_transcoded();
    public void realmSet$has_transcoded(boolean value);
    public boolean realmGet$has_uploaded_video();
    public void realmSet$has_uploaded_video(boolean value);
    public boolean realmGet$has_uploaded_metadata();
    public void realmSet$has_uploaded_metadata(boolean value);
    public boolean realmGet$has_added_video();
    public void realmSet$has_added_video(boolean value);
    public boolean realmGet$has_edited_video();
    public void realmSet$has_edited_video(boolean value);
    public int realmGet$video_transfer_id();
    public void realmSet$video_transfer_id(int value);
    public int realmGet$metadata_transfer_id();
    public void realmSet$metadata_transfer_id(int value);
    public String realmGet$video_path();
    public void realmSet$video_path(String value);
    public String realmGet$transcode_command();
    public void realmSet$transcode_command(String value);
    /**
     * The last two pairs take and return other model objects rather than values, so a null link is
     * possible.
     */
    public com.renlenor.mybuilder.features.add_video.models.MetadataJson realmGet$metadata();
    public void realmSet$metadata(com.renlenor.mybuilder.features.add_video.models.MetadataJson value);
    public com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo realmGet$video_info();
    public void realmSet$video_info(com.renlenor.mybuilder.features.add_video.models.CreateVideoInfo value);
}
