/*
 * Sends each notification to every registered Notifier. Callers register notifiers through add,
 * and notify then passes the context, type, title and content to each one in registration order.
 * The shorter notify overload uses TYPE_DEFAULT.
 */
package com.renlenor.mybuilder.features.top_notifications

import android.content.Context

class NotificationManager private constructor() {

    companion object {

        const val TYPE_DEFAULT = 0
        const val TYPE_SYSTEM = 1
        const val TYPE_CONTACTS = 2
        const val TYPE_COPIED = 3

        private val sNotifiers = ArrayList<Notifier>()

        @JvmStatic
        fun notify(ctx: Context, title: String, content: String) {
            notify(ctx, TYPE_DEFAULT, title, content)
        }

        @JvmStatic
        fun notify(ctx: Context, type: Int, title: String, content: String) {
            sNotifiers.forEach {
                it.notify(ctx, type, title, content)
            }
        }

        /**
         * A null notifier is rejected, and the call returns false.
         */
        fun add(notifier: Notifier?): Boolean =
            notifier != null && sNotifiers.add(notifier)

    }

}
