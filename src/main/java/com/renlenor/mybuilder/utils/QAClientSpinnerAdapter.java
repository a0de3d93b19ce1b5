/*
 * A spinner adapter whose names come from ArrayAdapter and whose logos come from a second list
 * matched by position, in both the closed spinner and its drop-down.
 */
package com.renlenor.mybuilder.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The flavors of the testers' backend choice, each with its logo.
 */
public class QAClientSpinnerAdapter extends ArrayAdapter<String> {

    private final List<Integer> mImages;

    public QAClientSpinnerAdapter(Context context, List<String> names, List<Integer> images) {
        // The lists are parallel, so images needs an entry for every name position.
        super(context, android.R.layout.simple_spinner_item, names);
        mImages = images;
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return withLogo(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return withLogo(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * The platform spinner layouts are a bare TextView, so the cast holds. The logo goes on the
     * left, and the 0s leave the other sides empty.
     */
    private View withLogo(View view, int position) {
        ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(mImages.get(position), 0, 0, 0);
        return view;
    }
}
