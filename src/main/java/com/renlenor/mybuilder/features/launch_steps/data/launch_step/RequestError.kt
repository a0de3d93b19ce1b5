/*
 * Holds an error body read by Gson from the keys message, title, id, code and email, and derives
 * an unauthorized flag and display strings from them.
 */
package com.renlenor.mybuilder.features.launch_steps.data.launch_step

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RequestError @JvmOverloads constructor(
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("title")
    var title: String? = null,
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("code")
    var code: String? = null,
    @Expose
    @SerializedName("email")
    val email: List<String>? = null
) {

    val isUnauthorized: Boolean
        get() {
            // True only when code is exactly the string "401".
            return code != null && code == "401"
        }

    fun getMessageAndId(): String {
        // Null parts appear as the text "null" through string templating.
        return "$message $id"
    }

    fun getFullMessage(): String {
        // Falls back to the first email entry, and to the literal text "null" when email is null
        // or empty.
        return message ?: if (email.isNullOrEmpty()) "null" else email[0]
    }
}
