/*
 * Inflates the preferences layout, titles the menu with the translated label through updateMenu,
 * and wires one click listener per row. The contact row and the name and password row start their
 * own activities. Lead capture, quick tips and account deletion are swapped in place inside the
 * parent wrapper.
 */
package com.renlenor.mybuilder.features.account_settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.settings.DeleteAccountFragment;
import com.renlenor.mybuilder.features.settings.LeadCaptureFragment;
import com.renlenor.mybuilder.features.settings.QuickTipsFragment;
import com.renlenor.mybuilder.features.settings.WrapperFragment;

/**
 * The account preferences the settings' account row opens: contact information, username and
 * password, lead capture, quick tips and account deletion.
 */
public class AccountPreferencesFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_preferences, container, false);
        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true);
        updateMenu(view, LocalizationManager.translate(getString(R.string.settings_account_preferences)));

        view.findViewById(R.id.account_contact_information).setOnClickListener(v ->
                startActivity(new Intent(getContext(), UserContactInformationActivity.class)));
        view.findViewById(R.id.account_name_password).setOnClickListener(v ->
                startActivity(new Intent(getContext(), UserChangeNamePasswordActivity.class)));
        // Lead capture and deletion come from factories while quick tips is built directly; all
        // three replace this fragment inside the wrapper.
        view.findViewById(R.id.account_lead_capture).setOnClickListener(v -> open(LeadCaptureFragment.newInstance()));
        view.findViewById(R.id.account_quick_tips).setOnClickListener(v -> open(new QuickTipsFragment()));
        view.findViewById(R.id.account_delete).setOnClickListener(v -> open(DeleteAccountFragment.Companion.newInstance()));
        return view;
    }

    /**
     * Needs this fragment to sit inside a WrapperFragment: another parent makes the cast throw
     * ClassCastException, and a null parent gives a NullPointerException.
     */
    private void open(Fragment fragment) {
        ((WrapperFragment) getParentFragment()).replaceFragment(fragment);
    }
}
