/*
 * Shows every asset of one section, looked up by the id in its arguments, as a sectioned grid,
 * with an optional contact name in the title. The ordering lives in FilterViewAllViewModel, and
 * the fragment reads it each time the presenter hands back rows through showAssets. Stored assets
 * load first, with a download when none are stored, and a pull always downloads. The toolbar
 * dialog writes the chosen option into the view model before asking the presenter for rows again.
 */
package com.renlenor.mybuilder.features.view_all;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel.Filter;
import com.renlenor.mybuilder.features.view_all.adapters.ViewAllAssetsAdapter;
import com.renlenor.mybuilder.features.view_all.contracts.ViewAllAssetsFragmentContract;
import com.renlenor.mybuilder.features.view_all.presenters.ViewAllAssetsFragmentPresenter;
import com.renlenor.mybuilder.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Every asset of one section in a sectioned grid; the toolbar opens the sort/filter choice, a pull
 * downloads the section again.
 */
public class ViewAllAssetsFragment extends Fragment implements ViewAllAssetsFragmentContract.View {

    private static final String ARGS_SECTION_ID = "section_id";
    private static final String ARGS_CONTACT_ID = "contact_id";

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    Toolbar mToolbar;
    View vToolbarDivider;
    ImageView sectionImage;
    TextView title;

    private Unbinder mUnbinder;
    private ViewAllAssetsFragmentPresenter mPresenter;
    private FilterViewAllViewModel mViewModel;
    private AssetSection mSection;
    private String mContactId;

    public static ViewAllAssetsFragment newInstance(String sectionId, String contactId) {
        Bundle args = new Bundle();
        args.putString(ARGS_SECTION_ID, sectionId);
        args.putString(ARGS_CONTACT_ID, contactId);
        ViewAllAssetsFragment fragment = new ViewAllAssetsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_all, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mSection = App.getDataManager().getItem(AssetSection.class, "id", requireArguments().getString(ARGS_SECTION_ID));
        mContactId = requireArguments().getString(ARGS_CONTACT_ID);
        // Scoped to this fragment, so the chosen filter survives the view and configuration being
        // recreated.
        mViewModel = ViewModelProviders.of(this).get(FilterViewAllViewModel.class);
        // Set only when empty, so a filter the user already chose is kept. A mixed section starts
        // grouped by type, and a single-type section starts newest first.
        if (mViewModel.getFilter().getValue() == null) mViewModel.getFilter().setValue(isMixed() ? Filter.TYPE : Filter.CHRONOLOGICAL);

        String contactName = null;
        mPresenter = new ViewAllAssetsFragmentPresenter();
        mPresenter.attachView(this);
        if (mContactId != null) contactName = mPresenter.getContactName(mContactId);
        // With a known contact the title reads the section title, a middle dot, then the contact's
        // full name. An unknown contact leaves just the section title.
        title.setText(contactName != null ? mSection.getTitle() + " · " + contactName : mSection.getTitle());
        // The section's own image URL comes first. Next comes the list icon for its asset types,
        // when that resource is non-zero. Otherwise the image stays as the layout sets it.
        if (Utils.isValidString(mSection.getImage())) {
            Picasso.get().load(mSection.getImage()).into(sectionImage);
        } else if (AssetTypes.getListIconResource(mSection.getAssetTypes()) != 0) {
            sectionImage.setImageResource(AssetTypes.getListIconResource(mSection.getAssetTypes()));
        }
        mRecyclerView.setLayoutManager(new com.tonicartos.superslim.LayoutManager(requireContext()));
        // A pull downloads even when stored assets exist, using the current filter and the last
        // tag list stored in the view model.
        mSwipeRefreshLayout.setOnRefreshListener(() ->
                mPresenter.downloadAssets(mSection, mViewModel.getFilter().getValue(), mViewModel.getTags().getValue()));
        // The first load passes no tags, so under TAGS every tag heads a group.
        mPresenter.getAssets(mSection, mViewModel.getFilter().getValue(), null);
        return view;
    }

    /** A section of several asset types (a tag section) can also be ordered by type. */
    private boolean isMixed() {
        return !Utils.isValidString(mSection.getAssetTypes());
    }

    @Override
    public void showProgress(boolean isShown, boolean forceDisable) {
        // Guards against a call that arrives after the views were unbound.
        if (mSwipeRefreshLayout == null) return;
        // forceDisable wins: showProgress(true, true) still stops the spinner.
        mSwipeRefreshLayout.setRefreshing(isShown && !forceDisable);
    }

    @Override
    public void showAssets(List<AssetGeneric> assets) {
        int width = getResources().getDisplayMetrics().widthPixels;
        Filter filter = mViewModel.getFilter().getValue();
        ViewAllAssetsAdapter adapter = new ViewAllAssetsAdapter(
                new ViewAllAdapterData(mSection.getAssetTypes(), assets), new Point(width, 1), mContactId,
                null, filter, isMixed() && filter != Filter.TYPE, mSection);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void addTagsToViewModel(List<String> tags) {
        mViewModel.getTags().setValue(tags);
    }

    void onToolbarClick(View view) {
        boolean custom = isMixed();
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(list).create();
        // Positions map by index onto the options array, so FilterAdapter must list its rows in
        // the same order for the same custom flag. Position 0 is TYPE for a mixed section but
        // CHRONOLOGICAL otherwise.
        FilterAdapter adapter = new FilterAdapter(position -> {
            Filter[] options = custom ? Filter.values()
                    : new Filter[]{Filter.CHRONOLOGICAL, Filter.ALPHABETICAL, Filter.TAGS};
            // Must come before getAssets: with stored assets the presenter calls showAssets right
            // away, and that method reads the filter from the view model.
            mViewModel.getFilter().setValue(options[position]);
            // Reuses stored assets when present, avoiding a network call, and passes no tags.
            mPresenter.getAssets(mSection, options[position], null);
            dialog.dismiss();
            return true;
        }, custom);
        adapter.selectRadio(mViewModel.getFilter().getValue());
        list.setAdapter(adapter);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // Detaching first clears pending downloads, so no callback reaches the views that unbind
        // is about to null.
        mPresenter.detachView();
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
