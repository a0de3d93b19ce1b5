/*
 * Holds only string constants for logged events, with no logic or state. The companion object
 * lists the event names. Each nested class is named after one event, or after a family of events
 * such as the asset or swipe ones, and holds the parameter keys and fixed parameter values used
 * with it. Callers read these strings wherever an event and its parameters are recorded, so
 * changing a value changes what gets logged.
 */
package com.renlenor.mybuilder.data

class LogEvent {
    /**
     * Event names, one constant per event; each value is the lowercase form of its constant name.
     */
    companion object {
        const val TOP_SEARCH = "top_search"
        const val SETTINGS_CLICK = "settings_click"
        const val BANNER_CLICK = "banner_click"
        const val VIEW_ALL = "view_all"
        const val ASSET_LIKE = "asset_like"
        const val ASSET_DOWNLOAD = "asset_download"
        const val ASSET_VIEW = "asset_view"
        const val ASSET_PREVIEW = "asset_preview"
        const val SWIPE_ON_LISTING = "swipe_on_listing"
        const val SWIPE_ON_SWIPE = "swipe_on_swipe"
        const val SWIPE_ON_DETAILS = "swipe_on_details"
        const val VIDEO_WATCHED = "video_watched"
        const val CONTACT_DETAILS = "contact_details"
        const val BUSINESS_LINK_OPEN = "business_link_open"
        const val CONTACTS_SYNC = "contacts_sync"
    }

    /**
     * Parameter key for the view-all event; the value passed under it is not fixed here.
     */
    class VIEW_ALL {
        companion object {
            const val TYPE = "type"
        }
    }

    /**
     * Keys shared by the asset events (like, download, view, preview) identifying which asset was
     * involved.
     */
    class ASSET {
        companion object {
            const val TITLE = "title"
            const val TYPE = "type"
            const val ID = "id"
        }
    }

    /**
     * VALUE is the key, and the remaining constants are the allowed values for it in the swipe
     * events.
     */
    class SWIPE {
        companion object {
            const val VALUE = "value"
            const val HIDE = "hide"
            const val HOT = "hot"
            const val COLD = "cold"
            const val SKIP = "skip"
            const val UNMARK = "unmark"
        }
    }

    class VIDEO_WATCHED {
        companion object {
            const val TITLE = "title"
            const val ID = "id"
            const val WATCHED_LENGTH = "watched_length"
            const val TOTAL_LENGTH = "total_length"
        }
    }

    /**
     * VALUE is the key, and the other constants are the values recorded under it for the contact
     * details event.
     */
    class CONTACT_DETAILS {
        companion object {
            const val VALUE = "value"
            const val FEED = "feed"
            const val CAMPAIGNS = "campaigns"
            const val SHARE_MEDIA = "share_media"
            const val SHARE_CONTACT = "share_contact"
            const val EDIT_CONTACT = "edit_contact"
        }
    }

    /**
     * VALUE is the key; the other constants name the settings entries whose clicks are logged
     * under it.
     */
    class SETTINGS_CLICK {
        companion object {
            const val VALUE = "value"
            const val HIDDEN = "hidden"
            const val QUICK_LEARN = "quick_learn"
            const val QUICK_FEED = "quick_feed"
            const val QUICK_PEOPLE = "quick_people"
            const val QUICK_BRIGHTOOL = "quick_brightool"
            const val QUICK_MY_TOOLS = "quick_my_tools"
            const val QUICK_SWIPE = "quick_swipe"
            const val TIMEZONE = "timezone"
            const val SHARE_APP = "share_app"
            const val NOTIFICATIONS = "notifications"
            const val MARKET = "market"
            const val SUPPORT = "support"
            const val ACCOUNT = "account"
            const val SHARE_SETUP = "share_setup"
            const val CLEAR_CACHE = "clear_cache"
            /**
             * The string differs from the constant name, so search logs for privacy_policy rather
             * than privacy.
             */
            const val PRIVACY = "privacy_policy"
            const val DISPLAY_ORDER = "display_order"
            const val DELETE_ACCOUNT = "delete_account"
            const val NEXT_STEP = "next_step"
        }
    }

    class BANNER_CLICK {
        companion object {
            const val TITLE = "title"
            const val ID = "id"
        }
    }

    class BUSINESS_LINK_OPEN {
        companion object {
            const val TITLE = "title"
            const val TILE = "tile"
        }
    }

    class CONTACTS_SYNC {
        companion object {
            const val VALUE = "value"
            /**
             * These values carry a contacts_sync_ prefix, unlike the other value sets, while
             * DISTR_ID below is a second key rather than a value.
             */
            const val NONE = "contacts_sync_none"
            const val ALL = "contacts_sync_all"
            const val SELECT = "contacts_sync_select"
            const val DISTR_ID = "distributor_id"
        }
    }
}
