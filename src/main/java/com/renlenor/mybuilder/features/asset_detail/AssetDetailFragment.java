/*
 * Shows one asset. onViewCreated reads the asset key and an optional type from the arguments set
 * by newInstance, shows the type at once, and fetches the details on an I/O thread. The answer
 * fills the title, description, type, picture and share button through show, and a failure puts a
 * load-error text in the title. The pending request is cleared when the view is destroyed, and the
 * callbacks also check getView, so nothing is written to a layout that has gone.
 */
package com.renlenor.mybuilder.features.asset_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.assets.AssetDetail;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * One asset, loaded from the backend by its key: picture, title, type and description, with
 * "share" (the compose screen, the asset's link with its description) and "learn more" (how to
 * share on social apps).
 */
public class AssetDetailFragment extends Fragment {

    /**
     * Cleared in onDestroyView so a late answer can't touch the old view; it still takes new
     * requests if the view is created again.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * args must hold "asset_key" and may hold "asset_type"; onViewCreated reads both.
     */
    public static AssetDetailFragment newInstance(Bundle args) {
        AssetDetailFragment fragment = new AssetDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_asset_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws when the fragment has no arguments, which is the case if newInstance was given
        // null.
        Bundle args = requireArguments();
        String type = args.getString("asset_type");
        // The type from the arguments is shown while loading; show replaces it when the asset has
        // its own type.
        if (type != null) showType(view, type);
        view.<Button>findViewById(R.id.detail_learn_more).setText(LocalizationManager.translate(getString(R.string.learn_more)));
        view.findViewById(R.id.detail_learn_more).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), LearnMoreShareActivity.class)));
        // The key is sent as read from the arguments, even when it is null.
        mDisposable.add(App.getApiManager().getApiService().getAssetDetails(args.getString("asset_key"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AssetDetail>() {
                    @Override
                    public void onNext(AssetDetail detail) {
                        // An answer without an asset leaves the layout as it was.
                        if (getView() != null && detail.getAsset() != null) show(getView(), detail.getAsset());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the title reports the failure; the description and picture stay as
                        // the layout has them.
                        e.printStackTrace();
                        if (getView() != null) {
                            getView().<TextView>findViewById(R.id.detail_title)
                                    .setText(LocalizationManager.translate(getString(R.string.assets_load_error)));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    private void show(View view, Asset asset) {
        view.<TextView>findViewById(R.id.detail_title).setText(asset.getTitle());
        view.<TextView>findViewById(R.id.detail_description).setText(asset.getDescription());
        if (asset.getType() != null) showType(view, asset.getType());
        ImageView image = view.findViewById(R.id.detail_image);
        // With a thumbnail, Picasso loads it through CachedUrlFactory and falls back to the type's
        // missing-resource icon if loading fails. Without a thumbnail, that icon is set directly.
        if (asset.getThumbnailUrl() != null) {
            Picasso.get().load(CachedUrlFactory.getCachedUrl(requireContext(), asset.getThumbnailUrl(), asset.getType()))
                    .error(AssetTypes.getMissingResourceIcon(asset.getType()))
                    .into(image);
        } else {
            image.setImageResource(AssetTypes.getMissingResourceIcon(asset.getType()));
        }
        View share = view.findViewById(R.id.detail_share);
        // Share is shown only for an asset with a link. The listener is set either way, but a view
        // that is gone gets no clicks.
        share.setVisibility(asset.getUrl() != null ? View.VISIBLE : View.GONE);
        // SocialComposeActivity receives the link and the description, with "link" set to true.
        share.setOnClickListener(v -> startActivity(new Intent(requireContext(), SocialComposeActivity.class)
                .putExtra("url", asset.getUrl())
                .putExtra("desc", asset.getDescription())
                .putExtra("link", true)));
    }

    private void showType(View view, String type) {
        // A result of 0 means the type has no label resource, so the raw type string is shown
        // instead.
        int label = AssetTypes.getSingleAssetTypeResource(type);
        view.<TextView>findViewById(R.id.detail_type).setText(label != 0 ? getString(label) : type);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so the pending request is dropped before the view is torn down.
        mDisposable.clear();
        super.onDestroyView();
    }
}
