/*
 * Image view tinted with a theme color and given a transparent background. setThisStyle picks the
 * media title color when the mediaImage flag is set, or the accent color otherwise. A null color
 * only logs a warning, and the layout editor preview skips styling entirely.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class PaintedImageView extends AppCompatImageView {
    /**
     * Only the two-argument constructor reads this flag, from styleable index 0, so the other
     * constructors always tint with the accent color.
     */
    private boolean mediaImage = false;


    public PaintedImageView(Context context) {
        super(context);
        setThisStyle();
    }

    public PaintedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PaintedImageView);
        try {
            mediaImage = a.getBoolean(0, false);

        } finally {
            a.recycle();
        }
        setThisStyle();
    }

    public PaintedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThisStyle();
    }

    private void setThisStyle() {
        if (!isInEditMode()) {
            String color = mediaImage ? ThemeManager.M_TITLE_TEXT() : ThemeManager.ACCENT_COLOR();

            if (color != null) {
                // SRC_ATOP paints the color only over the image's opaque pixels, keeping the
                // icon's shape while replacing its color.
                setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
            } else
                Log.w("setThisStyle", "text_color is null. Check configuration!");

            // The leading 00 is the alpha byte, so this background is fully transparent.
            setBackgroundColor(Color.parseColor("#00FFFFFF"));
        }
    }
}
