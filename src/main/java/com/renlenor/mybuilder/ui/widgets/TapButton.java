/*
 * A button whose background and text colours are built in code from one colour. setColor makes an
 * outlined rounded shape for rest and a filled one for pressed, with matching text colours. init
 * applies the accent at construction, or grey in the layout editor, and later setColor calls
 * replace it. The color field keeps the last value for getColor.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Flat button outlined and lettered in one color (the accent unless set); pressed, it fills with
 * that color and letters turn white.
 */
public class TapButton extends AppCompatButton {

    private int color;

    public TapButton(Context context) {
        super(context);
        init();
    }

    public TapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TapButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setAllCaps(false);
        // Caps are turned off so labels keep their own case.
        setColor(isInEditMode() ? Color.GRAY : Color.parseColor(ThemeManager.ACCENT_COLOR()));
    }

    public int getColor() {
        return color;
    }

    public void setColor(String color) {
        setColor(Color.parseColor(color));
    }

    public void setColor(int color) {
        this.color = color;
        // Both shapes get a 4 dp corner and the outline is 1 dp rounded to whole pixels. At
        // density 2.75 that is an 11 px radius and a 3 px stroke.
        float radius = 4 * getResources().getDisplayMetrics().density;

        GradientDrawable idle = new GradientDrawable();
        idle.setCornerRadius(radius);
        idle.setStroke(Math.round(getResources().getDisplayMetrics().density), color);
        GradientDrawable pressed = new GradientDrawable();
        pressed.setCornerRadius(radius);
        // Only the pressed shape is filled; the idle one has just its stroke, so the background
        // shows through it.
        pressed.setColor(color);

        StateListDrawable background = new StateListDrawable();
        // The pressed entry must come first, because a StateListDrawable uses the first matching
        // entry and the empty set after it matches every state.
        background.addState(new int[]{android.R.attr.state_pressed}, pressed);
        background.addState(new int[0], idle);
        setBackground(background);

        // The same first-match order applies to the text: white while pressed so letters stay
        // readable on the fill, the chosen colour otherwise.
        setTextColor(new android.content.res.ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]},
                new int[]{Color.WHITE, color}));
    }
}
