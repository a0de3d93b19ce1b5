/*
 * Coordinator layout whose background color comes from the theme. A flag selects the media
 * background instead of the app background. A null color leaves the background unchanged and logs
 * a warning, and the layout editor preview skips styling.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class StyledCoordinatorLayout extends CoordinatorLayout {

    /**
     * Read from styleable index 0 only by the two-argument constructor; the one- and
     * three-argument constructors leave it false and use the app background.
     */
    private boolean mediaCoordinatorTheme = false;

    public StyledCoordinatorLayout(Context context) {
        super(context);
        setThisStyle();
    }

    public StyledCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StyledCoordinatorLayout);
        try {
            mediaCoordinatorTheme = a.getBoolean(0, false);

        } finally {
            a.recycle();
        }
        setThisStyle();
    }

    public StyledCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThisStyle();
    }

    private void setThisStyle() {
        if (!isInEditMode()) {
            String color =  mediaCoordinatorTheme ? ThemeManager.M_APP_BACKGROUND() : ThemeManager.APP_BACKGROUND();

            if (color != null) {
                // The theme value must be a color string Color.parseColor accepts, since it throws
                // on malformed input.
                setBackgroundColor(Color.parseColor(color));
            } else
                Log.w("setThisStyle", "background_color is null. Check configuration!");
        }
    }
}
