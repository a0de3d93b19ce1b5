/*
 * Extends Stripe's add-source screen so its toolbar navigation icon and save action are tinted
 * with the app's accent colour. Callers build the launch Intent with newIntent, and the menu
 * callbacks apply the tint whenever the menu is created or prepared.
 */
package com.renlenor.mybuilder.features.samples;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.stripe.android.view.AddSourceActivity;

public class CustomAddSourceActivity extends AddSourceActivity {

    /**
     * Keys under which newIntent stores its two boolean flags in the Intent.
     */
    static final String EXTRA_SHOW_ZIP = "show_zip";
    static final String EXTRA_UPDATE_CUSTOMER = "update_customer";

    public static Intent newIntent(Context context, boolean shouldShowZip,
                                   boolean shouldUpdateCustomer) {
        Intent intent = new Intent(context, CustomAddSourceActivity.class);
        intent.putExtra(EXTRA_SHOW_ZIP, shouldShowZip);
        intent.putExtra(EXTRA_UPDATE_CUSTOMER, shouldUpdateCustomer);
        return intent;
    }

    private void initMenu() {
        //initializing toolbar and its elements
        Toolbar actionbar = findViewById(R.id.toolbar_as);

        // Skipped when the toolbar has no navigation icon; Color.parseColor throws
        // IllegalArgumentException if the accent string is in a format it cannot parse.
        if(actionbar.getNavigationIcon() != null)
            actionbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem saveMenuItem = menu.findItem(com.renlenor.empirebuilders.R.id.action_save);
        // A new check icon is loaded and tinted on every prepare call, and a null drawable is
        // still passed to setIcon.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_check);
        if(drawable != null) {
            drawable.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        saveMenuItem.setIcon(drawable);

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass handler runs before the tint, and true is returned whatever it returned,
        // so the menu is shown.
        super.onCreateOptionsMenu(menu);
        initMenu();
        return true;
    }
}
