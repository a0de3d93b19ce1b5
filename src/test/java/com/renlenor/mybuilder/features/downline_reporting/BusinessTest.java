/*
 * Robolectric tests that start the main activity, switch its pager to the business tab and check
 * what the tab's widgets show against a JSON backend state that each test may edit first. setUp
 * signs a distributor in and enables the tab. Each test then changes backend.state, calls openTab,
 * and reads rows through widget, row and text, which lay lists out first so their rows are bound.
 * Clicks post work to the main looper, so tests call idle before reading results or started
 * intents. Screens opened from the tab are only recorded by the host, so tests build them
 * separately from the captured intent with Robolectric.buildActivity.
 */
package com.renlenor.mybuilder.features.downline_reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.DynamicTab;
import com.renlenor.mybuilder.features.downline_reporting.activities.DownlineReportingPreferencesActivity;
import com.renlenor.mybuilder.features.downline_reporting.activities.LeaderboardViewAllActivity;
import com.renlenor.mybuilder.features.downline_reporting.activities.RankReportExigoActivity;
import com.renlenor.mybuilder.features.downline_reporting.fragments.BusinessFragment;
import com.renlenor.mybuilder.features.downline_reporting.fragments.RankReportQconnectFragment;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.profile.ProfileActivity;
import com.renlenor.mybuilder.ui.widgets.ProgressStrokeView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

/**
 * The Business tab of the main screen against the backend stand-in's seeded downline (Tom's, D102,
 * working towards Gold).
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessTest {

    /**
     * Handle returned by TestBackend.point. Tests edit its state before the tab loads; edits made
     * after loading show only after a refresh or reload.
     */
    private Backend backend;
    /**
     * Kept so a test can deliver a new intent to the running main activity, as the sign-in test
     * does with the provider's answer.
     */
    private ActivityController<MainActivity> main;
    /**
     * Main activity built by openTab; its shadow records the intents the tab starts.
     */
    private MainActivity host;
    /**
     * Business fragment found among the host's fragments. It is null until openTab runs, so every
     * helper that reads it needs openTab first.
     */
    private BusinessFragment tab;

    /** Tom (distributor D102, site 42, terms accepted) is signed in; his site shows the Business tab. */
    @Before
    public void setUp() {
        backend = TestBackend.point();
        AppConfigManager.setJWT("emailed-login-link-tom");
        UserManager.setSiteId("42");
        UserManager.setDistributorId("D102");
        // The user record at index 1 is edited as the signed-in user's. Clearing
        // require_accept_conditions keeps a conditions screen from starting in place of the main
        // screen.
        backend.state.getAsJsonArray("users").get(1).getAsJsonObject().addProperty("require_accept_conditions", false);
        // Only the tab whose slug is business on site 42 is enabled; the other tabs keep their
        // seeded setting.
        for (JsonElement tab : backend.state.getAsJsonObject("sites").getAsJsonObject("42").getAsJsonArray("tabs")) {
            if (tab.getAsJsonObject().get("slug").getAsString().equals("business")) tab.getAsJsonObject().addProperty("enabled", true);
        }
    }

    /**
     * Widget 3 gets a new title and widget 8, titled Qualification, starts disabled. Each step
     * therefore checks that the tab reloads from the server rather than keeping what it first
     * showed.
     */
    @Test
    public void dashboardLoadsReloadsAndFollowsPreferences() {
        openTab();
        List<String> titles = widgetTitles();
        assertEquals("Rank report", titles.get(0));
        assertTrue(titles.contains("Services"));
        assertFalse(titles.contains("Qualification"));

        // pull to refresh picks up what changed on the server
        widgetState("3").addProperty("title", "Orders this month");
        // onRefresh is called directly, without the swipe gesture; the assert after it checks that
        // the spinner has stopped once the reload has finished.
        tab.onRefresh();
        assertTrue(widgetTitles().contains("Orders this month"));
        assertFalse(((SwipeRefreshLayout) tab.getView().findViewById(R.id.srlRefresh)).isRefreshing());

        // the avatar opens the profile
        tab.getView().findViewById(R.id.bProfile).performClick();
        // The click posts work; idle runs it so that the started profile intent is recorded.
        idle();
        Intent profile = shadowOf(host).getNextStartedActivity();
        // The profile screen is built from the recorded intent to check that it received the
        // signed-in distributor id.
        Activity shown = Robolectric.buildActivity(ProfileActivity.class, profile).setup().get();
        assertEquals("D102", text(shown.getWindow().getDecorView(), R.id.profile_distributor_id));

        // Edit opens the preferences; turning a widget on answers REFRESH and the tab reloads
        tab.getView().findViewById(R.id.edit_view).performClick();
        // The preferences screen is started for a result, so it is read from the for-result record
        // rather than from getNextStartedActivity.
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(DownlineReportingPreferencesActivity.class.getName(), intent.getComponent().getClassName());
        Activity preferences = Robolectric.buildActivity(DownlineReportingPreferencesActivity.class, intent).setup().get();
        // idle lets the preferences list load before the Qualification box is searched for by its
        // text.
        idle();
        ((CheckBox) find(preferences.findViewById(R.id.preferences_list), "Qualification")).performClick();
        idle();
        // Ticking the box writes enabled to widget 8 on the server and sets REFRESH as the
        // screen's result code.
        assertTrue(widgetState("8").get("enabled").getAsBoolean());
        assertEquals(BusinessFragment.REFRESH, shadowOf(preferences).getResultCode());

        // receiveResult hands that result code back to the host as the system would, which is what
        // makes the tab reload.
        shadowOf(host).receiveResult(intent, BusinessFragment.REFRESH, null);
        idle();
        assertTrue(widgetTitles().contains("Qualification"));
    }

    @Test
    public void emptyDashboardOffersEditOrSubscription() {
        // Every widget is disabled server-side before the tab loads, so the dashboard list comes
        // back empty.
        for (JsonElement w : downline().getAsJsonArray("widgets")) {
            w.getAsJsonObject().addProperty("enabled", false);
        }
        openTab();
        View root = tab.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.news_feed_empty).getVisibility());
        assertEquals("No widgets to show", text(root, R.id.empty_title));
        assertEquals("Choose the widgets of your business dashboard with Edit", text(root, R.id.empty_subtitle));
        // The button in the empty view starts the same preferences screen for a result.
        root.findViewById(R.id.media_button).performClick();
        assertEquals(DownlineReportingPreferencesActivity.class.getName(),
                shadowOf(host).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // a new client without a subscription is asked to subscribe instead
        AppConfigManager.getInstance().setUserSubscribed("no_subscription", "");
        // With the subscription state set to no_subscription, a refresh keeps the empty view but
        // swaps its subtitle and hides the edit button.
        tab.onRefresh();
        assertEquals("Subscribe to see your business dashboard", text(root, R.id.empty_subtitle));
        assertEquals(View.GONE, root.findViewById(R.id.media_button).getVisibility());
    }

    @Test
    public void rankWidgetOpensTheReportInBothForms() {
        // Enabling widget 8 adds the Qualification widget next to Rank report. Both open
        // RankReportExigoActivity, but the activity's container fragment differs between the two.
        widgetState("8").addProperty("enabled", true);
        openTab();

        View exigo = openRankReport("Rank report", false);
        assertEquals("Gold OV", ((Toolbar) exigo.findViewById(R.id.main_toolbar)).getTitle().toString());
        // The expected 50, 30 and 17 match the used volumes 10,000, 6,000 and 3,500 at one percent
        // per 200 of volume, with 17.5 shown as 17.
        assertEquals(50, ((ProgressStrokeView) exigo.findViewById(R.id.left)).getProgress());
        assertEquals(30, ((ProgressStrokeView) exigo.findViewById(R.id.middle)).getProgress());
        assertEquals(17, ((ProgressStrokeView) exigo.findViewById(R.id.right)).getProgress());
        assertEquals("Left", text(exigo, R.id.tvLeftTitle));
        assertEquals("10,000", text(exigo, R.id.tvLeftUsed));
        assertEquals("4,000", text(exigo, R.id.tvLeftUnused));
        assertEquals("3,500", text(exigo, R.id.tvRightUsed));
        // The total used, 19,500, is the left 10,000 plus the middle 6,000 checked in the qconnect
        // form below plus the right 3,500. The total unused equals the left leg's 4,000.
        assertEquals("19,500", text(exigo, R.id.tvTotalUsed));
        assertEquals("4,000", text(exigo, R.id.tvTotalUnused));

        // The same data in the qconnect fragment, which also shows the middle leg's used volume as
        // text.
        View qconnect = openRankReport("Qualification", true);
        assertEquals("Gold OV", ((Toolbar) qconnect.findViewById(R.id.main_toolbar)).getTitle().toString());
        assertEquals(50, ((ProgressStrokeView) qconnect.findViewById(R.id.left)).getProgress());
        assertEquals(30, ((ProgressStrokeView) qconnect.findViewById(R.id.middle)).getProgress());
        assertEquals("6,000", text(qconnect, R.id.tvMidUsed));
        assertEquals("19,500", text(qconnect, R.id.tvTotalUsed));
    }

    @Test
    public void rankWidgetsLoadAnotherRank() {
        openTab();
        Spinner ranks = widget("Rank report").findViewById(R.id.rank_spinner);
        assertEquals("Gold", ranks.getSelectedItem());
        // Calls the spinner's listener directly with position 4 instead of selecting through the
        // UI; the widget then loads that rank's totals.
        ranks.getOnItemSelectedListener().onItemSelected(ranks, null, 4, 4);
        idle();
        assertEquals("23,500 / 40,000", text(widget("Rank report"), R.id.tvOvTotal));

        View advancement = widget("Rank advancement");
        assertEquals("Gold", text(advancement, R.id.rank_current));
        assertEquals("Qualified", text(advancement, R.id.rank_qualifies));
        // rank_next steps from the current rank to the following one, here from Gold to Platinum,
        // which scores 59% and does not qualify yet.
        advancement.findViewById(R.id.rank_next).performClick();
        idle();
        // Fetched again because the reload may rebind the row, so the earlier reference could show
        // stale text.
        advancement = widget("Rank advancement");
        assertEquals("Platinum", text(advancement, R.id.rank_current));
        assertEquals("59%", text(advancement, R.id.rank_score));
        assertEquals("Not qualified yet", text(advancement, R.id.rank_qualifies));
    }

    @Test
    public void leaderboardHighlightsTheUserAndOpensTheFullList() {
        openTab();
        RecyclerView compact = widget("Leaderboard").findViewById(R.id.widget_list);
        // Six rows: a month header at 0, leaders from 1, the signed-in user's row at 4 and a
        // view-all row at 5.
        assertEquals(6, compact.getAdapter().getItemCount());
        assertEquals("December 2026", text(row(compact, 0), R.id.leaderboard_month));
        assertEquals("Bella Chen", text(row(compact, 1), R.id.name));
        View user = row(compact, 4);
        assertEquals("Tom Smith", text(user, R.id.name));
        assertEquals("6", text(user, R.id.leader_id));
        // The user's row is told apart by its name drawn in the theme's accent colour.
        assertEquals(Color.parseColor(ThemeManager.ACCENT_COLOR()), ((TextView) user.findViewById(R.id.name)).getCurrentTextColor());

        row(compact, 5).findViewById(R.id.view_all).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(LeaderboardViewAllActivity.class.getName(), intent.getComponent().getClassName());
        Activity all = Robolectric.buildActivity(LeaderboardViewAllActivity.class, intent).setup().get();
        RecyclerView full = all.findViewById(R.id.rvItems);
        // The full list must be laid out before its rows can be read; it holds seven rows, with
        // the user last at 6.
        layout(full);
        assertEquals(7, full.getAdapter().getItemCount());
        assertEquals("Fay Garcia", text(row(full, 5), R.id.name));
        assertEquals("Tom Smith", text(row(full, 6), R.id.name));
    }

    @Test
    public void leaderboardWithoutTheUserKeepsEveryLeader() {
        // Tom's only enrollment of the month moves to November: he is off the board
        for (JsonElement m : downline().getAsJsonArray("members")) {
            // Moving member 1020's join date before the reported month leaves the user with no
            // enrollment, so his row shows -- as rank and 0 enrolled.
            if (m.getAsJsonObject().get("id").getAsString().equals("1020")) m.getAsJsonObject().addProperty("joined", "2026-11-30T10:00:00");
        }
        openTab();
        RecyclerView compact = widget("Leaderboard").findViewById(R.id.widget_list);
        assertEquals("--", text(row(compact, 4), R.id.leader_id));
        row(compact, 5).findViewById(R.id.view_all).performClick();
        Activity all = Robolectric.buildActivity(LeaderboardViewAllActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView full = all.findViewById(R.id.rvItems);
        layout(full);
        // The same seven rows as when the user is ranked: all the leaders above are kept, and the
        // user still fills the last row.
        assertEquals(7, full.getAdapter().getItemCount());
        assertEquals("Fay Garcia", text(row(full, 5), R.id.name));
        assertEquals("--", text(row(full, 6), R.id.leader_id));
        assertEquals("0", text(row(full, 6), R.id.enrolled));
    }

    @Test
    public void smallLeaderboardKeepsTheUsersRow() {
        // Kim Park (distributor D900) signs in; she and Abe, whom she enrolled, each enrolled one member this month
        JsonObject kim = backend.state.getAsJsonArray("users").get(1).getAsJsonObject().deepCopy();
        kim.addProperty("id", "901");
        kim.addProperty("username", "kim");
        kim.addProperty("distributor_id", "D900");
        kim.addProperty("jwt", "kim-session");
        backend.state.getAsJsonArray("users").add(kim);
        // The downline is copied from D102 with a new owner. Its members are replaced by two, one
        // sponsored by D900 and one sponsored by that member, both joining in the reported month.
        JsonObject board = downline().deepCopy();
        board.getAsJsonObject("owner").addProperty("id", "D900");
        board.getAsJsonObject("owner").addProperty("first_name", "Kim");
        board.getAsJsonObject("owner").addProperty("last_name", "Park");
        JsonArray members = new JsonArray();
        members.add(member("9001", "Abe", "D900"));
        members.add(member("9002", "Cleo", "9001"));
        board.add("members", members);
        backend.state.getAsJsonObject("downlines").add("D900", board);
        // The session and distributor id switch before the main screen starts, so the tab requests
        // the D900 downline.
        AppConfigManager.setJWT("kim-session");
        UserManager.setDistributorId("D900");

        openTab();
        RecyclerView compact = widget("Leaderboard").findViewById(R.id.widget_list);
        // Three rows: the month header, the enrolled member and the user's own row, with no
        // view-all row on a board this short.
        assertEquals(3, compact.getAdapter().getItemCount());
        assertEquals("Abe Stone", text(row(compact, 1), R.id.name));
        assertEquals("Kim Park", text(row(compact, 2), R.id.name));
        assertEquals(Color.parseColor(ThemeManager.ACCENT_COLOR()), ((TextView) row(compact, 2).findViewById(R.id.name)).getCurrentTextColor());
    }

    /**
     * Builds a member on the left leg with a fixed surname, join date, pv 100, cv 80, title and
     * country; only id, first name and sponsor vary.
     */
    private static JsonObject member(String id, String firstName, String sponsor) {
        JsonObject member = new JsonObject();
        member.addProperty("id", id);
        member.addProperty("first_name", firstName);
        member.addProperty("last_name", "Stone");
        member.addProperty("sponsor", sponsor);
        member.addProperty("leg", "left");
        member.addProperty("joined", "2026-12-03T09:00:00");
        member.addProperty("pv", 100);
        member.addProperty("cv", 80);
        member.addProperty("title", "Associate");
        member.addProperty("country", "CA");
        return member;
    }

    @Test
    public void ordersLegsAndVolumesShow() {
        openTab();
        RecyclerView orders = widget("My orders").findViewById(R.id.widget_list);
        // The compact widget has four rows, with an order at 1 and view-all at 3. The full screen
        // has five rows, with order 5004 at 4.
        assertEquals(4, orders.getAdapter().getItemCount());
        assertEquals("5003", text(row(orders, 1), R.id.order_id));
        assertEquals("12/16/2026", text(row(orders, 1), R.id.date));
        assertEquals("$45.00", text(row(orders, 1), R.id.total));
        row(orders, 3).findViewById(R.id.view_all).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(TilesAllActivity.class.getName(), intent.getComponent().getClassName());
        Activity all = Robolectric.buildActivity(TilesAllActivity.class, intent).setup().get();
        RecyclerView allOrders = all.findViewById(R.id.rvItems);
        layout(allOrders);
        assertEquals(5, allOrders.getAdapter().getItemCount());
        assertEquals("5004", text(row(allOrders, 4), R.id.order_id));

        RecyclerView legs = widget("Legs").findViewById(R.id.widget_list);
        assertEquals("Left leg", text(row(legs, 0), R.id.leg_title));
        assertEquals("14000", text(row(legs, 0), R.id.leg_total_bv));
        // The left total of 14000 is its used 10,000 plus unused 4,000, and its carry-over of
        // 10500 is that total less the right leg's 3500.
        assertEquals("10500", text(row(legs, 0), R.id.leg_carry_over));
        assertEquals("3500", text(row(legs, 1), R.id.leg_total_bv));

        RecyclerView volumes = widget("Personally enrolled").findViewById(R.id.widget_list);
        assertEquals(6, volumes.getAdapter().getItemCount());
        assertEquals("Bella Chen", text(row(volumes, 0), R.id.name));
        assertEquals("10/5/2026", text(row(volumes, 0), R.id.enroll_date));
        assertEquals("9,000", text(row(volumes, 0), R.id.ov));
    }

    @Test
    public void ordersWithoutAList_stillOpenTheirScreenAfterTheIntentIsParcelled() {
        // an orders answer with errors and no list, handed on as the system does: parcelled and read back
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TilesAllActivity.class)
                .putExtra(TilesAllActivity.ORDERS_EXIGO, new OrdersExigo());
        // Writing the intent to a parcel and reading it back makes the extra get unmarshalled, as
        // it would be when sent through the system, instead of being handed over as the same
        // object.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Reading must start at position 0, where writing began.
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // The extras need a class loader that can find OrdersExigo to rebuild it when the activity
        // reads it.
        delivered.setExtrasClassLoader(OrdersExigo.class.getClassLoader());
        Activity all = Robolectric.buildActivity(TilesAllActivity.class, delivered).setup().get();
        // One row still shows even though the answer holds no orders.
        assertEquals(1, ((RecyclerView) all.findViewById(R.id.rvItems)).getAdapter().getItemCount());
    }

    @Test
    public void serviceClickRetriesOnceTheAccessTokenArrives() throws Exception {
        TestBackend.installBrowser();
        // Clearing the access token makes the service click start a sign-in instead of opening the
        // link.
        AppConfigManager.getInstance().setAccessToken(null);
        openTab();

        // the back office needs a sign-in first
        find(widget("Services"), "Back office").performClick();
        idle();
        Intent signIn = shadowOf(host).getNextStartedActivity();
        // The sign-in intent is not a VIEW intent, which tells it apart from the service link that
        // follows once the token arrives.
        assertFalse(Intent.ACTION_VIEW.equals(signIn.getAction()));

        // the provider answers on the main screen with a token; the tab retries the service
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(signIn.getStringExtra("authRequest"));
        // The request is read back from the authRequest extra so that the built response matches
        // it; the response carries the new access token.
        String response = new AuthorizationResponse.Builder(request).setAccessToken("new-token").build().jsonSerializeString();
        // The response reaches the running main activity as a new intent under the response extra;
        // the app then stores the token and retries the click.
        main.newIntent(new Intent(host, MainActivity.class).putExtra(AuthorizationResponse.EXTRA_RESPONSE, response));
        idle();
        assertEquals("new-token", AppConfigManager.getInstance().getAccessToken());
        Intent link = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The expected key is the hex form of the hashCode of the distributor id joined to
        // back_office.
        assertEquals("https://backoffice.example/autologin?distributor_id=D102&key="
                + Integer.toHexString("D102back_office".hashCode()), link.getData().toString());
    }

    @Test
    public void logoutWithTheTabOpenRestartsFromTheLauncher() {
        openTab();
        // logging out clears the preferences the tab listens to (a clear reports no key)
        LocalBroadcastManager.getInstance(host).sendBroadcast(
                new Intent(MainActivity.BROADCAST).putExtra("broadcast-key", "action-logout"));
        // idle delivers the local broadcast and runs the restart it triggers.
        idle();
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks the widget's details button and builds RankReportExigoActivity from the recorded
     * intent. It checks that the container holds the qconnect fragment exactly when the flag says
     * so, and returns that fragment's view for field checks.
     */
    private View openRankReport(String title, boolean qconnect) {
        widget(title).findViewById(R.id.rank_details).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RankReportExigoActivity.class.getName(), intent.getComponent().getClassName());
        FragmentActivity report = Robolectric.buildActivity(RankReportExigoActivity.class, intent).setup().get();
        Fragment fragment = report.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(qconnect, fragment instanceof RankReportQconnectFragment);
        return fragment.getView();
    }

    /** Starts the main screen and turns to the Business tab. */
    private void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        host = main.get();
        // idle runs the startup work. The loop after it drains every intent started meanwhile, so
        // later getNextStartedActivity calls see only intents the test triggered.
        idle();
        while (shadowOf(host).getNextStartedActivity() != null) ;
        // If more than one BusinessFragment were listed, the last one would be kept.
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BusinessFragment) tab = (BusinessFragment) fragment;
        }
        // The pager page is the business tab's index among the custom tabs; setCurrentItem without
        // smooth scrolling switches at once.
        List<DynamicTab> tabs = MainPagerAdapter.getCustomTabs();
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getSlug().equals(MainPagerAdapter.DYNAMIC_BUSINESS)) {
                ((ViewPager) host.findViewById(R.id.viewpager)).setCurrentItem(i, false);
            }
        }
        idle();
    }

    /** Tom's downline in the backend stand-in. */
    private JsonObject downline() {
        return backend.state.getAsJsonObject("downlines").getAsJsonObject("D102");
    }

    /**
     * Returns the live JSON object, so edits change the backend state directly; an unknown id
     * fails the test with an AssertionError.
     */
    private JsonObject widgetState(String id) {
        for (JsonElement w : downline().getAsJsonArray("widgets")) {
            if (w.getAsJsonObject().get("id").getAsString().equals(id)) return w.getAsJsonObject();
        }
        throw new AssertionError("no widget " + id);
    }

    /**
     * The list is laid out before it is returned so that its child views exist and are bound.
     */
    private RecyclerView widgets() {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
        layout(list);
        return list;
    }

    private List<String> widgetTitles() {
        RecyclerView list = widgets();
        List<String> titles = new ArrayList<>();
        // Only attached children are read, which after the tall layout covers every widget.
        for (int i = 0; i < list.getChildCount(); i++) titles.add(text(list.getChildAt(i), R.id.widget_title));
        return titles;
    }

    /**
     * Returns the first child whose title matches and fails the test if none does.
     */
    private View widget(String title) {
        RecyclerView list = widgets();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.widget_title))) return list.getChildAt(i);
        }
        throw new AssertionError("no widget " + title);
    }

    /**
     * findViewHolderForAdapterPosition returns null for an unbound position, so a list must be
     * laid out first or this throws a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the whole list out, so that every row is bound. */
    private static void layout(RecyclerView list) {
        // Both sizes are exact, and the height of 50000 is tall enough for the list to bind every
        // row, not only the ones a screen would show.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(50000, View.MeasureSpec.EXACTLY);
        list.measure(width, height);
        list.layout(0, 0, 1080, 50000);
    }

    /**
     * Depth-first search, in child order, for the first TextView whose text equals the string. A
     * CheckBox matches too, since it is a TextView; the result is null when nothing matches.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Throws a ClassCastException if the id names a view that is not a TextView, and a
     * NullPointerException if no view has that id.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Runs every task queued on the main looper, so posted clicks, loads and broadcasts finish
     * before the test reads their effects.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
