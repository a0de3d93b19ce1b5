/*
 * Loads the user's avatar URL into the given ImageView with Picasso, cropped by CircleTransform,
 * showing the profile placeholder while it loads.
 */
package com.renlenor.mybuilder.base;

import android.widget.ImageView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;

/**
 * A tab that shows the user's avatar.
 */
public class SubscribableFragment extends BaseFragment {

    public void initAvatarPhoto(ImageView avatar) {
        String url = UserManager.getAvatarHttp();
        // Utils.isValidUrl decides the path; a URL it rejects never reaches Picasso, and the
        // placeholder is set directly instead.
        if (Utils.isValidUrl(url)) {
            Picasso.get().load(url).placeholder(R.drawable.ic_profile_placeholder)
                    .transform(new CircleTransform()).into(avatar);
        } else {
            avatar.setImageResource(R.drawable.ic_profile_placeholder);
        }
    }
}
