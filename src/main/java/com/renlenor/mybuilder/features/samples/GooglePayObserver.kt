/*
 * Forwards each Google Pay readiness value from LiveData straight to the review fragment's
 * showGooglePay.
 */
package com.renlenor.mybuilder.features.samples

import androidx.lifecycle.Observer

internal class GooglePayObserver(private val fragment: ReviewSampleFragment) : Observer<Boolean> {
    override fun onChanged(ready: Boolean?) {
        fragment.showGooglePay(ready)
    }
}
