/*
 * Delivers notifications as top snackbars attached to the activity's content view and picks an
 * icon by type. TYPE_DEFAULT uses the plain layout. The system, contacts and copied types use the
 * right-image layout with the accent tint.
 */
package com.renlenor.mybuilder.features.top_notifications

import android.app.Activity
import android.content.Context
import android.view.View

import com.renlenor.mybuilder.R

class TopSnackBarNotifier : Notifier {

    override fun notify(ctx: Context, type: Int, title: String, content: String) {

        try {
            // If the context is not an Activity, the cast raises ClassCastException, which is
            // caught and printed, so nothing is shown.
            with(ctx as Activity) {
                val view = findViewById<View>(android.R.id.content)
                // An unknown type throws IllegalArgumentException, and the ClassCastException
                // handler below does not catch it.
                val resId: Int =
                    when (type) {
                        NotificationManager.TYPE_DEFAULT -> R.drawable.ic_launcher
                        NotificationManager.TYPE_SYSTEM -> R.drawable.ic_system
                        NotificationManager.TYPE_CONTACTS -> R.drawable.ic_person_filled_all
                        NotificationManager.TYPE_COPIED -> R.drawable.ic_copy_target
                        else -> throw IllegalArgumentException("Wrong type")
                    }
                if (view != null) {
                    if (type != NotificationManager.TYPE_SYSTEM
                        && type != NotificationManager.TYPE_CONTACTS
                        && type != NotificationManager.TYPE_COPIED
                    ) {
                        TopNotificationUtils.showDefaultSnackBar(view, resId, title, content)
                    } else {
                        TopNotificationUtils.showImageToTheRightSnackBar(view, resId, title, content)
                    }
                }
            }
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }
    }
}
