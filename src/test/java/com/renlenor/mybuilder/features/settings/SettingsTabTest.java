/*
 * Robolectric tests that check how the settings tab's rows look and behave for a signed-in user.
 * Each test sets up user data or stored preferences, signs in, shows the tab, then clicks rows,
 * answers dialogs or toggles switches. It then checks three things: view visibility and text, the
 * intent that was started, and the values kept in UserManager, AppConfigManager, the user's record
 * and the backend state. The nested DeviceKeyStore provider stands in for the device key store
 * only during the fingerprint-enabling test, and is registered and removed around it.
 */
package com.renlenor.mybuilder.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity;
import com.renlenor.mybuilder.features.launch_steps.LaunchStepsActivity;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.samples.CustomPaymentMethodsActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rows of the settings tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest extends SettingsTestBase {

    @Test
    public void toolsTab_keepsItsTitleHiddenWhenTheScreenIsRecreated() {
        signIn("jane", "builder1");
        // setup() runs the host activity through create, start and resume so that the fragment
        // transaction below has a live fragment manager to commit into.
        org.robolectric.android.controller.ActivityController<Host> screen = Robolectric.buildActivity(Host.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, WrapperFragment.newInstance(MainPagerAdapter.FRAGMENT_TYPE.MEDIA)).commitNow();
        idle();
        // recreate tears the activity down and builds a new one from saved state, so the fragment
        // found below is the restored instance, not the one added above.
        screen.recreate();
        idle();
        WrapperFragment tab = (WrapperFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The title must still be hidden after restoration, which shows the MEDIA tab type
        // survived the round trip through saved state.
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.tab_title).getVisibility());
    }

    @Test
    public void syncTypeLabel_followsTheStoredChoice() {
        signIn("jane", "builder1");
        AppConfigManager.getInstance().setContactsSyncDecided(true);
        AppConfigManager.getInstance().setContactsAutoSync(false);
        // With sync already decided and auto-sync off, the label reads "Select contacts" rather
        // than the auto-sync wording.
        assertEquals("Select contacts", ((TextView) shown(settingsTab()).findViewById(R.id.sync_type)).getText().toString());
    }

    @Test
    public void subscriptionRow_freeAccountIsOfferedTheSubscription() {
        user("jane").addProperty("subscription_level", "free");
        signIn("jane", "builder1");
        // billing answers unpaid; the site does not require the in-app subscription
        AppConfigManager.getInstance().setUserSubscribed("not_required", "");
        View settings = shown(settingsTab());
        TextView button = settings.findViewById(R.id.subscriptions_label);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("Subscribe", button.getText().toString());
        click(settings, R.id.subscriptions_label);
        // A free account on a site that does not require the in-app subscription still sees a
        // visible "Subscribe" row, and clicking it opens OutOfSharesActivity.
        assertEquals(OutOfSharesActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void shareApp_sharesTheAppLink() {
        user("jane").addProperty("android_url", "https://play.example/eb");
        signIn("jane", "builder1");
        // Registers one app that can take a plain-text ACTION_SEND, giving the package manager a
        // target to resolve the share against.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new android.content.pm.ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "Send";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(send, mail);
        click(shown(settingsTab()), R.id.share_app_label);
        Intent chooser = started();
        // The share goes out wrapped in a chooser, so the real send intent is read from the
        // chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the app name, a space, then the android_url set on the user record
        // above.
        assertEquals("Empire Builders https://play.example/eb", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void clearCache_dropsDownloadedDataAndRestarts() throws Exception {
        signIn("jane", "builder1");
        // A file under the cache directory stands in for downloaded data; its parent folder is
        // created first so createNewFile can succeed.
        File cached = new File(app.getCacheDir(), "http/response");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        click(shown(settingsTab()), R.id.clear_cache);
        // Confirms the clear-cache dialog with its positive button; nothing is removed before this
        // answer.
        answer(null, DialogInterface.BUTTON_POSITIVE);
        assertFalse(cached.exists());
        // The restart is checked by comparing against the package's launch intent component.
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), started().getComponent());
        // Clearing the cache keeps the user signed in, so the username is unchanged.
        assertEquals("jane", UserManager.getUsername());
    }

    @Test
    public void displayOrder_lastNameFirst() {
        signIn("jane", "builder1");
        View settings = shown(settingsTab());
        click(settings, R.id.display_order);
        // Position 1 is the second option in the order dialog, which the assertions below expect
        // to be "Last, First".
        dialog().getListView().performItemClick(null, 1, 1);
        idle();
        assertEquals("Last, First", ((TextView) settings.findViewById(R.id.display_order_text)).getText().toString());
        assertEquals("last_name", UserManager.getPeopleSort());
        // The choice is kept in two forms: the sort key "last_name" locally and the display text
        // in the user's custom_fields on the backend.
        assertEquals("Last, First", user("jane").getAsJsonObject("custom_fields").get("contact_display_order").getAsString());
    }

    @Test
    public void cellularData_switchIsStored() {
        signIn("jane", "builder1");
        Switch cellular = shown(settingsTab()).findViewById(R.id.sCellular);
        // A freshly signed-in user starts with cellular data on, so one click turns it off.
        assertTrue(cellular.isChecked());
        cellular.performClick();
        assertFalse(UserManager.isCellularDataEnabled());
    }

    @Test
    public void fingerprint_offAfterConfirming_onWithoutFingersOpensEnrolment() {
        signIn("jane", "builder1");
        UserManager.setFingerprintAuthEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ((ShadowFingerprintManager) Shadow.extract(app.getSystemService(FingerprintManager.class))).setIsHardwareDetected(true);
        View settings = shown(settingsTab());
        Switch fingerprint = settings.findViewById(R.id.touch_id_switch);
        assertTrue(fingerprint.isChecked());

        fingerprint.performClick();
        // Turning the feature off needs a confirmation; the stored flag flips only after the
        // positive answer.
        answer(null, DialogInterface.BUTTON_POSITIVE);
        assertFalse(UserManager.isFingerprintAuthEnabled());

        // Turning it back on with no enrolled fingerprints leads, once confirmed, to the system
        // enrolment screen instead of enabling the feature.
        fingerprint.performClick();
        answer(null, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_FINGERPRINT_ENROLL, started().getAction());
        // The switch is left unchecked because enabling never completed.
        assertFalse(fingerprint.isChecked());
    }

    @Test
    public void fingerprint_onAfterAFailedThenAGoodTouch() {
        signIn("jane", "builder1");
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // One enrolled fingerprint lets the enable flow go on to authentication instead of
        // enrolment.
        sensor.setDefaultFingerprints(1);
        Switch fingerprint = shown(settingsTab()).findViewById(R.id.touch_id_switch);
        // Registered before the click so that the key store and AES generator lookups made while
        // enabling can be served; the JVM has no AndroidKeyStore of its own.
        Security.addProvider(new DeviceKeyStore());
        try {
            fingerprint.performClick();
            // idle runs the posted work that starts listening on the sensor before any touch is
            // simulated.
            idle();
            sensor.authenticationFails();
            // A failed touch must not turn the switch on.
            assertFalse(fingerprint.isChecked());
            sensor.authenticationSucceeds();
            // idle delivers the success callback and the work it posts, so the checks after the
            // finally block see the final state.
            idle();
        } finally {
            // Removed by the name passed to the provider's constructor, so the provider does not
            // stay registered for later tests even when an assertion fails.
            Security.removeProvider("AndroidKeyStore");
        }
        assertTrue(UserManager.isFingerprintAuthEnabled());
        assertTrue(fingerprint.isChecked());
    }

    /** The device's key store, which no JVM has: it keeps the keys that its AES generator makes. */
    public static final class DeviceKeyStore extends Provider {
        /**
         * Static and shared by Generator and Store, so a key generated under an alias is what the
         * store returns for that alias. Entries stay in the map until engineDeleteEntry removes
         * them.
         */
        static final Map<String, Key> KEYS = new HashMap<>();

        /**
         * Each put maps a service type and algorithm to a class name that the security framework
         * instantiates reflectively, so both nested classes are public static and have no-argument
         * constructors.
         */
        public DeviceKeyStore() {
            super("AndroidKeyStore", 1.0, "the device's key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            /**
             * Set only by the spec-taking init; if a key is generated after either other init, it
             * is stored under a null alias, which HashMap accepts.
             */
            private String alias;

            @Override protected void engineInit(SecureRandom random) { }
            @Override protected void engineInit(int size, SecureRandom random) { }
            /**
             * The cast means only KeyGenParameterSpec is accepted here; any other spec type throws
             * ClassCastException.
             */
            @Override protected void engineInit(AlgorithmParameterSpec spec, SecureRandom random) {
                alias = ((KeyGenParameterSpec) spec).getKeystoreAlias();
            }
            @Override protected SecretKey engineGenerateKey() {
                // generateSeed(16) yields 16 random bytes, a 128-bit AES key, which is recorded
                // under the alias before being returned.
                SecretKey key = new SecretKeySpec(new SecureRandom().generateSeed(16), "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        /**
         * Only key entries are kept, all in KEYS. Certificate lookups give null, byte-array and
         * certificate entries are ignored, and load and store do nothing, so loading with a null
         * stream leaves whatever keys are already in the map.
         */
        public static final class Store extends KeyStoreSpi {
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            /**
             * Keys set through the KeyStore API go into the same map the generator fills, so
             * either path makes them visible to engineGetKey.
             */
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            /**
             * The enumeration is backed by the live key set, so it reflects the map when it is
             * walked.
             */
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream stream, char[] password) { }
            @Override public void engineLoad(InputStream stream, char[] password) { }
        }
    }

    @Test
    public void timeZone_pickedWithAutomaticOff_thenAutomaticTakesTheDevicesAgain() {
        signIn("jane", "builder1");
        View settings = shown(settingsTab());
        click(settings, R.id.timezone);
        // Row 0 of the time-zone list is the automatic option, as the click on position 0 below
        // shows, so each zone sits one row later than its index. For example, a zone at index 5 in
        // getAvailableIDs appears at row 6. If "Asia/Tokyo" were absent, indexOf gives -1 and the
        // result 0 would pick the automatic row instead.
        int tokyo = Arrays.asList(TimeZone.getAvailableIDs()).indexOf("Asia/Tokyo") + 1;
        dialog().getListView().performItemClick(null, tokyo, tokyo);
        idle();
        // Picking a named zone turns automatic time zone off.
        assertFalse(AppConfigManager.getInstance().isAutoTimeZone());
        assertEquals("Asia/Tokyo", UserManager.getTimezone());
        // The chosen zone is written both locally and to the user's record on the backend.
        assertEquals("Asia/Tokyo", user("jane").get("timezone").getAsString());

        click(settings, R.id.timezone);
        // Reopening the dialog shows the stored choice as the checked row.
        assertEquals(tokyo, dialog().getListView().getCheckedItemPosition());
        dialog().getListView().performItemClick(null, 0, 0);
        idle();
        assertTrue(AppConfigManager.getInstance().isAutoTimeZone());
        // With automatic back on, the device's default zone is what gets sent to the backend.
        assertEquals(TimeZone.getDefault().getID(), user("jane").get("timezone").getAsString());
    }

    @Test
    public void dataProcessing_policyAgreedThenWithdrawn() {
        signIn("jane", "builder1");
        AppConfigManager.getInstance().setContactsDataPolicyAgreed(false);
        View settings = shown(settingsTab());
        click(settings, R.id.data_processing);
        // The positive button's label depends on the stored agreement, so it is checked before
        // each answer.
        assertEquals("Agree", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        answer(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(AppConfigManager.getInstance().isContactsDataPolicyAgreed());
        // The agreement is kept in custom_fields as the string "true", not a boolean.
        assertEquals("true", user("jane").getAsJsonObject("custom_fields").get("key_data_policy_agreed").getAsString());

        click(settings, R.id.data_processing);
        assertEquals("Withdraw agreement", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        answer(null, DialogInterface.BUTTON_POSITIVE);
        assertFalse(AppConfigManager.getInstance().isContactsDataPolicyAgreed());
        assertEquals("false", user("jane").getAsJsonObject("custom_fields").get("key_data_policy_agreed").getAsString());
    }

    @Test
    public void nextSteps_openTheStoredChecklist() {
        signIn("jane", "builder1");
        // Stores the backend's launch containers locally; without them the next-step row would
        // have no checklist to open.
        App.getDataManager().addObject(App.getApiManager().getApiService().getLaunchContainers().blockingFirst());
        View settings = shown(settingsTab());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.next_step).getVisibility());
        click(settings, R.id.next_step);
        Intent steps = started();
        assertEquals(LaunchStepsActivity.class.getName(), steps.getComponent().getClassName());
        LaunchContainer container = steps.getParcelableExtra("launch_steps_extra");
        // The checklist passed to LaunchStepsActivity is the stored container, with the four step
        // containers the backend serves.
        assertEquals(4, container.getLaunchStepContainers().size());
        // The default here is true, so the assertion passes only when the extra was explicitly set
        // to false.
        assertFalse(steps.getBooleanExtra("extra_show_congratulations_activities", true));
    }

    @Test
    public void paymentMethodsRow_opensTheCustomersCards() {
        signIn("jane", "builder1");
        View settings = shown(settingsTab());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.payment_method).getVisibility());
        click(settings, R.id.payment_method);
        assertEquals(CustomPaymentMethodsActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void anonymousUser_getsLogInAndNoAccountRows() {
        user("jane").addProperty("is_anonymous", true);
        // Turns off the contacts feature group, which hides the contacts container checked below.
        user("jane").getAsJsonObject("feature_groups").addProperty("contacts", false);
        signIn("jane", "builder1");
        View settings = shown(settingsTab());
        assertEquals(View.GONE, settings.findViewById(R.id.headingText).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.notifications_label).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.llContactsContainer).getVisibility());
        // The feed container stays visible for anonymous users even though the account rows are
        // hidden.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.llFeedContainer).getVisibility());
        // The same row that signs a user out is relabelled "Log in" for anonymous users.
        assertEquals("Log in", ((TextView) settings.findViewById(R.id.log_out_label)).getText().toString());
    }

    @Test
    public void anonymousUser_logInOnTheMainScreenOpensTheFormThatRegistersTheAccount() {
        user("jane").addProperty("is_anonymous", true);
        signIn("jane", "builder1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (started() != null) ;
        View settings = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // MainActivity hosts several tab fragments, so the settings one is found by its type;
            // the last match wins.
            if (tab instanceof WrapperFragment && ((WrapperFragment) tab).getType() == MainPagerAdapter.FRAGMENT_TYPE.SETTINGS) settings = shown((WrapperFragment) tab);
        }
        click(settings, R.id.log_out_label);
        // Confirms the log-in prompt; the registration form is started only after this answer.
        answer(null, DialogInterface.BUTTON_POSITIVE);

        Intent register = started();
        assertEquals(UserContactInformationActivity.class.getName(), register.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(UserContactInformationActivity.class, register).setup().get();
        // Building the form from the started intent shows the account registration fields, so the
        // extras it carries select registration mode.
        assertEquals(View.VISIBLE, form.findViewById(R.id.account_register_fields).getVisibility());
        // The anonymous username stays in place while the form is open.
        assertEquals("jane", UserManager.getUsername());
    }

    @Test
    public void logout_isBroadcastToTheApp() {
        signIn("jane", "builder1");
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("application-broadcast"));
        click(shown(settingsTab()), R.id.log_out_label);
        answer(null, DialogInterface.BUTTON_POSITIVE);
        // Only the first broadcast is checked; if none arrived, get(0) throws and the test fails.
        assertEquals("action-logout", received.get(0).getStringExtra("broadcast-key"));
        // A normal logout carries no flag asking to log in from an anonymous session.
        assertFalse(received.get(0).hasExtra("user_wants_to_login_from_anon"));
    }

    @Test
    public void learnData_longPressRevealsTheRemoteWipe() {
        signIn("jane", "builder1");
        View settings = shown(settingsTab());
        assertEquals(View.GONE, settings.findViewById(R.id.wipeRemote).getVisibility());
        // The remote-wipe row is hidden until the branded view is long-pressed.
        settings.findViewById(R.id.branded).performLongClick();
        click(settings, R.id.wipeRemote);
        // Wiping removes this user's entry from the backend's learn states.
        assertFalse(backend.state.getAsJsonObject("learn_user_states").has("jane"));
    }

    @Test
    public void debugRow_opensTheDebugScreen() {
        signIn("jane", "builder1");
        click(shown(settingsTab()), R.id.debug);
        assertEquals(DebugActivity.class.getName(), started().getComponent().getClassName());
    }
}
