/*
 * Robolectric tests that drive the app's real feed screen, policy pager, top notifications,
 * version check job and push registration against the backend returned by TestBackend.point().
 * Each test gets that backend in setUp and may change its JSON state while holding a lock on it. A
 * test builds an activity or service and runs the main looper so posted work has finished. It then
 * reads what a user would see through texts() and checks the backend's calls list for the requests
 * the app made. Host gives the notification test an empty screen.
 */
package com.renlenor.mybuilder.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.services.VersionCheckService;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.terms_conditions.AcceptPolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The news feed, the policy pager, top notifications, the version check job, push registration.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * Assigned before every test; the tests arrange data through its state and check requests
     * through its calls.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestBackend.point();
    }

    /**
     * Runs every task already due on the main looper, so UI updates and callbacks posted back from
     * background work have happened before the next check; the clock does not move, so delayed
     * tasks stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the text of every non-empty TextView under view, depth-first in child order, the
     * view itself included. A view that is not VISIBLE is dropped together with all its children,
     * so hidden parts never count. For a gone header and a visible group holding "A" and an empty
     * label, the result is [A].
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** A plain screen. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout frame = new FrameLayout(this);
            frame.setId(R.id.container);
            setContentView(frame);
        }
    }

    @Test
    public void newsFeedShowsMessagesAndTheSitesBlogFacebookAndInstagram() {
        // the site's feeds come with its app config, which the main screen stores (the Graph address is a setting)
        UserManager.setUsername("ana");
        // The tab configuration enables only the feed tab at order 0, which is why the fragment
        // registered at position 0 below is the feed.
        UserManager.setSiteId("42");
        RuntimeEnvironment.getApplication().getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit()
                .putString("key_tabs_configuration", "[{\"slug\":\"feed\",\"order\":0,\"enabled\":true}]").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View list = main.getPagerAdapter().getRegisteredFragment(0).requireView().findViewById(R.id.feed_list);
        // Measuring and laying out the list at a fixed 1080 by 10000 pixels gives it room to lay
        // out its rows, because texts() can only read rows that exist as views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<String> shown = texts(list);
        // messages first, then the posts newest first; an uncaptioned Instagram post and another page's post are left out
        List<String> bodies = new ArrayList<>();
        // Keeps only the body texts by dropping header lines joined with " · " and titles or names
        // starting with New training, Ana or Office. This leaves the expected list of bodies in
        // display order.
        for (String s : shown) if (!s.contains(" · ") && !s.startsWith("New training") && !s.startsWith("Ana")
                && !s.startsWith("Office")) bodies.add(s);
        assertEquals(Arrays.asList("Two new videos are in the tools tab.", "Watched Welcome to Empire Builders",
                "The office is closed for the holiday.", "Small daily habits that add up.", "Join us live on Thursday!",
                "Team photo from the spring event", "Our new brochure is out.", "Highlights from the spring event."), bodies);
        // The line just before "Join us live on Thursday!" must be its header naming
        // EmpireBuilders; the whole shown list is the failure message, so a mismatch prints
        // everything.
        assertTrue(shown.toString(), shown.get(shown.indexOf("Join us live on Thursday!") - 1).startsWith("EmpireBuilders · "));
    }

    @Test
    public void policyPagerHasTermsThenPrivacy() {
        // Only the page showing after setup, page 0, is checked for the terms text. The privacy
        // text is checked after moving to page 1 and idling, so that page's view has been built.
        AcceptPolicyActivity policies = Robolectric.buildActivity(AcceptPolicyActivity.class).setup().get();
        ViewPager pager = policies.findViewById(R.id.policy_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(policies.getString(R.string.terms_conditions), pager.getAdapter().getPageTitle(0));
        assertEquals(policies.getString(R.string.privacy_policy), pager.getAdapter().getPageTitle(1));
        assertTrue(texts(pager).contains(policies.getString(R.string.terms_conditions_text)));
        pager.setCurrentItem(1);
        idle();
        assertTrue(texts(pager).contains(policies.getString(R.string.privacy_policy_text)));
    }

    @Test
    public void eachNotificationTypeShowsItsSnackbar() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        int[] icons = {R.drawable.ic_launcher, R.drawable.ic_system, R.drawable.ic_person_filled_all, R.drawable.ic_copy_target};
        ViewGroup content = host.findViewById(android.R.id.content);
        for (int type = 0; type < icons.length; type++) {
            // Calls the app's own top-notification NotificationManager, not Android's. Each call
            // is expected to add a bar as the last child of the content view showing both strings.
            com.renlenor.mybuilder.features.top_notifications.NotificationManager.notify(host, type, "Title " + type, "Content " + type);
            View bar = content.getChildAt(content.getChildCount() - 1);
            assertTrue(texts(bar).containsAll(Arrays.asList("Title " + type, "Content " + type)));
            ImageView icon = bar.findViewById(R.id.notification_picture);
            // getCreatedFromResId tells which drawable resource the ImageView was given, which
            // must be the icon at the type's index.
            assertEquals(icons[type], shadowOf(icon.getDrawable()).getCreatedFromResId());
            // the default type has its icon on the left, the others on the right, tinted
            assertEquals(type != 0, icon.getColorFilter() != null);
        }
        // Moving the looper clock forward five seconds lets the timed dismissals run. Afterwards
        // only Host's own frame remains, so all four bars removed themselves.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void versionCheckNotifiesOnlyForAnotherStoreVersion() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // the system hands a job its parameters; the job reads none of them
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field unsafeField = unsafeClass.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        JobParameters params = (JobParameters) unsafeClass.getMethod("allocateInstance", Class.class)
                .invoke(unsafeField.get(null), JobParameters.class);

        Robolectric.setupService(VersionCheckService.class).onStartJob(params);
        idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // Other code touching backend.state locks the same object, so this edit cannot interleave
        // with it.
        synchronized (backend.state) {
            backend.state.getAsJsonObject("feeds").getAsJsonObject("store").addProperty("version", "2.9.0");
        }
        Robolectric.setupService(VersionCheckService.class).onStartJob(params);
        idle();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void pushRegistrationReplacesTheOldToken() {
        Context app = RuntimeEnvironment.getApplication();
        // Seeds both the app's stored push token and the backend's device_tokens with old-token,
        // then starts the main screen as a logged-in user.
        AppConfigManager.getInstance().setPushToken("old-token");
        synchronized (backend.state) {
            JsonObject old = new JsonObject();
            old.addProperty("token", "old-token");
            backend.state.getAsJsonArray("device_tokens").add(old);
        }
        UserManager.setUsername("ana");
        AppConfigManager.setJWT("emailed-login-link-tom");
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();

        String token = AppConfigManager.getInstance().getPushToken();
        // Registration must have stored a new, non-empty token. The backend list must hold exactly
        // that one entry, and the calls must include a delete for old-token, so the old token was
        // removed rather than kept beside the new one.
        assertFalse(token.isEmpty() || token.equals("old-token"));
        synchronized (backend.state) {
            assertEquals(1, backend.state.getAsJsonArray("device_tokens").size());
            assertEquals(token, backend.state.getAsJsonArray("device_tokens").get(0).getAsJsonObject().get("token").getAsString());
        }
        assertTrue(backend.calls.toString(), backend.calls.stream().anyMatch(c -> c.contains("user_device_tokens/delete.json?token=old-token")));
    }
}
