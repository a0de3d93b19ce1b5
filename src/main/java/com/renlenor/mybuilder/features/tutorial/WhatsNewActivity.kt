/*
 * Shows the tutorial layout with the "what's new" title, and the close view finishes the activity.
 */
package com.renlenor.mybuilder.features.tutorial

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.renlenor.mybuilder.R

/**
 * The "what's new" screens; SCREENS maps a screen key to its title and picture.
 */
class WhatsNewActivity : AppCompatActivity() {

    companion object {
        val SCREENS: Map<String, Pair<Int, Int>> = emptyMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        findViewById<TextView>(R.id.tutorial_title).setText(R.string.tutorial_whats_new)
        // The close view only finishes the activity and sets no result.
        findViewById<TextView>(R.id.tutorial_close).setOnClickListener { finish() }
    }
}
