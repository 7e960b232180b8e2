package app.fitness.notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixbelio.android.R
import com.ixbelio.android.activity.FitternityBookingSummaryActivity
import org.json.JSONObject

class BookingPushHandler: BaseNotificationHandler() {


    fun showNotification(notifyData: JSONObject) {

        // Create the intent which needs to be passed when notification is tapped
        val bookingId = notifyData.getInt("bookingId")
        // bookingId, name and text are required. getInt and getString throw JSONException when a
        // key is missing.
        val intent = FitternityBookingSummaryActivity.FACTORY.createIntent(context, bookingId, false)
        val name = notifyData.getString("name")
        val text = notifyData.getString("text")
        // ctaText is optional. Without it, no action button is added.
        val ctaText = if (notifyData.has("ctaText")) notifyData.getString("ctaText") else null

        // Android 12 and later need a mutability flag. Request code 0 with FLAG_UPDATE_CURRENT
        // makes later booking pushes share this PendingIntent with the newest extras.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        }
        else {
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val builder = NotificationCompat.Builder(context, "offline_appointment")
            .setSmallIcon(R.drawable.whitelogo)
            .setContentIntent(pendingIntent)
            .setContentTitle(name)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setContentText(text)

        if (ctaText != null) {
            // The button reuses the content PendingIntent, so it opens the same booking summary.
            val action = NotificationCompat.Action.Builder(R.drawable.finger_pointing_up, ctaText, pendingIntent).build()
            builder.addAction(action)
        }

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // With bookingId as the id, a repeat push replaces that booking's notification.
        notificationManager.notify(bookingId, builder.build())
    }

    fun handle(context: Context, notifyData: JSONObject) {
        init(context, notifyData)
        showNotification(notifyData)
    }

    companion object {
        private var instance: BookingPushHandler? = null

        fun getInstance(): BookingPushHandler {
            if (instance == null) {
                instance = BookingPushHandler()
            }
            return instance!!
        }
    }
}
