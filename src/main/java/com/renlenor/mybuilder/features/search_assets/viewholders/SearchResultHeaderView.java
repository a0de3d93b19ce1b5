/*
 * Renders one section header row in the search results: a title for an asset type and an icon,
 * both colored from the current theme. Each bindHeader call resets the text, the image and both
 * colors for the given type, so a recycled row keeps nothing from its previous type except, when
 * no icon exists at all, its old image.
 */
package com.renlenor.mybuilder.features.search_assets.viewholders;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.PaintTransform;
import com.squareup.picasso.Picasso;

public class SearchResultHeaderView extends RecyclerView.ViewHolder {

    @BindView(R.id.search_item_title)
    TextView titleView;
    @BindView(R.id.section_type)
    ImageView mImageSectionType;

    public SearchResultHeaderView(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindHeader(String assetType) {
        final String backgroundColor = ThemeManager.M_APP_BACKGROUND();
        final String textColor = ThemeManager.M_TEXT_COLOR();
        int textToSet = AssetTypes.getPluralAssetTypeResource(assetType);
        // A zero resource id is treated as "no plural string for this type", so the raw type
        // string becomes the title; for example, an unrecognised type "x" is shown as "x".
        if (textToSet != 0) {
            titleView.setText(textToSet);
        } else {
            titleView.setText(assetType);
        }
        String url = App.getDataManager().getSectionImage(
                assetType
        );
        // A remote section image takes priority over the bundled icon, and it is passed through
        // PaintTransform with the parsed theme text color as Picasso loads it.
        if (Utils.isValidString(url)) {
            Picasso.get()
                    .load(url)
                    .transform(new PaintTransform(Color.parseColor(ThemeManager
                            .M_TEXT_COLOR())))
                    .into(mImageSectionType);
        } else {
            // Cancelling any pending Picasso load first stops an earlier request for this recycled
            // row from replacing the local icon later.
            Picasso.get().cancelRequest(mImageSectionType);
            int drawable = AssetTypes.getListIconResource(assetType);
            if (drawable != 0) {
                mImageSectionType.setImageResource(drawable);
                // SRC_ATOP paints the text color only over the icon's opaque pixels, so its shape
                // is kept and its transparent areas stay clear.
                mImageSectionType.setColorFilter(Color.parseColor(ThemeManager
                        .M_TEXT_COLOR()), android.graphics
                        .PorterDuff
                        .Mode.SRC_ATOP);
            }
        }
        // Color.parseColor throws IllegalArgumentException if a theme value cannot be parsed as a
        // color.
        titleView.setTextColor(Color.parseColor(textColor));
        itemView.setBackgroundColor(Color.parseColor(backgroundColor));
    }
}
