/*
 * Shows the samples update screen by setting activity_samples_update as its content view, with no
 * other setup or state.
 */
package com.renlenor.mybuilder.features.samples

import android.os.Bundle

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity

class SamplesUpdateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_samples_update)
    }
}
