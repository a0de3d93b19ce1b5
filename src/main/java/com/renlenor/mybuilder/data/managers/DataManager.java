/*
 * Implements Manager.DataManager over the default Realm. Every operation opens a Realm on the
 * calling thread through read or write and closes it in finally, so no live Realm object leaves
 * this class. Reads return copyFromRealm results, and writes use insertOrUpdate inside
 * executeTransaction. Higher-level queries, such as assets by tag and type, non-empty sections,
 * samples and credits, are built on the generic find and getItem helpers and filter in Java after
 * reading a whole class. The Observable and Single wrappers run the same blocking calls on
 * whatever thread subscribes.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;

import com.renlenor.mybuilder.data.contracts.Manager;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.notifications.NotificationTriggers;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.Sort;

/**
 * The app's local store over Realm's default instance. Reads hand back unmanaged copies, which may
 * be changed and passed between threads; writes copy into Realm, replacing the row with the same
 * primary key.
 */
public class DataManager implements Manager.DataManager {

    /**
     * Runs a read or a write on a Realm instance of the calling thread and closes it.
     */
    private interface Work<R> {
        R run(Realm realm);
    }

    /**
     * Copies must be made inside work, because managed results can no longer be read once realm is
     * closed.
     */
    private static <R> R read(Work<R> work) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return work.run(realm);
        } finally {
            realm.close();
        }
    }

    /**
     * executeTransaction commits when the lambda returns and cancels the transaction if it throws;
     * the Realm is closed either way.
     */
    private static void write(Realm.Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }

    /**
     * Passes null through, since findFirst returns null when nothing matches.
     */
    private static <T extends RealmObject> T copy(Realm realm, T object) {
        return object == null ? null : realm.copyFromRealm(object);
    }

    /**
     * Nothing to set up, because every call opens the default Realm itself.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void clear() {
        // Deletes every object of every class in the default Realm's schema, not only one kind of
        // data.
        write(realm -> realm.deleteAll());
    }

    @Override
    public void addTranslation(Translation translation) {
        addObject(translation);
    }

    /**
     * Stores languages (id to title). The flag marks them as languages of the assets rather than of
     * the app's display; a language's downloaded translations are kept.
     */
    @Override
    public void addTranslations(Map<String, String> translations, boolean updated) {
        // A null map is a no-op and opens no Realm.
        if (translations == null) return;
        write(realm -> {
            for (Map.Entry<String, String> entry : translations.entrySet()) {
                // Looks the language up first, so an existing row is edited in place and keeps its
                // other fields; only a missing id creates a new object.
                Translation language = realm.where(Translation.class).equalTo("id", entry.getKey()).findFirst();
                if (language == null) {
                    language = new Translation();
                    language.setId(entry.getKey());
                }
                language.setTitle(entry.getValue());
                language.setAssetLanguage(updated);
                realm.insertOrUpdate(language);
            }
        });
    }

    @Override
    public ObservableSource<Boolean> addTranslationsWithStatus(Map<String, String> translations, boolean isSyncRequired) {
        // Nothing is written until a subscriber arrives. The stream emits true once; a failed
        // write arrives as onError.
        return Observable.fromCallable(() -> {
            addTranslations(translations, isSyncRequired);
            return true;
        });
    }

    @Override
    public void addAudios(Set<Asset> assets) {
        addMultipleObjects(assets);
    }

    /**
     * Drops the stored summary of sample credits, so that the next read fetches it again.
     */
    @Override
    public void clearAllowanceSummary() {
        // Removes every AllowanceSummaryRealm object; getCreditsCount reads only the first of
        // them.
        write(realm -> realm.delete(AllowanceSummaryRealm.class));
    }

    /**
     * The stored samples (myship assets) in their list order, at most limit of them when limit is positive;
     * sort null means ascending.
     */
    public List<Sample> getSamples(int limit, Sort sort) {
        return find(Sample.class, "list_order", sort == null ? Sort.ASCENDING : sort, limit);
    }

    /**
     * Stores the samples with their lists in Realm form, in the given Realm's open transaction or in a new one;
     * clear drops the stored samples first; done, when given, runs once they are stored.
     */
    public void addSamples(Realm realm, boolean clear, List<Sample> samples, Runnable done) {
        // Copies each sample's plain lists into its Realm-form setters before insertion; the
        // objects passed in are changed themselves.
        for (Sample sample : samples) {
            sample.setRealmTags(sample.getTags());
            sample.setRealmLanguages(sample.getLanguages());
            sample.setRealmMarketIds(sample.getMarketIds());
            sample.setRealmLetters(sample.getLetters());
        }
        // Clearing and inserting run in one transaction, so readers never see the samples missing
        // between the two steps.
        Realm.Transaction store = r -> {
            if (clear) r.delete(Sample.class);
            r.insertOrUpdate(samples);
        };
        // A Realm passed in must already be inside a write transaction, as delete and
        // insertOrUpdate require one; it is not closed here.
        if (realm == null) write(store);
        else store.execute(realm);
        // With a Realm passed in, done runs before that caller's transaction commits; otherwise it
        // runs after the commit, on the calling thread.
        if (done != null) done.run();
    }

    /** A section of samples (myship assets) rather than of assets. */
    public static boolean isSamplesSection(AssetSection section) {
        // Null asset types never match; otherwise it matches when the types string contains
        // myship_asset anywhere.
        return section.getAssetTypes() != null && section.getAssetTypes().contains("myship_asset");
    }

    /** Every sample credit the stored summary counts (0 without a summary). */
    public int getCreditsCount() {
        // Reads the first stored summary. After clearAllowanceSummary this gives 0.
        AllowanceSummaryRealm summary = getItem(AllowanceSummaryRealm.class);
        return summary == null ? 0 : summary.getCreditsCount();
    }

    @Override
    public void addWidget(Widget widget) {
        addObject(widget);
    }

    @Override
    public void addBanners(List<Banner> banners) {
        write(realm -> {
            // Replaces the whole banner set in one transaction: the old banners go even when the
            // new list is null.
            realm.delete(Banner.class);
            if (banners != null) realm.insertOrUpdate(banners);
        });
    }

    @Override
    public void clearWidgets() {
        write(realm -> realm.delete(Widget.class));
    }

    @Override
    public Translation getTranslation(String key) {
        return getItem(Translation.class, "id", key);
    }

    @Override
    public void clearSections() {
        write(realm -> realm.delete(AssetSection.class));
    }

    @Override
    public String getSectionImage(String sectionId) {
        AssetSection section = getItem(AssetSection.class, "id", sectionId);
        // Gives null both for an unknown section and for a section without an image.
        return section == null ? null : section.getImage();
    }

    /**
     * The asset stays stored; it is only no longer a favourite.
     */
    @Override
    public void deleteFavoriteAsset(String assetId) {
        write(realm -> {
            Asset asset = realm.where(Asset.class).equalTo("id", assetId).findFirst();
            // Changes the managed row inside the transaction; no stored asset with that id means
            // no change.
            if (asset != null) asset.setFavorite(false);
        });
    }

    /**
     * Assets whose title or description holds the query, in any case.
     */
    @Override
    public List<Asset> searchAssets(String query) {
        // Returns unmanaged copies in Realm's natural order, without sorting.
        return read(realm -> realm.copyFromRealm(realm.where(Asset.class)
                .contains("title", query, Case.INSENSITIVE).or()
                .contains("description", query, Case.INSENSITIVE)
                .findAll()));
    }

    @Override
    public <T extends RealmObject> void addObject(T object) {
        // A null object skips opening a Realm at all.
        if (object != null) write(realm -> realm.insertOrUpdate(object));
    }

    @Override
    public <T extends RealmObject> void addMultipleObjects(List<T> objects) {
        addAll(objects);
    }

    @Override
    public <T extends RealmObject> void addMultipleObjects(Set<T> objects) {
        addAll(objects);
    }

    private void addAll(Collection<? extends RealmObject> objects) {
        // Stores the whole collection in one transaction; rows whose primary key is already stored
        // are replaced.
        if (objects != null) write(realm -> realm.insertOrUpdate(objects));
    }

    @Override
    public <T extends RealmObject> List<T> getAllItems(Class<T> clazz) {
        // With no field, the result keeps Realm's natural order; a limit of 0 means no limit.
        return find(clazz, null, Sort.ASCENDING, 0);
    }

    @Override
    public <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String field) {
        return find(clazz, field, Sort.ASCENDING, 0);
    }

    @Override
    public <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String field, Sort sort) {
        return find(clazz, field, sort, 0);
    }

    @Override
    public <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String field, Sort sort, int limit) {
        return find(clazz, field, sort, limit);
    }

    @Override
    public <T extends RealmObject> List<T> getAllItems(Class<T> clazz, String field, int limit) {
        return find(clazz, field, Sort.ASCENDING, limit);
    }

    /**
     * All objects of the class, sorted by the field when one is named, at most limit of them when
     * limit is positive.
     */
    private <T extends RealmObject> List<T> find(Class<T> clazz, String field, Sort sort, int limit) {
        return read(realm -> {
            RealmQuery<T> query = realm.where(clazz);
            // A null field skips sorting, and the sort argument is then ignored.
            if (field != null) query.sort(field, sort);
            // A limit of 0 or a negative limit reads every row.
            if (limit > 0) query.limit(limit);
            // Copies the whole result inside read, before the Realm closes.
            return realm.copyFromRealm(query.findAll());
        });
    }

    @Override
    public <T extends RealmObject> T getItem(Class<T> clazz) {
        return read(realm -> copy(realm, realm.where(clazz).findFirst()));
    }

    /**
     * The first object whose field has the value; with no field named, the first object.
     */
    @Override
    public <T extends RealmObject> T getItem(Class<T> clazz, String field, boolean value) {
        return read(realm -> copy(realm, field == null ? realm.where(clazz).findFirst()
                : realm.where(clazz).equalTo(field, value).findFirst()));
    }

    /**
     * Works like the boolean overload, with a String value for equalTo; a null field returns the
     * first object of the class.
     */
    @Override
    public <T extends RealmObject> T getItem(Class<T> clazz, String field, String value) {
        return read(realm -> copy(realm, field == null ? realm.where(clazz).findFirst()
                : realm.where(clazz).equalTo(field, value).findFirst()));
    }

    @Override
    public <T extends RealmObject> T getItem(Class<T> clazz, String field, int value) {
        // Works the same way with an int value.
        return read(realm -> copy(realm, field == null ? realm.where(clazz).findFirst()
                : realm.where(clazz).equalTo(field, value).findFirst()));
    }

    /**
     * The triggers from the backend, stored as they arrive.
     */
    @Override
    public Observable<NotificationTriggers> getNotificationTriggers(ApiService apiService) {
        // doOnNext stores each emission before passing it downstream, so a storage failure becomes
        // the stream's error.
        return apiService.getNotificationTriggers()
                .doOnNext(triggers -> addMultipleObjects(triggers.getNotificationTriggers()));
    }

    @Override
    public <T extends RealmObject> Observable<List<T>> getAllItemsObservable(Class<T> clazz) {
        // Reads when subscribed, not when called, and emits the list once.
        return Observable.fromCallable(() -> getAllItems(clazz));
    }

    /**
     * The stored assets tagged with the section tag whose type is one of types (comma separated;
     * none named means any), at most count of them when count is positive.
     */
    @Override
    public List<AssetGeneric> getAssets(String tag, int count, String types) {
        // Spaces are stripped before splitting, so "video, audio" becomes ["video", "audio"]. Null
        // or blank types turn the type filter off.
        List<String> wanted = types == null || types.trim().isEmpty() ? null : Arrays.asList(types.replace(" ", "").split(","));
        List<AssetGeneric> assets = new ArrayList<>();
        // Reads and copies every stored asset, then filters in Java, keeping the stored order.
        for (Asset asset : getAllItems(Asset.class)) {
            // A null tag matches any tag.
            if (tag != null && !tag.equals(asset.getTag())) continue;
            if (wanted != null && !wanted.contains(asset.getType())) continue;
            assets.add(asset);
            // A count of 0 or less means no cap; a count of 1 stops the scan at the first match.
            if (count > 0 && assets.size() == count) break;
        }
        return assets;
    }

    @Override
    public Asset markAsPlayed(Asset asset) {
        return setPlayed(asset, true);
    }

    @Override
    public Asset markAsUnplayed(Asset asset) {
        return setPlayed(asset, false);
    }

    /**
     * Changes the passed asset, stores it, then reads it back by id to return a fresh unmanaged
     * copy.
     */
    private Asset setPlayed(Asset asset, boolean played) {
        asset.setPlayed(played);
        addObject(asset);
        return getItem(Asset.class, "id", asset.getId());
    }

    /**
     * Emits once, with the stored sections that hold at least one stored asset.
     */
    @Override
    public Single<List<AssetSection>> getAssetSectionsNonEmpty() {
        return Single.fromCallable(() -> {
            List<AssetSection> sections = new ArrayList<>();
            for (AssetSection section : getAllItems(AssetSection.class)) {
                // Passing 1 ends each scan at the first match. A samples section is kept when it
                // has matching assets or any stored sample. For example, a section typed
                // "myship_asset" with no assets of that type but one stored sample is included.
                if (!getAssets(section.getTag(), 1, section.getAssetTypes()).isEmpty()
                        || (isSamplesSection(section) && !getSamples(1, null).isEmpty())) sections.add(section);
            }
            return sections;
        });
    }

    /**
     * Marks the market as the user's default (and no other) and makes it the app's market.
     */
    @Override
    public void updateDefaultMarket(String marketID) {
        write(realm -> {
            for (Market market : realm.where(Market.class).findAll()) {
                // Rewrites every market, so only the one whose id equals marketID is true. A null
                // or unknown marketID leaves no market as the default.
                market.setDefault(market.getId() != null && market.getId().equals(marketID));
            }
        });
        // Set after the transaction commits, even when no stored market has that id.
        AppConfigManager.MARKET_ID(marketID);
    }

    @Override
    public Observable<Market> addMarkets(List<Market> markets) {
        // Stores the markets synchronously before the Observable is built; the stream then emits
        // the same list items one by one.
        addMultipleObjects(markets);
        return Observable.fromIterable(markets);
    }
}
