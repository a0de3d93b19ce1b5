/*
 * Shows a step screen whose toolbar title comes from the LaunchStepContainer in the launching
 * intent, falling back to a string resource when the container or its title is missing or empty.
 * The toolbar text and up arrow are tinted with ThemeManager colors, and the up button acts as
 * back.
 */
package com.renlenor.mybuilder.features.launch_steps;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.empirebuilders.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;

public class StepActivity extends BaseActivity {

    @BindView(R.id.main_toolbar)
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.renlenor.mybuilder.R.layout.activity_step);
        // Must follow setContentView so the toolbar exists when it is looked up.
        ButterKnife.bind(this);

        String title = getString(com.renlenor.mybuilder.R.string.title_activity_step);
        LaunchStepContainer container = getIntent().getParcelableExtra("launch_step_container_extra");
        if (container != null && !TextUtils.isEmpty(container.getTitle())) {
            title = container.getTitle();
        }

        initToolbar(title);
    }

    private void initToolbar(String title) {
        mToolbar.setTitle(title);
        // Color.parseColor throws IllegalArgumentException if the theme string is not a valid
        // color.
        mToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));

        // Made the action bar first, so getSupportActionBar can enable the up arrow tinted below.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        if (mToolbar.getNavigationIcon() != null) {
            mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // Up goes back rather than navigating to a parent screen.
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
