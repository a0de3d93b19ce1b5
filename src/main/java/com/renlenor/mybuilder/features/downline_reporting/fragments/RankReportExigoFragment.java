/*
 * Shows a rank report for up to three legs (left, middle, right), each with unused and used
 * volume, plus totals for both. The report is read from the hosting activity's intent under
 * RANK_EXTRA. The toolbar title is the report's OV description when present, otherwise a
 * translated default. RankReportExigoViewHolder draws the OV graph into the same root, and each
 * leg's start icon is tinted with the theme accent at a different alpha.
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
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankReportExigoViewHolder;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class RankReportExigoFragment extends BaseFragment {
    /**
     * Same key BusinessFragment uses when it opens RankReportExigoActivity with the report as a
     * Parcelable extra.
     */
    public static final String RANK_EXTRA = "rank_report_exigo_extra";

    @BindView(R.id.tvLeftTitle) TranslatedText tvLeftTitle;
    @BindView(R.id.tvLeftUnused) TranslatedText tvLeftUnused;
    @BindView(R.id.tvLeftUsed) TranslatedText tvLeftUsed;

    @BindView(R.id.tvMidTitle) TranslatedText tvMidTitle;
    @BindView(R.id.tvMidUnused) TranslatedText tvMidUnused;
    @BindView(R.id.tvMidUsed) TranslatedText tvMidUsed;

    @BindView(R.id.tvRightTitle) TranslatedText tvRightTitle;
    @BindView(R.id.tvRightUnused) TranslatedText tvRightUnused;
    @BindView(R.id.tvRightUsed) TranslatedText tvRightUsed;

    @BindView(R.id.tvTotalUnused) TranslatedText tvTotalUnused;
    @BindView(R.id.tvTotalUsed) TranslatedText tvTotalUsed;

    private Unbinder unbinder;

    public static RankReportExigoFragment newInstance() {
        return new RankReportExigoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rank_report_exigo, container, false);

        unbinder = ButterKnife.bind(this, root);
        setHasOptionsMenu(true);
        String toolbarTitle = LocalizationManager.translate(getString(R.string.downline_label_total_ov));
        Intent eIntent = getActivity().getIntent();
        // Without the extra, neither the graph nor the figures are filled, and only the default
        // title is set.
        if (eIntent != null && eIntent.hasExtra(RANK_EXTRA)) {
            RankReportExigo rank = eIntent.getParcelableExtra(RANK_EXTRA);
            if (rank != null && rank.getOv() != null && !TextUtils.isEmpty(rank.getOv().getDescription())) {
                toolbarTitle = rank.getOv().getDescription();
            }
            RankReportExigoViewHolder.initOvGraph(root, rank);
            initRankReport(rank);
        }
        updateMenu(root, toolbarTitle);
        return root;
    }

    private void initRankReport(RankReportExigo rank) {

        // Totals of unused and used volume over the legs that are present; missing legs count as
        // zero.
        int totalUnused = 0, totalUsed = 0;

        ExigoLeg left = rank.getLeft();
        if (left != null) {
            tvLeftTitle.setText(left.getLegLabel());
            // Index 0 of the relative compound drawables is the start icon; alpha 255 is fully
            // opaque, and the middle and right legs use 127 and 63, so the three legs show as
            // progressively lighter shades of the accent.
            setPaintedDrawable(tvLeftTitle.getCompoundDrawablesRelative()[0], 255);

            totalUnused += left.getUnused();
            tvLeftUnused.setText(formatNumbers(left.getUnused()));

            totalUsed += left.getUsed();
            tvLeftUsed.setText(formatNumbers(left.getUsed()));
        }

        ExigoLeg mid = rank.getMiddle();
        if (mid != null) {
            tvMidTitle.setText(mid.getLegLabel());
            setPaintedDrawable(tvMidTitle.getCompoundDrawablesRelative()[0], 127);

            totalUnused += mid.getUnused();
            tvMidUnused.setText(formatNumbers(mid.getUnused()));

            totalUsed += mid.getUsed();
            tvMidUsed.setText(formatNumbers(mid.getUsed()));
        }


        ExigoLeg right = rank.getRight();
        if (right != null) {
            tvRightTitle.setText(right.getLegLabel());
            setPaintedDrawable(tvRightTitle.getCompoundDrawablesRelative()[0], 63);

            totalUnused += right.getUnused();
            tvRightUnused.setText(formatNumbers(right.getUnused()));

            totalUsed += right.getUsed();
            tvRightUsed.setText(formatNumbers(right.getUsed()));
        }


        // Totals cover only the legs that are present, so with no legs both show 0.
        tvTotalUnused.setText(formatNumbers(totalUnused));
        tvTotalUsed.setText(formatNumbers(totalUsed));
    }

    /**
     * SRC_ATOP paints the accent only where the drawable is opaque, keeping its shape; a null
     * drawable is skipped.
     */
    private void setPaintedDrawable(Drawable drawable, int alpha) {
        if (drawable != null) {
            drawable.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
            drawable.setAlpha(alpha);
        }
    }

    /**
     * A new DecimalFormat is made on each call. The pattern "###,###" groups thousands with the
     * locale's separator and shows no decimals, rounding half-even, e.g. 1234567.6 becomes
     * "1,234,568" in an English locale.
     */
    private static String formatNumbers(double number) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.getDefault());
        decimalFormat.applyPattern("###,###");
        return decimalFormat.format(number);
    }

    @Override
    public void onDestroyView() {
        // Bound fields are cleared only after the superclass teardown has run.
        super.onDestroyView();
        unbinder.unbind();
    }
}
