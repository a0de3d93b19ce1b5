/*
 * Carries the error part of a payment response: a message and a numeric id, both null unless the
 * JSON supplies them.
 */
package com.renlenor.mybuilder.features.samples.data.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentError (
    @SerializedName("message")
    @Expose
    var message: String? = null,
    @SerializedName("id")
    @Expose
    var id: Int? = null)
