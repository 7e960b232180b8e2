package com.ixbelio.android.activity

import android.app.NotificationManager
import android.content.Context

/**
 * Clears a notification the app posted, once the screen it opens is shown.
 */
object NotificationHelper {
    @JvmStatic
    fun removeNotification(context: Context, notificationId: Int) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancel(notificationId)
    }
}
