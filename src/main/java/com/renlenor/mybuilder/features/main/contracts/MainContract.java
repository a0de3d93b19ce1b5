/*
 * Pairs the main screen's presenter and view interfaces in the project's MVP base types. The
 * presenter is bound to this contract's View through MvpPresenter's type argument. The view also
 * inherits the maintenance and OAuth login view contracts, so an implementer must provide those
 * methods as well.
 */
package com.renlenor.mybuilder.features.main.contracts;

import com.renlenor.mybuilder.base.MaintenanceMvpView;
import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract;

public class MainContract {
    /**
     * Each method here takes no argument and returns nothing, so results reach the screen through
     * the attached View.
     */
    public interface Presenter extends MvpPresenter<View> {
        void checkNewsTutorial();
        void checkContactsTutorialOrUpdate();
        void checkLearnTutorial();
        void checkTabs();
        void checkWhatsNew();
        void checkUpdateVersion();
        void checkRequireAcceptConditions();
        void checkDeletedContactsSuccess();
        void checkDefaultUser();
        void logout();
        void delayUpdateNotification();
        void updateBuildVersion();
        void checkMinimumUpdateVersion();
        void checkResetLanguage();
        void checkTimeZones();
        void acceptTermsConditions();
        void updateTranslationsAppConfig();
    }

    /**
     * Implementers must also satisfy every method of both parent view interfaces.
     */
    public interface View extends MaintenanceMvpView, OauthLoginFragmentContract.View {
        void showUpdateVersion();
        void showMustUpdateDialog();
        void showRequireAcceptConditions();
        void showDefaultUserDialog();
        void showDeletedContactsSuccess();
        void resetActivity();
    }
}
