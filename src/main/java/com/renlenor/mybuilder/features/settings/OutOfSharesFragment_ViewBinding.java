/*
 * Assigns the fragment's two terms texts, the subscription list, the "learn more" link and the
 * scroll view from the inflated layout. unbind clears them when the view is destroyed.
 */
package com.renlenor.mybuilder.features.settings;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class OutOfSharesFragment_ViewBinding implements Unbinder {
  private OutOfSharesFragment target;

  public OutOfSharesFragment_ViewBinding(OutOfSharesFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the requested type, so
    // onCreateView never runs with a null binding.
    target.mTextPaymentTerms = Utils.findRequiredViewAsType(source, R.id.subscription_payment_description, "field 'mTextPaymentTerms'", TextView.class);
    target.mTextPaymentTerms2 = Utils.findRequiredViewAsType(source, R.id.subscription_payment_description2, "field 'mTextPaymentTerms2'", TextView.class);
    target.mSharesSubscriptions = Utils.findRequiredViewAsType(source, R.id.shares_subscription_recycler_view, "field 'mSharesSubscriptions'", RecyclerView.class);
    target.vLearnMore = Utils.findRequiredViewAsType(source, R.id.subscription_learn_more, "field 'vLearnMore'", TextView.class);
    target.svLayout = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'svLayout'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    OutOfSharesFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPaymentTerms = null;
    target.mTextPaymentTerms2 = null;
    target.mSharesSubscriptions = null;
    target.vLearnMore = null;
    target.svLayout = null;
  }
}
