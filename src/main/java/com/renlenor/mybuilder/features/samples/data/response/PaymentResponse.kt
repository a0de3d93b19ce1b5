/*
 * Top-level payment result read from JSON, with success and error parts that each stay null when
 * their key is missing.
 */
package com.renlenor.mybuilder.features.samples.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentResponse (
    @SerializedName("success")
    @Expose
    var success: PaymentSuccess? = null,
    @SerializedName("error")
    @Expose
    var error: PaymentError? = null)
