/*
 * Binds the rank report card. It fills the OV graph, lists the report's ranks in a spinner
 * preselected on the current one, and sends any different pick to the rank listener with the
 * report, the picked title and the widget id. initOvGraph is static and takes the root view, so it
 * fills any layout holding these ids.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.adapters.BusinessAdapter;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.widgets.ProgressStrokeView;
import com.renlenor.mybuilder.ui.widgets.TapButton;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The rank report widget: the OV graph of one rank, a rank picker that loads another rank's
 * report, and a button that opens the full report.
 */
public class RankReportExigoViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final Spinner ranks;
    private final TapButton details;

    public RankReportExigoViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.widget_title);
        ranks = itemView.findViewById(R.id.rank_spinner);
        details = itemView.findViewById(R.id.rank_details);
    }

    public void setData(Widget widget, RankReportExigo rank, BusinessAdapter.OnRankListener<RankReportExigo> rankListener,
                        ItemClickListener.OnOneClickListener<RankReportExigo> openListener) {
        title.setText(widget.getTitle());
        // The graph is filled before the null check, so a missing report resets it to zeros while
        // the spinner and button keep their earlier state.
        initOvGraph(itemView, rank);
        if (rank == null) return;

        List<String> titles = new ArrayList<>();
        int current = 0;
        for (Rank item : rank.getRanks() != null ? rank.getRanks() : new ArrayList<Rank>()) {
            // The current rank is found by comparing ids as text. For example, ids 3, 5 and 7 with
            // rankId "5" preselect index 1; with no match, index 0 stays selected.
            if (String.valueOf(item.getId()).equals(rank.getRankId())) current = titles.size();
            titles.add(item.getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(itemView.getContext(), android.R.layout.simple_spinner_item, titles);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The listener is removed while the adapter and selection change, so rebinding does not
        // ask again for the rank already shown.
        ranks.setOnItemSelectedListener(null);
        ranks.setAdapter(adapter);
        ranks.setSelection(current, false);
        final int shown = current;
        ranks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner may still report the preselected position after layout, so only a
                // different position triggers a reload.
                if (position != shown) rankListener.onRank(rank, titles.get(position), widget.getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        details.setOnClickListener(v -> openListener.onItemClicked(rank));
    }

    /**
     * Fills the OV graph of a rank report: the volume the legs give towards the rank's
     * requirement, in total and per leg as a share of the requirement. A null report shows zeros.
     */
    public static void initOvGraph(View root, RankReportExigo rank) {
        // A missing report or OV block gives required 0, which sets every bar to 0 instead of
        // dividing by zero.
        double required = rank != null && rank.getOv() != null ? rank.getOv().getRequired() : 0;
        // A null report yields three null legs, each counted as 0.
        ExigoLeg[] legs = rank == null ? new ExigoLeg[3] : new ExigoLeg[]{rank.getLeft(), rank.getMiddle(), rank.getRight()};
        int[] strokes = {R.id.left, R.id.middle, R.id.right};

        double used = 0;
        for (int i = 0; i < legs.length; i++) {
            // Bars are truncated by the int cast and not capped: 2999 of 5000 shows 59, and 6000
            // of 5000 passes 120.
            double legUsed = legs[i] == null ? 0 : legs[i].getUsed();
            used += legUsed;
            ((ProgressStrokeView) root.findViewById(strokes[i])).setProgress(required > 0 ? (int) (legUsed / required * 100) : 0);
        }

        // For example, legs of 1200, 800 and 500 against 5000 give bars of 24, 16 and 10, a total
        // bar of 50, and the text 2,500 / 5,000 with the default locale's grouping.
        NumberFormat format = NumberFormat.getIntegerInstance();
        ((TextView) root.findViewById(R.id.tvOvTotal)).setText(format.format(used) + " / " + format.format(required));
        ((ProgressStrokeView) root.findViewById(R.id.ov_graph)).setProgress(required > 0 ? (int) (used / required * 100) : 0);
    }
}
