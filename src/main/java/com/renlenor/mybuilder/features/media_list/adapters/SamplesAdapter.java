/*
 * Shows the samples of one asset group as a RecyclerView list of at most ten rows. The constructor
 * copies the group's samples into a list the adapter owns, and keeps the group's section and the
 * contact id, which are passed to every view holder it creates. Each bound row passes clicks to a
 * listener that can be set or replaced through setListener at any time; clicks made while no
 * listener is set are ignored.
 */
package com.renlenor.mybuilder.features.media_list.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.media_list.viewholders.BindableViewHolder;
import com.renlenor.mybuilder.features.media_list.viewholders.SampleInnerViewHolder;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;

import java.util.ArrayList;
import java.util.List;

public class SamplesAdapter extends RecyclerView.Adapter<BindableViewHolder> {

    /**
     * This is the only view type getItemViewType returns, and onCreateViewHolder ignores viewType
     * and always builds a sample holder.
     */
    private static final int VIEW_SAMPLE = 2;

    private final List<Sample> mSamples = new ArrayList<>();

    private final AssetSection mAssetSection;
    private final String mContactId;

    private ItemClickListener.OnOneClickListener<Sample> mOnOneClickListener;


    public SamplesAdapter(AssetGroup assetGroup, String contactId) {
        mSamples.addAll(assetGroup.samples());
        mAssetSection = assetGroup.section();
        mContactId = contactId;
    }

    public void setListener(ItemClickListener.OnOneClickListener<Sample> onOneClickListener) {
        mOnOneClickListener = onOneClickListener;
    }

    @Override
    public BindableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Entries 3 and 4 of this array become the holder's last two constructor arguments, so the
        // array must have at least five entries.
        final int[] drawableSize = CachedUrlFactory.getTypedDimensions("myship_asset", parent.getContext());

        return new SampleInnerViewHolder(inflater.inflate(R.layout.list_item_media_sample,
                parent, false), mAssetSection, mContactId, drawableSize[3], drawableSize[4]);
    }


    @Override
    public void onBindViewHolder(BindableViewHolder holder, int position) {
        if (holder instanceof SampleInnerViewHolder) {
            Sample sample = mSamples.get(position);

            SampleInnerViewHolder holderInnerSample = (SampleInnerViewHolder) holder;

            holderInnerSample.bind(sample);
            // The lambda captures this row's sample and reads the listener only when clicked, so a
            // listener set after binding still receives the click.
            holderInnerSample.itemView.setOnClickListener(view -> {
                if (mOnOneClickListener != null) {
                    mOnOneClickListener.onItemClicked(sample);
                }
            });
        }
    }

    // Shows at most 10 samples
    @Override
    public int getItemCount() {
        // With 15 samples this returns 10, so positions 10 to 14 are never bound, while getSamples
        // still returns all 15.
        if (mSamples.size() <= 10)
            return mSamples.size();
        else
            return 10;
    }

    public List<Sample> getSamples() {
        return mSamples;
    }


    @Override
    public int getItemViewType(int position) {
        return VIEW_SAMPLE;
    }

}
