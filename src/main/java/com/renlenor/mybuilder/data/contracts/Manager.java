/*
 * Declares the contracts for app-wide managers: a common init(Context) and clear lifecycle, an API
 * variant that hands out the ApiService, and a data variant for storing and reading cached content
 * in Realm. The data variant mixes typed helpers for translations, assets, widgets, banners and
 * markets with generic Realm queries keyed by class, field, sort order and limit. Several of its
 * methods return RxJava types, so callers can chain or schedule the work instead of getting a
 * plain value back.
 */
package com.renlenor.mybuilder.data.contracts;

import android.content.Context;

import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.media_list.data.Banner;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.realm.RealmObject;
import io.realm.Sort;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Manager {

    void init(Context context);

    void clear();

    /**
     * Adds one member to the shared lifecycle: access to the ApiService used for network calls.
     */
    interface ApiManager extends Manager {

        ApiService getApiService();
    }

    interface DataManager extends Manager {

        void addTranslation(Translation translation);

        void addTranslations(Map<String, String> translations, boolean updated);

        /**
         * Unlike addTranslations, reports back through an ObservableSource emitting a Boolean, so
         * a caller can chain on the outcome.
         */
        ObservableSource<Boolean> addTranslationsWithStatus(Map<String, String> translations, boolean isSyncRequired);

        void addAudios(Set<Asset> assets);

        void clearAllowanceSummary();

        void addWidget(Widget widget);

        void addBanners(List<Banner> banners);

        void clearWidgets();

        Translation getTranslation(String key);

        void clearSections();

        String getSectionImage(String sectionId);

        void deleteFavoriteAsset(String assetId);

        List<Asset> searchAssets(String query);

        <T extends RealmObject> void addObject(T object);

        <T extends RealmObject> void addMultipleObjects(List<T> objects);

        <T extends RealmObject> void addMultipleObjects(Set<T> objects);

        <T extends RealmObject> List<T> getAllItems(Class<T> clazz);

        <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String field);

        <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String field, Sort sort);

        <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String field, Sort sort, int limit);

        <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String field, int limit);

        <T extends RealmObject> T getItem(Class<T> clazz);

        <T extends RealmObject> T getItem(Class<T> clazz, String field, boolean value);

        <T extends RealmObject> T getItem(Class<T> clazz, String field, String value);

        <T extends RealmObject> T getItem(Class<T> clazz, String field, int value);

        /**
         * The caller supplies the ApiService, so the fetch is not tied to any particular
         * ApiManager.
         */
        Observable<NotificationTriggers> getNotificationTriggers(ApiService apiService);

        <T extends RealmObject> Observable<List<T>> getAllItemsObservable(Class<T> clazz);

        List<AssetGeneric> getAssets(String tag, int count, String postfix);

        /**
         * Both return an Asset, so callers can carry on with the returned instance after the
         * change.
         */
        Asset markAsPlayed(Asset asset);

        Asset markAsUnplayed(Asset asset);

        /**
         * Emits its list once, as a Single.
         */
        Single<List<AssetSection>> getAssetSectionsNonEmpty();

        void updateDefaultMarket(String marketID);

        /**
         * Returns an Observable of Market rather than the stored list.
         */
        Observable<Market> addMarkets(List<Market> markets);
    }
}
