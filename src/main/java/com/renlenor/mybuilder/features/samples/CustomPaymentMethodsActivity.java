/*
 * Extends Stripe's payment-method list to tint its toolbar navigation icon and save action with
 * the app's accent colour. It also sends the add-payment row to CustomAddSourceActivity. That
 * row's click listener is attached in onResume, so it is set again each time the screen returns to
 * the foreground.
 */
package com.renlenor.mybuilder.features.samples;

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
import com.stripe.android.view.PaymentMethodsActivity;

public class CustomPaymentMethodsActivity extends PaymentMethodsActivity {

    // Intent request codes
    static final int REQUEST_CODE_ADD_CARD = 700;

    private boolean mStartedFromPaymentSession;

    private void initMenu() {
        //initializing toolbar and its elements
        Toolbar actionbar = findViewById(R.id.payment_methods_toolbar);

        // SRC_ATOP tints only the icon's opaque pixels, keeping its shape.
        if(actionbar.getNavigationIcon() != null)
            actionbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem saveMenuItem = menu.findItem(com.renlenor.empirebuilders.R.id.action_save);
        // The check icon is reloaded and retinted on every prepare call; a null drawable is still
        // set on the item.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_check);
        if(drawable != null) {
            drawable.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        saveMenuItem.setIcon(drawable);

        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Here the tint is applied before the superclass handler runs, and that handler's result
        // is returned.
        initMenu();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        findViewById(R.id.payment_methods_add_payment_container)
                .setOnClickListener(v -> {
                    // Zip entry off, customer update on; the payment_session_active extra is added
                    // only when mStartedFromPaymentSession is true.
                    Intent intent = CustomAddSourceActivity.newIntent(this, false, true);
                    if (mStartedFromPaymentSession) {
                        intent.putExtra("payment_session_active", true);
                    }
                    startActivityForResult(intent, REQUEST_CODE_ADD_CARD);
                });
    }
}
