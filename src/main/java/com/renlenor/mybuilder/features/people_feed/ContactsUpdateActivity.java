/*
 * Shows the shared tutorial layout titled with the People update notes, and closes itself when its
 * close button is tapped.
 */
package com.renlenor.mybuilder.features.people_feed;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenor.mybuilder.R;

/**
 * Tells a user who updated from an older version what changed in People.
 */
public class ContactsUpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as ContactsTutorialActivity; only the title text differs.
        setContentView(R.layout.activity_tutorial);
        ((TextView) findViewById(R.id.tutorial_title)).setText(R.string.tutorial_contacts_update);
        findViewById(R.id.tutorial_close).setOnClickListener(view -> finish());
    }
}
