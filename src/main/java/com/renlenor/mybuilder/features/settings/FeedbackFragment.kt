/*
 * Feedback screen with two accent-tinted buttons, both of which ask the presenter to build a
 * feedback email. The presenter is attached in onCreateView and asked to refresh the app config at
 * once. A click passes the tapped button's id, so one listener serves both buttons. The presenter
 * returns an Intent through sendAndReport, which opens a chooser. It is detached in onDestroyView.
 */
package com.renlenor.mybuilder.features.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.settings.contracts.FeedbackFragmentContract
import com.renlenor.mybuilder.features.settings.presenters.FeedbackFragmentPresenter
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton
import com.renlenor.mybuilder.ui.widgets.TranslatedText

class FeedbackFragment : BaseFragment(), FeedbackFragmentContract.View {

    /**
     * Nullable, so calls made through ?. are skipped while it is unset.
     */
    private var presenter: FeedbackFragmentPresenter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_feedback, container, false)

        setHasOptionsMenu(true)
        val feedback = LocalizationManager.translate(getString(R.string.settings_feedback))
        updateMenu(view, feedback)

        presenter = FeedbackFragmentPresenter(requireContext())
        presenter?.attachView(this)
        presenter?.updateAppConfig()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Takes the text supplied by the layout and appends a space and a fixed character pair.
        // Each new view starts from the layout text, so the suffix appears only once.
        val description = requireView().findViewById<TranslatedText>(R.id.feedback_description).text.toString() + " \uD83D\uDE0A"
        requireView().findViewById<TranslatedText>(R.id.feedback_description).text = description

        // ACCENT_COLOR must be a string that Color.parseColor accepts, or this throws
        // IllegalArgumentException; SRC_ATOP tints only the image's opaque pixels.
        requireView().findViewById<ImageView>(R.id.feedback_image).setColorFilter(
                Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP)

        requireView().findViewById<TapMaterialButton>(R.id.feedback_submit).setColor(ThemeManager.ACCENT_COLOR())
        requireView().findViewById<TapMaterialButton>(R.id.feedback_report).setColor(ThemeManager.ACCENT_COLOR())

        initFeedbackInfoAndSetButtons()
    }

    private fun initFeedbackInfoAndSetButtons() {
        // A single listener is shared by both buttons; v.id tells the presenter which one was
        // tapped.
        val listenerReport = object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter?.sendFeedbackEmail(v.id)
            }
        }

        requireView().findViewById<TapMaterialButton>(R.id.feedback_submit).setOnClickListener(listenerReport)
        requireView().findViewById<TapMaterialButton>(R.id.feedback_report).setOnClickListener(listenerReport)
    }

    override fun sendAndReport(feedback: Intent) {
        // Wraps the intent in a chooser titled with the translated share_via text; the result
        // arrives with request code 1001.
        startActivityForResult(Intent.createChooser(feedback, LocalizationManager.translate(getString(R.string.share_via))), 1001)
    }

    override fun onDestroyView() {
        // Detaching here pairs with attaching in onCreateView, so a recreated view gets a fresh
        // presenter.
        super.onDestroyView()
        presenter?.detachView()
    }

}
