/*
 * UI tests for the tools tab of MainActivity, for AssetDetailActivity opened from a view link, for
 * the learn-more and compose activities, and for the section order screen. All of them run against
 * the Backend state returned by point(). setUp stores a tab configuration with only the tools tab
 * enabled, so pager position 0 is the tools WrapperFragment. The helpers walk the view tree:
 * texts() lists shown text depth-first, withText() finds the first exact match, clickRow() clicks
 * the nearest ancestor that has a listener, and layout() forces a pass so lists bind their rows.
 * The checks cover started intents, shown texts, and what the backend and DataManager store.
 */
package com.renlenor.mybuilder.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.asset_detail.LearMoreAppFragment;
import com.renlenor.mybuilder.features.asset_detail.LearnMoreAppActivity;
import com.renlenor.mybuilder.features.asset_detail.LearnMoreShareActivity;
import com.renlenor.mybuilder.features.asset_detail.SocialComposeActivity;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.media_list.AssetPreferenceFragment;
import com.renlenor.mybuilder.features.media_list.adapters.AssetPreferenceAdapter;
import com.renlenor.mybuilder.features.samples.SamplesUpdateActivity;
import com.renlenor.mybuilder.features.settings.WrapperFragment;
import com.renlenor.mybuilder.features.view_all.ViewAllAssetsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The tools tab, the asset detail (deep link too), the learn-more and compose screens, the section order.
 */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {

    /**
     * Tests change the JSON state of this backend, always under the state's own lock.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.point();
        // commit() writes synchronously, so the configuration is in place before any MainActivity
        // is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit()
                .putString("key_tabs_configuration", "[{\"slug\":\"tools\",\"order\":0,\"enabled\":true}]").commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown below the view, in order. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return out;
        // EditText is left out so typed search text is not listed, and empty TextViews are
        // skipped.
        if (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    private static View withText(View root, String text) {
        // contentEquals compares characters, so styled text also matches; the search is
        // depth-first and returns the first hit.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The clickable row holding the text. */
    private static void clickRow(View root, String text) {
        View v = withText(root, text);
        // The failure message lists every text shown under the root.
        assertNotNull(text + " is not shown in " + texts(root), v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Idling runs what the click posted, such as activity starts or fragment transactions.
        idle();
    }

    private static void layout(View view) {
        // EXACTLY specs give the tree a fixed 1080x4000 size, tall enough for the rows these tests
        // read.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    @Test
    public void toolsTabShowsSectionsOpensDetailsViewAllAndSearch() {
        // The username is set before MainActivity is built, so the activity starts with a
        // signed-in user.
        UserManager.setUsername("ana");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The tools tab is the only enabled tab, so it is the fragment registered at position 0.
        WrapperFragment tools = (WrapperFragment) main.getPagerAdapter().getRegisteredFragment(0);
        View tab = tools.requireView();
        layout(tab);
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Videos", "Documents", "My Tools",
                "Your first week", "Price list", "Brochure")));
        // the samples section holds samples for the first time: the samples update page opens
        assertEquals(SamplesUpdateActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a cell: in the main screen through the "assets-view" broadcast
        clickRow(tab, "Price list");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(AssetDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The clicked cell's asset key is passed as the asset_key extra.
        assertEquals("pdf_201", detail.getStringExtra("asset_key"));

        // view all of a section: newest first, then by title with letter headers
        View documents = withText(tab, "Documents");
        // The parent of the Documents title holds that section's View all, so this click opens the
        // list for Documents only.
        clickRow((View) documents.getParent(), "View all");
        // View all replaces the content of wrapper_container in the tools fragment's child
        // fragment manager.
        Fragment viewAll = tools.getChildFragmentManager().findFragmentById(R.id.wrapper_container);
        assertTrue(viewAll instanceof ViewAllAssetsFragment);
        layout(viewAll.requireView());
        List<String> grid = texts(viewAll.requireView().findViewById(R.id.recycler_view));
        // Newest first puts Compensation plan before Price list.
        assertEquals(java.util.Arrays.asList("Compensation plan", "Price list"), grid);
        // Clicking the toolbar opens the sort dialog; its decor view is laid out below so clickRow
        // can find the option.
        viewAll.requireView().findViewById(R.id.main_toolbar).performClick();
        idle();
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(dialog);
        clickRow(dialog, "Alphabetical");
        layout(viewAll.requireView());
        // Alphabetical order adds a letter header row before each group of titles.
        assertEquals(java.util.Arrays.asList("C", "Compensation plan", "P", "Price list"),
                texts(viewAll.requireView().findViewById(R.id.recycler_view)));

        // search rows open the asset detail activity
        tools.getChildFragmentManager().popBackStackImmediate();
        // The view is fetched again after the back-stack pop and is then used for the search.
        tab = tools.requireView();
        ((EditText) tab.findViewById(R.id.media_search)).setText("broch");
        // The layout pass binds the rows of search_results that are read below.
        layout(tab);
        RecyclerView results = tab.findViewById(R.id.search_results);
        // Each result shows its section name, then the asset title and its description.
        assertEquals(java.util.Arrays.asList("Documents", "Brochure", "The one-page brochure to hand out."), texts(results));
        clickRow(results, "Brochure");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(AssetDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("pdf_302", opened.getStringExtra("asset_key"));
    }

    @Test
    public void assetDeepLinkShowsTheAssetOrSendsToTheStart() {
        // The link carries asset_id and language. setClass sends it straight to the activity
        // instead of resolving an intent filter.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("empirebuilders://asset?asset_id=video_101&language=en"));
        link.setClass(RuntimeEnvironment.getApplication(), AssetDetailActivity.class);

        UserManager.setUsername("ana");
        AssetDetailActivity shown = Robolectric.buildActivity(AssetDetailActivity.class, link).setup().get();
        idle();
        View root = shown.findViewById(android.R.id.content);
        assertEquals("Welcome to Empire Builders", ((TextView) root.findViewById(R.id.detail_title)).getText().toString());
        assertEquals("Video", ((TextView) root.findViewById(R.id.detail_type)).getText().toString());

        // With no username, the same link starts the splash screen and the detail activity
        // finishes.
        UserManager.setUsername(null);
        AssetDetailActivity out = Robolectric.buildActivity(AssetDetailActivity.class, link).setup().get();
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        assertTrue(out.isFinishing());
    }

    @Test
    public void learnMoreScreensAndSocialCompose() {
        // A package is installed with a label and, below, an icon, so the learn-more screen can
        // read the app's name and icon.
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = LearMoreAppFragment.INSTAGRAM;
        instagram.applicationInfo = new ApplicationInfo();
        instagram.applicationInfo.packageName = LearMoreAppFragment.INSTAGRAM;
        instagram.applicationInfo.nonLocalizedLabel = "Instagram";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(instagram);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setApplicationIcon(LearMoreAppFragment.INSTAGRAM, new android.graphics.drawable.ColorDrawable(0xFFC13584));

        Activity app = Robolectric.buildActivity(LearnMoreAppActivity.class, new Intent()
                .putExtra(LearMoreAppFragment.EXTRA_APP_NAME, LearMoreAppFragment.INSTAGRAM)).setup().get();
        idle();
        List<String> appTexts = texts(app.findViewById(android.R.id.content));
        // The app screen shows the label given above along with its instruction texts.
        assertTrue(appTexts.toString(), appTexts.containsAll(java.util.Arrays.asList("Instagram", "Paste it in your bio",
                "Open Instagram", "Link copied")));

        Activity share = Robolectric.buildActivity(LearnMoreShareActivity.class).setup().get();
        idle();
        // Only the package installed above is shown on the share screen; the other option is
        // hidden.
        assertEquals(View.VISIBLE, share.findViewById(R.id.instagram).getVisibility());
        assertEquals(View.GONE, share.findViewById(R.id.facebook).getVisibility());

        ActivityController<SocialComposeActivity> compose = Robolectric.buildActivity(SocialComposeActivity.class, new Intent()
                .putExtra("url", "https://share.empirebuilders.example/a/101").putExtra("desc", "Watch this").putExtra("link", true)).setup();
        idle();
        // The compose text is the desc extra, a newline, then the url extra.
        assertEquals("Watch this\nhttps://share.empirebuilders.example/a/101",
                ((EditText) compose.get().findViewById(R.id.compose_text)).getText().toString());
        compose.get().onBackPressed();
        // Pressing back finishes the compose activity.
        assertTrue(compose.get().isFinishing());
    }

    @Test
    public void sectionOrderAndSwitchesAreStoredAndSent() {
        UserManager.setUsername("ana");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        WrapperFragment tools = (WrapperFragment) main.getPagerAdapter().getRegisteredFragment(0);
        tools.requireView().findViewById(R.id.media_edit_sections).performClick();
        idle();
        AssetPreferenceFragment order = (AssetPreferenceFragment) tools.getChildFragmentManager().findFragmentById(R.id.wrapper_container);
        RecyclerView list = order.getRecyclerView();
        layout(order.requireView());
        AssetPreferenceAdapter adapter = (AssetPreferenceAdapter) list.getAdapter();
        // Moving item 0 to 1 puts the first section below the second, and onItemDropped ends the
        // drag.
        adapter.onItemMove(0, 1);   // drag "Videos" below "Documents"
        adapter.onItemDropped();
        layout(order.requireView());
        ((CheckBox) ((View) withText(list, "My Tools").getParent()).findViewById(R.id.section_enabled)).setChecked(false);
        // Saving sends the order and switches to the backend and also stores them through
        // DataManager.
        order.requireView().findViewById(R.id.preference_save).performClick();
        idle();

        JsonObject videos = section("1");
        // After the move, section 1 has sort_order 1 and section 2 has 0. Section 3 was switched
        // off before saving.
        assertEquals(1, videos.get("sort_order").getAsInt());
        assertEquals(0, section("2").get("sort_order").getAsInt());
        assertFalse(section("3").get("enabled").getAsBoolean());
        // The stored AssetSection rows match what was sent.
        AssetSection stored = App.getDataManager().getItem(AssetSection.class, "id", "1");
        assertEquals(1, stored.getSortOrder());
        assertFalse(App.getDataManager().getItem(AssetSection.class, "id", "3").isEnabled());
    }

    @Test
    public void aSectionDisabledOnTheBackendIsListedInTheOrderAndSwitchedOnAgain() {
        // The state is edited under its lock, the same lock section() takes.
        synchronized (backend.state) {
            // Adds section 9, switched off on the backend, together with one asset carrying the
            // same tag.
            backend.state.getAsJsonArray("asset_sections").add(JsonParser.parseString("{\"id\":\"9\",\"title\":\"Recipes\","
                    + "\"tag\":\"recipes\",\"asset_types\":\"pdf\",\"image_url\":null,\"sort_order\":4,\"enabled\":false}"));
            backend.state.getAsJsonArray("assets").add(JsonParser.parseString("{\"id\":\"901\",\"asset_key\":\"pdf_901\","
                    + "\"asset_type\":\"pdf\",\"tag\":\"recipes\",\"title\":\"Green smoothies\",\"language\":\"en\","
                    + "\"created\":\"2024-03-01 08:00:00\"}"));
        }
        UserManager.setUsername("ana");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        WrapperFragment tools = (WrapperFragment) main.getPagerAdapter().getRegisteredFragment(0);
        layout(tools.requireView());
        // A disabled section is not shown on the tab.
        assertFalse(texts(tools.requireView()).contains("Recipes"));
        tools.requireView().findViewById(R.id.media_edit_sections).performClick();
        idle();
        AssetPreferenceFragment order = (AssetPreferenceFragment) tools.getChildFragmentManager().findFragmentById(R.id.wrapper_container);
        layout(order.requireView());
        // It is still listed on the order screen, with its switch off.
        CheckBox recipes = ((View) withText(order.getRecyclerView(), "Recipes").getParent()).findViewById(R.id.section_enabled);
        assertFalse(recipes.isChecked());
        recipes.setChecked(true);
        order.requireView().findViewById(R.id.preference_save).performClick();
        idle();
        layout(tools.requireView());
        // After saving it switched on, the section and its asset appear on the tab.
        assertTrue(texts(tools.requireView()).containsAll(java.util.Arrays.asList("Recipes", "Green smoothies")));
    }

    @Test
    public void toolsTabShowsEveryBannerTitle() {
        synchronized (backend.state) {
            // Adds two banners to the backend state.
            backend.state.add("banners", JsonParser.parseString("[{\"id\":\"7\",\"title\":\"Open house on Friday\"},"
                    + "{\"id\":\"8\",\"title\":\"New starter kits\"}]"));
        }
        UserManager.setUsername("ana");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        TextView banner = main.getPagerAdapter().getRegisteredFragment(0).requireView().findViewById(R.id.media_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Every banner title is shown in one TextView, one per line.
        assertEquals("Open house on Friday\nNew starter kits", banner.getText().toString());
    }

    private JsonObject section(String id) {
        // Looks the section up in the backend state by id. If no section matches, it throws
        // AssertionError naming the id, which fails the test.
        synchronized (backend.state) {
            for (com.google.gson.JsonElement e : backend.state.getAsJsonArray("asset_sections")) {
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no section " + id);
    }
}
