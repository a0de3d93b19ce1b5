/*
 * One tab of the main pager, whose content is a stack of child screens in wrapper_container chosen
 * by the FRAGMENT_TYPE kept in its arguments. newInstance stores the type and getType reads it
 * back. onCreate registers a back handler that pops this tab's own stack while the tab is shown.
 * For the SETTINGS type, onCreate also listens to the activity-wide SettingsViewModel and sends
 * each tapped row through openSettingsScreen. Each row either pushes a screen with
 * replaceFragment, starts PolicyActivity, or shows a dialog that writes to AppConfigManager and
 * UserManager.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.account_settings.AccountPreferencesFragment;
import com.renlenor.mybuilder.features.hidden_people.HiddenPeopleFragment;
import com.renlenor.mybuilder.features.learn.LearnFragment;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.media_list.MediaFragment;
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel;
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment;
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel.SettingsClick;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * A main-screen tab that hosts a stack of screens (MEDIA, SETTINGS and LEARN tabs of MainPagerAdapter):
 * replaceFragment pushes a screen on the tab's own back stack, hardReplace swaps the tab's screen.
 */
public class WrapperFragment extends Fragment {

    /**
     * Bundle key for the tab type; it is kept in the arguments so the framework restores it when
     * it recreates the fragment.
     */
    private static final String ARG_TYPE = "fragment_type";

    /**
     * The type goes into the arguments and not a constructor, because the framework rebuilds
     * fragments through the no-arg constructor and then restores their arguments.
     */
    public static WrapperFragment newInstance(MainPagerAdapter.FRAGMENT_TYPE type) {
        WrapperFragment fragment = new WrapperFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public MainPagerAdapter.FRAGMENT_TYPE getType() {
        // requireArguments throws if no arguments were set, so every instance must come from
        // newInstance.
        return (MainPagerAdapter.FRAGMENT_TYPE) requireArguments().getSerializable(ARG_TYPE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back (and a screen's up arrow) first leaves the screens pushed on the tab that is shown.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Every tab registers its own callback, so only the tab whose menu is visible may
                // pop; an empty stack falls through to the activity.
                if (isMenuVisible() && getChildFragmentManager().getBackStackEntryCount() > 0) {
                    getChildFragmentManager().popBackStack();
                } else {
                    // The callback is disabled while the activity handles back; otherwise the
                    // dispatcher would call this same callback again and loop. It is re-enabled
                    // for the next press.
                    setEnabled(false);
                    requireActivity().onBackPressed();
                    setEnabled(true);
                }
            }
        });
        if (getType() == MainPagerAdapter.FRAGMENT_TYPE.SETTINGS) {
            // The settings screens post the row the user tapped; this tab opens the matching screen.
            SettingsViewModel settingsViewModel = ViewModelProviders.of(requireActivity()).get(SettingsViewModel.class);
            settingsViewModel.getClick().observe(this, click -> {
                // Null is the cleared state set by clickHandled, so it is skipped.
                if (click == null) return;
                // The click is cleared before the screen opens, so an observer added after
                // recreation does not open the same screen a second time.
                settingsViewModel.clickHandled();
                openSettingsScreen(click);
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title shows the enum constant's name, but each of the three types handled below
        // hides it, so only other types show it.
        View view = inflater.inflate(R.layout.fragment_wrapper, container, false);
        ((TextView) view.findViewById(R.id.tab_title)).setText(getType().name());
        // The tools tab starts on its sections.
        if (getType() == MainPagerAdapter.FRAGMENT_TYPE.MEDIA) {
            view.findViewById(R.id.tab_title).setVisibility(View.GONE);
            // Only on first creation; after recreation the restored child manager already holds
            // the tab's screens.
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction().replace(R.id.wrapper_container, MediaFragment.newInstance()).commit();
            }
        }
        if (getType() == MainPagerAdapter.FRAGMENT_TYPE.SETTINGS) {
            view.findViewById(R.id.tab_title).setVisibility(View.GONE);
            // The check tests whether the container is empty, not savedInstanceState. It also
            // covers a new view being built for an instance whose child screens were never lost.
            if (getChildFragmentManager().findFragmentById(R.id.wrapper_container) == null) {
                getChildFragmentManager().beginTransaction()
                        .add(R.id.wrapper_container, SettingsFragment.newInstance())
                        .commit();
            }
        }
        // The learn tab lists the courses with the user's progress.
        if (getType() == MainPagerAdapter.FRAGMENT_TYPE.LEARN) {
            view.findViewById(R.id.tab_title).setVisibility(View.GONE);
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction().replace(R.id.wrapper_container, new LearnFragment()).commit();
            }
        }
        return view;
    }

    /**
     * The settings tab's routes: each settings row opens its screen on this tab's back stack.
     */
    private void openSettingsScreen(SettingsClick click) {
        // Checked by subtype in order; a click of a type not listed here does nothing. The client
        // variants open the same policy as the plain ones.
        if (click instanceof SettingsClick.HiddenDeleteClick) {
            replaceFragment(HiddenVsDeleteFragment.newInstance());
        } else if (click instanceof SettingsClick.ContactSyncClick) {
            replaceFragment(ContactsSyncTypeFragment.Companion.newInstance());
        } else if (click instanceof SettingsClick.ClientPoliciesClick) {
            replaceFragment(CompanyPoliciesFragment.newInstance());
        } else if (click instanceof SettingsClick.DeleteContactsConfirmationClick) {
            replaceFragment(DeleteContactsFragment.newInstance());
        } else if (click instanceof SettingsClick.AccountPreferencesClick) {
            replaceFragment(new AccountPreferencesFragment());
        } else if (click instanceof SettingsClick.HiddenPeopleClick) {
            replaceFragment(HiddenPeopleFragment.Companion.newInstance());
        } else if (click instanceof SettingsClick.TermsConditionsClick || click instanceof SettingsClick.TermsConditionsClientClick) {
            openPolicy(PolicyFragment.POLICY_TYPE.TERMS);
        } else if (click instanceof SettingsClick.PrivacyPolicyClick || click instanceof SettingsClick.PrivacyPolicyClientClick) {
            openPolicy(PolicyFragment.POLICY_TYPE.PRIVACY);
        } else if (click instanceof SettingsClick.TimezoneClick) {
            showTimeZones();
        } else if (click instanceof SettingsClick.DataProcessingClick) {
            showDataPolicy();
        }
    }

    /**
     * Automatic time zone (the device's, which MainPresenter.checkTimeZones keeps on each start) or one the user
     * picks; the zone is saved as checkTimeZones saves it, on the user and on the server.
     */
    private void showTimeZones() {
        AppConfigManager config = AppConfigManager.getInstance();
        String[] zones = TimeZone.getAvailableIDs();
        String[] items = new String[zones.length + 1];
        items[0] = LocalizationManager.translate(getString(R.string.settings_timezone_automatic));
        System.arraycopy(zones, 0, items, 1, zones.length);
        // items[0] is "automatic" and items[i] is zones[i - 1]. For example, a user zone at
        // zones[5] gives checked 6. A zone missing from the list gives indexOf -1, so checked is 0
        // and "automatic" is marked.
        int checked = config.isAutoTimeZone() ? 0 : Arrays.asList(zones).indexOf(UserManager.getTimezone()) + 1;
        new AlertDialog.Builder(requireContext())
                .setTitle(LocalizationManager.translate(getString(R.string.settings_timezone)))
                .setSingleChoiceItems(items, checked, (dialog, which) -> {
                    config.setAutoTimeZone(which == 0);
                    // "Automatic" saves the device's current default zone at the moment it is
                    // picked.
                    String zone = which == 0 ? TimeZone.getDefault().getID() : zones[which - 1];
                    UserManager.setTimezone(zone);
                    Map<String, String> fields = new HashMap<>();
                    fields.put("timezone", zone);
                    // The server request runs on the io scheduler and its reply is ignored except
                    // that errors are printed. The local flag and zone are already set whatever
                    // the server answers.
                    App.getApiManager().getApiService().editUser(fields).subscribeOn(Schedulers.io())
                            .subscribe(status -> { }, Throwable::printStackTrace);
                    // The dialog has no confirm button: choosing an entry saves it and closes the
                    // dialog.
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The contacts data policy, agreed or withdrawn and recorded as the People tab's policy dialog records it: the
     * local flag and the user's custom field key_data_policy_agreed.
     */
    private void showDataPolicy() {
        AppConfigManager config = AppConfigManager.getInstance();
        // The state is read once when the dialog is built. The positive button then writes its
        // opposite, and its label reads "withdraw" when the user has agreed and "agree" when not.
        boolean agreed = config.isContactsDataPolicyAgreed();
        new AlertDialog.Builder(requireContext())
                .setTitle(LocalizationManager.translate(getString(R.string.people_data_policy_title)))
                .setMessage(LocalizationManager.translate(getString(R.string.people_data_policy)))
                .setPositiveButton(LocalizationManager.translate(getString(agreed ? R.string.settings_data_policy_withdraw : R.string.people_agree)),
                        (dialog, which) -> {
                            config.setContactsDataPolicyAgreed(!agreed);
                            // The custom field holds the new state as the string "true" or
                            // "false".
                            UserManager.changeCustomField(AppConfigManager.KEY_CONTACTS_POLICY_AGREED, String.valueOf(!agreed));
                        })
                .setNegativeButton(LocalizationManager.translate(getString(R.string.cancel)), null)
                .show();
    }

    private void openPolicy(PolicyFragment.POLICY_TYPE type) {
        // The policy type travels as a Serializable extra under "policy_type".
        startActivity(new Intent(getContext(), PolicyActivity.class).putExtra("policy_type", type));
    }

    /**
     * Added to the back stack so the back handler can pop it. commit is asynchronous and throws if
     * called after the state is saved.
     */
    public void replaceFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .replace(R.id.wrapper_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    public void hardReplace(Fragment fragment) {
        // A null name with INCLUSIVE pops every entry at once, so the new screen becomes the tab's
        // root and back leaves the tab.
        getChildFragmentManager().popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.wrapper_container, fragment)
                .commit();
    }
}
