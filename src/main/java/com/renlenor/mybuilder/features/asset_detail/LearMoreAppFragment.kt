/*
 * Tells the user how to paste a share link that has just been copied, with advice that depends on
 * the target app's package name. onViewCreated colours the open button and reads that package name
 * from the hosting activity's intent under EXTRA_APP_NAME, then hands it to init. init shows a
 * notification, chooses the share-method and destination texts, and loads the app's icon and label
 * through PackageManager. When a package name is present, the button launches that app and
 * finishes the host activity; when it is absent, the button is hidden.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.top_notifications.NotificationManager
import com.renlenor.mybuilder.ui.widgets.TapButton
import com.renlenor.mybuilder.ui.widgets.TranslatedText

/**
 * A simple [Fragment] subclass.
 * Use the [LearMoreAppFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class LearMoreAppFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): LearMoreAppFragment {
            return LearMoreAppFragment()
        }

        /**
         * Intent extra key that onViewCreated reads from the activity's intent, not from the
         * fragment's arguments, so callers must put the package name on the intent that starts the
         * host activity.
         */
        const val EXTRA_APP_NAME = "extra_app_name"

        /**
         * Package names matched in init; LearMoreShareFragment reuses INSTAGRAM and TWITTER to
         * check whether those apps are installed.
         */
        const val INSTAGRAM = "com.instagram.android"
        const val TWITTER = "com.twitter.android"
        const val WECHAT = "com.tencent.mm"
        const val TELEGRAM = "org.telegram.messenger"
        const val TELEGRAMX = "org.thunderdog.challegram"
        const val SKYPE = "com.skype.raider"
        const val QQ = "com.tencent.mobileqq"
        const val QQI = "com.tencent.mobileqqi"
        const val QQ_LITE = "com.tencent.qqlite"
        const val QQ_HD = "com.tencent.minihd.qq"
        const val LINE = "jp.naver.line.android"
        const val LINE_LITE = "com.linecorp.linelite"
        const val MESSENGER = "com.facebook.orca"
        const val MESSENGER_LITE = "com.facebook.mlite"
        const val VIBER = "com.viber.voip"
        const val SKYPE_LITE = "com.skype.m2"
        const val SKYPE_PREVIEW = "com.skype.insiders"
        const val BLACKBERRYMESS = "com.bbm"
        const val KAKAOTALK = "com.kakao.talk"
        const val CHATON = "com.sec.chaton"
        const val GROUPME = "com.groupme.android"
        const val SNAPCHAT = "com.snapchat.android"

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_learn_more_app, container, false)
        setHasOptionsMenu(true)
        updateMenu(view,
            LocalizationManager.translate(getString(R.string.congratulations_title))
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TapButton>(R.id.open_app)
            .setColor(ThemeManager.ACCENT_COLOR())
        // Null when the activity was started without the extra, which makes init hide the open
        // button.
        val packageName = activity?.intent?.getStringExtra(EXTRA_APP_NAME)
        init(packageName)
    }

    /**
     * Give the user basic instructions about how to share their new asset
     */
    private fun init(packageName: String?) {
        val context = requireContext()
        // Shown each time init runs, before any of the view texts are filled in.
        NotificationManager.notify(
            context, 3,
            LocalizationManager.translate(getString(R.string.share_link_copied)),
            LocalizationManager.translate(getString(R.string.share_link_copied_explanation))
        )
        // Defaults that the when block overwrites; name keeps the translated unavailable text
        // unless the label lookup below succeeds.
        var shareMethod = ""
        var linkWhereTo = ""
        var name = LocalizationManager.translate(
            getString(R.string.social_compose_unavailable)
        )
        // A null package becomes the empty string, which matches no constant and therefore falls
        // through to the comment-based else branch.
        when (packageName ?: "") {
            INSTAGRAM -> {
                shareMethod = LocalizationManager.translate(
                    getString(R.string.learn_more_share_bio)
                )
                linkWhereTo = LocalizationManager.translate(getString(R.string.learn_more_share_bio_description))
            }
            TWITTER -> {
                shareMethod = LocalizationManager.translate(
                    getString(R.string.learn_more_share_reply)
                )
                linkWhereTo = LocalizationManager.translate(getString(R.string.learn_more_share_tweet_description))
            }
            // Every messaging app in this list shares the same new-message and conversation
            // instructions.
            SKYPE,
            MESSENGER_LITE,
            TELEGRAM,
            QQI,
            VIBER,
            LINE,
            QQ_HD,
            WECHAT,
            SKYPE_LITE,
            QQ_LITE,
            TELEGRAMX,
            QQ,
            LINE_LITE,
            MESSENGER,
            BLACKBERRYMESS,
            SKYPE_PREVIEW,
            KAKAOTALK,
            CHATON,
            GROUPME,
            SNAPCHAT -> {
                shareMethod = LocalizationManager.translate(
                    getString(R.string.learn_more_share_new_message)
                )
                linkWhereTo =
                    LocalizationManager.translate(getString(R.string.learn_more_share_conversation_description))
            }
            else -> {
                // Any package not listed above, and a missing extra, get the comment-style
                // instructions.
                shareMethod = LocalizationManager.translate(
                    getString(R.string.learn_more_share_comment)
                )
                linkWhereTo =
                    LocalizationManager.translate(getString(R.string.learn_more_share_comment_description))
            }
        }
        if (packageName != null) {
            requireView().findViewById<TapButton>(R.id.open_app).setOnClickListener {
                this@LearMoreAppFragment.context?.let {
                    it.packageManager?.let {
                        // getLaunchIntentForPackage returns null when the package has no
                        // launchable activity, which skips the launch and shows the error Toast.
                        it.getLaunchIntentForPackage(packageName)?.let { intent ->
                            this@LearMoreAppFragment.context?.startActivity(intent)
                            activity?.let { activity ->
                                activity.finish()
                                // Returning here skips the error Toast after a successful launch
                                // and finish.
                                return@setOnClickListener
                            }
                        }
                        Toast.makeText(
                            this@LearMoreAppFragment.context,
                            LocalizationManager.translate(getString(R.string.error)),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            val pm = context.packageManager
            if (pm != null) {
                val info: ApplicationInfo
                try {
                    // The icon is preferred over the logo; if the package is not installed,
                    // NameNotFoundException leaves the name at its default and the image view
                    // unchanged.
                    val icon =
                        pm.getApplicationIcon(packageName)
                    val logo = pm.getApplicationLogo(packageName)
                    info = pm.getApplicationInfo(packageName, 0)
                    val n = pm.getApplicationLabel(info)
                    requireView().findViewById<ImageView>(R.id.app_logo)
                        .setImageDrawable(icon ?: logo)
                    name = n.toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        } else {
            requireView().findViewById<TapButton>(R.id.open_app).visibility =
                View.GONE
        }
        // For example, a label of "Instagram" gives the open text followed by " Instagram"; an
        // empty name gives the open text alone.
        val openText = StringBuilder()
            .append(LocalizationManager.translate(getString(R.string.open)))
            .append(if (name.isNotEmpty()) " $name" else "")
            .toString()
        requireView().findViewById<TranslatedText>(R.id.app_name).text = name
        requireView().findViewById<TranslatedText>(R.id.app_share_method).text = shareMethod
        requireView().findViewById<TapButton>(R.id.open_app).text = openText
        requireView().findViewById<TranslatedText>(R.id.link_where_to).text =
            linkWhereTo
    }
}
