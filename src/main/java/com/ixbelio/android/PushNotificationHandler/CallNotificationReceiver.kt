package com.ixbelio.android.PushNotificationHandler

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class CallNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        Log.d("mytag", "onReceive: $intent")

        // Only "Call Rejected" is handled; any other action falls through and does nothing.
        when (intent!!.action) {
            "Call Rejected" -> {
                // Without the extra the id defaults to 0, and cancel(0) is still issued.
                val notificationId = intent.getIntExtra("notificationId", 0)

                Log.d("mytag", "notificationId: $notificationId")

                // Cancel this notification
                val notificationManager = context!!.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager

                notificationManager.cancel(notificationId)
            }
        }
    }
}
