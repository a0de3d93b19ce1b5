/*
 * The screen where the user reorders asset sections and switches them on or off, built on the MVP
 * contract. onCreateView builds the list and the save button, then creates the presenter, attaches
 * this view and asks it for the sections; the presenter reaches the list through getRecyclerView.
 * The presenter is detached in onDestroyView, and a new one is made the next time the view is
 * built.
 */
package com.renlenor.mybuilder.features.media_list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.media_list.contracts.AssetPreferenceContract;
import com.renlenor.mybuilder.features.media_list.presenters.AssetPreferencePresenter;

/**
 * The section order: drag a section by its handle, switch it on or off; "save" stores the order
 * and sends it to the backend, then goes back to the tools.
 */
public class AssetPreferenceFragment extends Fragment implements AssetPreferenceContract.View {

    private AssetPreferencePresenter mPresenter;
    private RecyclerView mList;

    public static AssetPreferenceFragment newInstance() {
        return new AssetPreferenceFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_asset_preference, container, false);
        mList = view.findViewById(R.id.preference_list);
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        Button save = view.findViewById(R.id.preference_save);
        save.setText(LocalizationManager.translate(getString(R.string.assets_save)));
        save.setOnClickListener(v -> {
            // The save is started and the screen is popped at once, without waiting for the save
            // to finish.
            mPresenter.saveAssetSectionsPositions();
            getParentFragmentManager().popBackStack();
        });
        // Created only after mList is set, since getRecyclerView hands that list to the presenter.
        mPresenter = AssetPreferencePresenter.newInstance(inflater.getContext());
        mPresenter.attachView(this);
        mPresenter.getAssetSections();
        return view;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mList;
    }

    @Override
    public void showError() {
        // A long toast with the translated load error; the screen stays open.
        Toast.makeText(getContext(), LocalizationManager.translate(getString(R.string.assets_load_error)), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }
}
