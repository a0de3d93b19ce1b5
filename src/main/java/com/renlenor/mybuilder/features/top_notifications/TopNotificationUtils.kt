/*
 * Shows a notification as a custom view inside a top snackbar. Both public methods inflate a
 * layout, fill in its picture, title and content views, and then hand the view to showSnackBar.
 * showSnackBar collapses the snackbar's own text and action and inserts the custom view. The
 * right-image variant also tints the picture with the theme accent color.
 */
package com.renlenor.mybuilder.features.top_notifications

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.view.LayoutInflater

import androidx.annotation.DrawableRes

import com.androidadvance.topsnackbar.TSnackbar
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager

object TopNotificationUtils {

    fun showDefaultSnackBar(toAttach: View, @DrawableRes resId: Int, title: String, content: String) {
        // Inflating with a null parent leaves the view without layout params until addView
        // attaches it to the snackbar layout.
        val view = LayoutInflater.from(toAttach.context).inflate(R.layout.layout_notification, null)
        val imageView = view.findViewById<ImageView>(R.id.notification_picture)
        imageView.setImageResource(resId)
        val notificationTitle = view.findViewById<TextView>(R.id.notification_title)
        notificationTitle.text = title
        val notificationContent = view.findViewById<TextView>(R.id.notification_content)
        notificationContent.text = content
        showSnackBar(toAttach, view)
    }

    fun showImageToTheRightSnackBar(toAttach: View, @DrawableRes resId: Int, title: String, content: String) {
        val view = LayoutInflater.from(toAttach.context).inflate(R.layout.layout_notification_right, null)
        val imageView = view.findViewById<ImageView>(R.id.notification_picture)
        imageView.setImageResource(resId)
        // SRC_ATOP keeps the drawable's alpha, so only the drawable's opaque shape takes the
        // accent color.
        imageView.setColorFilter(
            Color.parseColor(ThemeManager.ACCENT_COLOR()),
            PorterDuff.Mode.SRC_ATOP
        )
        val notificationTitle = view.findViewById<TextView>(R.id.notification_title)
        notificationTitle.text = title
        val notificationContent = view.findViewById<TextView>(R.id.notification_content)
        notificationContent.text = content
        showSnackBar(toAttach, view)
    }

    private fun showSnackBar(toAttach: View, toShow: View) {

        // The empty message is never seen, because the snackbar serves only as a shell for the
        // custom view.
        val tSnackBar = TSnackbar.make(toAttach, "", TSnackbar.LENGTH_LONG)
        val layout = tSnackBar.view as TSnackbar.SnackbarLayout
        // The cast expects the snackbar view to carry FrameLayout params. Zero margins and zero
        // padding keep the custom view from being inset.
        val p = (layout.layoutParams as FrameLayout.LayoutParams)
        p.gravity = Gravity.CENTER_HORIZONTAL
        p.setMargins(0, 0, 0, 0)
        layout.layoutParams = p
        layout.setPadding(0, 0, 0, 0)
        val tv = layout.findViewById<View>(R.id.snackbar_text)
        val action = layout.findViewById<View>(R.id.snackbar_action)
        // Collapse the snackbar's own text and action so only the custom view is shown
        tv.visibility = View.INVISIBLE
        var params = tv.layoutParams
        params.height = 0
        params.width = 0
        tv.layoutParams = params
        action.visibility = View.INVISIBLE
        params = action.layoutParams
        params.height = 0
        params.width = 0
        action.layoutParams = params
        // Index 0 places the custom view ahead of the collapsed text and action children.
        layout.addView(toShow, 0)
        tSnackBar.show()
    }

}
