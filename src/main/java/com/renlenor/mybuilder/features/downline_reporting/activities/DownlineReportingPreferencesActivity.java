/*
 * Loads the business tile containers for the configured language and market, then shows one check
 * box per widget with its enabled state. Toggling a box updates that Widget object in mWidgets and
 * calls save, which posts the full list of enabled ids. Each successful save marks the business
 * tab for refresh in AppConfigManager and sets the activity result. Every request goes into
 * mDisposable, which onDestroy clears.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.downline_reporting.fragments.BusinessFragment;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets the user pick the widgets of the business tab. Each change is saved at once, and the
 * screen then answers BusinessFragment.REFRESH so that the tab reloads its widgets.
 */
public class DownlineReportingPreferencesActivity extends BaseActivity {

    /**
     * Holds the load and every save request, so that onDestroy can cancel any that are still
     * running.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * These are the same Widget objects the check boxes change, and save reads the enabled flags
     * from here.
     */
    private final List<Widget> mWidgets = new ArrayList<>();
    private ApiService mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_reporting_preferences);
        ((Toolbar) findViewById(R.id.toolbar)).setTitle(LocalizationManager.translate(getString(R.string.business_preferences)));

        mApi = App.getApiManager().getApiService();
        mDisposable.add(mApi.getBusinessTileContainers(AppConfigManager.LANGUAGE_ID(), AppConfigManager.MARKET_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showWidgets(result.getWidgets()), Throwable::printStackTrace));
    }

    private void showWidgets(List<Widget> widgets) {
        findViewById(R.id.preferences_loading).setVisibility(View.GONE);
        LinearLayout list = findViewById(R.id.preferences_list);
        mWidgets.clear();
        mWidgets.addAll(widgets);
        for (Widget widget : widgets) {
            CheckBox box = new CheckBox(this);
            box.setText(widget.getTitle());
            // The state is set before the listener is attached, so filling in the boxes triggers
            // no save.
            box.setChecked(widget.isEnabled());
            box.setOnCheckedChangeListener((button, checked) -> {
                widget.setEnabled(checked);
                save();
            });
            list.addView(box);
        }
    }

    /**
     * Sends the ids of the enabled widgets, in their order, as "tile_containers".
     */
    private void save() {
        List<String> enabled = new ArrayList<>();
        // Ids keep the server's widget order: with A and C enabled and B not, the value sent is
        // "A,C".
        for (Widget widget : mWidgets) if (widget.isEnabled()) enabled.add(widget.getId());
        Map<String, String> order = new HashMap<>();
        order.put("tile_containers", TextUtils.join(",", enabled));

        // Each toggle sends its own request, and each request carries the whole list rather than
        // only the change.
        mDisposable.add(mApi.setTilesOrder(order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    AppConfigManager.getInstance().setRefreshBusiness(true);
                    // This runs on every successful save, and the activity returns whichever
                    // result was set last.
                    setResult(BusinessFragment.REFRESH);
                }, Throwable::printStackTrace));
    }

    @Override
    protected void onDestroy() {
        // clear disposes of the pending requests, so no callback reaches a destroyed activity.
        mDisposable.clear();
        super.onDestroy();
    }
}
