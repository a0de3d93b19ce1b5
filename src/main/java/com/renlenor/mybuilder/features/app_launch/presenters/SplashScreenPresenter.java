/*
 * Decides where the app opens. Without a valid stored JWT it sends the view straight to
 * LoginActivity. With one, it refreshes the user from the backend on an I/O thread and, on any
 * answer, opens the main screen or the launch checklist that appIntent picks. A failed refresh is
 * handed to ErrorManager along with the view and AppConfigManager. Pending requests are disposed
 * on detach.
 */
package com.renlenor.mybuilder.features.app_launch.presenters;

import android.content.Context;
import android.content.Intent;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.users.CheckResult;
import com.renlenor.mybuilder.features.app_launch.ErrorManager;
import com.renlenor.mybuilder.features.app_launch.LoginActivity;
import com.renlenor.mybuilder.features.app_launch.contracts.SplashScreenContract;
import com.renlenor.mybuilder.features.launch_steps.LaunchStepsActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SplashScreenPresenter extends BaseMvpPresenter<SplashScreenContract.View> implements SplashScreenContract.Presenter {

    private final Context mContext;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public SplashScreenPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void checkUser() {
        // A missing JWT means no one is logged in, so no request is made.
        if (!Utils.isValidString(AppConfigManager.JWT())) {
            getMvpView().startApp(new Intent(mContext, LoginActivity.class));
            return;
        }
        mDisposable.add(App.getApiManager().getApiService().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CheckResult>() {
                    @Override
                    public void onNext(CheckResult user) {
                        // The settings are updated only when the answer carries a user, but the
                        // app opens either way.
                        if (user != null && user.getSuccess() != null && user.getSuccess().getUser() != null) {
                            UserManager.setUserSettings(user.getSuccess().getUser());
                        }
                        // Skipped when the activity has gone, so no screen is started from a dead
                        // view.
                        if (isViewAttached()) getMvpView().startApp(appIntent());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) ErrorManager.Companion.manageSplashScreenErrors(e, mContext, getMvpView(), AppConfigManager.getInstance());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * The rule of LoginFragment.startApp: the launch checklist while it is not completed, else the main screen;
     * a checklist the user skipped (LaunchStepsActivity's Skip) is not opened again.
     */
    private Intent appIntent() {
        LaunchContainer container = App.getDataManager().getItem(LaunchContainer.class);
        // For example, a stored checklist that is not completed, with skip off, opens
        // LaunchStepsActivity. The same checklist once completed, or no stored checklist, opens
        // MainActivity.
        if (container == null || container.isCompleted() || AppConfigManager.getInstance().isSkipLaunchSteps()) {
            return new Intent(mContext, MainActivity.class);
        }
        // The checklist travels to LaunchStepsActivity in the extra "launch_steps_extra".
        return new Intent(mContext, LaunchStepsActivity.class).putExtra("launch_steps_extra", container);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposed along with the view, so a pending refresh neither updates the settings nor
        // starts a screen.
        mDisposable.dispose();
    }
}
