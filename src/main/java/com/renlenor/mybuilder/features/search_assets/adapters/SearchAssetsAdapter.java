/*
 * Flattens the results once, in the constructor, into a single row list in which each type's
 * header string is followed by that type's assets. A row's view type then depends only on whether
 * it is a String. The rows change nowhere after construction, so new results need a new adapter.
 */
package com.renlenor.mybuilder.features.search_assets.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.features.search_assets.viewholders.SearchResultHeaderView;
import com.renlenor.mybuilder.features.search_assets.viewholders.SearchResultItemView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Search results grouped by asset type: a header row per type, then that type's assets.
 */
public class SearchAssetsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row kinds returned by getItemViewType and used to pick the layout.
     */
    private static final int VIEW_HEADER = 0;
    private static final int VIEW_ITEM = 1;

    /** A String is a header (the asset type), anything else an asset. */
    private final List<Object> mRows = new ArrayList<>();
    private final String mContactId;

    /**
     * The LinkedHashMap keeps types in the order they first appear: assets of types A, B, A give
     * the rows "A", first, third, "B", second.
     */
    public SearchAssetsAdapter(List<? extends AssetGeneric> results, String contactId) {
        mContactId = contactId;
        Map<String, List<AssetGeneric>> byType = new LinkedHashMap<>();
        for (AssetGeneric asset : results) {
            // An asset with a null type is grouped under an empty header.
            String type = asset.getType() == null ? "" : asset.getType();
            if (!byType.containsKey(type)) byType.put(type, new ArrayList<>());
            byType.get(type).add(asset);
        }
        for (Map.Entry<String, List<AssetGeneric>> entry : byType.entrySet()) {
            mRows.add(entry.getKey());
            mRows.addAll(entry.getValue());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A String cannot be an AssetGeneric, so instanceof alone separates headers from assets.
        return mRows.get(position) instanceof String ? VIEW_HEADER : VIEW_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_HEADER) {
            return new SearchResultHeaderView(inflater.inflate(R.layout.list_item_search_header, parent, false));
        }
        // Every item row gets the same contact id that was given to the adapter.
        return new SearchResultItemView(inflater.inflate(R.layout.list_item_search_result, parent, false), mContactId);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = mRows.get(position);
        if (holder instanceof SearchResultHeaderView) {
            ((SearchResultHeaderView) holder).bindHeader((String) row);
        } else {
            // A square thumbnail, with both sides set to the search_thumb_size dimension in
            // pixels.
            int size = holder.itemView.getResources().getDimensionPixelSize(R.dimen.search_thumb_size);
            ((SearchResultItemView) holder).bindItem((AssetGeneric) row, new RelativeLayout.LayoutParams(size, size));
        }
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }
}
