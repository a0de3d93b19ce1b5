/*
 * Loads asset sections, shows them in a drag-and-drop list, and stores their order locally and on
 * the server. getAssetSections sorts the sections, builds the adapter with this presenter as its
 * drag listener, and attaches an ItemTouchHelper to the view's RecyclerView. After each drag,
 * recordChildPositionsAndStatus rewrites sort orders from list positions and stores them through
 * the data manager. saveAssetSectionsPositions does the same, then posts the ids, enabled flags
 * and orders as JSON. mItemTouchHelper is set only in the load's success callback, so a load must
 * succeed before a drag can start.
 */
package com.renlenor.mybuilder.features.media_list.presenters;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.SortAssetSection;
import com.renlenor.mybuilder.data.remote.SortAssetSectionRequest;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.media_list.adapters.AssetPreferenceAdapter;
import com.renlenor.mybuilder.features.media_list.contracts.AssetPreferenceContract;
import com.renlenor.mybuilder.interfaces.DragAndDropListener;
import com.renlenor.mybuilder.ui.DragAndDropTouchHelperCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AssetPreferencePresenter extends BaseMvpPresenter<AssetPreferenceContract.View> implements AssetPreferenceContract.Presenter, DragAndDropListener {

    private Context mContext;

    private CompositeDisposable mDisposable;

    private ApiService mApi;
    private DataManager mDataManager;
    private AppConfigManager mAppConfigManager;

    /**
     * After a load this is the same list instance given to the adapter, and sort orders are
     * derived from its current element order.
     */
    private List<AssetSection> mAssetSections = new ArrayList<>();

    private ItemTouchHelper mItemTouchHelper;

    public AssetPreferencePresenter(Context context) {

        mContext = context;
        mApi = App.getApiManager().getApiService();
        mDataManager = App.getDataManager();
        mDisposable = new CompositeDisposable();
        mAppConfigManager = AppConfigManager.getInstance();
    }

    public static AssetPreferencePresenter newInstance(Context context) {
        return new AssetPreferencePresenter(context);
    }

    @Override
    public void attachView(AssetPreferenceContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getAssetSections() {

        mDisposable.add(mDataManager.getAssetSectionsNonEmpty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<AssetSection>>() {

                    @Override
                    public void onSuccess(List<AssetSection> assetSections) {

                        mAssetSections = assetSections;

                        // Sorts in place before the adapter is built, so rows first appear in
                        // AssetSection's natural order.
                        Collections.sort(mAssetSections);

                        AssetPreferenceAdapter adapter = new AssetPreferenceAdapter(mAssetSections, AssetPreferencePresenter.this);

                        ItemTouchHelper.Callback callback = new DragAndDropTouchHelperCallback(adapter);
                        mItemTouchHelper = new ItemTouchHelper(callback);
                        // Attaching the helper lets row drags on this RecyclerView go through the
                        // drag-and-drop callback wrapping the adapter.
                        mItemTouchHelper.attachToRecyclerView(getMvpView().getRecyclerView());

                        getMvpView().getRecyclerView().setAdapter(adapter);

                    }

                    @Override
                    public void onError(Throwable e) {

                        // On failure no adapter is set, so the RecyclerView keeps whatever adapter
                        // it had before.
                        getMvpView().showError();

                    }
                }));
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag for the given row.
        mItemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void onFinishDrag() {
        // Each completed drag reassigns and stores sort orders; the server request is made only by
        // saveAssetSectionsPositions.
        recordChildPositionsAndStatus();
    }


    @Override
    public void saveAssetSectionsPositions() {

        // Sets the refresh-media flag before building the request.
        if (mAppConfigManager != null)
            mAppConfigManager.setRefreshMedia(true);

        // Rewrites every sort order from the current list position before the request is built.
        recordChildPositionsAndStatus();

        List<SortAssetSection> sections = new ArrayList<>();

        Collections.sort(mAssetSections);

        for (AssetSection assetSection : mAssetSections) {

            int parsedId;
            try {
                // A numeric id such as "12" is sent as 12, while a non-numeric id such as "abc" is
                // sent as 0.
                parsedId = Integer.parseInt(assetSection.getId());
            } catch (NumberFormatException e) {
                parsedId = 0;
            }

            // Enabled sections are sent with status 1 and disabled ones with status 0.
            int status = assetSection.isEnabled() ? 1 : 0;

            SortAssetSection section = new SortAssetSection(parsedId, status, assetSection.getSortOrder());

            sections.add(section);
        }

        Gson gson = new Gson();
        // The list is wrapped in a SortAssetSectionRequest, serialized with a default Gson, and
        // sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(new SortAssetSectionRequest(sections)));

        // The response value is ignored and errors are only printed; this subscription is not
        // added to mDisposable, so detachView does not cancel it.
        mApi.sortAssetSections(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void recordChildPositionsAndStatus() {

        // With sections A, B, C in list order, this sets their orders to 0, 1, 2, so after the
        // call each sort order equals its list position.
        for (int i = 0, size = mAssetSections.size(); i < size; i++) {
            mAssetSections.get(i).setSortOrder(i);
        }

        // Stores every section with its updated order through the data manager.
        mDataManager.addMultipleObjects(mAssetSections);

    }

    @Override
    public void detachView() {
        super.detachView();
        // clear disposes the pending load without disposing the container, so the same
        // CompositeDisposable can take new subscriptions if a view attaches again.
        if (mDisposable != null)
            mDisposable.clear();
    }
}
