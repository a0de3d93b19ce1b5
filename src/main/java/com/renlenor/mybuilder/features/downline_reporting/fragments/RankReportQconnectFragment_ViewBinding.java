/*
 * Binds a RankReportQconnectFragment to its views and releases them again. The fragment creates
 * this through ButterKnife.bind in onCreateView and calls the returned Unbinder in onDestroyView.
 * The constructor fills eleven TranslatedText fields and the three ProgressStrokeView fields from
 * the root view. unbind nulls the same fourteen fields.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.ProgressStrokeView;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

public class RankReportQconnectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the check in unbind relies on this.
   */
  private RankReportQconnectFragment target;

  /**
   * Any id missing under source, or bound to a view of another type, makes its lookup fail with
   * the quoted field description. The layout must therefore supply all fourteen ids with these
   * types.
   */
  public RankReportQconnectFragment_ViewBinding(RankReportQconnectFragment target, View source) {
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
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ProgressStrokeView.class);
    target.middle = Utils.findRequiredViewAsType(source, R.id.middle, "field 'middle'", ProgressStrokeView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ProgressStrokeView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first turns a repeated unbind into an IllegalStateException rather than a
    // second pass over fields that are already null.
    RankReportQconnectFragment target = this.target;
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
    target.left = null;
    target.middle = null;
    target.right = null;
  }
}
