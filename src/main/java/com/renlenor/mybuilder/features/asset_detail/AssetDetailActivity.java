/*
 * Displays an asset's details by placing AssetDetailFragment in the container. It can be opened
 * from a deep-link URL, whose query parameters are turned into fragment arguments, or from an
 * intent carrying extras. When the screen came from a deep link, back navigation goes to
 * MainActivity instead of the previous screen. The static helpers either request the details view
 * through a local broadcast or start this activity for a result.
 */
package com.renlenor.mybuilder.features.asset_detail;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity;
import com.renlenor.mybuilder.features.main.MainActivity;

public class AssetDetailActivity extends BaseActivity {

    private static final String TAG_ASSET_DETAIL_FRAGMENT = "asset_detail_fragment";
    public static final String QUERY_ASSET_ID = "asset_id";
    public static final String QUERY_ASSET_TYPE = "asset_type";
    public static final String QUERY_ASSET_LANGUAGE = "language";

    public static final String ARGS_CONTACT_ID = "contact_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_detail);
        Intent intent = getIntent();

        // The early return keeps the extras-based setup below from also running for a deep link.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            startDeepLink(intent);
            return;
        }

        Bundle args = intent.getExtras();
        // With no extras there is no asset to show, so the activity closes.
        if (args == null) {
            finish();
        } else if (args.getString(ARGS_CONTACT_ID) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(sdk.pendo.io.R.id.container, AssetDetailFragment.newInstance(args), TAG_ASSET_DETAIL_FRAGMENT).commit();
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("asset_key", args.getString("asset_key"));
            bundle.putString("asset_language", args.getString("asset_language"));
            bundle.putString(ARGS_CONTACT_ID, args.getString(ARGS_CONTACT_ID));
            getSupportFragmentManager().beginTransaction()
                    .replace(sdk.pendo.io.R.id.container, AssetDetailFragment.newInstance(bundle), TAG_ASSET_DETAIL_FRAGMENT).commit();
        }
    }

    private void startDeepLink(Intent intent) {
        if (UserManager.getUsername() == null) {
            startActivity(new Intent(this, SplashScreenActivity.class));
            finish();
        }
        // Intent delivered from a click on a deep-link url
        Uri uri = intent.getData();
        String contentType = uri.getQueryParameter(QUERY_ASSET_TYPE);
        String contentId = uri.getQueryParameter(QUERY_ASSET_ID);
        String language = uri.getQueryParameter(QUERY_ASSET_LANGUAGE);
        // When asset_type is absent, the type is taken from the id up to its last underscore; for
        // example, "news_item_7" gives "news_item", and an id with no underscore leaves the type
        // null.
        if (contentType == null && contentId != null && contentId.contains("_")) {
            contentType = contentId.substring(0, contentId.lastIndexOf("_"));
        }
        if (contentType != null && contentId != null) {
            Bundle bundle = new Bundle();
            bundle.putString("asset_key", contentId);
            bundle.putString("asset_type", contentType);
            bundle.putString("asset_language", language);
            FragmentManager fm = getSupportFragmentManager();
            // The tag check prevents adding a second fragment when one with this tag is already
            // attached, for example after the activity is recreated.
            if (fm.findFragmentByTag(TAG_ASSET_DETAIL_FRAGMENT) == null) {
                fm.beginTransaction()
                        .add(sdk.pendo.io.R.id.container, AssetDetailFragment.newInstance(bundle), TAG_ASSET_DETAIL_FRAGMENT).commit();
            }
        } else {
            // Without both a type and an id there is nothing to show.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // For a deep-link launch, back opens MainActivity, and FLAG_ACTIVITY_SINGLE_TOP reuses it
        // if it is already on top.
        if (getIntent() != null && Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
        // The back animation is applied on both paths.
        overridePendingTransition(R.anim.activity_transition_back_in, R.anim.activity_transition_back_out);
    }

    /**
     * This does not start this activity; it sends a local broadcast with broadcast-key
     * "assets-view", which only receivers registered in the same process receive, and it adds
     * section_id only when a section is given.
     */
    public static void openDetails(Activity context, String key, AssetSection assetSection) {
        Intent i = new Intent("application-broadcast");
        i.putExtra("asset_key", key);
        i.putExtra("broadcast-key", "assets-view");
        if (assetSection != null) {
            i.putExtra("section_id", assetSection);
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(i);
    }

    /**
     * Setting contact_id makes onCreate take the branch that copies three keys, and the result
     * comes back to the caller's onActivityResult under requestCode.
     */
    public static void openDetailsActivity(Activity context, String assetId, String contactId, int requestCode) {
        context.startActivityForResult(new Intent(context, AssetDetailActivity.class)
                .putExtra("asset_key", assetId)
                .putExtra("contact_id", contactId), requestCode);
    }
}
