/*
 * Shows a card for each of Facebook, Instagram and Twitter that is installed on the device,
 * filling in that app's icon and label. initApps checks each package with the isPackageInstalled
 * extension and, only on success, passes its card, image and text views to setLogo. setLogo makes
 * the card visible and copies the app's icon, or its logo as a fallback, and its label into the
 * views; apps that are not installed leave their cards as the layout defines them.
 */
package com.renlenor.mybuilder.features.asset_detail

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.ui.widgets.TranslatedText

/**
 * A simple [Fragment] subclass.
 * Use the [LearMoreShareFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class LearMoreShareFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(): LearMoreShareFragment {
            return LearMoreShareFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_learn_more_share, container, false)
        setHasOptionsMenu(true)
        updateMenu(view,
            LocalizationManager.translate(getString(R.string.learn_more))
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initApps()
    }

    private fun initApps() {
        // Once the fragment is detached, context is null, so packageManager is null and no card is
        // shown.
        val context: Context? = context
        val packageManager = context?.packageManager
        if (packageManager != null && packageManager.isPackageInstalled("com.facebook.katana")) {
            val card = requireView().findViewById<CardView>(R.id.facebook)
            val logo = requireView().findViewById<ImageView>(R.id.facebook_logo)
            val name = requireView().findViewById<TranslatedText>(R.id.facebook_name)
            setLogo(packageManager, "com.facebook.katana", card, logo, name)
        }
        if (packageManager != null && packageManager.isPackageInstalled(LearMoreAppFragment.INSTAGRAM)) {
            val card = requireView().findViewById<CardView>(R.id.instagram)
            val logo = requireView().findViewById<ImageView>(R.id.instagram_logo)
            val name = requireView().findViewById<TranslatedText>(R.id.instagram_name)
            setLogo(packageManager, LearMoreAppFragment.INSTAGRAM, card, logo, name)
        }
        if (packageManager != null && packageManager.isPackageInstalled(LearMoreAppFragment.TWITTER)) {
            val card = requireView().findViewById<CardView>(R.id.twitter)
            val logo = requireView().findViewById<ImageView>(R.id.twitter_logo)
            val name = requireView().findViewById<TranslatedText>(R.id.twitter_name)
            setLogo(packageManager, LearMoreAppFragment.TWITTER, card, logo, name)
        }
    }

    /**
     * Called only after isPackageInstalled succeeded, so the getApplicationInfo lookup below finds
     * the package.
     */
    private fun setLogo(
        packMan: PackageManager?,
        packageName: String,
        mainView: View,
        view: ImageView,
        title: TextView
    ) {
        mainView.visibility = View.VISIBLE
        // If the icon lookup returns null, the logo is used instead.
        var logo =
            packMan?.getApplicationIcon(packageName)
        val fallback = packMan?.getApplicationLogo(packageName)
        if (logo == null) {
            logo = fallback
        }
        view.setImageDrawable(logo)
        val name = packMan?.getApplicationLabel(packMan.getApplicationInfo(packageName, 0))
        title.text = name.toString()
    }
}

/**
 * Returns true when getPackageInfo finds the package with flags 0, and false when it throws
 * NameNotFoundException; any other exception is not caught and reaches the caller.
 */
fun PackageManager.isPackageInstalled(packagename: String): Boolean {
    return try {
        getPackageInfo(packagename, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
