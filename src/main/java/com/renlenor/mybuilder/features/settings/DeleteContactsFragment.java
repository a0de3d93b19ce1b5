/*
 * Offers deletion of all contacts. Tapping the delete button opens a three-button dialog: the
 * neutral button calls the presenter's backupDeleteContacts, the positive button opens a second
 * confirmation dialog whose positive button calls deleteAllContacts, and the negative button does
 * nothing. The presenter reports back through showNoContacts and showError.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.settings.contracts.DeleteContactsFragmentContract;
import com.renlenor.mybuilder.features.settings.presenters.DeleteContactsFragmentPresenter;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.DialogFactory;

public class DeleteContactsFragment extends BaseFragment implements
        DeleteContactsFragmentContract.View {

    @BindView(R.id.no_contacts)
    TextView tvNoContacts;
    @BindView(R.id.delete_contacts_button)
    View vDeleteButton;

    private Unbinder                                mUnbinder;
    private DeleteContactsFragmentPresenter mPresenter;

    public static DeleteContactsFragment newInstance() {
        DeleteContactsFragment fragment = new DeleteContactsFragment();
        Bundle                                args     = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_contacts, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.contacts_delete)));
        mPresenter = new DeleteContactsFragmentPresenter(getContext());
        mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onResume() {
        // The contacts check runs on every resume, not just once at creation, so returning to the
        // screen re-evaluates whether the delete button is shown.
        super.onResume();
        mPresenter.checkContactsPresent();
    }

    @OnClick(R.id.delete_contacts_button)
    public void onDeleteAllContactsClick(View view) {
        DialogFactory.showDeleteContactsBackupDialog(getContext(), (dialog, which) ->  {
            switch (which) {
                case DialogInterface.BUTTON_NEUTRAL:
                    mPresenter.backupDeleteContacts();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    // cancel
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    showDeleteContactsDialog();
                    break;
            }
            // Every choice, including cancel, dismisses this dialog; in the positive case the
            // confirmation dialog has already been opened before this dismissal.
            dialog.dismiss();
        }).show();
    }

    private void showDeleteContactsDialog() {
        ConfirmationDialog.deleteContactsConfirmationWithPassword
                (getContext(), (dialog, which) -> {
            // Only BUTTON_POSITIVE deletes; any other button leaves the contacts untouched.
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mPresenter.deleteAllContacts();
                    break;
            }
        }).show();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoContacts(boolean noContacts) {
        // The two views are always opposite: true shows the message and hides the button, and
        // false does the reverse.
        tvNoContacts.setVisibility(noContacts ? View.VISIBLE : View.GONE);
        vDeleteButton.setVisibility(noContacts ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before unbinding, so a late result from it cannot reach views
        // that have been set to null.
        super.onDestroyView();
        mPresenter.detachView();
        mUnbinder.unbind();
    }
}
