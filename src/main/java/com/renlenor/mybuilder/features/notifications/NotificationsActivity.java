/*
 * Shows the state of the three notification channels and lets push be flipped in place, while
 * email and text messages are edited in fragments stacked over the container. The presenter loads
 * the state and calls updateView, which fills both labels and the push switch; the switch then
 * calls the presenter to turn push on or off. Whenever a sub-screen is popped and the back stack
 * is empty again, the state is fetched anew. Every failure shows the same toast, and
 * showTestNotification raises a notification through NotificationManager.
 */
package com.renlenor.mybuilder.features.notifications;

import android.os.Bundle;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.notifications.contracts.NotificationsContract;
import com.renlenor.mybuilder.features.notifications.presenters.NotificationsPresenter;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.utils.ErrorType;

/**
 * The notifications settings: push on or off, a test notification, and the rows that open the
 * email and text message settings.
 */
public class NotificationsActivity extends BaseActivity implements NotificationsContract.View {

    private NotificationsPresenter mPresenter;
    private Switch mPushSwitch;
    private TextView mEmailState;
    private TextView mSmsState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        setTitle(LocalizationManager.translate(getString(R.string.settings_notifications)));

        mPushSwitch = findViewById(R.id.notifications_push);
        mEmailState = findViewById(R.id.notifications_email_state);
        mSmsState = findViewById(R.id.notifications_sms_state);

        findViewById(R.id.notifications_email).setOnClickListener(v -> open(new NotificationsEmailFragment()));
        findViewById(R.id.notifications_sms).setOnClickListener(v -> open(new NotificationsSmsFragment()));
        // The lambdas read mPresenter only when a row is clicked, so wiring them before the
        // presenter exists still works once onCreate has finished.
        findViewById(R.id.notifications_test).setOnClickListener(v -> mPresenter.sendTestNotification());

        // The email and SMS screens change what the rows show, so the state is read again when the
        // user comes back from them.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) mPresenter.getNotifications();
        });

        // Attached before getNotifications so the reply has a view to reach; onDestroy detaches it
        // again.
        mPresenter = new NotificationsPresenter(this);
        mPresenter.attachView(this);
        mPresenter.getNotifications();
    }

    /**
     * Replaces whatever the container holds and records the step on the back stack, so Back
     * removes the fragment and the back stack listener above reloads the state.
     */
    private void open(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.notifications_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void updateView(boolean email, boolean sms, boolean push) {
        mEmailState.setText(onOff(email));
        mSmsState.setText(onOff(sms));

        // The listener is attached after the stored state is shown, so showing it sends nothing.
        mPushSwitch.setOnCheckedChangeListener(null);
        mPushSwitch.setChecked(push);
        mPushSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) mPresenter.turnOnNotifications();
            else mPresenter.turnOffNotifications();
        });
    }

    /**
     * Both state labels go through the translation table; for example true gives the translated
     * notifications_on text.
     */
    private String onOff(boolean on) {
        return LocalizationManager.translate(getString(on ? R.string.notifications_on : R.string.notifications_off));
    }

    @Override
    public void showTestNotification() {
        NotificationManager.notify(this,
                LocalizationManager.translate(getString(R.string.notification_system)),
                LocalizationManager.translate(getString(R.string.notifications_test_sent)));
    }

    @Override
    public void showError(ErrorType errorType) {
        // Every error type gets the same translated message; errorType itself is not shown.
        Toast.makeText(this, LocalizationManager.translate(getString(R.string.notification_error)), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
