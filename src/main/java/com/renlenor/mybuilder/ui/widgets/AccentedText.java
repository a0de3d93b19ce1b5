/*
 * A text view that takes its text colour once, at construction, from ThemeManager's accent colour
 * string, whichever of the three constructors is used.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Text drawn in the theme's accent color.
 */
public class AccentedText extends AppCompatTextView {

    public AccentedText(Context context) {
        super(context);
        init();
    }

    public AccentedText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccentedText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout editor the XML colour stays and ThemeManager is not called. ACCENT_COLOR
        // must be a string that Color.parseColor accepts, or construction throws.
        if (!isInEditMode()) setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
    }
}
