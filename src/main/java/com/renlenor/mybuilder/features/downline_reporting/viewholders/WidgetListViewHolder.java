/*
 * Binds a titled card whose inner RecyclerView shows whatever adapter the caller passes; the
 * layout manager is set once per holder, and each bind only swaps the title and adapter.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;

/**
 * A widget card that shows a titled list (leaderboard, orders, legs, volumes).
 */
public class WidgetListViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final RecyclerView list;

    public WidgetListViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.widget_title);
        list = itemView.findViewById(R.id.widget_list);
        list.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // Nested scrolling is off so the inner list moves with the outer feed instead of scrolling
        // on its own.
        list.setNestedScrollingEnabled(false);
    }

    public void setData(String widgetTitle, RecyclerView.Adapter<?> adapter) {
        title.setText(widgetTitle);
        list.setAdapter(adapter);
    }
}
