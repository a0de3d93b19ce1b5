/*
 * An activity with an AppCompat no-action-bar theme that hosts a single fragment in
 * android.R.id.content. show() builds and sets up the activity, adds the fragment with commitNow
 * and idles the main looper, so the fragment's view exists and its posted work has run by the time
 * it returns.
 */
package com.renlenor.mybuilder.contacts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A plain activity that shows one fragment, as the main screen or the settings screen does. */
public class FragmentHost extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate, because AppCompat checks for an AppCompat
        // theme at that point.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        super.onCreate(savedInstanceState);
    }

    static ActivityController<FragmentHost> show(Fragment fragment) {
        ActivityController<FragmentHost> controller = Robolectric.buildActivity(FragmentHost.class).setup();
        // commitNow runs the transaction synchronously, so callers can use requireView() as soon
        // as show() returns.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
