/*
 * After loading, the presenter fills the address box through showEmails and the switch through
 * showNotifications. On save, the box text is split into single addresses and sent together with
 * the switch state to updateNotifications. showEnterCorrectEmail shows the inline error, which the
 * next save hides again; other failures arrive as a short toast through showError.
 */
package com.renlenor.mybuilder.features.notifications;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.notifications.contracts.NotificationsEmailContract;
import com.renlenor.mybuilder.features.notifications.presenters.NotificationsEmailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Email notifications: on or off, and the addresses that receive them.
 */
public class NotificationsEmailFragment extends Fragment implements NotificationsEmailContract.View {

    private NotificationsEmailPresenter mPresenter;
    private Switch mSwitch;
    private EditText mEmails;
    private TextView mError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications_email, container, false);
        mSwitch = view.findViewById(R.id.notifications_email_switch);
        mEmails = view.findViewById(R.id.notifications_emails);
        mError = view.findViewById(R.id.notifications_email_error);
        view.findViewById(R.id.notifications_email_save).setOnClickListener(v -> save());

        mPresenter = new NotificationsEmailPresenter(getContext());
        mPresenter.attachView(this);
        mPresenter.getNotifications();
        return view;
    }

    private void save() {
        // A previous error is hidden before each attempt and returns only if showEnterCorrectEmail
        // is called again.
        mError.setVisibility(View.GONE);
        List<String> emails = new ArrayList<>();
        for (String email : mEmails.getText().toString().split("[,;\\s]+")) {
            if (!email.isEmpty()) emails.add(email);
        }
        mPresenter.updateNotifications(emails, mSwitch.isChecked());
    }

    @Override
    public void showEmails(List<String> emails) {
        // Joined with ", " so that save splits the shown text back into the same list.
        mEmails.setText(TextUtils.join(", ", emails));
    }

    @Override
    public void showNotifications(boolean enabled) {
        mSwitch.setChecked(enabled);
    }

    @Override
    public void showEnterCorrectEmail() {
        mError.setText(LocalizationManager.translate(getString(R.string.email_incorrect)));
        mError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }
}
