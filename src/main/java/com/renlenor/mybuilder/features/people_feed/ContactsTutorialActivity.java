/*
 * Shows the shared tutorial layout with the People tutorial as its title. The close button
 * finishes the activity, so the user returns to whichever screen started it.
 */
package com.renlenor.mybuilder.features.people_feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenor.mybuilder.R;

/**
 * The People tutorial, shown once by the main screen and from the quick tips.
 */
public class ContactsTutorialActivity extends AppCompatActivity {

    /**
     * Launches the tutorial from any caller holding a Context, with no extras, since the screen
     * needs no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactsTutorialActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        ((TextView) findViewById(R.id.tutorial_title)).setText(R.string.tutorial_contacts);
        findViewById(R.id.tutorial_close).setOnClickListener(view -> finish());
    }
}
