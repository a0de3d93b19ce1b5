/*
 * Button colored from the theme. setThisStyle tints the background with the accent color, sets the
 * text color to the app background color, and passes the current text through
 * LocalizationManager.translate. setEnabled reapplies that style when enabling and grays the
 * background when disabling.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class StyledButton extends AppCompatButton {


    public StyledButton(Context context) {
        super(context);
        setThisStyle();
    }

    public StyledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setThisStyle();
    }

    public StyledButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThisStyle();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabling reruns all of setThisStyle, so the currently shown text goes through translate
        // again on every enable.
        if (enabled) setThisStyle();
        else getBackground().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
    }

    private void setThisStyle() {
        if (!isInEditMode()) {
            String color = ThemeManager.ACCENT_COLOR();
            String textColor = ThemeManager.APP_BACKGROUND();

            // Both theme values must be strings Color.parseColor accepts; there is no null check
            // here, unlike the other styled widgets.
            getBackground().setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP);
            setTextColor(Color.parseColor(textColor));
            setText(LocalizationManager.translate(getText().toString()));

        }
    }
}
