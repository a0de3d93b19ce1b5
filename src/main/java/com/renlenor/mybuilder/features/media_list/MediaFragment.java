/*
 * Shows the tab's sections as a vertical list of rows, each with a horizontal strip, and replaces
 * that list with search results once the query is longer than one character. onCreateView builds
 * the views, creates a MediaPresenter and attaches this fragment as its view. The presenter then
 * fills the SectionsAdapter, the message line and the banner line through the contract callbacks.
 * onResume chooses between a full reload and a lighter check of likes and downloads, and
 * onDestroyView detaches the presenter. Screens opened from here are handed to the parent
 * WrapperFragment, so this fragment must sit inside one.
 */
package com.renlenor.mybuilder.features.media_list;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.media_list.adapters.SamplesAdapter;
import com.renlenor.mybuilder.features.samples.SendSampleActivity;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.media_list.contracts.MediaContract;
import com.renlenor.mybuilder.features.media_list.presenters.MediaPresenter;
import com.renlenor.mybuilder.features.search_assets.adapters.SearchAssetsAdapter;
import com.renlenor.mybuilder.features.settings.WrapperFragment;
import com.renlenor.mybuilder.features.view_all.ViewAllAssetsFragment;
import com.renlenor.mybuilder.features.view_all.viewholders.AssetGridItemHolder;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The tools tab: the search field, the sections with a strip of their assets and "view all", and
 * the way to the section order. Screens it opens take its place in the tab (WrapperFragment).
 */
public class MediaFragment extends BaseFragment implements MediaContract.View {

    /**
     * Created and attached in onCreateView and detached in onDestroyView; the refresh listener and
     * onResume both use it, so it must be set before they run.
     */
    private MediaPresenter mPresenter;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mSections;
    private RecyclerView mSearchResults;
    private TextView mMessage;
    private TextView mBanner;
    /**
     * Created with the fragment rather than with its view, so its groups survive a view rebuild;
     * onResume uses its item count to tell a first start from a return.
     */
    private final SectionsAdapter mAdapter = new SectionsAdapter();

    public static MediaFragment newInstance() {
        return new MediaFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_media, container, false);
        mRefresh = view.findViewById(R.id.media_refresh);
        mSections = view.findViewById(R.id.media_sections);
        mSearchResults = view.findViewById(R.id.search_results);
        mMessage = view.findViewById(R.id.media_message);
        mBanner = view.findViewById(R.id.media_banner);
        mSections.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mSections.setAdapter(mAdapter);
        mSearchResults.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // Pull-to-refresh goes through presenter.refresh, which reruns the whole load from the
        // section list onwards.
        mRefresh.setOnRefreshListener(() -> mPresenter.refresh());
        view.findViewById(R.id.media_edit_sections).setOnClickListener(v -> showMediaSections());
        EditText search = view.findViewById(R.id.media_search);
        search.setHint(LocalizationManager.translate(getString(R.string.assets_search)));
        // Only afterTextChanged acts: each edit reruns search with the trimmed text, so spaces at
        // either end do not count toward the two-character threshold.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
        // The presenter's callbacks touch every view found above, so it is created only after they
        // are all set.
        mPresenter = new MediaPresenter(inflater.getContext());
        mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppConfigManager prefs = AppConfigManager.getInstance();
        // A first start, or a change of section order elsewhere, downloads again.
        if (mAdapter.getItemCount() == 0 || prefs.isRefreshMedia()) {
            // The flag is cleared before the reload starts, so a later resume does not download
            // again unless the flag is set once more.
            prefs.setRefreshMedia(false);
            mPresenter.initMediaSection();
            mPresenter.downloadBanners();
        } else {
            // Otherwise only likes and downloads are checked; the presenter returns early when
            // neither of its flags is set.
            mPresenter.checkLikesDownloads();
        }
    }

    private void search(String query) {
        // Searching starts at two characters: "a" keeps the sections, while "ab" hides the refresh
        // layout, with the sections inside it, and shows the results. Going back to one character
        // or none shows the sections again and hides the last results adapter without removing it.
        boolean searching = query.length() > 1;
        mSearchResults.setVisibility(searching ? View.VISIBLE : View.GONE);
        mRefresh.setVisibility(searching ? View.GONE : View.VISIBLE);
        if (searching) {
            // A new adapter is built on every qualifying edit from the data manager's search,
            // which is called here on the main thread.
            mSearchResults.setAdapter(new SearchAssetsAdapter(App.getDataManager().searchAssets(query), null));
        }
    }

    /**
     * Requires the parent fragment to be a WrapperFragment; with another parent the cast throws,
     * and with no parent the call fails on null.
     */
    private void open(Fragment fragment) {
        ((WrapperFragment) getParentFragment()).replaceFragment(fragment);
    }

    @Override
    public void showProgress(boolean show) {
        // The refresh spinner also serves as the progress indicator for every presenter load.
        mRefresh.setRefreshing(show);
    }

    @Override
    public void showError(ErrorType errorType) {
        // Every failure shows the same translated load-error text, which stays visible until a
        // later showSections hides it.
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(LocalizationManager.translate(getString(
                R.string.assets_load_error)));
    }

    @Override
    public void updateDownloadsLikes(List<AssetGroup> groups) {
        // Reuses showSections, so the whole list is replaced and the message line hidden.
        showSections(groups, false);
    }

    @Override
    public void showEmpty(String section, String noAssetsMessage) {
        // The rows are cleared so no stale sections remain under the message. The presenter passes
        // null here, which selects the translated default text.
        mAdapter.setGroups(new ArrayList<>());
        mMessage.setVisibility(View.VISIBLE);
        mMessage.setText(noAssetsMessage != null ? noAssetsMessage
                : LocalizationManager.translate(getString(R.string.no_assets)));
    }

    @Override
    public void showMediaSections() {
        // The section-order screen takes this one's place inside the wrapper; when the refresh
        // flag is set, the next onResume reloads everything.
        open(AssetPreferenceFragment.newInstance());
    }

    @Override
    public void updateMyToolsSection(AssetGroup group) {
        // The lookup relies on AssetGroup equality; a group that is not in the list gives -1 and
        // is ignored rather than added.
        int position = mAdapter.mGroups.indexOf(group);
        if (position >= 0) showSection(position, group);
    }

    @Override
    public void updateView() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void showToolHintDelayed() {
        // One second later the hint replaces whatever the message line shows. The context check
        // skips the update if the fragment was detached meanwhile, and the hint flag is cleared
        // only when the hint is actually shown.
        mMessage.postDelayed(() -> {
            if (getContext() == null) return;
            mMessage.setVisibility(View.VISIBLE);
            mMessage.setText(LocalizationManager.translate(getString(R.string.tip_add_tools_text)));
            mPresenter.disableShowToolHint();
        }, 1000);
    }

    @Override
    public void showSection(int position, AssetGroup group) {
        // Replaces one row and redraws only that row; the position must be inside mGroups, or set
        // throws IndexOutOfBoundsException.
        mAdapter.mGroups.set(position, group);
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void showSections(List<AssetGroup> groupList, boolean deleteInBackground) {
        mMessage.setVisibility(View.GONE);
        mAdapter.setGroups(groupList);
    }

    @Override
    public void showBanners(List<BannerInterface> bannerList) {
        // An empty list hides the line; otherwise the titles are joined one per line, so titles
        // "A" and "B" give "A\nB".
        mBanner.setVisibility(bannerList.isEmpty() ? View.GONE : View.VISIBLE);
        List<String> titles = new ArrayList<>();
        for (BannerInterface banner : bannerList) titles.add(banner.getTitle());
        mBanner.setText(TextUtils.join("\n", titles));
    }

    @Override
    public void onDestroyView() {
        // Detaching first lets the presenter dispose its running requests before the views are
        // destroyed, so no late callback reaches them.
        mPresenter.detachView();
        super.onDestroyView();
    }

    /** A row per section: its title, "view all" and a strip of its assets or samples. */
    private class SectionsAdapter extends RecyclerView.Adapter<SectionsAdapter.SectionHolder> {

        /**
         * Always a private copy made in setGroups, so showSection's set never writes into a list
         * the presenter still holds.
         */
        private List<AssetGroup> mGroups = new ArrayList<>();

        void setGroups(List<AssetGroup> groups) {
            // The copy is also mutable, which showSection's set needs whatever list type the
            // caller passed.
            mGroups = new ArrayList<>(groups);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SectionHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_media_section, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
            AssetGroup group = mGroups.get(position);
            // Every bind builds a new strip adapter and click listener, so a recycled holder never
            // keeps the previous section's strip or target.
            holder.title.setText(group.section().getTitle());
            holder.viewAll.setText(LocalizationManager.translate(getString(R.string.assets_view_all)));
            holder.viewAll.setOnClickListener(v -> open(ViewAllAssetsFragment.newInstance(group.section().getId(), null)));
            // Any non-null samples set, even an empty one, gets the samples strip; only a null set
            // gets the asset strip.
            if (group.samples() != null) {
                SamplesAdapter samples = new SamplesAdapter(group, null);
                // a sample opens the send-sample flow
                samples.setListener(sample -> {
                    startActivity(new Intent(getContext(), SendSampleActivity.class).putExtra(Sample.EXTRA, sample.getKey()));
                    return true;
                });
                holder.assets.setAdapter(samples);
            } else {
                holder.assets.setAdapter(new AssetsAdapter(group));
            }
        }

        @Override
        public int getItemCount() {
            return mGroups.size();
        }

        class SectionHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView viewAll;
            final RecyclerView assets;

            SectionHolder(View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.section_title);
                viewAll = itemView.findViewById(R.id.section_view_all);
                assets = itemView.findViewById(R.id.section_assets);
                // The strip scrolls horizontally; its layout manager is set once per holder, and
                // its adapter is set on each bind.
                assets.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
        }
    }

    /** A section's strip: grid cells, which open the asset detail when tapped. */
    private static class AssetsAdapter extends RecyclerView.Adapter<AssetGridItemHolder> {

        /**
         * Copied from the group when the adapter is built, so later changes to the group do not
         * reach a strip that already exists.
         */
        private final List<AssetGeneric> mAssets;
        private final AssetGroup mGroup;

        AssetsAdapter(AssetGroup group) {
            mGroup = group;
            mAssets = new ArrayList<>(group.assets());
        }

        @NonNull
        @Override
        public AssetGridItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The cell size is looked up from the section's asset types for each new holder, and
            // two entries of the returned array go to the holder together with the section.
            int[] size = CachedUrlFactory.getTypedDimensions(mGroup.section().getAssetTypes(), parent.getContext());
            return new AssetGridItemHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_viewall, parent, false), null, null, size[3], size[4], mGroup.section());
        }

        @Override
        public void onBindViewHolder(@NonNull AssetGridItemHolder holder, int position) {
            holder.bindItem(mAssets.get(position), false);
        }

        @Override
        public int getItemCount() {
            return mAssets.size();
        }
    }
}
