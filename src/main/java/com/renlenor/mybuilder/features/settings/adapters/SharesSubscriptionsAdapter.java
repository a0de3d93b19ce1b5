/*
 * RecyclerView adapter that shows each InAppSubscription's label in the platform's one-line list
 * row. Callers fill it through add, and rows are bound by position from the list it holds.
 */
package com.renlenor.mybuilder.features.settings.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the subscription offers of the subscribe screen, one row with its price label each.
 */
public class SharesSubscriptionsAdapter extends RecyclerView.Adapter<SharesSubscriptionsAdapter.ViewHolder> {

    private final LayoutInflater mInflater;
    private final List<InAppSubscription> mSubscriptions = new ArrayList<>();

    public SharesSubscriptionsAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Appends without clearing, so passing the same offers twice shows them twice. Every row is
     * redrawn.
     */
    public void add(List<InAppSubscription> subscriptions) {
        mSubscriptions.addAll(subscriptions);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform layout simple_list_item_1 holds the single TextView text1 that ViewHolder
        // looks up.
        return new ViewHolder(mInflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.label.setText(mSubscriptions.get(position).label);
    }

    @Override
    public int getItemCount() {
        return mSubscriptions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;

        ViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(android.R.id.text1);
        }
    }

    /**
     * One offer: the label shown and the store SKU it sells.
     */
    public static class InAppSubscription {
        final String label;
        final String sku;
        boolean monthly;

        public InAppSubscription(String label, String sku) {
            this.label = label;
            this.sku = sku;
        }

        public void setMonthly(boolean monthly) {
            this.monthly = monthly;
        }
    }
}
