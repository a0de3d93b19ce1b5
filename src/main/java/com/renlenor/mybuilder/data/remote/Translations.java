/*
 * Gson target for a translation download. LinkedHashMap keeps the keys in the order the reply
 * lists them, and the map is null when the translations key is missing.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

/**
 * Reply of translations/app_translations.json: key to translated text.
 */
public class Translations {

    @Expose
    @SerializedName("translations")
    private LinkedHashMap<String, String> translationsMap;

    public LinkedHashMap<String, String> getTranslationsMap() {
        return translationsMap;
    }
}
