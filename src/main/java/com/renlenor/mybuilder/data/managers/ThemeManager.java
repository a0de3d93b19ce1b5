/*
 * Supplies the app's colors, logo URL and title drawable for two independent theme choices: the
 * main theme and the media theme, stored as "theme" and "theme_media" in the AppConfig preferences
 * file. Building the singleton reads both values and turns each into an index, 0 for LIGHT or 1
 * for DARK, kept in static fields. The getters use that index to pick from a two-element array,
 * which holds either a fixed color or an AppConfig key whose stored value they then read. Getters
 * prefixed M_ use the media index and the rest use the main index. Several getters ignore the
 * theme and return a fixed color resource read through App.
 */
package com.renlenor.mybuilder.data.managers;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.Log;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.utils.Utils;

@SuppressWarnings("WeakerAccess")
@SuppressLint("PrivateResource")
public class ThemeManager {
    public static final String OPACITY_30 = "#33";

    public static final String COLOR_PREFIX = "#";
    public static final String COLOR_DARK_GRAY = "#222222";
    public static final String COLOR_WHITE = "#FFFFFF";
    public static final String COLOR_BLACK = "#000000";
    public static final String COLOR_GRAY = "#929292";
    public static final String COLOR_GRAY_LIGHT = "#F6F6F7";


    private static final String COLOR_GREEN = "#85B181";
    private static final String ACCENT_COLOR_1 = "#3F51B5";

    public static final int LIGHT = 0;
    public static final int DARK = 1;

    public static final String SWITCH_COLOR_ON = "#56E666";
    private static volatile ThemeManager mInstance = null;
    /**
     * Starts at DARK and changes only when the constructor runs, so static getters called before
     * getInstance() or forceNewInstance() use the dark entries.
     */
    private static int _theme = DARK;
    private static int _theme_media = DARK;

    /**
     * Each array below holds the light entry at index 0 and the dark entry at index 1, matching
     * LIGHT and DARK.
     */
    private static final String[] _LOGO_URL = {"light_logo_url", "dark_logo_url"};
    public static final String[] COLOR_THEME = {COLOR_WHITE, COLOR_BLACK};
    private static final String[] _HEADER_BACKGROUND = {"light_header_color", "dark_header_color"};
    private static final String[] _HEADER_TEXT = {"light_header_text_color", "dark_header_text_color"};
    private static final String[] _APP_BACKGROUND = {"light_background_color", "dark_background_color"};
    private static final String[] _BACKGROUND = {COLOR_WHITE, "#1C1C1E"};
    private static final String[] _ACCENT_COLOR = {"light_accent_color", "dark_accent_color"};
    private static final String[] _SECONDARY_COLOR = {"light_secondary_color", "dark_secondary_color"};
    private static final String[] _SECONDARY_BACKGROUND = {COLOR_GRAY_LIGHT, COLOR_BLACK};
    private static final String[] _BUTTON_COLOR = {"light_button_color", "dark_button_color"};
    private static final String[] _TEXT_COLOR = {"light_text_color", "dark_text_color"};
    private static final String[] _MENU_BAR_BACKGROUND = {"light_menu_bar_background_color", "dark_menu_bar_background_color"};
    private static final String[] _MENU_BAR_BUTTON = {"light_menu_bar_button_color", "dark_menu_bar_button_color"};
    private static final String[] _MENU_BAR_TEXT = {"light_menu_bar_text_color", "dark_menu_bar_text_color"};
    private static final String[] _CATEGORY_TEXT = {"light_category_text_color", "dark_category_text_color"};
    private static final String[] _TITLE_TEXT = {"light_title_text_color", "dark_title_text_color"};
    private static final String[] BACKGROUND_COLOR_ANDROID = {"light_android_background_color", "dark_android_background_color"};
    /**
     * Drawable resource id chosen by the media theme in the constructor; it is 0 until then.
     */
    private static int title_background_resource;
    /**
     * Read once when this class is initialised, so it is null unless
     * SharedPreferencesManager.getInstance(Context) ran earlier, and it is never refreshed
     * afterwards.
     */
    private static SharedPreferencesManager manager = SharedPreferencesManager.getInstance();

    private static final String[] BACKGROUND_BUTTON_ANDROID = {"light_android_button_background_color", "dark_android_button_background_color"};
    private static final String[] MENU_BAR_BACKGROUND_ANDROID = {"light_android_menu_bar_background_color", "dark_android_menu_bar_background_color"};


    /**
     * Only the text "light", in any letter case, gives LIGHT. A missing value also falls back to
     * LIGHT, while any other text, such as "Dark" or "blue", gives DARK.
     */
    private ThemeManager() {
        String theme = manager.getString("AppConfig", "theme");
        String themeMedia = manager.getString("AppConfig", "theme_media");
        if (theme == null) {
            Log.w("ThemeManager", "theme is null - defaulting to light theme");
            theme = "light";
        }

        if (themeMedia == null) {
            Log.w("ThemeManager", "theme_media is null - defaulting to light theme");
            themeMedia = "light";
        }

        _theme = theme.equalsIgnoreCase("light") ? LIGHT : DARK;
        _theme_media = themeMedia.equalsIgnoreCase("light") ? LIGHT : DARK;

        title_background_resource = _theme_media == LIGHT ? R.drawable.title_bg_light : R.drawable.title_bg_dark;

        Log.d("THEME ", theme + " " + _theme);
        Log.d("THEME MEDIA", themeMedia + " " + _theme_media);
    }

    public static ThemeManager getInstance() {
        if (mInstance == null) {
            mInstance = new ThemeManager();
        }
        return mInstance;
    }

    /**
     * Always builds a new instance, so the theme indices and title drawable are read again from
     * AppConfig, for example after the stored theme has changed.
     */
    public static void forceNewInstance() {
        synchronized (ThemeManager.class) {
            mInstance = new ThemeManager();
        }
    }

    /**
     * Reports the media theme, not the main theme.
     */
    public static boolean isDarkTheme() {
        return _theme_media == DARK;
    }

    /**
     * Reads the AppConfig key for the main theme, such as dark_logo_url when _theme is DARK; the
     * result is null if that key is absent.
     */
    public static String LOGO_URL() {
        return manager.getString("AppConfig", _LOGO_URL[_theme]);
    }

    /**
     * A default user, as UserManager decides, gets the neutral_500 resource color; any other user
     * gets the main theme's secondary background.
     */
    public static String HEADER_BACKGROUND() {
        if (UserManager.isDefaultUser()) {
            return convertXmlColorToHexString(R.color.neutral_500);
        } else {
            return SECONDARY_COLOR();
        }
    }

    public static String HEADER_TEXT() {
        return convertXmlColorToHexString(R.color.neutral_900);
    }

    public static String APP_BACKGROUND() {
        return _BACKGROUND[_theme];
    }

    /**
     * Parses the main theme's secondary background into an ARGB int; Color.parseColor throws
     * IllegalArgumentException on text it cannot parse.
     */
    public static int MENU_BAR_COLOR_ANDROID() {
        return Color.parseColor(SECONDARY_COLOR());
    }

    public static int M_MENU_BAR_COLOR_ANDROID() {
        return Color.parseColor(M_SECONDARY_COLOR());
    }

    public static int BACKGROUND_COLOR_ANDROID() {
        return Color.parseColor(ThemeManager.APP_BACKGROUND());
    }

    public static int M_BACKGROUND_COLOR_ANDROID() {
        return Color.parseColor(M_APP_BACKGROUND());
    }

    public static int TITLE_BACKGROUND() {
        return title_background_resource;
    }

    /**
     * Reads the stored accent for the main theme, such as the key light_accent_color. A missing
     * manager, a missing value, or a value that Utils.isHexColor rejects falls back to
     * ACCENT_COLOR_1.
     */
    public static String ACCENT_COLOR() {
        String color = manager != null ?
                manager.getString("AppConfig", _ACCENT_COLOR[_theme])
                : null;

        return color == null || !Utils.isHexColor(color) ? ACCENT_COLOR_1 : color;
    }

    public static String SECONDARY_ACCENT_COLOR() {
        String color = manager != null ?
                manager.getString("AppConfig", _SECONDARY_COLOR[_theme])
                : null;

        return color == null || !Utils.isHexColor(color) ? COLOR_GREEN : color;
    }

    /**
     * Taken from the fixed array, not from AppConfig: COLOR_GRAY_LIGHT for light and COLOR_BLACK
     * for dark.
     */
    public static String SECONDARY_COLOR() {
        return _SECONDARY_BACKGROUND[_theme];
    }

    public static String BUTTON_COLOR() {
        return convertXmlColorToHexString(R.color.neutral_500);
    }

    public static String TEXT_COLOR() {
        return convertXmlColorToHexString(R.color.neutral_500);
    }

    public static String MENU_BAR_BUTTON() {
        return convertXmlColorToHexString(R.color.neutral_500);
    }

    public static String MENU_BAR_TEXT() {
        return convertXmlColorToHexString(R.color.neutral_900);
    }

    public static String CATEGORY_TEXT() {
        return convertXmlColorToHexString(R.color.neutral_900);
    }

    public static String MENU_BAR_BACKGROUND() {
        return SECONDARY_COLOR();
    }

    public static String TITLE_TEXT() {
        return convertXmlColorToHexString(R.color.neutral_900);
    }

    // media theme values
    public static String M_LOGO_URL() {
        return manager.getString("AppConfig", _LOGO_URL[_theme_media]);
    }

    public static String M_HEADER_BACKGROUND() {

        if (UserManager.isDefaultUser()) {
            return convertXmlColorToHexString(R.color.neutral_500);
        } else {
            return M_SECONDARY_COLOR();
        }
    }

    public static String M_HEADER_TEXT() {
        return convertXmlColorToHexString(R.color.neutral_900);
    }

    public static String M_APP_BACKGROUND() {
        return _BACKGROUND[_theme_media];
    }

    /**
     * Unlike ACCENT_COLOR, this does not guard against a null manager.
     */
    public static String M_ACCENT_COLOR() {
        String color = manager.getString("AppConfig", _ACCENT_COLOR[_theme_media]);
        // Falls back to the media theme's base color: COLOR_WHITE for light and COLOR_BLACK for
        // dark.
        return color == null || !Utils.isHexColor(color) ? COLOR_THEME[_theme_media] : color;
    }

    public static String M_SECONDARY_COLOR() {
        return _SECONDARY_BACKGROUND[_theme_media];
    }

    public static String M_BUTTON_COLOR() {
        return convertXmlColorToHexString(R.color.neutral_500);
    }

    public static String M_TEXT_COLOR() {
        return convertXmlColorToHexString(R.color.neutral_500);
    }

    public static String M_MENU_BAR_BUTTON() {
        return convertXmlColorToHexString(R.color.neutral_500);
    }

    public static String M_MENU_BAR_TEXT() {
        return convertXmlColorToHexString(R.color.neutral_900);
    }

    public static String M_CATEGORY_TEXT() {
        return convertXmlColorToHexString(R.color.neutral_900);
    }

    public static String M_MENU_BAR_BACKGROUND() {
        return M_SECONDARY_COLOR();
    }

    public static String M_TITLE_TEXT() {
        return convertXmlColorToHexString(R.color.neutral_900);
    }

    /**
     * Keeps the hue and saturation of the media accent color and scales its brightness to 60
     * percent. For the white fallback, #FFFFFF has value 1.0, which becomes 0.6 and gives 153 per
     * channel, that is #999999.
     */
    public static int getDarkenedAccentColor() {
        float[] hsv = new float[3];
        Color.colorToHSV(Color.parseColor(M_ACCENT_COLOR()), hsv);
        hsv[2] *= 0.6f; // value component
        return Color.HSVToColor(hsv);
    }

    /**
     * Picks the media or the main background; both come from the fixed _BACKGROUND array.
     */
    public static int getBackgroundColor(boolean mediaTheme) {
        String color = mediaTheme ? M_APP_BACKGROUND() : APP_BACKGROUND();
        return color != null ? Color.parseColor(color) : Color.WHITE;
    }

    public static int getTextColor(boolean mediaTheme) {
        String color = mediaTheme ? M_TEXT_COLOR() : TEXT_COLOR();
        return color != null ? Color.parseColor(color) : Color.BLACK;
    }

    /**
     * Fetches the resource through the App singleton, so the application instance must exist.
     * Callers return the result as a color string or pass it to Color.parseColor.
     */
    private static String convertXmlColorToHexString(int colorId) {
        return App.getInstance().getResources().getString(colorId);
    }

    /**
     * Returns the color resource id itself, not a resolved ARGB value, so callers must resolve it
     * through resources.
     */
    public static int BACKGROUND_BUTTON_ANDROID() {
        return R.color.neutral_500;
    }
}
