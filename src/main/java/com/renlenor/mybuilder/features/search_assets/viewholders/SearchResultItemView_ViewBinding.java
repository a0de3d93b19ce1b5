/*
 * Looks up the thumbnail, title and description views of a search result row, assigns them to the
 * matching SearchResultItemView fields, and clears them on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by its name. Each lookup throws if the id is missing or
 * the view has another type.
 */
package com.renlenor.mybuilder.features.search_assets.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class SearchResultItemView_ViewBinding implements Unbinder {
    private SearchResultItemView target;

    public SearchResultItemView_ViewBinding(SearchResultItemView target, View source) {
        this.target = target;

        target.thumbView = Utils.findRequiredViewAsType(source, R.id.search_item_thumb, "field " +
                "'thumbView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.search_item_title, "field " +
                "'titleView'", TextView.class);
        target.descriptionView = Utils.findRequiredViewAsType(source, R.id.search_item_description, "field 'descriptionView'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchResultItemView target = this.target;
        // target is set to null before the fields are cleared, so a repeated unbind fails at once
        // with IllegalStateException instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.thumbView = null;
        target.titleView = null;
        target.descriptionView = null;
    }
}
