/*
 * Shows a rank report over three legs, with a progress view per leg and used and unused figures
 * per leg plus totals. onCreateView inflates and binds the layout, then reads a RankReportExigo
 * parcel from the host activity's intent under RANK_EXTRA. If the parcel has an ov detail, that
 * detail drives the three progress views and may replace the title, and initRankReport fills the
 * text views. Without the extra, the views keep their layout contents and the title stays the
 * translated default. The Unbinder kept from binding is released in onDestroyView.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.ui.widgets.ProgressStrokeView;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class RankReportQconnectFragment extends BaseFragment {

  //region PROPERTIES
  public static final String RANK_EXTRA = "rank_report_exigo_extra";
  /**
   * Valid only between onCreateView and onDestroyView.
   */
  private Unbinder unbinder;

  @BindView(R.id.tvLeftTitle)
  TranslatedText tvLeftTitle;
  @BindView(R.id.tvLeftUnused)
  TranslatedText tvLeftUnused;
  @BindView(R.id.tvLeftUsed)
  TranslatedText tvLeftUsed;
  @BindView(R.id.tvMidTitle)
  TranslatedText tvMidTitle;
  @BindView(R.id.tvMidUnused)
  TranslatedText tvMidUnused;
  @BindView(R.id.tvMidUsed)
  TranslatedText tvMidUsed;
  @BindView(R.id.tvRightTitle)
  TranslatedText tvRightTitle;
  @BindView(R.id.tvRightUnused)
  TranslatedText tvRightUnused;
  @BindView(R.id.tvRightUsed)
  TranslatedText tvRightUsed;
  @BindView(R.id.tvTotalUnused)
  TranslatedText tvTotalUnused;
  @BindView(R.id.tvTotalUsed)
  TranslatedText tvTotalUsed;
  @BindView(R.id.left)
  ProgressStrokeView left;
  @BindView(R.id.middle)
  ProgressStrokeView middle;
  @BindView(R.id.right)
  ProgressStrokeView right;
  //endregion

  //region STATIC METHODS
  public static RankReportQconnectFragment newInstance() {
    return new RankReportQconnectFragment();
  }
  //endregion

  //region PUBLIC METHODS
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View root = inflater.inflate(R.layout.fragment_rank_report_exigo, container, false);
    unbinder = ButterKnife.bind(this, root);
    setHasOptionsMenu(true);

    String detailDescription = LocalizationManager.translate(getString(R.string.downline_label_total_ov));

    //UI Setup
    Intent intent = getActivity().getIntent();
    if (intent != null && intent.hasExtra(RANK_EXTRA)) {
      RankReportExigo rankReportModel = intent.getParcelableExtra(RANK_EXTRA);

      Detail detail = rankReportModel.getOv();
      if (detail != null) {
        detailDescription = !TextUtils.isEmpty(detail.getDescription()) ? detail.getDescription(): detailDescription;

        int requiredAmount = detail.getRequired();

        double leftLegUsed = detail.getLeftLegUsed();
        double midLegUsed = detail.getMiddleLegUsed();
        double rightLegUsed = detail.getRightLegUsed();

        // Progress is used divided by required, times 100, then truncated by the int cast. For
        // example, 1500 used of 4000 required gives 37.5, which becomes 37, and usage above the
        // requirement gives values over 100.
        int leftPercent = (int)((leftLegUsed/(float)requiredAmount)*100);
        int midPercent = (int)((midLegUsed/(float)requiredAmount)*100);
        int rightPercent = (int)((rightLegUsed/(float)requiredAmount)*100);

        left.setProgress(leftPercent);
        middle.setProgress(midPercent);
        right.setProgress(rightPercent);
      }

      // Runs even when the ov detail is null, so the leg texts and totals do not depend on the
      // progress views being set.
      initRankReport(rankReportModel);
    }


    //TITLE
    updateMenu(root, detailDescription);
    return root;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Nulls every bound field; the binding throws if this runs a second time for the same view.
    unbinder.unbind();
  }
  //endregion

  //region PRIVATE METHODS

  private void initRankReport(final RankReportExigo rank) {
    // Totals add only the legs that are present. A null leg adds nothing and leaves its three text
    // views as the layout set them.
    int totalUnused = 0;
    int totalUsed = 0;

    ExigoLeg leg = rank.getLeft();
    if (leg != null) {
      tvLeftTitle.setText(leg.getLegLabel());
      // Index 0 of the relative compound drawables is the start drawable. The legs get alpha 255,
      // 127 and 63, so each leg is about half as opaque as the one before it.
      setPaintedDrawable(tvLeftTitle.getCompoundDrawablesRelative()[0], 255);

      tvLeftUnused.setText(formatNumbers(leg.getUnused()));
      totalUnused += leg.getUnused();

      tvLeftUsed.setText(formatNumbers(leg.getUsed()));
      totalUsed += leg.getUsed();
    }

    leg = rank.getMiddle();
    if (leg != null) {
      tvMidTitle.setText(leg.getLegLabel());
      setPaintedDrawable(tvMidTitle.getCompoundDrawablesRelative()[0], 127);

      tvMidUnused.setText(formatNumbers(leg.getUnused()));
      totalUnused += leg.getUnused();

      tvMidUsed.setText(formatNumbers(leg.getUsed()));
      totalUsed += leg.getUsed();
    }

    leg = rank.getRight();

    if (leg != null) {
      tvRightTitle.setText(leg.getLegLabel());
      setPaintedDrawable((tvRightTitle.getCompoundDrawablesRelative()[0]), 63);

      tvRightUnused.setText(formatNumbers(leg.getUnused()));
      totalUnused += leg.getUnused();

      tvRightUsed.setText(formatNumbers(leg.getUsed()));
      totalUsed += leg.getUsed();
    }

    tvTotalUnused.setText(formatNumbers(totalUnused));
    tvTotalUsed.setText(formatNumbers(totalUsed));
  }

  /**
   * A null drawable is ignored. Otherwise the drawable is tinted with the theme accent colour
   * using SRC_ATOP, which keeps its own shape, and then gets the given alpha.
   */
  private void setPaintedDrawable(final Drawable drawable, int alpha) {
    if (drawable != null) {
      drawable.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
      drawable.setAlpha(alpha);
    }
  }

  /**
   * Uses the default locale's grouping separator with no fraction digits and half-even rounding.
   * For example, 1234567.6 becomes 1,234,568 in an English locale, and 2.5 becomes 2.
   */
  private static String formatNumbers(final double number) {
    final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.getDefault());
    DecimalFormat df = (DecimalFormat) numberFormat;
    df.applyPattern("###,###");

    return df.format(number);
  }
  //endregion

}
