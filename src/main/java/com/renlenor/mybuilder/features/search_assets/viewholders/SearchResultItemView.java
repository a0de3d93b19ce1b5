/*
 * Shows one asset row in the search results and opens that asset's detail screen when it is
 * tapped. bindItem stores the AssetGeneric and fills the thumbnail, title and description using
 * theme colors. onClick later reads the stored asset, so a tap before any bindItem call only logs
 * a warning. The contact id given at construction is passed unchanged to every detail screen this
 * row opens.
 */
package com.renlenor.mybuilder.features.search_assets.viewholders;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.utils.network.CachedUrlFactory;
import com.squareup.picasso.Picasso;

public class SearchResultItemView extends RecyclerView.ViewHolder implements View.OnClickListener {

    public static final String TAG = SearchResultItemView.class.getSimpleName();

    @BindView(R.id.search_item_thumb)
    ImageView thumbView;
    @BindView(R.id.search_item_title)
    TextView    titleView;
    @BindView(R.id.search_item_description)
    TextView    descriptionView;

    /**
     * Set by bindItem and read by onClick; it is null until the first bind.
     */
    private AssetGeneric            asset;
    private String                asset_type;
    /**
     * Layout params from the most recent bindItem call, applied to the thumbnail on every bind.
     */
    private RelativeLayout.LayoutParams _layout;
    private String mContactId;

    private Context context;

    public SearchResultItemView(View itemView, String contactId) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
        // The whole row is the click target, not just the thumbnail or the text.
        itemView.setOnClickListener(this);
        mContactId = contactId;
    }

    public void bindItem(AssetGeneric item, RelativeLayout.LayoutParams layout) {
        final String backgroundColor = ThemeManager.M_APP_BACKGROUND();
        final String titleTextColor = ThemeManager.M_TITLE_TEXT();
        final String textColor = ThemeManager.M_TEXT_COLOR();
        itemView.setBackgroundColor(Color.parseColor(backgroundColor));
        descriptionView.setTextColor(Color.parseColor(textColor));
        titleView.setTextColor(Color.parseColor(titleTextColor));
        _layout = layout;
        asset_type = item.getType();
        // Clearing the bitmap first stops a recycled row from showing the previous item's
        // thumbnail while the new one loads.
        thumbView.setImageBitmap(null);
        asset = item;
        // A null thumbnail URL falls back to the bundled icon for the asset type; otherwise the
        // URL is first resolved through CachedUrlFactory together with the asset type.
        if (item.getThumbnailUrl() != null) {
            setThumb(CachedUrlFactory.getCachedUrl(
                    context,
                    item.getThumbnailUrl(),
                    asset_type,
                    0.25f
            ));
        } else {
            // Cancelling any Picasso load still pending for this ImageView stops it from
            // overwriting the placeholder after the row has been reused.
            Picasso.get().cancelRequest(thumbView);
            int placeholderId = AssetTypes.getIconResource(asset_type);
            if (placeholderId != 0) {
                thumbView.setImageBitmap(BitmapFactory.decodeResource(context.getResources(),
                        placeholderId));
            } else {
                thumbView.setImageBitmap(null);
            }
        }
        // setAnimation does not start the fade-in immediately; it runs when the view is next
        // drawn.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        thumbView.setLayoutParams(_layout);
        thumbView.setVisibility(View.VISIBLE);
        thumbView.setAnimation(animation);
        titleView.setText(item.getTitle());
        descriptionView.setText(item.getDescription());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setDescription(String description) {
        descriptionView.setText(description);
    }

    /**
     * Picasso cancels any earlier request aimed at the same ImageView when a new one targets it,
     * so only the latest URL is shown.
     */
    public void setThumb(String url) {
        Picasso.get().load(url).into(thumbView);
    }

    @Override
    public void onClick(View v) {
        // The view's context is cast to Activity, so the row must sit in a view tree whose context
        // is the Activity itself; a wrapped context would throw ClassCastException.
        if (asset != null) {
            AssetDetailActivity.openDetailsActivity((Activity) v.getContext(), asset.getKey(), mContactId, 23);
        } else {
            Log.w(TAG, "Invalid IAsset");
        }
    }
}
