/*
 * Shows the details of a sample's credits. After the view is inflated, the menu title is set from
 * a translated string, a presenter is created and attached to this fragment, and the credits list
 * is prepared. The presenter then loads the credits from the hosting activity's intent and calls
 * back the show methods to fill in the title, image, total and allowance rows.
 */
package com.renlenor.mybuilder.features.samples

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseFragment
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.samples.adapters.CreditsAdapter
import com.renlenor.mybuilder.features.samples.contracts.CreditsDetailsContract
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance
import com.renlenor.mybuilder.features.samples.presenters.CreditsDetailsPresenter
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.fragment_details_credits.view.*

class CreditsDetailsFragment : BaseFragment(), CreditsDetailsContract.View {

    lateinit var presenter: CreditsDetailsPresenter
    lateinit var adapter: CreditsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_details_credits, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = LocalizationManager.translate(getString(R.string.credits_expire))
        updateMenu(view, title)
        // The view is attached before any loading starts, so the presenter's callbacks reach this
        // fragment.
        presenter = CreditsDetailsPresenter(context!!).apply { attachView(this@CreditsDetailsFragment) }
        // This must run before getCredits, because showAllowances uses the lateinit adapter and
        // would throw if the adapter were not set yet.
        initRecycler()
        // The intent is null when the fragment has no activity.
        presenter.getCredits(activity?.intent)
    }

    private fun initRecycler() {
        requireView().recycler_view.setHasFixedSize(true)
        adapter = CreditsAdapter()
        requireView().recycler_view.adapter = adapter
    }

    // In the universal case the subtitle replaces the image.
    override fun showUniversal() {
        requireView().credits_subtitle.show()
        requireView().credit_image.gone()
    }

    // The placeholder stays visible until the image loads, and fit with centerCrop scales the
    // image to the view's bounds.
    override fun showSampleImage(imageUrl: String) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(R.drawable.ic_credits_placeholder)
            .fit()
            .centerCrop()
            .into(requireView().credit_image)
    }

    override fun showSampleTitle(title: String) {
        requireView().credits_title.text = title
    }

    override fun showProgress() {
    }

    override fun showError(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showEmpty() {
    }

    // The total goes into its text view, while the whole allowance is passed to the adapter for
    // the list.
    override fun showAllowances(pa: ProductAllowance) {
        requireView().credits_total.text = pa.total.toString()
        adapter.setAllowance(pa)
    }

}
