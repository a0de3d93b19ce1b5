/*
 * Binds a rank advancement card: the title, then the rank, score and a translated qualification
 * line, and two step buttons whose taps pass the advancement, the button's rank title and the
 * widget id to the listener.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.downline_reporting.adapters.BusinessAdapter;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.ui.widgets.TapButton;

/**
 * A widget card with one rank's advancement score; its buttons step to the rank below or above.
 */
public class RankAdvancementViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final TextView rank;
    private final TextView score;
    private final TextView qualifies;
    private final TapButton back;
    private final TapButton next;

    /**
     * The views are found once here and reused on every bind.
     */
    public RankAdvancementViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.widget_title);
        rank = itemView.findViewById(R.id.rank_current);
        score = itemView.findViewById(R.id.rank_score);
        qualifies = itemView.findViewById(R.id.rank_qualifies);
        back = itemView.findViewById(R.id.rank_back);
        next = itemView.findViewById(R.id.rank_next);
    }

    public void setData(Widget widget, BusinessAdapter.OnRankListener<RankAdvancement> listener) {
        title.setText(widget.getTitle());
        RankAdvancement advancement = widget.getRankAdvancement();
        // With no advancement only the title changes; everything else keeps what a recycled holder
        // last showed.
        if (advancement == null) return;
        rank.setText(advancement.getRankDescription());
        score.setText(advancement.getScore());
        // Only Boolean.TRUE counts as qualified; null and false both show the not-qualified text.
        qualifies.setText(LocalizationManager.translate(itemView.getContext().getString(
                Boolean.TRUE.equals(advancement.getQualifies()) ? R.string.business_rank_qualified : R.string.business_rank_not_qualified)));
        bindStep(back, advancement, advancement.getBackRankDescription(), widget.getId(), listener);
        bindStep(next, advancement, advancement.getNextRankDescription(), widget.getId(), listener);
    }

    private static void bindStep(TapButton button, RankAdvancement advancement, String rankTitle, String widgetId,
                                 BusinessAdapter.OnRankListener<RankAdvancement> listener) {
        // INVISIBLE rather than GONE keeps the button's space, so the card's layout stays put when
        // one direction has no rank.
        button.setVisibility(rankTitle == null ? View.INVISIBLE : View.VISIBLE);
        button.setText(rankTitle);
        // The presenter compares this title with the next rank description: an equal title steps
        // up, anything else steps down.
        button.setOnClickListener(v -> listener.onRank(advancement, rankTitle, widgetId));
    }
}
