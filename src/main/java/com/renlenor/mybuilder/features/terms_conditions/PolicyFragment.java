/*
 * Renders one policy as a translated title and body text, choosing both string resources from the
 * type stored in its arguments. Build it through newInstance, because onCreateView reads that
 * argument with requireArguments.
 */
package com.renlenor.mybuilder.features.terms_conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;

/**
 * One policy: the privacy policy or the terms and conditions.
 */
public class PolicyFragment extends Fragment {

    /**
     * As an enum it is Serializable, so it can travel in bundles and intent extras.
     */
    public enum POLICY_TYPE {PRIVACY, TERMS}

    public static PolicyFragment newInstance(POLICY_TYPE type) {
        PolicyFragment fragment = new PolicyFragment();
        Bundle args = new Bundle();
        // Kept in the arguments bundle so the type survives the system recreating the fragment.
        args.putSerializable("policy_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_policy, container, false);
        // Any value other than TERMS, null included, shows the privacy policy.
        boolean terms = requireArguments().getSerializable("policy_type") == POLICY_TYPE.TERMS;
        ((TextView) view.findViewById(R.id.policy_title)).setText(
                LocalizationManager.translate(getString(terms ? R.string.terms_conditions : R.string.privacy_policy)));
        ((TextView) view.findViewById(R.id.policy_text)).setText(
                LocalizationManager.translate(getString(terms ? R.string.terms_conditions_text : R.string.privacy_policy_text)));
        return view;
    }
}
