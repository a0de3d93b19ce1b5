/*
 * Assigns SearchResultHeaderView's title and icon fields from the row layout and clears them again
 * on unbind. ButterKnife.bind in the holder's constructor locates this class by its name. Each
 * lookup throws if the id is missing or the view has another type, and the error names the field.
 */
package com.renlenor.mybuilder.features.search_assets.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class SearchResultHeaderView_ViewBinding implements Unbinder {
    private SearchResultHeaderView target;

    public SearchResultHeaderView_ViewBinding(SearchResultHeaderView target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.search_item_title, "field " +
                "'titleView'", TextView.class);
        target.mImageSectionType = Utils.findRequiredViewAsType(source, R.id.section_type,
                "field 'mImageSectionType'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        SearchResultHeaderView target = this.target;
        // A second unbind call throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.mImageSectionType = null;
    }
}
