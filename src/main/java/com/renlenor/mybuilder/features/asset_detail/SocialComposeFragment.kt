/*
 * Builds an editable post from the fragment arguments and offers one button for each app that
 * answers a plain-text send. newInstance packs the three values into the arguments, and
 * onCreateView reads them back with requireArguments, so the fragment must be created through
 * newInstance. A button click passes that app's package and the field's current text to share.
 * share puts the text on the clipboard, records the package in AppConfigManager, starts that app
 * with the text and then starts LearnMoreAppActivity for it.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.AppConfigManager
import com.renlenor.mybuilder.data.managers.LocalizationManager

/**
 * Writes a post about an asset: its description, and its link when asked. Each app that takes
 * shared text gets a button; it copies the post, opens that app with it and then the tips for
 * pasting it there (LearnMoreAppActivity).
 */
class SocialComposeFragment : BaseFragment() {

    /**
     * Argument keys: only newInstance writes them, and only onCreateView reads them.
     */
    companion object {
        private const val ARGS_URL = "url"
        private const val ARGS_DESC = "desc"
        private const val ARGS_LINK = "link"

        @JvmStatic
        fun newInstance(url: String?, desc: String?, link: Boolean): SocialComposeFragment {
            val fragment = SocialComposeFragment()
            fragment.arguments = Bundle().apply {
                putString(ARGS_URL, url)
                putString(ARGS_DESC, desc)
                putBoolean(ARGS_LINK, link)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_social_compose, container, false)
        val args = requireArguments()
        val url = args.getString(ARGS_URL).orEmpty()
        val text = args.getString(ARGS_DESC).orEmpty()
        // The link goes on its own line after the description, and trim drops the leading line
        // break when the description is empty, so an empty description plus a link gives just the
        // link. If the flag is off or the link is empty, the description stands alone.
        view.findViewById<EditText>(R.id.compose_text).setText(
            if (args.getBoolean(ARGS_LINK) && url.isNotEmpty()) "$text\n$url".trim() else text
        )
        val targets = view.findViewById<LinearLayout>(R.id.compose_targets)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
        // Flags 0 ask for every matching activity. An empty result shows the unavailable message,
        // and the loop below then adds no buttons.
        val apps = inflater.context.packageManager.queryIntentActivities(send, 0)
        if (apps.isEmpty()) {
            view.findViewById<TextView>(R.id.compose_empty).text =
                LocalizationManager.translate(getString(R.string.social_compose_unavailable))
        }
        for (app in apps) {
            val button = Button(inflater.context)
            button.text = app.loadLabel(inflater.context.packageManager)
            // The text is read from the field at click time, so any edits the user made are what
            // gets shared.
            button.setOnClickListener { share(app.activityInfo.packageName, view.findViewById<EditText>(R.id.compose_text).text.toString()) }
            targets.addView(button)
        }
        return view
    }

    private fun share(packageName: String, post: String) {
        val context = requireContext()
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(post, post))
        AppConfigManager.getInstance().setLastShareApp(packageName)
        startActivity(Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName)
            .putExtra(Intent.EXTRA_TEXT, post))
        // This starts right after the share intent and carries the chosen package under
        // LearMoreAppFragment.EXTRA_APP_NAME.
        startActivity(Intent(context, LearnMoreAppActivity::class.java)
            .putExtra(LearMoreAppFragment.EXTRA_APP_NAME, packageName))
    }

    /** Back leaves the compose screen. */
    override fun onBackPressed(): Boolean {
        // Finishes the hosting activity as a whole, not only this fragment.
        activity?.finish()
        return true
    }
}
