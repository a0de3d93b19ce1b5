/*
 * A horizontal row of equal-width text tabs, built by setTabs. select recolours the tabs so that
 * only the chosen one has the accent colour and the rest are grey. mSelected records the chosen
 * position and is -1 until tabs are set.
 */
package com.renlenor.mybuilder.ui.widgets.BottomNavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.List;

/**
 * The main screen's tab bar: one title per tab, the chosen one in the accent colour.
 */
public class BottomNavigationView extends LinearLayout {

    private int mSelected = -1;

    public BottomNavigationView(Context context) {
        super(context);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the tabs, the first chosen; a tap chooses its tab and tells the listener its position.
     */
    public void setTabs(List<String> titles, ItemClickListener.OnOneClickListener<Integer> listener) {
        // Calling setTabs again replaces the old tabs and their click listeners.
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // A copy per pass, because the lambda cannot capture the changing loop variable.
            int position = i;
            tab.setOnClickListener(v -> {
                // The listener's return value decides the outcome: false leaves the previous tab
                // chosen.
                if (listener.onItemClicked(position)) select(position);
            });
            // Width 0 with weight 1 shares the bar equally, so four tabs each take a quarter.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The first tab is chosen without calling the listener. With no titles, mSelected becomes
        // 0 and nothing is coloured.
        select(0);
    }

    private void select(int position) {
        mSelected = position;
        // The accent is parsed on every selection, so a changed theme colour shows at the next
        // tap.
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? accent : Color.GRAY);
        }
    }
}
