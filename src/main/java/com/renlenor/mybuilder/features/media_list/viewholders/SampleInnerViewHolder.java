/*
 * Holds one sample cell: the constructor fixes the image size once, and each bind sets the title
 * and either starts a picture load or shows the type's placeholder icon.
 */
package com.renlenor.mybuilder.features.media_list.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;
import com.squareup.picasso.Picasso;

/**
 * A sample in a section's strip: its picture at the given cell size and its title.
 */
public class SampleInnerViewHolder extends BindableViewHolder<Sample> {

    private final ImageView mImage;
    private final TextView mTitle;

    public SampleInnerViewHolder(View itemView, AssetSection assetSection, String contactId, int width, int height) {
        super(itemView);
        mImage = itemView.findViewById(R.id.sample_image);
        mTitle = itemView.findViewById(R.id.sample_title);
        // The size is applied once here, so every item later bound to this holder keeps it.
        ViewGroup.LayoutParams params = mImage.getLayoutParams();
        params.width = width;
        params.height = height;
        mImage.setLayoutParams(params);
    }

    @Override
    public void bind(Sample sample) {
        mTitle.setText(sample.getTitle());
        // With a url, Picasso loads the cached url and falls back to the type's missing-resource
        // icon on error. Without one, the pending request is cancelled first, so an earlier load
        // for this recycled holder cannot overwrite the icon later.
        if (sample.getImageUrl() != null) {
            Picasso.get().load(CachedUrlFactory.getCachedUrl(itemView.getContext(), sample.getImageUrl(), "myship_asset"))
                    .error(AssetTypes.getMissingResourceIcon(sample.getType()))
                    .into(mImage);
        } else {
            Picasso.get().cancelRequest(mImage);
            mImage.setImageResource(AssetTypes.getMissingResourceIcon(sample.getType()));
        }
    }
}
