/*
 * Radio button whose tint is recomputed each time setChecked runs. paintRadioButton applies one
 * color for all states: the theme accent when checked and the gray resource when not.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class PaintedRadioButton extends AppCompatRadioButton {

    public PaintedRadioButton(Context context) {
        super(context);
    }

    public PaintedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaintedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void paintRadioButton(){
        // ColorStateList.valueOf yields a single color for every state, so the tint only changes
        // when this method is called again.
        CompoundButtonCompat.setButtonTintList(this, isChecked() ? ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR())) :
                ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.gray)));
    }


    @Override
    public void setChecked(boolean checked) {
        // The super call comes first so that isChecked inside paintRadioButton already returns the
        // new value.
        super.setChecked(checked);
        paintRadioButton();
    }
}
