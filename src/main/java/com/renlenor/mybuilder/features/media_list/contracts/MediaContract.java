/*
 * Declares the view and presenter interfaces of the media list screen. The presenter loads asset
 * groups, banners, samples and likes or downloads, then passes them to the view's show and update
 * methods. The view also exposes its fragment and its progress, error and empty states.
 */
package com.renlenor.mybuilder.features.media_list.contracts;

import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.ErrorType;

import java.util.List;

public class MediaContract {

    public interface View extends MvpView {

        void showProgress(boolean show);

        void showError(ErrorType errorType);

        void updateDownloadsLikes(List<AssetGroup> groups);

        void showEmpty(String section, String noAssetsMessage);

        void showMediaSections();

        void updateMyToolsSection(AssetGroup group);

        void updateView();

        BaseFragment getFragment();

        void showToolHintDelayed();

        void showSection(int position, AssetGroup group);

        void showSections(List<AssetGroup> groupList, boolean deleteInBackground);

        void showBanners(List<BannerInterface> bannerList);
    }

    public interface Presenter extends MvpPresenter<View> {

        void getData(boolean deleteInBackground);

        void checkSamplesUpdate();

        void checkShowToolHint();

        void disableShowToolHint();

        void checkLikesDownloads();

        boolean isAddToolsEnabled();

        void refresh();

        /**
         * Overload of checkSamplesUpdate that receives the groups to check as an argument.
         */
        void checkSamplesUpdate(List<AssetGroup> groups);

        void downloadAssets();

        void initMediaSection();

        void downloadBanners();
    }
}
