/*
 * Fills the username box from UserManager and passes the typed texts to
 * UserChangeNamePasswordPresenter on each save tap. The presenter answers through the contract
 * View, which shows a top notification for the password result and enables or disables the
 * username save button. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.renlenor.mybuilder.features.account_settings;

import android.os.Bundle;
import android.widget.EditText;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.account_settings.contracts.UserChangeNamePasswordContract;
import com.renlenor.mybuilder.features.account_settings.presenters.UserChangeNamePasswordPresenter;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;

/**
 * Changes the username, or the password after the current one is given.
 */
public class UserChangeNamePasswordActivity extends BaseActivity implements UserChangeNamePasswordContract.View {

    private UserChangeNamePasswordPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_change_name_password);
        setTitle(LocalizationManager.translate(getString(R.string.change_username_password)));

        EditText username = findViewById(R.id.account_username);
        EditText oldPassword = findViewById(R.id.account_old_password);
        EditText newPassword = findViewById(R.id.account_new_password);
        // Prefills the current username; the field is read again only when save is tapped.
        username.setText(UserManager.getUsername());

        mPresenter = new UserChangeNamePasswordPresenter(this);
        mPresenter.attachView(this);
        // The texts are read at tap time, not at creation, so the latest edits are sent; they may
        // be empty strings but never null.
        findViewById(R.id.account_save_username).setOnClickListener(v ->
                mPresenter.saveNewUsername(username.getText().toString()));
        findViewById(R.id.account_save_password).setOnClickListener(v ->
                mPresenter.savePassword(oldPassword.getText().toString(), newPassword.getText().toString()));
    }

    @Override
    public void showUpdatePasswordResponse(boolean success) {
        // One notification serves both outcomes, and only the translated message differs.
        NotificationManager.notify(this,
                LocalizationManager.translate(getString(R.string.notification_system)),
                LocalizationManager.translate(getString(success ? R.string.account_password_saved : R.string.account_password_not_saved)));
    }

    @Override
    public void enableSaveButton(boolean enabled) {
        // Only the username button is toggled; the password save button stays enabled.
        findViewById(R.id.account_save_username).setEnabled(enabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
