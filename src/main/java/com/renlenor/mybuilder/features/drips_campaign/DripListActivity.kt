/*
 * Shows one drip campaign: the toolbar gets a translated title and a back arrow, then the drip is
 * fetched by the id in the DRIP extra on an IO thread. Its asset's title and description are set
 * on the main thread, and a failed call shows a short toast with the translated error word and the
 * exception message.
 */
package com.renlenor.mybuilder.features.drips_campaign

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * A drip campaign (extra "associated_drip": its asset id), as the backend describes it.
 */
class DripListActivity : BaseActivity() {

    private val disposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_drip_list)
        findViewById<Toolbar>(R.id.main_toolbar).apply {
            title = LocalizationManager.translate(getString(R.string.campaign_preview))
            setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
            setNavigationOnClickListener { onBackPressed() }
        }
        // Without the extra an empty id is requested.
        disposable.add(App.getApiManager().apiService.getDrip(intent.getStringExtra(DRIP) ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ drip ->
                    findViewById<TextView>(R.id.drip_title).text = drip.asset?.title
                    findViewById<TextView>(R.id.drip_description).text = drip.asset?.description
                }, { e ->
                    Toast.makeText(this, LocalizationManager.translate(getString(R.string.error)) + " " + e.message,
                            Toast.LENGTH_SHORT).show()
                }))
    }

    override fun onDestroy() {
        // Clearing drops a pending request so its callbacks cannot touch this destroyed activity's
        // views.
        disposable.clear()
        super.onDestroy()
    }

    companion object {
        const val DRIP = "associated_drip"
    }
}
