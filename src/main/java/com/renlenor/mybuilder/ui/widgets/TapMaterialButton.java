/*
 * A MaterialButton whose fill colour can be set from a colour string after creation.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * A filled button in a colour given at run time.
 */
public class TapMaterialButton extends MaterialButton {

    public TapMaterialButton(Context context) {
        super(context);
    }

    public TapMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(String color) {
        // Only the background tint changes. A string that Color.parseColor rejects throws.
        setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
    }
}
