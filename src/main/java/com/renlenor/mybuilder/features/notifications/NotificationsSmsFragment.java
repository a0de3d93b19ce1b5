/*
 * The presenter's load fills this screen: showNotifications sets the switch and the visibility of
 * the phone fields, and showPhoneNumber and setCountryCode fill them. Editing the number hides any
 * error and enables saving. onSaveClick refuses to send while the presenter holds no country.
 * Otherwise it passes the typed national number and the switch state to updateNotifications, which
 * reports a bad number, a server message or a failure back through the show methods.
 */
package com.renlenor.mybuilder.features.notifications;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.notifications.contracts.NotificationsSmsContract;
import com.renlenor.mybuilder.features.notifications.presenters.NotificationsSmsPresenter;
import com.renlenor.mybuilder.ui.widgets.TitleTextEdit;

/**
 * Text message notifications: on or off, and the phone number that receives them. The country
 * code comes from the stored number or the device's country.
 */
public class NotificationsSmsFragment extends Fragment implements NotificationsSmsContract.View {

    Switch mSwitchNotifications;
    TitleTextEdit mEditPhoneNumber;
    View mSmsSelectorTitle;
    View mSmsSelectorLayout;
    TextView mButtonSave;
    TextView tvSmsNotifications;
    TextView tvNotificationsExplanation;
    LinearLayout llPhoneContainer;
    TextView tvCountryName;
    EditText etCountryCode;
    TextView tvErrorMessage;

    private Unbinder mUnbinder;
    private NotificationsSmsPresenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications_sms, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // Any edit to the number clears a shown error and makes the save button usable again, even
        // after the presenter disabled it following a load.
        mEditPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                hideErrorMessage();
                enableSaveButton(true);
            }
        });

        mPresenter = new NotificationsSmsPresenter(getContext());
        mPresenter.attachView(this);
        mPresenter.getNotifications();
        return view;
    }

    void onNotificationSwitchClick(View view) {
        // turnOffSMSNotifications runs only when the stored flag says text messages are on, so
        // switching off a turn-on that was never saved sends nothing.
        boolean enabled = mSwitchNotifications.isChecked();
        // Turning off is saved at once; turning on waits for a phone number and the save button.
        if (!enabled && mPresenter.isNotificationOn()) mPresenter.turnOffSMSNotifications();
        showPhoneFields(enabled);
        enableSaveButton(enabled);
    }

    void onSaveClick(View view) {
        // mRegion stays null when no country could be found for the stored number or the device,
        // so no request is built without a country code; showEmptyCountry clears the field and
        // shows the error.
        if (!mPresenter.isValidCountryCode()) {
            showEmptyCountry();
            return;
        }
        mPresenter.updateNotifications(mEditPhoneNumber.getText().toString(), mSwitchNotifications.isChecked());
    }

    /**
     * The title, the selector and the phone row hide and show together; the save button is handled
     * separately by enableSaveButton.
     */
    private void showPhoneFields(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mSmsSelectorTitle.setVisibility(visibility);
        mSmsSelectorLayout.setVisibility(visibility);
        llPhoneContainer.setVisibility(visibility);
    }

    @Override
    public void showNotifications(boolean enabled) {
        mSwitchNotifications.setChecked(enabled);
        showPhoneFields(enabled);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        mEditPhoneNumber.setText(phoneNumber);
    }

    @Override
    public void enableSaveButton(boolean enabled) {
        mButtonSave.setEnabled(enabled);
    }

    @Override
    public void showEnterCorrectPhoneNumber() {
        showErrorMessage(LocalizationManager.translate(getString(R.string.phone_incorrect)));
    }

    @Override
    public void setCountryCode(String countryCode) {
        etCountryCode.setText(countryCode);
    }

    @Override
    public void showEmptyCountry() {
        etCountryCode.setText("");
        showErrorMessage(LocalizationManager.translate(getString(R.string.country_code_incorrect)));
    }

    @Override
    public void showErrorMessage(String translate) {
        tvErrorMessage.setText(translate);
        tvErrorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String translate) {
        Toast.makeText(getContext(), translate, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideErrorMessage() {
        // The null test lets this run even while the error view is not set.
        if (tvErrorMessage != null) tvErrorMessage.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the unbinder releases the views.
        super.onDestroyView();
        mPresenter.detachView();
        mUnbinder.unbind();
    }
}
