/*
 * Fills each of AssetGridItemHolder's eight view fields by looking up its id in the item view and
 * checking its type, and clears them all again on unbind.
 */
package com.renlenor.mybuilder.features.view_all.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.ui.widgets.MarkedCircle;

public class AssetGridItemHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and a null value marks the bindings as already cleared.
   */
  private AssetGridItemHolder target;

  /**
   * Each lookup throws with the quoted field name if the id is missing or the view has another
   * type, so a layout that lacks any of these views fails here, at holder creation.
   */
  public AssetGridItemHolder_ViewBinding(AssetGridItemHolder target, View source) {
    this.target = target;

    // textView and mTextType take their ids from butterknife.R, as imported here, while the other
    // fields use the app's own R.
    target.textView = Utils.findRequiredViewAsType(source, R.id.text, "field 'textView'", TextView.class);
    target.thumbView = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.va_thumb_image, "field 'thumbView'", ImageView.class);
    target.thumbViewLayout = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.thumb_image_layout, "field 'thumbViewLayout'", FrameLayout.class);
    target.mMarkedCircle = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.marked_dot, "field 'mMarkedCircle'", MarkedCircle.class);
    target.mDripThumbnail = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.drip_thumbnail, "field 'mDripThumbnail'", ImageView.class);
    target.mLayoutType = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.thumb_type, "field 'mLayoutType'", LinearLayout.class);
    target.mTextType = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTextType'", TextView.class);
    target.mImageType = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.section_type, "field 'mImageType'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssetGridItemHolder target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.thumbView = null;
    target.thumbViewLayout = null;
    target.mMarkedCircle = null;
    target.mDripThumbnail = null;
    target.mLayoutType = null;
    target.mTextType = null;
    target.mImageType = null;
  }
}
