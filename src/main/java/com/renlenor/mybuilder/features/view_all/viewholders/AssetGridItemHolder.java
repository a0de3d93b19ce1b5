/*
 * Shows one asset as a grid cell, with a thumbnail, a title and an optional type badge, and turns
 * taps on the cell into navigation. The constructor binds the views, makes this holder the click
 * listener for the whole item and fixes the thumbnail frame size. bindItem stores the asset that
 * onClick later reads, so a tap before any bind does nothing unless a custom asset listener is
 * set. The context taken from the item view is used both to load images and to start the detail
 * screen.
 */
package com.renlenor.mybuilder.features.view_all.viewholders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.widgets.MarkedCircle;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;
import com.renlenor.mybuilder.utils.transformation.PaintTransform;
import com.squareup.picasso.Picasso;

public class AssetGridItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private static final String TAG = AssetGridItemHolder.class.getSimpleName();

    @BindView(butterknife.R.id.text) TextView textView;
    @BindView(R.id.va_thumb_image) public ImageView thumbView;
    @BindView(R.id.thumb_image_layout) public FrameLayout thumbViewLayout;
    @BindView(R.id.marked_dot) MarkedCircle mMarkedCircle;
    @BindView(R.id.drip_thumbnail) public ImageView mDripThumbnail;
    @BindView(R.id.thumb_type) LinearLayout mLayoutType;
    @BindView(butterknife.R.id.title) TextView mTextType;
    @BindView(R.id.section_type) ImageView mImageType;

    private Context context;

    private AssetGeneric asset;
    /**
     * When set, onClick hands the bound asset straight to this listener and skips all of the
     * detail-screen routing.
     */
    private ItemClickListener.OnOneClickListener<AssetGeneric> onAssetClick;

    /**
     * A null value selects the no-contact branch in onClick; a non-null value is passed on to the
     * detail screen.
     */
    private String mContactId;
    /**
     * Consulted only for "drip" assets when a contact id is present, and its boolean result
     * decides whether the detail screen opens.
     */
    private ItemClickListener.OnOneClickListener<String> mOnOneClickListener;
    private AssetSection mAssetSection;


    public AssetGridItemHolder(View itemView, String contactId, ItemClickListener.OnOneClickListener<String> mOnOneClickListener, int itemWidth, int itemHeight, AssetSection assetSection) {
        super(itemView);
        context = itemView.getContext();
        mAssetSection = assetSection;
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
        this.mOnOneClickListener = mOnOneClickListener;
        this.mContactId = contactId;

        // The existing params are overwritten rather than replaced, so every holder built with the
        // same width and height gets a thumbnail frame of the same size.
        ViewGroup.LayoutParams layoutParams = thumbViewLayout.getLayoutParams();

        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;

        thumbViewLayout.setLayoutParams(layoutParams);
    }

    public void setAssetListener(ItemClickListener.OnOneClickListener<AssetGeneric> onAssetClick){
        this.onAssetClick = onAssetClick;
    }

    public void bindItem(AssetGeneric assetToBind, boolean shouldDisplayAssetType) {
        String assetType = assetToBind.getType();
        this.asset = assetToBind;
        mDripThumbnail.setVisibility("drip".equals(assetType) ? View.VISIBLE : View.GONE);
        // With a URL, the image loads asynchronously, resized to fit the view and center-cropped,
        // and falls back to the type's missing-resource icon if the load fails. Without a URL,
        // non-drip assets get that icon decoded at once, while drip assets leave thumbView as it
        // is.
        if (assetToBind.getThumbnailUrl() != null) {
            String url = CachedUrlFactory.getCachedUrl(context, assetToBind.getThumbnailUrl(), assetToBind.getType());
            Picasso.get().load(url)
                    .fit()
                    .centerCrop()
                    .error(AssetTypes.getMissingResourceIcon(assetType))
                    .into(thumbView);
        } else if (!"drip".equals(assetType)){
            int fallback = AssetTypes.getMissingResourceIcon(assetType);
            Bitmap badIcon = BitmapFactory.decodeResource(context.getResources(), fallback);
            thumbView.setImageBitmap(badIcon);
        }
        // The animation is reloaded on every bind and attached rather than started, so it plays
        // when the view is next drawn.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        thumbView.setVisibility(View.VISIBLE);
        thumbView.setAnimation(animation);
        textView.setText(assetToBind.getTitle());
        // The badge prefers a remote section image tinted with the theme's category text color,
        // and falls back to a bundled list icon tinted the same way.
        if (shouldDisplayAssetType) {
            mLayoutType.setVisibility(View.VISIBLE);
            String sectionUrl = App.getDataManager().getSectionImage(assetToBind.getType());
            if (Utils.isValidString(sectionUrl)) {
                Picasso.get()
                        .load(sectionUrl)
                        .transform(new PaintTransform(Color.parseColor(ThemeManager.M_CATEGORY_TEXT())))
                        .into(mImageType);
            } else {
                // Cancelling the pending request stops an image still downloading from an earlier
                // bind from overwriting the local icon. If the list icon resource is 0, mImageType
                // keeps whatever it showed before.
                Picasso.get().cancelRequest(mImageType);
                int listResource = AssetTypes.getListIconResource(assetToBind.getType());
                if (listResource != 0) {
                    mImageType.setImageResource(listResource);
                    mImageType.setColorFilter(Color.parseColor(ThemeManager.M_CATEGORY_TEXT()), PorterDuff.Mode.SRC_ATOP);
                }
            }
            mTextType.setTextColor(Color.parseColor(ThemeManager.M_CATEGORY_TEXT()));
            // A resource id of 0 means there is no mapped label, so the raw type string is shown
            // instead.
            int typeResource = AssetTypes.getSingleAssetTypeResource(assetToBind.getType());
            if (typeResource != 0) {
                mTextType.setText(typeResource);
            } else {
                mTextType.setText(assetToBind.getType());
            }
        } else {
            mLayoutType.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the title text currently shown, which is the title from the last bindItem.
     */
    public String toString() {
        return textView.getText().toString();
    }

    @Override
    public void onClick(View v) {
        if (onAssetClick != null){
            //If we have a custom click method (skip asset detail)
            onAssetClick.onItemClicked(asset);
        } else if (asset != null) {
            if (asset.getTitle() != null) {
                // The context is cast to Activity, so the holder must be created from views
                // inflated in an Activity or the cast throws.
                if (mContactId == null) {
                    // Inside MainActivity, the details open with the section this holder was
                    // given. Any other host opens them with the null contact id and the constant
                    // 23.
                    if (context instanceof MainActivity) {
                        AssetDetailActivity.openDetails((Activity) context, asset.getKey(), mAssetSection);
                    } else {
                        AssetDetailActivity.openDetailsActivity((Activity) context, asset.getKey(), mContactId, 23);
                    }
                } else {
                    // Non-drip assets always open the detail screen. A drip asset, matched here in
                    // any letter case, opens it only if mOnOneClickListener exists and returns
                    // true for the asset id; if the listener returns false, the tap ends here.
                    boolean isDrAssetFound = true;
                    if ("drip".equalsIgnoreCase(asset.getType())){
                        isDrAssetFound = false;
                        if (mOnOneClickListener != null && mOnOneClickListener.onItemClicked(asset.getId())) {
                            isDrAssetFound = true;
                        }
                    }

                    if (isDrAssetFound) {
                        AssetDetailActivity.openDetailsActivity((Activity) context, asset.getKey(), mContactId, 23);
                    }

                }
            } else {
                // An asset without a title only logs a warning and opens nothing.
                Log.w(TAG, "Invalid IAsset");
            }
        }
    }
}
