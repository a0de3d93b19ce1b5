/*
 * Drives the launch-steps checklist, the single-step screen, the tag-contacts hand-off through
 * People and Swipe, the skip choice and the learn tab under Robolectric, against a Backend whose
 * JSON state the tests seed and read back. Each checklist test first sets the user's marks through
 * the ApiService in checklistWith, then passes the fetched LaunchContainer to open. Started
 * screens are checked by popping the shadow's queue in next, one intent per call. Marks are
 * confirmed in the backend's own state through marked, which holds a lock on that state while it
 * reads.
 */
package com.renlenor.mybuilder.features.launch_steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.TestBackend;
import com.renlenor.mybuilder.backend.Backend;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.contacts.FragmentHost;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;
import com.renlenor.mybuilder.features.launch_steps.viewholders.StepDetailsViewHolder;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.people_feed.ContactsActivity;
import com.renlenor.mybuilder.features.settings.WrapperFragment;
import com.renlenor.mybuilder.features.swipe_contacts.SwipeActivity;
import com.renlenor.mybuilder.features.videoplayer.VideoActivity;
import com.renlenor.mybuilder.features.webview.WebsiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launch steps checklist and a single step against the backend stand-in (seeded checklist:
 * c1 bio, c2 video, c3 tag_contacts + url, c4 message), and the learn tab's course progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h1600dp")
public class LaunchStepsTest {

    /**
     * Its state JsonObject is what marked reads and the learn test seeds; those accesses hold the
     * state object as a lock.
     */
    private Backend backend;
    /**
     * Fetched after the token is set; every call on it in this class ends in blockingFirst, so
     * each request has answered before the next line runs.
     */
    private ApiService api;

    @Before
    public void setUp() {
        // The Backend returned here holds the seeded checklist that the expected titles, URLs and
        // step ids below rely on.
        backend = TestBackend.point();
        // tom's seeded session token; the checklist's marks are kept per user
        AppConfigManager.setJWT("emailed-login-link-tom");
        api = App.getApiManager().getApiService();
    }

    /**
     * Runs everything queued on the main looper, so posted UI work and delivered responses finish
     * before an assertion; without it a test would read the screen before it updates.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user's checklist from the backend after marking exactly the given steps. */
    private LaunchContainer checklistWith(String... marked) {
        // Clears the user's marks first, so the result holds only the steps passed in and does not
        // depend on what an earlier call marked.
        api.unmarkLaunchStep().blockingFirst();
        // Marks are added in the order given, each waiting for its answer; for example ("s1",
        // "s2", "s3") leaves c3 active at its step s4.
        for (String id : marked) api.markLaunchStep(id).blockingFirst();
        // Fetched only after the marks, so the returned containers already reflect them.
        return api.getLaunchContainers().blockingFirst();
    }

    private static LaunchStepsActivity open(LaunchContainer container) {
        // Tests control what the screen shows through the container passed in this extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LaunchStepsActivity.class)
                .putExtra("launch_steps_extra", container);
        // setup runs create, start and resume; the idle after it lets work posted during those
        // callbacks finish.
        LaunchStepsActivity activity = Robolectric.buildActivity(LaunchStepsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView.ViewHolder detailsRow(Activity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.recycler_view_details)).findViewHolderForAdapterPosition(position);
    }

    /**
     * Each call consumes the next queued start, so calls must follow the order in which the screen
     * started activities; an empty queue gives null and getComponent then throws.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Reads launch_steps.marks.tom straight from the backend state, holding that state as a lock
     * while requests may update it; JsonArray.contains matches by JsonPrimitive equality, so the
     * id must be the same string.
     */
    private boolean marked(String stepId) {
        synchronized (backend.state) {
            return backend.state.getAsJsonObject("launch_steps").getAsJsonObject("marks")
                    .getAsJsonArray("tom").contains(new JsonPrimitive(stepId));
        }
    }

    @Test
    public void checklist_showsBackendSteps_andOpensEachStepByType() {
        LaunchStepsActivity activity = open(checklistWith("s1", "s2", "s3"));

        // The top list has one row per seeded container, c1 to c4.
        assertEquals(4, ((RecyclerView) activity.findViewById(R.id.recycler_view_steps)).getAdapter().getItemCount());
        // containers up to the active one (c3, whose steps show up to its current step s4)
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view_details)).getAdapter().getItemCount());
        // Row 0 is c1, whose step is bio.
        assertEquals("Define your why", ((TextView) detailsRow(activity, 0).itemView.findViewById(R.id.step_title)).getText().toString());

        // A click on the row itself opens the generic StepActivity, and the step is passed as
        // completable.
        detailsRow(activity, 0).itemView.performClick();
        Intent step = next(activity, StepActivity.class);
        assertEquals("Define your why", step.<LaunchStepContainer>getParcelableExtra("launch_step_container_extra").getTitle());
        assertTrue(step.getBooleanExtra("launch_step_completable", false));

        ((StepDetailsViewHolder) detailsRow(activity, 0)).mTextMainAction.performClick();
        assertEquals("bio", next(activity, DefineWhyActivity.class).<LaunchStep>getParcelableExtra("launch_step_extra").getSlug());

        ((StepDetailsViewHolder) detailsRow(activity, 1)).mTextMainAction.performClick();
        assertEquals("https://media.example.com/welcome.mp4", next(activity, VideoActivity.class).getStringExtra("video_url"));

        // Row 2 is c3, which lists its two steps in a nested list.
        RecyclerView substeps = detailsRow(activity, 2).itemView.findViewById(R.id.recycler_view_substeps);
        assertEquals(2, substeps.getAdapter().getItemCount());
        // The tag_contacts step opens People with the swipe flag set; the url step opens the
        // website screen.
        substeps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.step_button_main).performClick();
        assertTrue(next(activity, ContactsActivity.class).getBooleanExtra("args_swipe_flag", false));
        substeps.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.step_button_main).performClick();
        assertEquals("https://guide.example.com/reach-out", next(activity, WebsiteActivity.class).getStringExtra("url"));
    }

    @Test
    public void markingTheLastStep_recordsAndStoresIt_andCongratulates() {
        // With s1 to s4 marked, only s5, c4's message step, remains.
        LaunchContainer stored = checklistWith("s1", "s2", "s3", "s4");
        // as the login stores it
        App.getDataManager().addObject(stored);
        LaunchStepsActivity activity = open(stored);

        // the message step is marked straight from its action
        ((StepDetailsViewHolder) detailsRow(activity, 3)).mTextMainAction.performClick();
        // Lets the mark request, its answer and the follow-up navigation run before the checks.
        idle();

        assertTrue(marked("s5"));
        // The stored copy, not just the screen's, is now completed; the addObject above is what
        // makes this checkable.
        assertTrue(App.getDataManager().getItem(LaunchContainer.class).isCompleted());
        assertTrue(activity.isFinishing());
        // Finishing the last step leaves the checklist for CongratulationsActivity with extra_type
        // 1.
        assertEquals(1, next(activity, CongratulationsActivity.class).getIntExtra("extra_type", 0));
    }

    @Test
    public void singleStep_marksItAndHandsTheChecklistBack() {
        // With only s1 marked, row 1 is c2 with its video step titled Welcome.
        LaunchStepsActivity checklist = open(checklistWith("s1"));
        detailsRow(checklist, 1).itemView.performClick();
        Intent stepIntent = next(checklist, StepActivity.class);

        // The intent the checklist started is used as is, so StepActivity gets exactly the extras
        // the checklist put in.
        StepActivity step = Robolectric.buildActivity(StepActivity.class, stepIntent).setup().get();
        idle();
        assertEquals("Welcome", ((TextView) step.findViewById(R.id.step_title)).getText().toString());
        // The second button marks the step through the backend.
        step.findViewById(R.id.step_button_second).performClick();
        idle();

        assertTrue(marked("s2"));
        // Result code 0 with the updated container under "steps"; the same code and intent are fed
        // back to the checklist below.
        assertEquals(0, shadowOf(step).getResultCode());
        Intent result = shadowOf(step).getResultIntent();
        LaunchContainer updated = result.getParcelableExtra("steps");
        // Index 1 is c2, now completed by the user.
        assertTrue(updated.getLaunchStepContainers().get(1).isCompletedByUser());
        // redrawn from the reloaded container: the step now shows as complete
        assertTrue(step.findViewById(R.id.step_button_second).isShown());

        // Receiving the result refreshes the checklist: with s1 and s2 marked c3 is active, so the
        // details list shows c1, c2 and c3, three rows.
        shadowOf(checklist).receiveResult(stepIntent, 0, result);
        idle();
        assertEquals(3, ((RecyclerView) checklist.findViewById(R.id.recycler_view_details)).getAdapter().getItemCount());
    }

    @Test
    public void tagContactsStep_peopleHandTheStepToTheSwipeScreen_whoseDoneMarksIt() throws Exception {
        // Switched before any request is made; from here the test waits with TestBackend.idleUntil
        // instead of a single idle.
        TestBackend.threaded();
        // The permission and one local contact let the People screen find contacts to tag.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ContentValues contact = new ContentValues();
        contact.put("first_name", "Nia");
        contact.put("last_name", "Vale");
        contact.put("full_name", "Nia Vale");
        RuntimeEnvironment.getApplication().getContentResolver().insert(ContactsContentProvider.PEOPLE_CONTENT_URI, contact);
        // With s1 and s2 marked, c3 is active and its first step is tag_contacts.
        LaunchStepsActivity checklist = open(checklistWith("s1", "s2"));
        RecyclerView substeps = detailsRow(checklist, 2).itemView.findViewById(R.id.recycler_view_substeps);
        substeps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.step_button_main).performClick();
        Intent peopleIntent = next(checklist, ContactsActivity.class);

        // the People screen has contacts to tag: it goes back at once with PEOPLE and the step
        ActivityController<ContactsActivity> people = Robolectric.buildActivity(ContactsActivity.class, peopleIntent).setup();
        // Waits for the People screen to finish by itself.
        TestBackend.idleUntil(() -> people.get().isFinishing());
        assertEquals(LaunchStepsFragment.PEOPLE, shadowOf(people.get()).getResultCode());
        // Its result is handed to the checklist as the framework would hand it, and the checklist
        // then starts the swipe screen.
        shadowOf(checklist).receiveResult(peopleIntent, LaunchStepsFragment.PEOPLE, shadowOf(people.get()).getResultIntent());
        // The People activity is torn down once its result has been taken.
        people.pause().stop().destroy();

        Intent swipeIntent = next(checklist, SwipeActivity.class);
        // The swipe screen gets step s3, the step its done action marks.
        assertEquals("s3", swipeIntent.<LaunchStep>getParcelableExtra("launch_step_extra").getId());
        SwipeActivity swipe = Robolectric.buildActivity(SwipeActivity.class, swipeIntent).setup().get();
        ((ViewGroup) swipe.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // The swipe screen's result code and intent go back to the checklist that started it.
        shadowOf(checklist).receiveResult(swipeIntent, shadowOf(swipe).getResultCode(), shadowOf(swipe).getResultIntent());
        // The mark arrives asynchronously, so the test waits until the backend state holds s3.
        TestBackend.idleUntil(() -> marked("s3"));
    }

    @Test
    public void skip_recordsTheChoice_andGoesToTheMainScreen_alsoAtTheNextStart() {
        // No steps marked.
        LaunchContainer checklist = checklistWith();
        App.getDataManager().addObject(checklist); // kept as the login keeps it
        LaunchStepsActivity activity = open(checklist);
        // The flag starts cleared, so the assertions below show that the click set it.
        assertFalse(AppConfigManager.getInstance().isSkipLaunchSteps());

        activity.findViewById(R.id.launch_steps_skip).performClick();

        assertTrue(AppConfigManager.getInstance().isSkipLaunchSteps());
        // Skipping starts MainActivity and finishes the checklist.
        next(activity, MainActivity.class);
        assertTrue(activity.isFinishing());

        // A fresh launcher start now goes straight to MainActivity, showing the choice was kept.
        SplashScreenActivity launcher = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        next(launcher, MainActivity.class);
    }

    @Test
    public void learnTab_listsTheCoursesWithTheLessonsTheUserCompleted() throws Exception {
        TestBackend.threaded();
        // Learn progress is keyed by username, so the seeded user state below sits under "ola".
        UserManager.setUsername("ola");
        synchronized (backend.state) {
            // Two courses: c-a with lessons x1 and x2, and c-b with x3.
            backend.state.add("learn_paths", JsonParser.parseString("[{\"courses\": ["
                    + "{\"uuid\": \"c-a\", \"title\": \"Cold calls\", \"lessons\": [{\"uuid\": \"x1\"}, {\"uuid\": \"x2\"}]},"
                    + "{\"uuid\": \"c-b\", \"title\": \"Follow-ups\", \"lessons\": [{\"uuid\": \"x3\"}]}]}]"));
            // x1 is completed in c-a and x3 is recorded but not completed in c-b, giving 1 of 2
            // and 0 of 1.
            backend.state.getAsJsonObject("learn_user_states").add("ola", JsonParser.parseString("{\"lessons\": ["
                    + "{\"uuid\": \"x1\", \"course_uuid\": \"c-a\", \"completed\": true},"
                    + "{\"uuid\": \"x3\", \"course_uuid\": \"c-b\", \"completed\": false}]}"));
        }
        // A plain host activity; commitNow attaches the learn fragment before the wait starts.
        FragmentActivity host = Robolectric.buildActivity(FragmentHost.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WrapperFragment.newInstance(MainPagerAdapter.FRAGMENT_TYPE.LEARN)).commitNow();

        List<String> expected = Arrays.asList("Cold calls: 1 of 2 lessons completed", "Follow-ups: 0 of 1 lessons completed");
        // The courses load asynchronously, so the test waits until the list shows exactly these
        // two lines in this order.
        TestBackend.idleUntil(() -> expected.equals(shownCourses(host)));
    }

    private static List<String> shownCourses(FragmentActivity host) {
        ListView list = host.findViewById(android.R.id.list);
        List<String> shown = new ArrayList<>();
        // Returns an empty list while the list view or its adapter is not there yet, so the wait
        // keeps trying instead of throwing.
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each row is compared by its item's string form.
            shown.add(String.valueOf(list.getAdapter().getItem(i)));
        }
        return shown;
    }
}
