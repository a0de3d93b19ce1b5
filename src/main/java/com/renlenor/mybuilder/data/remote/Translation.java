/*
 * Realm record for one language. @PrimaryKey on id allows one record per language id. Realm needs
 * the public no-argument constructor. The two-argument constructor sets only id and translation,
 * leaving title null and assetLanguage false.
 */
package com.renlenor.mybuilder.data.remote;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A language: its id and title, and, once downloaded, its translations as one JSON map.
 */
public class Translation extends RealmObject {

    @PrimaryKey
    private String id;
    private String title;
    private String translation;
    private boolean assetLanguage;

    public Translation() {
    }

    public Translation(String id, String translation) {
        this.id = id;
        this.translation = translation;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public boolean isAssetLanguage() {
        return assetLanguage;
    }

    public void setAssetLanguage(boolean assetLanguage) {
        this.assetLanguage = assetLanguage;
    }
}
