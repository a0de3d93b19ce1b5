/*
 * Shows the signed-in user's profile from UserManager, read once in onCreate. The toolbar's back
 * arrow behaves like the system back button.
 */
package com.renlenor.mybuilder.features.profile;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;

/**
 * The signed-in user: avatar, name, e-mail and distributor id.
 */
public class ProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        ImageView avatar = findViewById(R.id.profile_avatar);
        // Only a valid URL is handed to Picasso; otherwise the avatar keeps the image from the
        // layout. While loading, ic_person shows, and the loaded image is cropped to a circle.
        if (Utils.isValidUrl(UserManager.getAvatarHttp())) {
            Picasso.get().load(UserManager.getAvatarHttp()).placeholder(R.drawable.ic_person)
                    .transform(new CircleTransform()).into(avatar);
        }
        ((TextView) findViewById(R.id.profile_name)).setText(UserManager.getDisplayName());
        ((TextView) findViewById(R.id.profile_email)).setText(UserManager.getDisplayEmail());
        ((TextView) findViewById(R.id.profile_distributor_id)).setText(UserManager.getDistributorId());
    }
}
