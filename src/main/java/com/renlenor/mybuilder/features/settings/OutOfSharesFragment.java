/*
 * Shows the subscription offer: two payment-terms texts with tappable policy phrases, a list of
 * subscription options and a "learn more" link. Each option is built from a JSON string passed in
 * the arguments under its SKU id, read with Utils' SKU getters. Its price becomes the row label,
 * and the SKU id is kept for the adapter. Tapping "Privacy Policy" or "Terms and Conditions" in
 * either text opens PolicyActivity with the matching policy type. The "learn more" link scrolls
 * the page down to the first terms text.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment;
import com.renlenor.mybuilder.features.settings.adapters.SharesSubscriptionsAdapter;
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment;
import com.renlenor.mybuilder.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OutOfSharesFragment extends FooterPolicyFragment {

    @BindView(R.id.subscription_payment_description) TextView mTextPaymentTerms;
    @BindView(R.id.subscription_payment_description2) TextView mTextPaymentTerms2;

    @BindView(R.id.shares_subscription_recycler_view) RecyclerView mSharesSubscriptions;

    @BindView(R.id.subscription_learn_more) TextView vLearnMore;
    @BindView(R.id.nested_scrollview) NestedScrollView svLayout;
    private Unbinder mUnbinder;

    public OutOfSharesFragment() { }

    /**
     * The arguments bundle is expected to map SKU ids, as returned by
     * Utils.getSkuSubscriptionMonthlyNew and getSkuSubscriptionYearly, to JSON object strings that
     * contain a "price" field.
     */
    public static OutOfSharesFragment newInstance(Bundle arguments) {
        OutOfSharesFragment fragment = new OutOfSharesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_out_of_shares, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        initPaymentTerms(mTextPaymentTerms, getString(R.string.subscription_payment_details));
        initPaymentTerms(mTextPaymentTerms2, getString(R.string.subscription_payment_details2));

        setHasOptionsMenu(true);

        updateMenu(view, LocalizationManager.translate(getString(R.string.subscribe)));

        SharesSubscriptionsAdapter adapter = new SharesSubscriptionsAdapter(getActivity());
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mSharesSubscriptions.setLayoutManager(llm);
        mSharesSubscriptions.setAdapter(adapter);

        // Stay null when there are no arguments or a SKU key is absent; that option is then left
        // out of the list.
        String SUBSCRIPTION_MONTHLY = null;
        String SUBSCRIPTION_YEARLY = null;
        if (getArguments() != null) {
            SUBSCRIPTION_MONTHLY = getArguments().getString(Utils.getSkuSubscriptionMonthlyNew(getContext()));
            SUBSCRIPTION_YEARLY = getArguments().getString(Utils.getSkuSubscriptionYearly(getContext()));
        }
        ArrayList<SharesSubscriptionsAdapter.InAppSubscription> inAppSubscriptions = new ArrayList<>();
        // One try covers both options. Malformed monthly JSON, or a missing "price" field, skips
        // the yearly one too, and the list, which may be empty, is still given to the adapter
        // below.
        try {
            if (SUBSCRIPTION_MONTHLY != null) {
                JSONObject json = new JSONObject(SUBSCRIPTION_MONTHLY);
                // The label is the price, a space, then the translated period text. For example,
                // {"price":"$4.99"} gives "$4.99 " followed by the monthly string.
                SharesSubscriptionsAdapter.InAppSubscription inAppSubscription = new SharesSubscriptionsAdapter.InAppSubscription(json.getString("price") + " " + LocalizationManager.translate(getString(R.string.subscription_usd_monthly)),
                        Utils.getSkuSubscriptionMonthlyNew(getActivity()));
                inAppSubscription.setMonthly(true);
                inAppSubscriptions.add(inAppSubscription);
            }

            if (SUBSCRIPTION_YEARLY != null) {
                JSONObject json = new JSONObject(SUBSCRIPTION_YEARLY);
                SharesSubscriptionsAdapter.InAppSubscription inAppSubscription = new SharesSubscriptionsAdapter.InAppSubscription(json.getString("price") + " " + LocalizationManager.translate(getString(R.string.subscription_usd_yearly)),
                        Utils.getSkuSubscriptionYearly(getActivity()));
                inAppSubscription.setMonthly(true);
                inAppSubscriptions.add(inAppSubscription);
            }
        } catch (JSONException e) {
            Log.e("JEX", "Error: " + e.getMessage());
            e.printStackTrace();
        }
        adapter.add(inAppSubscriptions);
        initLearnMore();
        return view;
    }

    private void initLearnMore() {
        vLearnMore.setOnClickListener(v -> {
            // getTop is the text view's offset inside its parent, so the scroll target is its
            // position in the scroll view's content only when that text is a direct child of the
            // content.
            svLayout.smoothScrollTo(0, mTextPaymentTerms.getTop());
        });
    }

    /**
     * Marks the first occurrence of each English phrase in the translated text as a link. If a
     * translation does not contain the exact phrase, that part stays plain text. The span ends of
     * 14 and 20 are the lengths of "Privacy Policy" and "Terms and Conditions".
     */
    private void initPaymentTerms(TextView mTextPaymentTerms, final String value) {
        SpannableString part1 = new SpannableString(LocalizationManager.translate(value));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startPolicy(PolicyFragment.POLICY_TYPE.PRIVACY);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startPolicy(PolicyFragment.POLICY_TYPE.TERMS);
            }
        };
        int start = part1.toString().indexOf("Privacy Policy");
        if (start != -1) {
            if (start < start + 14) {
                part1.setSpan(clickableSpan1, start, start + 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        start = part1.toString().indexOf("Terms and Conditions");
        if (start != -1) {
            if (start < start + 20) {
                part1.setSpan(clickableSpan2, start, start + 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        mTextPaymentTerms.setText(part1);
        // ClickableSpan receives taps only when the TextView uses a link movement method; without
        // this line the phrases look plain and do nothing.
        mTextPaymentTerms.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void startPolicy(PolicyFragment.POLICY_TYPE type) {
        Intent i = new Intent(getContext(), PolicyActivity.class);
        // The enum is passed as a Serializable extra under "policy_type", which is the key
        // PolicyActivity has to read.
        i.putExtra("policy_type", type);
        startActivity(i);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

}
