/*
 * Declares the callback that NotificationManager invokes to deliver one notification.
 */
package com.renlenor.mybuilder.features.top_notifications

import android.content.Context

interface Notifier {

    fun notify(ctx: Context, type: Int, title: String, content: String)

}
