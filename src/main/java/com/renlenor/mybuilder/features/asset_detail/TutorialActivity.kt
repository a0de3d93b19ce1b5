/*
 * Shows a one-screen tip whose title and text come from string resources passed through
 * LocalizationManager.translate, with a close button that finishes the activity. Each subclass
 * fixes its pair of strings in a no-argument constructor, the form the platform needs to create an
 * activity, and its companion starts it. AddToolsTutorialActivity serves a second tip from the
 * same class: an intent extra makes it replace both texts after the base class has filled them.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StringRes

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager

/**
 * A quick tip: a title, a text and a button that closes it. Each tip names its two strings.
 */
open class TutorialActivity(@StringRes private val title: Int, @StringRes private val text: Int) : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        // The views exist only after setContentView, so a subclass that changes these texts has to
        // do it after calling super.onCreate.
        findViewById<TextView>(R.id.tutorial_title).text = LocalizationManager.translate(getString(title))
        findViewById<TextView>(R.id.tutorial_text).text = LocalizationManager.translate(getString(text))
        findViewById<Button>(R.id.tutorial_close).setOnClickListener { finish() }
    }
}

class LearnTutorialActivity : TutorialActivity(R.string.tutorial_learn, R.string.tip_learn_text) {
    companion object {
        @JvmStatic
        fun startLearnQuickTip(context: Context) {
            context.startActivity(Intent(context, LearnTutorialActivity::class.java))
        }
    }
}

class AddToolsTutorialActivity : TutorialActivity(R.string.tip_add_tools_title, R.string.tip_add_tools_text) {
    companion object {
        /**
         * Boolean extra that switches the screen to the brightools tip; when it is absent it reads
         * as false.
         */
        private const val EXTRA_BRIGHTOOLS = "extra_brightools"

        @JvmStatic
        fun startAddToolsQuickTip(context: Context) {
            context.startActivity(Intent(context, AddToolsTutorialActivity::class.java))
        }

        @JvmStatic
        fun startBrightoolsQuickTip(context: Context) {
            context.startActivity(Intent(context, AddToolsTutorialActivity::class.java).putExtra(EXTRA_BRIGHTOOLS, true))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // By this point super.onCreate has already set the add-tools strings. With the extra set
        // they are overwritten; without it they stay.
        if (intent.getBooleanExtra(EXTRA_BRIGHTOOLS, false)) {
            findViewById<TextView>(R.id.tutorial_title).text = LocalizationManager.translate(getString(R.string.tip_brightools_title))
            findViewById<TextView>(R.id.tutorial_text).text = LocalizationManager.translate(getString(R.string.tip_brightools_text))
        }
    }
}

class SocialComposeTutorialActivity : TutorialActivity(R.string.tip_social_compose_title, R.string.tip_social_compose_text)
