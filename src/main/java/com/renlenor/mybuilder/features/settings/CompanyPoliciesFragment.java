/*
 * Shows the company policies screen with terms and privacy policy entries and reports a tap on
 * either one to a SettingsViewModel shared through the hosting activity. The fragment does not act
 * on the tap itself; whatever observes the view model decides what happens next. The binding made
 * in onCreateView is released in onDestroyView.
 */
package com.renlenor.mybuilder.features.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel;

public class CompanyPoliciesFragment extends BaseFragment {

    private SettingsViewModel settingsViewModel;
    private Unbinder mUnbinder;

    public static CompanyPoliciesFragment newInstance() {
        return new CompanyPoliciesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because the view model is scoped to the activity rather than this fragment, other
        // fragments of the same activity get the same SettingsViewModel instance and see these
        // clicks.
        settingsViewModel = ViewModelProviders.of(getActivity()).get(SettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_company_policies, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        // updateMenu comes from BaseFragment; here it receives the new view and the translated
        // screen title.
        updateMenu(view, LocalizationManager.translate(getString(R.string.policy_client_name)));
        return view;
    }

    @OnClick(R.id.terms)
    public void onTermsConditionsClick(View view) {
        settingsViewModel.setClick(new SettingsViewModel.SettingsClick.TermsConditionsClientClick());
    }

    @OnClick(R.id.privacy_policy)
    public void onPrivacyPolicyClick(View view) {
        settingsViewModel.setClick(new SettingsViewModel.SettingsClick.PrivacyPolicyClientClick());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding removes the click listeners from the destroyed views so they no longer call
        // into this fragment.
        mUnbinder.unbind();
    }
}
