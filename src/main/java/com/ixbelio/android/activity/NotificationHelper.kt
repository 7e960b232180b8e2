package com.ixbelio.android.activity

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Clears a notification the app has posted. The push handlers post each one under the id of what it
 * is about (request, booking, claim), so the screen that shows that thing clears it by the same id.
 */
object NotificationHelper {

    @JvmStatic
    fun removeNotification(context: Context, id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }
}
