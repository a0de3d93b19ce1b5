/*
 * Relative layout painted with a theme background color. Its flag picks M_APP_BACKGROUND over
 * APP_BACKGROUND. When the chosen value is null, only a warning is logged, and the editor preview
 * skips styling.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class StyledRelativeLayout extends RelativeLayout {
    /**
     * Only the constructor that takes attributes sets this, from styleable index 0; the others
     * keep false.
     */
    private boolean mediaRelativeTheme = false;

    public StyledRelativeLayout(Context context) {
        super(context);
        setThisStyle();
    }

    public StyledRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StyledRelativeLayout);
        try {
            mediaRelativeTheme = a.getBoolean(0, false);

        } finally {
            a.recycle();
        }
        setThisStyle();
    }

    public StyledRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThisStyle();
    }

    private void setThisStyle() {
        if (!isInEditMode()) {
            String color = mediaRelativeTheme ? ThemeManager.M_APP_BACKGROUND() : ThemeManager.APP_BACKGROUND();

            if (color != null) {
                // Color.parseColor throws on a malformed string, so the theme must supply a valid
                // color here.
                setBackgroundColor(Color.parseColor(color));
            } else
                Log.w("setThisStyle", "background_color is null. Check configuration!");
        }
    }
}
