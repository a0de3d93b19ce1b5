/*
 * Pairs the view and presenter interfaces for reordering asset sections: the view supplies the
 * RecyclerView to fill and reports load failures.
 */
package com.renlenor.mybuilder.features.media_list.contracts;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

public class AssetPreferenceContract {

    public interface View extends MvpView {

        RecyclerView getRecyclerView();

        void showError();

    }

    public interface Presenter extends MvpPresenter<View> {

        void getAssetSections();

        void saveAssetSectionsPositions();

        void recordChildPositionsAndStatus();
    }

}
