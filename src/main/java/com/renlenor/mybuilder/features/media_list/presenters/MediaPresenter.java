/*
 * Loads the tab in a fixed chain. initMediaSection fetches the section list and replaces the
 * stored sections. downloadAssets then fetches each section's items one section at a time and
 * stores them. When that finishes, getData reads the non-empty sections back and builds groups for
 * the view. Every request runs on the io scheduler, delivers on the main thread and is held in one
 * CompositeDisposable that detachView clears. Flags in AppConfigManager drive the one-off extras,
 * namely the samples update page, the tool hint and the likes/downloads refresh, while banners
 * load separately and never hold up the sections.
 */
package com.renlenor.mybuilder.features.media_list.presenters;

import android.content.Context;
import android.content.Intent;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.contracts.Manager;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.media_list.contracts.MediaContract;
import com.renlenor.mybuilder.features.media_list.data.Assets;
import com.renlenor.mybuilder.features.samples.SamplesUpdateActivity;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.ErrorType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The tools tab: downloads the asset sections and each section's assets, stores them, and
 * shows the enabled sections that hold assets, in their order, each with its first assets.
 */
public class MediaPresenter extends BaseMvpPresenter<MediaContract.View> implements MediaContract.Presenter {

    /** Assets shown in a section's strip; view-all shows the rest. */
    private static final int SECTION_PREVIEW = 10;

    /**
     * Holds every running request; detachView's clear disposes them and leaves the container
     * usable for later requests.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final ApiService mApi;
    private final Manager.DataManager mDataManager;
    private final AppConfigManager mPrefs;

    public MediaPresenter(Context context) {
        mApi = App.getApiManager().getApiService();
        mDataManager = App.getDataManager();
        mPrefs = AppConfigManager.getInstance();
    }

    /**
     * Every list of an asset response.
     */
    public static List<Asset> flatten(Assets assets) {
        List<Asset> all = new ArrayList<>();
        // The eleven lists are read in a fixed order, and null lists are skipped: a reply with two
        // videos and every other list null gives a list of two.
        for (List<Asset> list : new List[]{assets.getVideo(), assets.getPdf(), assets.getAudio(), assets.getLink(),
                assets.getPanel(), assets.getSurvey(), assets.getLivestream(), assets.getPresentation(),
                assets.getDrip(), assets.getTrainingPdf(), assets.getTrainingVideo()}) {
            if (list != null) all.addAll(list);
        }
        return all;
    }

    @Override
    public void initMediaSection() {
        // The spinner stays on through the whole chain and is turned off only by getData or
        // showError.
        getMvpView().showProgress(true);
        mDisposable.add(mApi.getMediaSections(AppConfigManager.MEDIA_LANGUAGE_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AssetSection.Container>() {
                    @Override
                    public void onNext(AssetSection.Container container) {
                        // Clearing before storing removes sections the server no longer sends;
                        // this runs on the main thread because onNext is observed there.
                        mDataManager.clearSections();
                        mDataManager.addMultipleObjects(container.getSections());
                        downloadAssets();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void downloadAssets() {
        // the disabled sections' too: the section order lists the sections that hold assets, to switch them on again
        mDisposable.add(Observable.fromIterable(mDataManager.getAllItems(AssetSection.class))
                .concatMap(section -> mApi.getSectionItems(section.getAssetTypes(), section.getTag(), AppConfigManager.MEDIA_LANGUAGE_ID())
                        .map(container -> {
                            // a samples section's samples are kept apart from the assets
                            App.getDataManager().addSamples(null, false, container.getAssets().getMyshipAsset(), null);
                            // Each section's reply becomes one flat list, which onNext stores as
                            // one batch per section.
                            return flatten(container.getAssets());
                        }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<Asset>>() {
                    @Override
                    public void onNext(List<Asset> assets) {
                        mDataManager.addMultipleObjects(assets);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }

                    @Override
                    public void onComplete() {
                        // Groups are built only after every section's items are stored.
                        getData(false);
                    }
                }));
    }

    @Override
    public void getData(boolean deleteInBackground) {
        // deleteInBackground is only passed on to showSections.
        mDisposable.add(mDataManager.getAssetSectionsNonEmpty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<AssetSection>>() {
                    @Override
                    public void onSuccess(List<AssetSection> sections) {
                        // A result that arrives after the view has gone is dropped instead of
                        // reaching getMvpView.
                        if (!isViewAttached()) return;
                        List<AssetGroup> groups = groups(sections);
                        getMvpView().showProgress(false);
                        // With no enabled section holding assets, the view gets null for both
                        // arguments and shows its default text.
                        if (groups.isEmpty()) {
                            getMvpView().showEmpty(null, null);
                        } else {
                            getMvpView().showSections(groups, deleteInBackground);
                            // The samples update page can only open when there is at least one
                            // group.
                            checkSamplesUpdate(groups);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }
                }));
    }

    private List<AssetGroup> groups(List<AssetSection> sections) {
        List<AssetSection> shown = new ArrayList<>();
        // Disabled sections are dropped before sorting; AssetSection's natural order decides the
        // order of the sections in the tab.
        for (AssetSection section : sections) if (section.isEnabled()) shown.add(section);
        Collections.sort(shown);
        List<AssetGroup> groups = new ArrayList<>();
        for (AssetSection section : shown) {
            // The samples section shows up to SECTION_PREVIEW samples together with the credit
            // count and the credits-updated flag. Every other section shows up to SECTION_PREVIEW
            // assets of its tag and asset types.
            if (DataManager.isSamplesSection(section)) {
                groups.add(new AssetGroup(App.getDataManager().getSamples(SECTION_PREVIEW, null), section,
                        App.getDataManager().getCreditsCount(), mPrefs.isCreditsUpdated()));
                continue;
            }
            List<AssetGeneric> assets = mDataManager.getAssets(section.getTag(), SECTION_PREVIEW, section.getAssetTypes());
            // LinkedHashSet keeps the order but drops repeated assets, so a strip can hold fewer
            // than ten cells.
            groups.add(new AssetGroup(new LinkedHashSet<>(assets), section));
        }
        return groups;
    }

    private void showError(Throwable e) {
        // The stack trace is always printed, while the spinner and the message are updated only
        // while a view is attached.
        e.printStackTrace();
        if (!isViewAttached()) return;
        getMvpView().showProgress(false);
        getMvpView().showError(ErrorType.newInstance(e));
    }

    @Override
    public void refresh() {
        // A refresh repeats the full chain, including clearing the stored sections.
        initMediaSection();
    }

    @Override
    public void checkSamplesUpdate() {
        getData(false);
    }

    /**
     * Once the samples section holds samples, the samples update page opens, the first time only.
     */
    @Override
    public void checkSamplesUpdate(List<AssetGroup> groups) {
        // The page is marked viewed before the activity starts, and the loop stops at the first
        // group holding samples, so at most one page opens per call.
        if (mPrefs == null || !mPrefs.showSamplesUpdate()) return;
        for (AssetGroup group : groups) {
            if (group.samples() != null && !group.samples().isEmpty()) {
                mPrefs.setSamplesUpdateViewed(true);
                BaseFragment fragment = getMvpView().getFragment();
                // requireContext throws if the fragment has no context at this point.
                fragment.startActivity(new Intent(fragment.requireContext(), SamplesUpdateActivity.class));
                return;
            }
        }
    }

    @Override
    public void checkShowToolHint() {
        // When the flag is on, the view shows the hint after a delay and then calls
        // disableShowToolHint.
        if (AppConfigManager.isShowAddToolsTutorial()) getMvpView().showToolHintDelayed();
    }

    @Override
    public void disableShowToolHint() {
        AppConfigManager.showAddToolsTutorial(false);
    }

    /**
     * After a like or a download elsewhere, the sections are read again and handed over.
     */
    @Override
    public void checkLikesDownloads() {
        // Returns at once unless a download or a favorite changed. Both flags are cleared before
        // the read starts, so a failed read is not retried on the next resume.
        if (mPrefs == null || !(mPrefs.isDownloadsUpdated() || mPrefs.isFavoritesUpdated())) return;
        mPrefs.setDownloadsUpdated(false);
        mPrefs.setFavoritesUpdated(false);
        mDisposable.add(mDataManager.getAssetSectionsNonEmpty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<AssetSection>>() {
                    @Override
                    public void onSuccess(List<AssetSection> sections) {
                        // Unlike getData, this leaves the spinner and the empty state alone; the
                        // view only swaps in the new groups.
                        if (isViewAttached()) getMvpView().updateDownloadsLikes(groups(sections));
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }
                }));
    }

    @Override
    public boolean isAddToolsEnabled() {
        return AppConfigManager.isAddToolsAccepted();
    }

    @Override
    public void downloadBanners() {
        mDisposable.add(mApi.getBanners(AppConfigManager.MEDIA_LANGUAGE_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<com.renlenor.mybuilder.features.media_list.data.BannerWrapper>() {
                    @Override
                    public void onNext(com.renlenor.mybuilder.features.media_list.data.BannerWrapper wrapper) {
                        // Banners are stored even when no view is attached. A null banner list
                        // reaches the view as an empty list, which hides the banner line.
                        mDataManager.addBanners(wrapper.getBanners());
                        if (isViewAttached()) getMvpView().showBanners(wrapper.getBanners() == null ? new ArrayList<>()
                                : new ArrayList<BannerInterface>(wrapper.getBanners()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A banner failure is only logged, with no message shown, and the sections
                        // are unaffected.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // The view is detached first, so isViewAttached is already false while the requests are
        // disposed.
        mDisposable.clear();
    }
}
