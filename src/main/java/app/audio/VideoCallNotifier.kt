package app.audio

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixbelio.android.R
import com.ixbelio.android.twilio.TwilioVideoCallActivity

class VideoCallNotifier(private val context: Context) {

    /**
     * The channel is created at construction so it exists before buildNotification posts to the
     * same id.
     */
    init {
        createChannel("VIDEO_SERVICE_CHANNEL", "Video Call", context)
    }

    private fun createChannel(channelId: String, channelName: String, context: Context) {
        // Notification channels exist only from API 26; older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // on below line initializing the channel and giving the importance
            val mChannel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            // Shows the notification's full content on the lock screen.
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            // on below line initializing the manager
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(mChannel)
        }
    }

    private fun createContentIntent(): PendingIntent {
        val notificationIntent = Intent(context, TwilioVideoCallActivity::class.java)
        // If the call activity is already on top, it is reused instead of a second copy being
        // stacked.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        val intentFlags: Int =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        return PendingIntent.getActivity(
            context, 0, notificationIntent,
            intentFlags
        )
    }

    fun buildNotification(roomName: String): Notification {
        // This id must match the channel created in init.
        return NotificationCompat.Builder(context, "VIDEO_SERVICE_CHANNEL")
            .setContentTitle("Ongoing video call in $roomName")
            .setContentText("Tap to return to the room.")
            .setContentIntent(createContentIntent())
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_video_on)
            .setTicker("Tap to return to the room.")
            .build()
    }
}
