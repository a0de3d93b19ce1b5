/*
 * Declares the MVP pair for the view-all assets screen. The view shows progress, the asset list
 * and tags for the view model. The presenter fetches or downloads a section's assets for a filter
 * and tags, and looks up a contact's name.
 */
package com.renlenor.mybuilder.features.view_all.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel;

import java.util.List;

public class ViewAllAssetsFragmentContract {

    public interface View extends MvpView {

        void showProgress(boolean isShown, boolean forceDisable);

        void showAssets(List<AssetGeneric> assets);

        void addTagsToViewModel(List<String> tags);
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * getAssets and downloadAssets take the same section, filter and tag arguments.
         */
        void getAssets(AssetSection assetSection, FilterViewAllViewModel.Filter currentFilter, List<String> tags);

        void downloadAssets(AssetSection assetSection, FilterViewAllViewModel.Filter currentFilter, List<String> tags);

        String getContactName(String contactId);
    }
}
