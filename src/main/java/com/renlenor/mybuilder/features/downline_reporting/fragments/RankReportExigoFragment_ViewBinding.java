/*
 * Binds a RankReportExigoFragment to eleven TranslatedText views of an inflated layout and later
 * releases them. The constructor looks up each view by id under the given root and stores it in
 * the matching fragment field. unbind must then run at most once, and afterwards the fragment
 * holds none of those views.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

public class RankReportExigoFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind runs; a null value here marks the bindings as already
   * cleared.
   */
  private RankReportExigoFragment target;

  /**
   * Each lookup fails with the quoted field description if the id is absent under source or names
   * a view that is not a TranslatedText, so the layout must supply all eleven ids.
   */
  public RankReportExigoFragment_ViewBinding(RankReportExigoFragment target, View source) {
    this.target = target;

    target.tvLeftTitle = Utils.findRequiredViewAsType(source, R.id.tvLeftTitle, "field 'tvLeftTitle'", TranslatedText.class);
    target.tvLeftUnused = Utils.findRequiredViewAsType(source, R.id.tvLeftUnused, "field 'tvLeftUnused'", TranslatedText.class);
    target.tvLeftUsed = Utils.findRequiredViewAsType(source, R.id.tvLeftUsed, "field 'tvLeftUsed'", TranslatedText.class);
    target.tvMidTitle = Utils.findRequiredViewAsType(source, R.id.tvMidTitle, "field 'tvMidTitle'", TranslatedText.class);
    target.tvMidUnused = Utils.findRequiredViewAsType(source, R.id.tvMidUnused, "field 'tvMidUnused'", TranslatedText.class);
    target.tvMidUsed = Utils.findRequiredViewAsType(source, R.id.tvMidUsed, "field 'tvMidUsed'", TranslatedText.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tvRightTitle, "field 'tvRightTitle'", TranslatedText.class);
    target.tvRightUnused = Utils.findRequiredViewAsType(source, R.id.tvRightUnused, "field 'tvRightUnused'", TranslatedText.class);
    target.tvRightUsed = Utils.findRequiredViewAsType(source, R.id.tvRightUsed, "field 'tvRightUsed'", TranslatedText.class);
    target.tvTotalUnused = Utils.findRequiredViewAsType(source, R.id.tvTotalUnused, "field 'tvTotalUnused'", TranslatedText.class);
    target.tvTotalUsed = Utils.findRequiredViewAsType(source, R.id.tvTotalUsed, "field 'tvTotalUsed'", TranslatedText.class);
  }

  @Override
  public void unbind() {
    // The reference is copied and the field nulled before the views are cleared, so a second call
    // hits the check and throws instead of quietly repeating the work.
    RankReportExigoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftTitle = null;
    target.tvLeftUnused = null;
    target.tvLeftUsed = null;
    target.tvMidTitle = null;
    target.tvMidUnused = null;
    target.tvMidUsed = null;
    target.tvRightTitle = null;
    target.tvRightUnused = null;
    target.tvRightUsed = null;
    target.tvTotalUnused = null;
    target.tvTotalUsed = null;
  }
}
