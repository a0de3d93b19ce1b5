/*
 * Switch with fixed thumb and track colors that do not come from ThemeManager. Each constructor
 * calls paint, which tints both drawables with lists keyed on the checked state: green thumb and
 * track when on, and a white thumb on a gray track when off.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Switch;

import androidx.core.graphics.drawable.DrawableCompat;

public class PaintedSwitch extends Switch {

    public PaintedSwitch(Context context) {
        super(context);
        paint();
    }

    public PaintedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint();
    }

    public PaintedSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint();
    }

    private void paint(){

        // The checked row is listed first, so a checked switch matches it before reaching the
        // unchecked row; the color arrays follow the same order.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{-android.R.attr.state_checked}};

        int[] thumbColors = new int[]{Color.parseColor("#56E666"), Color.WHITE};
        int[] trackColors = new int[]{Color.parseColor("#56E666"), Color.GRAY};

        DrawableCompat.setTintList(DrawableCompat.wrap(getThumbDrawable()), new ColorStateList(states, thumbColors));
        DrawableCompat.setTintList(DrawableCompat.wrap(getTrackDrawable()), new ColorStateList(states, trackColors));
    }

}
