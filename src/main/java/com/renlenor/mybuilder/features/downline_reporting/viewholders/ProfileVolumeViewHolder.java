/*
 * Holds the views of one downline row, found once in the constructor and exposed as public fields
 * for the adapter to fill; the only styling done here is tinting the three volume figures.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;

/**
 * One downline member with PV, CV and OV; the figures are drawn in the accent color.
 */
public class ProfileVolumeViewHolder extends RecyclerView.ViewHolder {

    public ImageView userImage;
    public View progressBar;
    public TextView name;
    public TextView title;
    public TextView enrollDate;
    public TextView enrollDateLabel;
    public TextView pv;
    public TextView cv;
    public TextView ov;

    public ProfileVolumeViewHolder(View itemView, int accentColor) {
        super(itemView);
        userImage = itemView.findViewById(R.id.user_image);
        progressBar = itemView.findViewById(R.id.progress_bar);
        name = itemView.findViewById(R.id.name);
        title = itemView.findViewById(R.id.title);
        enrollDate = itemView.findViewById(R.id.enroll_date);
        enrollDateLabel = itemView.findViewById(R.id.enroll_date_label);
        pv = itemView.findViewById(R.id.pv);
        cv = itemView.findViewById(R.id.cv);
        ov = itemView.findViewById(R.id.ov);
        // The tint is set once per holder from the accentColor it was built with, so binds need
        // not repeat it; a layout without pv, cv or ov fails here.
        pv.setTextColor(accentColor);
        cv.setTextColor(accentColor);
        ov.setTextColor(accentColor);
    }
}
