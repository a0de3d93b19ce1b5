/*
 * Shows the user's sample credits. CreditsPresenter fetches the credit summary and the sample list
 * and answers through the View methods here. The inner adapter reads both fields, so rows show
 * each sample's own credits once the summary arrives. When a sign-in is needed, a dialog starts
 * OAuth through CreditsActivity, and the token it later delivers triggers a fresh fetch.
 */
package com.renlenor.mybuilder.features.samples

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel
import com.renlenor.mybuilder.features.samples.contracts.CreditsContract
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance
import com.renlenor.mybuilder.features.samples.data.Sample
import com.renlenor.mybuilder.features.samples.presenters.CreditsDetailsPresenter
import com.renlenor.mybuilder.features.samples.presenters.CreditsPresenter
import com.renlenor.mybuilder.features.samples.viewholders.CreditViewHolder
import com.renlenor.mybuilder.ui.ConfirmationDialog

/**
 * The sample credits screen (in CreditsActivity): the credits held, those good for any sample, and each sample
 * with its own; a row opens when those credits expire (CreditsDetailsActivity).
 */
class CreditsFragment : BaseFragment(), CreditsContract.View {

    private lateinit var presenter: CreditsPresenter
    /**
     * Null until showCredits; taps on the universal credits do nothing before then.
     */
    private var summary: AllowanceSummaryRealm? = null
    private var samples: List<Sample> = emptyList()
    /**
     * Reads samples and summary straight from the fragment, so both must be assigned before the
     * adapter is notified.
     */
    private val adapter = SamplesCreditsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_credits, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateMenu(view, LocalizationManager.translate(getString(R.string.credits)))
        view.findViewById<RecyclerView>(R.id.credits_samples).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.credits_samples).adapter = adapter
        view.findViewById<View>(R.id.credits_universal).setOnClickListener {
            // "all" is passed as the sample id for credits that cover any sample.
            summary?.let { openDetails(it.anyProduct, "all") }
        }
        // Created with each view and attached to it; onDestroyView detaches it.
        presenter = CreditsPresenter(requireContext()).apply { attachView(this@CreditsFragment) }
        // the token of a sign-in that the activity received is sent before the credits are fetched again
        ViewModelProviders.of(requireActivity()).get(OauthViewModel::class.java).getToken()
                .observe(viewLifecycleOwner, Observer { token ->
                    if (token != null) presenter.updateTokenAndFetchCredits()
                })
        // Neither request waits for the other. Samples shown before the summary arrives use a
        // default ProductAllowance until showCredits notifies the adapter.
        presenter.getCredits()
        presenter.getSamples()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * The details screen gets the allowance itself and the sample id, which is "all" for universal
     * credits.
     */
    private fun openDetails(allowance: ProductAllowance, sampleId: String?) {
        startActivity(Intent(context, CreditsDetailsActivity::class.java)
                .putExtra(CreditsDetailsPresenter.PRODUCT_ALLOWANCE, allowance)
                .putExtra(CreditsDetailsPresenter.SAMPLE, sampleId))
    }

    override fun showProgress(show: Boolean) {
        // Uses the nullable view, so a progress update that arrives after the view is gone is
        // ignored.
        view?.findViewById<View>(R.id.credits_progress)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSamples(samples: List<Sample>) {
        this.samples = samples
        adapter.notifyDataSetChanged()
    }

    override fun showError(message: String) {
        Toast.makeText(context, LocalizationManager.translate(getString(R.string.error)) + " " + message,
                Toast.LENGTH_SHORT).show()
    }

    /**
     * Unlike showProgress, requireView here and in showCredits needs the view to exist when
     * called.
     */
    override fun showPoints(points: Int, pointsPerCredit: Int) {
        requireView().findViewById<TextView>(R.id.credits_points).apply {
            visibility = View.VISIBLE
            // Fills the translated template's placeholders: 250 points at 50 per credit turn
            // POINT_COUNT into 250 and POINTS_PER_CREDIT into 50.
            text = LocalizationManager.translate(getString(R.string.credits_points))
                    .replace("POINT_COUNT", points.toString()).replace("POINTS_PER_CREDIT", pointsPerCredit.toString())
        }
    }

    override fun showCredits(allowanceSummary: AllowanceSummaryRealm) {
        summary = allowanceSummary
        requireView().findViewById<TextView>(R.id.credits_total).text = allowanceSummary.creditsCount.toString()
        // Reads as the translated label, a colon and the universal total; a total of 4 ends in ":
        // 4".
        requireView().findViewById<TextView>(R.id.credits_universal).text =
                LocalizationManager.translate(getString(R.string.credits_universal)) + ": " + allowanceSummary.anyProduct.total
        // Rows are redrawn because each one looks up its sample's allowance in the new summary.
        adapter.notifyDataSetChanged()
    }

    override fun requestLogin() {
        // The login goes through CreditsActivity's oauthManager, so under any other host no dialog
        // is shown.
        val activity = activity as? CreditsActivity ?: return
        ConfirmationDialog.showOAuthDialog(activity, DialogInterface.OnClickListener { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) activity.oauthManager.requestOauthLogin(CreditsActivity::class.java)
        }).show()
    }

    /** A sample with the credits the user holds for it. */
    private inner class SamplesCreditsAdapter : RecyclerView.Adapter<CreditViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                CreditViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_credit, parent, false))

        override fun getItemCount() = samples.size

        override fun onBindViewHolder(holder: CreditViewHolder, position: Int) {
            val sample = samples[position]
            // A sample with no entry in the summary, or with no summary yet, shows a default
            // ProductAllowance.
            val allowance = summary?.getProduct(sample.id) ?: ProductAllowance()
            holder.itemView.findViewById<TextView>(R.id.univ_sample_title).text = sample.title
            holder.itemView.findViewById<View>(R.id.univ_sample_expiration).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.univ_sample_count).text = allowance.total.toString()
            holder.itemView.setOnClickListener { openDetails(allowance, sample.id) }
        }
    }
}
