/*
 * Lists all orders of the orders widget in a vertical RecyclerView under a fixed orders title. The
 * orders arrive as a Parcelable extra under ORDERS_EXIGO and are handed to OrderExigoAdapter, even
 * when the extra is absent.
 */
package com.renlenor.mybuilder.features.downline_reporting;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.downline_reporting.adapters.OrderExigoAdapter;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;

/**
 * Every row of a widget's list; today the orders of the orders widget (extra "orders_exigo").
 */
public class TilesAllActivity extends BaseActivity {

    public static final String ORDERS_EXIGO = "orders_exigo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiles_all);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(LocalizationManager.translate(getString(R.string.business_orders)));

        RecyclerView items = findViewById(R.id.rvItems);
        items.setLayoutManager(new LinearLayoutManager(this));
        OrdersExigo orders = getIntent().getParcelableExtra(ORDERS_EXIGO);
        // The flag is true here, while BusinessAdapter passes false to the same adapter for its
        // card.
        items.setAdapter(new OrderExigoAdapter(orders, true));
    }
}
