/*
 * Turns a section into grid rows for the view-all screen. getAssets uses the assets already stored
 * for the section's tag and types, and downloads only when there are none. downloadAssets fetches
 * off the main thread, stores the result and passes it on if the view is still attached. show
 * publishes the distinct tags, asks arrange for ordered rows and stops the spinner. All requests
 * sit in one CompositeDisposable, which detachView clears.
 */
package com.renlenor.mybuilder.features.view_all.presenters;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer;
import com.renlenor.mybuilder.features.media_list.presenters.MediaPresenter;
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel;
import com.renlenor.mybuilder.features.view_all.contracts.ViewAllAssetsFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * Loads a section's assets (stored ones, or downloaded and stored) and orders them for the grid:
 * by type, newest first, by title or by tag; the groups start with header rows (null key, the
 * header text as id).
 */
public class ViewAllAssetsFragmentPresenter extends BaseMvpPresenter<ViewAllAssetsFragmentContract.View>
        implements ViewAllAssetsFragmentContract.Presenter {

    /**
     * Holds every download in flight. clear disposes them and keeps the container usable for later
     * requests.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    public void getAssets(AssetSection assetSection, FilterViewAllViewModel.Filter currentFilter, List<String> tags) {
        List<AssetGeneric> assets = App.getDataManager().getAssets(assetSection.getTag(), 0, assetSection.getAssetTypes());
        // When nothing is stored yet, for example on the first visit to a section, the method
        // falls through to a download with the same filter and tags.
        if (assets.isEmpty()) {
            downloadAssets(assetSection, currentFilter, tags);
            return;
        }
        show(assets, currentFilter, tags);
    }

    @Override
    public void downloadAssets(AssetSection assetSection, FilterViewAllViewModel.Filter currentFilter, List<String> tags) {
        // The spinner turns on before the request. The success path, through show, and the error
        // path both turn it off again.
        getMvpView().showProgress(true, false);
        mDisposable.add(App.getApiManager().getApiService()
                .getSectionItems(assetSection.getAssetTypes(), assetSection.getTag(), AppConfigManager.MEDIA_LANGUAGE_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AssetsContainer>() {
                    @Override
                    public void onNext(AssetsContainer container) {
                        // The container's nested assets are flattened into one list, stored, then
                        // shown as a copy typed as AssetGeneric.
                        List<Asset> downloaded = MediaPresenter.flatten(container.getAssets());
                        App.getDataManager().addMultipleObjects(downloaded);
                        // If the view was detached while the request ran, the assets are still
                        // stored but nothing is shown.
                        if (isViewAttached()) show(new ArrayList<>(downloaded), currentFilter, tags);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only stops the spinner; the screen keeps whatever rows it already had.
                        if (isViewAttached()) getMvpView().showProgress(false, true);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void show(List<AssetGeneric> assets, FilterViewAllViewModel.Filter filter, List<String> tags) {
        // TreeSet drops duplicate tags and sorts the rest, so tags B, A, B become [A, B]. Untagged
        // assets add nothing.
        TreeSet<String> allTags = new TreeSet<>();
        for (AssetGeneric asset : assets) if (((Asset) asset).getTag() != null) allTags.add(((Asset) asset).getTag());
        getMvpView().addTagsToViewModel(new ArrayList<>(allTags));
        getMvpView().showAssets(arrange(assets, filter, tags));
        getMvpView().showProgress(false, true);
    }

    /**
     * The rows for the grid in the order of the filter; with TAGS only the given tags (all when
     * none are given) head groups.
     */
    static List<AssetGeneric> arrange(List<AssetGeneric> assets, FilterViewAllViewModel.Filter filter, List<String> tags) {
        // Sorting a copy leaves the caller's list unchanged.
        List<AssetGeneric> sorted = new ArrayList<>(assets);
        // LinkedHashMap keeps groups in the order their first asset is met, which is the order
        // their headers appear.
        Map<String, List<AssetGeneric>> groups = new LinkedHashMap<>();
        // A null filter is treated as CHRONOLOGICAL.
        switch (filter == null ? FilterViewAllViewModel.Filter.CHRONOLOGICAL : filter) {
            case TYPE:
                // Groups follow the sorted type order because the map keeps insertion order.
                // Collections.sort is stable, so assets of one type keep their incoming order.
                Collections.sort(sorted, Comparator.comparing(a -> String.valueOf(a.getType())));
                for (AssetGeneric a : sorted) group(groups, a.getType()).add(a);
                break;
            case ALPHABETICAL:
                // For example, apple, Banana and avocado sort without regard to case to apple,
                // avocado, Banana, giving the rows header A, apple, avocado, header B, Banana.
                Collections.sort(sorted, Comparator.comparing(a -> String.valueOf(a.getTitle()).toLowerCase(Locale.ROOT)));
                for (AssetGeneric a : sorted) {
                    String title = String.valueOf(a.getTitle());
                    // An empty title goes under "#".
                    group(groups, title.isEmpty() ? "#" : title.substring(0, 1).toUpperCase(Locale.ROOT)).add(a);
                }
                break;
            case TAGS:
                // There is no sort here: groups appear in the order of each tag's first asset. For
                // example, x(B), y(A), z(B) gives header B, x, z, header A, y. Assets without a
                // tag are left out, as are tags outside a non-empty tags list.
                for (AssetGeneric a : sorted) {
                    String tag = ((Asset) a).getTag();
                    if (tag != null && (tags == null || tags.isEmpty() || tags.contains(tag))) group(groups, tag).add(a);
                }
                break;
            case CHRONOLOGICAL:
            default:
                // Newest first, by comparing the created values as strings in reverse. This order
                // has no header rows.
                Collections.sort(sorted, (a, b) -> String.valueOf(((Asset) b).getCreated()).compareTo(String.valueOf(((Asset) a).getCreated())));
                return sorted;
        }
        List<AssetGeneric> rows = new ArrayList<>();
        for (Map.Entry<String, List<AssetGeneric>> entry : groups.entrySet()) {
            // Each group becomes a header row followed by its assets.
            rows.add(header(entry.getKey()));
            rows.addAll(entry.getValue());
        }
        return rows;
    }

    /** A header row: no key, the text as id and title. */
    private static AssetGeneric header(String text) {
        return new AssetGeneric() {
            @Override
            public String getType() {
                return null;
            }

            @Override
            public String getThumbnailUrl() {
                return null;
            }

            @Override
            public String getTitle() {
                return text;
            }

            @Override
            public String getDescription() {
                return null;
            }

            @Override
            public String getKey() {
                return null;
            }

            @Override
            public String getId() {
                return text;
            }
        };
    }

    private static List<AssetGeneric> group(Map<String, List<AssetGeneric>> groups, String name) {
        // Get-or-create: the first asset with a given name creates its list.
        List<AssetGeneric> list = groups.get(name);
        if (list == null) {
            list = new ArrayList<>();
            groups.put(name, list);
        }
        return list;
    }

    @Override
    public String getContactName(String contactId) {
        if (contactId == null) return null;
        // The given id is first mapped to the internal contact id. An unknown contact yields null,
        // and the title then shows only the section.
        ContactDetail contact = ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId(contactId));
        return contact == null ? null : contact.getFullName();
    }

    @Override
    public void detachView() {
        // Clearing here drops pending downloads, so their callbacks never run against a detached
        // view.
        super.detachView();
        mDisposable.clear();
    }
}
