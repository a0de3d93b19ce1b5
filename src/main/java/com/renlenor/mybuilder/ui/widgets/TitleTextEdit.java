/*
 * Edit text styled from the theme. The attribute constructors read two ColoredText flags: index 1
 * turns on theme text colors, and index 3 selects the media variants. setThisStyle sets the text
 * and hint colors, or black text when the coloring flag is off. It then translates the hint, dims
 * the background to gray at half alpha, and tints any compound drawables. onFocusChanged later
 * switches the background between accent at full alpha when focused and gray at half alpha when
 * not.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class TitleTextEdit extends AppCompatEditText {

    private boolean mediaTextTheme = false;
    private boolean isColored = false;
    /**
     * Static and parsed once when the class initializes, so every instance shares these values and
     * later theme changes never reach them.
     */
    private static int mAccentColor;
    private static int mGrayColor;


    static {
        mAccentColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        mGrayColor = Color.parseColor("#929292");
    }

    public TitleTextEdit(Context context) {
        super(context);
        setThisStyle();
    }

    public TitleTextEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColoredText);

        try {
            // Same styleable indexes as in the two-argument constructor: 3 selects media colors
            // and 1 enables theme coloring.
            mediaTextTheme = a.getBoolean(3, false);
            isColored = a.getBoolean(1, false);
        } finally {
            a.recycle();
        }

        setThisStyle();
    }

    public TitleTextEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColoredText);
        try {
            mediaTextTheme = a.getBoolean(3, false);
            isColored = a.getBoolean(1, false);
        } finally {
            a.recycle();
        }
        setThisStyle();
    }

    private void setThisStyle() {
        if (!isInEditMode()) {

            // The accent color is the default and is replaced by a title color when coloring is
            // on. This value also tints the compound drawables below.
            String color = ThemeManager.ACCENT_COLOR();

            if (isColored) {
                color = mediaTextTheme ? ThemeManager.M_TITLE_TEXT() : ThemeManager.TITLE_TEXT();
                String hintColor = mediaTextTheme ? ThemeManager.M_TEXT_COLOR() : ThemeManager.TEXT_COLOR();
                setHintTextColor(Color.parseColor(hintColor));
                setTextColor(Color.parseColor(color));
            } else setTextColor(Color.BLACK);

            // The hint set in XML is replaced by its translation.
            setHint(LocalizationManager.translate((String) getHint()));

            if (color != null) {
                Drawable background = this.getBackground();

                if (background != null) {
                    // mutate gives this view its own drawable state, so the color filter and alpha
                    // do not spread to other views using the same background resource.
                    background = background.mutate();

                    background.setColorFilter(mGrayColor, PorterDuff.Mode.SRC_ATOP);
                    // 127 of 255 is about half opacity; onFocusChanged restores 255 while focused.
                    background.setAlpha(127);
                    this.setBackground(background);
                }

                Drawable[] compoundDrawables = this.getCompoundDrawables();

                for (Drawable compoundDrawable : compoundDrawables) {
                    if (compoundDrawable != null) {
                        compoundDrawable.setBounds(0, 0, this.getWidth(), this.getHeight());
                        // Every non-null compound drawable, on any side, gets the same SRC_ATOP
                        // tint as the text.
                        compoundDrawable.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
                    }
                }
            } else
                Log.w("setThisStyle", "text_color is null. Check configuration!");
        }
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        Drawable background;
        background = this.getBackground();
        if (background != null) {
            background = background.mutate();
            // Focused gives the accent color at alpha 255; unfocused returns to gray at 127,
            // matching the initial look from setThisStyle.
            background.setColorFilter(focused ? mAccentColor : mGrayColor, PorterDuff.Mode.SRC_ATOP);
            background.setAlpha(focused ? 255 : 127);

            this.setBackground(background);
        }

    }

}
