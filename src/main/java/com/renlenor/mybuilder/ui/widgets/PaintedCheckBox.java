/*
 * Check box whose box tint follows its checked state. Every constructor calls paint, which sets a
 * two-row color state list: the gray resource when unchecked and the theme accent color when
 * checked.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class PaintedCheckBox extends AppCompatCheckBox {

    public PaintedCheckBox(Context context) {
        super(context);
        paint();
    }

    public PaintedCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint();
    }

    public PaintedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint();
    }

    private void paint(){
        // A state prefixed with a minus sign matches when that state is absent, so the first row
        // covers unchecked boxes and the second covers checked ones.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}};

        // ACCENT_COLOR must return a string Color.parseColor accepts, such as #RRGGBB, because
        // parseColor throws on anything else.
        int[] colors = new int[]{ContextCompat.getColor(getContext(), R.color.gray),
                Color.parseColor(ThemeManager.ACCENT_COLOR()),};

        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(states, colors));
    }
}
