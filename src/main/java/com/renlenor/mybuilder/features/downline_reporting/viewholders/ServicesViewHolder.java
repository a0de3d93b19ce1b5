/*
 * Binds a widget card that lists services as buttons: setData sets the title, empties the
 * container and adds one full-width TapButton per AdditionalServicesData. Each button hands its
 * own service to the listener when tapped.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.widgets.TapButton;

/**
 * A widget card with one button per outside service.
 */
public class ServicesViewHolder extends RecyclerView.ViewHolder {

    private final TextView title;
    private final LinearLayout services;

    public ServicesViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.widget_title);
        services = itemView.findViewById(R.id.services_container);
    }

    public void setData(Widget widget, ItemClickListener.OnOneClickListener<AdditionalServicesData> listener) {
        title.setText(widget.getTitle());
        // The holder is recycled between widgets, so the buttons of the previous bind are removed
        // before new ones are added; with a null service list the card keeps only its title.
        services.removeAllViews();
        if (widget.getServices() == null) return;
        for (AdditionalServicesData service : widget.getServices()) {
            TapButton button = new TapButton(itemView.getContext());
            button.setText(service.getTitle());
            button.setOnClickListener(v -> listener.onItemClicked(service));
            // MATCH_PARENT width stretches each button across the container, and WRAP_CONTENT
            // keeps its height to its text.
            services.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
