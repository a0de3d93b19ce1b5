/*
 * Gson model of the credits summary as the backend sends it. It is stored in Realm through
 * realmObject, which turns it into its JSON.
 */
package com.renlenor.mybuilder.features.samples.data.Credits

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The user's sample credits: those good for any product, those of each product (by its myship asset id), and
 * whether the credits service wants the user to sign in (OAuth) before they are up to date.
 */
class AllowanceSummary(
    @Expose
    @SerializedName("any_product")
    var anyProduct: ProductAllowance? = null,

    @Expose
    @SerializedName("products")
    var products: Map<String, ProductAllowance>? = null,

    @Expose
    @SerializedName("needs_login")
    var needsLogin: Boolean? = null
) {
    /**
     * A missing flag counts as false.
     */
    fun needsLogin(): Boolean = needsLogin == true

    /** The summary as Realm keeps it. */
    val realmObject: AllowanceSummaryRealm?
        get() = AllowanceSummaryRealm(Gson().toJson(this))
}
