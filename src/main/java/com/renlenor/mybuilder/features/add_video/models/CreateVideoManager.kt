/*
 * Realm record of one video creation, keyed by id. Each has_ flag marks a finished step, and the
 * transfer ids, the path and the transcode command hold what a later run needs. resume reads them
 * to decide whether the creation can go on.
 */
package com.renlenor.mybuilder.features.add_video.models

import android.content.Context

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.File

/**
 * The progress of one video creation (transcoding, uploading the video and its metadata, adding
 * it), stored so that a creation left unfinished can go on at the next start.
 */
open class CreateVideoManager(
        @PrimaryKey var id: String? = null,
        var assetId: String? = null,
        var has_transcoded: Boolean = false,
        var has_uploaded_video: Boolean = false,
        var has_uploaded_metadata: Boolean = false,
        var has_added_video: Boolean = false,
        var has_edited_video: Boolean = false,
        var video_transfer_id: Int = 0,
        var metadata_transfer_id: Int = 0,
        var video_path: String? = null,
        var transcode_command: String? = null,
        var metadata: MetadataJson? = null,
        var video_info: CreateVideoInfo? = null
) : RealmObject() {

    /**
     * Tells whether the creation can go on from where it stopped: until both uploads are done its
     * recorded video file must still be there; after them only adding the video is left. The steps
     * themselves (transcoder, uploads, the add call) are not part of this build. On false the
     * caller drops the creation.
     */
    fun resume(context: Context): Boolean {
        // Once both uploads are done the local file is no longer needed, so this returns true
        // without looking at video_path.
        if (has_uploaded_video && has_uploaded_metadata) {
            return true
        }
        // A null video_path gives false, just as a path whose file no longer exists does.
        return video_path?.let { File(it).exists() } ?: false
    }
}
