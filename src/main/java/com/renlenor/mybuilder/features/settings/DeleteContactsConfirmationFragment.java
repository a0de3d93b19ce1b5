/*
 * Lets the user send a copy of all contacts to an email address after a confirmation dialog, and
 * shows the contact count reported by the presenter. The email field starts with the stored
 * display email. The send button is enabled when that stored email is present, and after any edit
 * only while EmailValidator accepts the text. The presenter is attached to this view from
 * onCreateView until onDestroyView.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.empirebuilders.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.settings.contracts.DeleteContactsConfirmationFragmentContract;
import com.renlenor.mybuilder.features.settings.presenters.DeleteContactsConfirmationFragmentPresenter;
import com.renlenor.mybuilder.ui.ConfirmationDialog;

import org.apache.commons.validator.routines.EmailValidator;

public class DeleteContactsConfirmationFragment extends BaseFragment implements DeleteContactsConfirmationFragmentContract.View {

    @BindView(com.renlenor.mybuilder.R.id.delete_all_contacts_title)
    TextView tvDeleteTitle;
    @BindView(com.pushwoosh.R.id.email)
    TextView etEmail;
    @BindView(R.id.email_title)
    TextView tvEmailTitle;
    @BindView(R.id.send_copy)
    View bvSendCopy;

    private Unbinder                                mUnbinder;
    private DeleteContactsConfirmationFragmentPresenter mPresenter;
    /**
     * EmailValidator.getInstance() returns a shared validator that rejects local-only addresses
     * such as user@localhost.
     */
    private EmailValidator mEmailValidator = EmailValidator.getInstance();

    /**
     * The argument bundle is empty, but setting it means getArguments returns a non-null bundle,
     * including after the system recreates the fragment.
     */
    public static DeleteContactsConfirmationFragment newInstance() {
        DeleteContactsConfirmationFragment fragment = new DeleteContactsConfirmationFragment();
        Bundle                                  args     = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(com.renlenor.mybuilder.R.layout.fragment_delete_contacts_confirmation, container,
                false);
        mUnbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.people)));
        // A new presenter is created every time the view is created, so a fragment returning from
        // the back stack gets a new presenter attached to its new views.
        mPresenter = new DeleteContactsConfirmationFragmentPresenter(getContext());
        mPresenter.attachView(this);
        // The count comes back through showNumOfContacts, which writes it into the title view.
        mPresenter.checkNumOfContacts();
        String title = LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.email)) + ": ";
        tvEmailTitle.setText(title);
        initEmailField();
        return view;
    }

    private void initEmailField() {
        String localEmail = UserManager.getDisplayEmail();
        // With no stored email the field stays empty and sending stays disabled until the user
        // types a valid address.
        if (localEmail == null || localEmail.isEmpty()) {
            bvSendCopy.setEnabled(false);
        } else {
            // setText runs before the watcher is added, so the prefilled email enables the button
            // directly without being checked by EmailValidator.
            etEmail.setText(localEmail);
            bvSendCopy.setEnabled(true);
        }
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The null check covers edits that arrive after unbind has set bvSendCopy to null.
                if (bvSendCopy != null) {
                    bvSendCopy.setEnabled(editable != null && mEmailValidator.isValid(editable.toString()));
                }
            }
        });
    }

    @OnClick(R.id.send_copy)
    public void onBackupAllContactsClick(View view) {
        // Only BUTTON_POSITIVE sends the copy, using the address in the field at the moment of
        // confirmation; every other button does nothing here.
        ConfirmationDialog.deleteContactsConfirmationWithPassword
                (getContext(), (dialog, which) -> {
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            mPresenter.sendCopyContacts(String.valueOf(etEmail.getText()));
                            break;
                    }
                }).show();
    }

    /**
     * Called by the presenter; the text is shown exactly as given, so any wording or formatting of
     * the count comes from the presenter.
     */
    @Override
    public void showNumOfContacts(String numOfContacts) {
        tvDeleteTitle.setText(numOfContacts);
    }


    @Override
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching before unbinding stops the presenter from calling into views that are about to
        // be set to null.
        mPresenter.detachView();
        mUnbinder.unbind();
    }
}
