/*
 * Holds one user profile as Gson decodes it from JSON. Each property maps a snake_case key, via
 * @SerializedName, to a camelCase Kotlin name. The nested edgeOwnerToTimelineMedia object carries
 * the user's timeline media. Every property is a nullable var that defaults to null, so a key
 * missing from the JSON leaves its property null instead of failing. Every property also carries
 * @Expose, so decoding is unchanged even if Gson is built to exclude unexposed fields.
 */
package com.renlenor.mybuilder.features.news_feed.data.instagram_http

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can call before it sets fields. mutualFollowers and connectedFbPage are typed Any?, so
 * Gson fills them with generic maps, lists, strings, numbers or booleans, and callers must check
 * the type.
 */
data class InstaUser(

        @Expose
        @SerializedName("biography")
        var biography: String? = null,

        @Expose
        @SerializedName("blocked_by_viewer")
        var blockedByViewer: Boolean? = null,

        @Expose
        @SerializedName("country_block")
        var countryBlock: Boolean? = null,

        @Expose
        @SerializedName("external_url")
        var externalUrl: String? = null,

        @Expose
        @SerializedName("external_url_linkshimmed")
        var externalUrlLinkshimmed: String? = null,

        @Expose
        @SerializedName("follows_viewer")
        var followsViewer: Boolean? = null,

        @Expose
        @SerializedName("full_name")
        var fullName: String? = null,

        @Expose
        @SerializedName("has_blocked_viewer")
        var hasBlockedViewer: Boolean? = null,

        @Expose
        @SerializedName("highlight_reel_count")
        var highlightReelCount: Int? = null,

        @Expose
        @SerializedName("has_requested_viewer")
        var hasRequestedViewer: Boolean? = null,

        @Expose
        @SerializedName("id")
        var id: String? = null,

        @Expose
        @SerializedName("is_private")
        var isPrivate: Boolean? = null,

        @Expose
        @SerializedName("is_verified")
        var isVerified: Boolean? = null,

        @Expose
        @SerializedName("mutual_followers")
        var mutualFollowers: Any? = null,

        @Expose
        @SerializedName("profile_pic_url")
        var profilePicUrl: String? = null,

        @Expose
        @SerializedName("profile_pic_url_hd")
        var profilePicUrlHd: String? = null,

        @Expose
        @SerializedName("requested_by_viewer")
        var requestedByViewer: Boolean? = null,

        @Expose
        @SerializedName("username")
        var username: String? = null,

        @Expose
        @SerializedName("connected_fb_page")
        var connectedFbPage: Any? = null,

        @Expose
        @SerializedName("edge_owner_to_timeline_media")
        var edgeOwnerToTimelineMedia: EdgeOwnerToTimelineMedia? = null

)
