/*
 * Holds the parameter names, literal values and path fragments that requests to the backend API
 * are built from, and resolves the base API address. The constants are plain strings shared by
 * callers. The only logic is buildApiEndpoint, which prefers the configured URL and falls back to
 * a bundled string resource when the configured one is not a valid URL.
 */
package com.renlenor.mybuilder.data;

import android.content.Context;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.utils.Utils;

public class ApiRequest {

    // Params
    public static final String REQUEST_EMPTY = "";
    /**
     * A four-character text literal, not a Java null reference.
     */
    public static final String REQUEST_NULL = "null";
    public static final String REQUEST_EQUAL_SIGN = "=";
    public static final String REQUEST_VALUE = "value";
    public static final String REQUEST_CONTEXT = "context";
    // Request
    public static final String REQUEST_ASSET_TYPE = "asset_type";
    public static final String REQUEST_CONTEXT_DISPLAY = "display";
    public static final String REQUEST_OUTPUT_TYPE = "output_type";
    public static final String REQUEST_OUTPUT_DETAIL = "detail";
    public static final String REQUEST_ACCESS_TOKEN = "access_token";
    public static final String REQUEST_FIRST_NAME = "first_name";
    public static final String REQUEST_LAST_NAME = "last_name";
    public static final String REQUEST_EMAIL = "email";
    public static final String REQUEST_USERNAME = "username";
    public static final String REQUEST_PASSWORD = "password";
    public static final String REQUEST_PHONE = "phone";
    public static final String REQUEST_LANGUAGE = "language";
    public static final String REQUEST_TIMEZONE = "timezone";
    public static final String REQUEST_DISPLAY_NAME = "display_name";
    public static final String REQUEST_DISPLAY_EMAIL = "display_email";
    public static final String REQUEST_DISPLAY_PHONE = "display_phone";
    public static final String REQUEST_DISPLAY_BIO = "display_bio";
    public static final String REQUEST_CONTEXT_ASSETS = "assets";
    public static final String REQUEST_ADDRESS_PRIMARY = "address1";
    public static final String REQUEST_ADDRESS_SECONDARY = "address2";
    public static final String REQUEST_CITY = "city";
    public static final String REQUEST_STATE = "state";
    public static final String REQUEST_ZIP_CODE = "zip";
    public static final String REQUEST_COUNTRY = "country";
    public static final String REQUEST_MASTER_USERNAME = "master_username";
    public static final String REQUEST_MASTER_PASSWORD = "master_password";
    public static final String REQUEST_DISTRIBUTOR_ID = "distributor_id";
    public static final String REQUEST_UPDATED_DISTRIBUTOR_ID = "updated_distributor_id";
    public static final String REQUEST_CONTACT_ID = "contact_id";
    public static final String REQUEST_RANK_ID = "rank_id";
    public static final String REQUEST_MARKET_ID = "market_id";
    public static final String REQUEST_SITE_ID = "site_id";
    public static final String REQUEST_DEFAULT_LANGUAGE = "default_language";
    public static final String REQUEST_PREFERRED_LANGUAGE = "preferred_language";
    public static final String REQUEST_ID_TOKEN = "id_token";
    public static final String REQUEST_PROVIDER = "provider";
    public static final String REQUEST_NAME = "name";
    public static final String REQUEST_PUSH_TOKEN = "token";
    public static final String REQUEST_PUSH_APP_ID = "app_id";
    public static final String ANDROID_APP_VERSION_NUMBER = "mytools_android_app_version_number";
    public static final String REQUEST_DRIP_CAMPAIGN_ID = "id";
    /**
     * A format pattern rather than a fixed key: formatting it with an index such as 2 gives the
     * indexed key contacts[2].
     */
    public static final String REQUEST_DRIP_SEND_TO = "contacts[%d]";
    public static final String REQUEST_DRIP_DATE = "date_to_send";
    public static final String REQUEST_DRIP_ID = "drip_id";
    public static final String REQUEST_DRIP_COACH_ID = "coach_contact_id";
    public static final String REQUEST_DRIP_COACH_SMS = "coach_send_sms";
    public static final String REQUEST_DRIP_SMS = "send_sms";
    public static final String REQUEST_DRIP_NEXT = "next_item_to_send";
    public static final String REQUEST_LAUNCH_STEP_ID = "launch_step_id";
    public static final String REQUEST_SEND_DRIP = "send_user_drip";
    public static final String REQUEST_JWT = "jwt";
    public static final String REQUEST_PAGE = "page";
    public static final String REQUEST_LIMIT = "limit";
    public static final String OUTPUT_VIEW = "output_view";
    public static final String OUTPUT_OBJECT = "object";
    /**
     * Bracketed suffixes; appended to an indexed key they form nested keys, e.g. contacts[2] plus
     * [email] gives contacts[2][email].
     */
    public static final String REQUEST_POSTFIX_EMAIL = "[email]";
    public static final String REQUEST_POSTFIX_SMS = "[sms_phone]";
    public static final String REQUEST_POSTFIX_ID = "[id]";
    public static final String EXTERNAL_ACCESS_TOKEN = "external_access_token";
    public static final String REQUEST_TAG = "tag";

    // Boolean
    public static final String REQUEST_TRUE = "1";
    public static final String REQUEST_FALSE = "0";

    // Paths
    public static final String REMOTE_PATH = "/remote";
    public static final String API_VER = "/v9";

    /**
     * Returns only the base address; neither REMOTE_PATH nor API_VER is added here. The context is
     * needed only for the fallback resource.
     */
    public static String buildApiEndpoint(Context context) {
        String apiUrl = AppConfigManager.getApiUrl();
        // A configured URL that Utils.isValidUrl rejects is replaced by the api_endpoint string
        // resource, so the result always comes from one of those two sources.
        if (!Utils.isValidUrl(apiUrl))
            apiUrl = context.getString(R.string.api_endpoint);
        return apiUrl;
    }

}
