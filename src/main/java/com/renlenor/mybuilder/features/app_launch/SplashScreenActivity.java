/*
 * Serves as the view of SplashScreenPresenter. onCreate wires the error widgets, creates and
 * attaches the presenter, then asks it to check the user. The presenter answers through showError,
 * showMaintenance or startApp, and the retry button hides the error and asks again. The presenter
 * is detached in onDestroy.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.app_launch.contracts.SplashScreenContract;
import com.renlenor.mybuilder.features.app_launch.presenters.SplashScreenPresenter;

/**
 * The launcher: shows the brand while the stored user is checked, then opens the login or the app; on a
 * failure (maintenance, network) it shows why and offers a retry.
 */
public class SplashScreenActivity extends AppCompatActivity implements SplashScreenContract.View {

    private SplashScreenPresenter mPresenter;
    private TextView mErrorTitle;
    private TextView mErrorMessage;
    private View mRetry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mErrorTitle = findViewById(R.id.splash_error_title);
        mErrorMessage = findViewById(R.id.splash_error_message);
        mRetry = findViewById(R.id.splash_retry);
        // The old error is hidden before the new check, so after a retry only a fresh failure is
        // shown.
        mRetry.setOnClickListener(view -> {
            showError(null, null);
            mPresenter.checkUser();
        });

        // The presenter must be attached before checkUser runs, because checkUser reaches the view
        // through getMvpView.
        mPresenter = new SplashScreenPresenter(this);
        mPresenter.attachView(this);
        mPresenter.checkUser();
    }

    @Override
    public void showError(String title, String message) {
        mErrorTitle.setText(title);
        mErrorMessage.setText(message);
        // The message and the retry button appear when either text is set; the title appears only
        // for its own text. For example, showError("Offline", null) shows the title, an empty
        // message and retry, while showError(null, null) hides all three.
        int visibility = title == null && message == null ? View.GONE : View.VISIBLE;
        mErrorTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        mErrorMessage.setVisibility(visibility);
        mRetry.setVisibility(visibility);
    }

    @Override
    public void showMaintenance(String title, String message) {
        // Maintenance uses the same error widgets, retry included.
        showError(title, message);
    }

    @Override
    public void startApp(Intent intent) {
        startActivity(intent);
        // Finishing removes the splash from the back stack. The fade replaces the default
        // transition and is set after startActivity and finish.
        finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
