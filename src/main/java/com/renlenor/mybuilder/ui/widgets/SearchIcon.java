/*
 * Image view that always shows the search drawable, tinted with the theme accent color through a
 * SRC_ATOP filter over a transparent background. Every constructor applies this; the layout editor
 * preview skips it, and a null color only logs a warning.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class SearchIcon extends AppCompatImageView {

    public SearchIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThisStyle(context);
    }

    public SearchIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThisStyle(context);

    }

    public SearchIcon(Context context) {
        super(context);
        setThisStyle(context);
    }

    private void setThisStyle(Context context) {
        if (!isInEditMode()) {
            String color = ThemeManager.ACCENT_COLOR();
            // Runs after the super constructor, so any image source given in XML is replaced by
            // the search drawable.
            setImageResource( R.drawable.ic_search_black_24dp);
            if (color != null) {
                setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
            } else
                Log.w("setThisStyle", "text_color is null. Check configuration!");

            // The 00 alpha byte makes the background fully transparent.
            setBackgroundColor(Color.parseColor("#00FFFFFF"));
        }
    }
}
