/*
 * Attaches CompanyPoliciesFragment's two click handlers to the terms and privacy policy views and
 * removes them on unbind. Both listeners are DebouncingOnClickListener instances, which ignore
 * taps that arrive before a re-enable posted to the main thread has run, so a fast double tap
 * sends one click to the view model.
 */
package com.renlenor.mybuilder.features.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class CompanyPoliciesFragment_ViewBinding implements Unbinder {
  private CompanyPoliciesFragment target;

  /**
   * These views are kept only so that unbind can clear their listeners; the fragment has no fields
   * for them.
   */
  private View view7f090689;

  private View view7f0904d4;

  public CompanyPoliciesFragment_ViewBinding(final CompanyPoliciesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.terms, "method 'onTermsConditionsClick'");
    view7f090689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsConditionsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onPrivacyPolicyClick'");
    view7f0904d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is taken, because this binding has no target fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090689.setOnClickListener(null);
    view7f090689 = null;
    view7f0904d4.setOnClickListener(null);
    view7f0904d4 = null;
  }
}
