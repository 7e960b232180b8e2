package app.fitness.notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixbelio.android.R
import com.ixbelio.android.activity.ScheduledAppointmentActivity
import org.json.JSONObject

class ScheduledAppointmentPushHandler: BaseNotificationHandler() {


    fun showNotification(notifyData: JSONObject) {

        // Create the intent which needs to be passed when notification is tapped
        val scheduledConsultationId = notifyData.getInt("scheduledConsultationId")
        // scheduledConsultationId, name and text are required. getInt and getString throw
        // JSONException when a key is missing.
        val intent = ScheduledAppointmentActivity.createIntent(context, scheduledConsultationId)
        val name = notifyData.getString("name")
        val text = notifyData.getString("text")

        // Android 12 and later need a mutability flag. Request code 0 with FLAG_UPDATE_CURRENT
        // means later scheduled pushes reuse this PendingIntent with the newest extras.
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

        // This push type has no BigTextStyle and no ctaText action.
        val builder = NotificationCompat.Builder(context, "offline_appointment")
            .setSmallIcon(R.drawable.whitelogo)
            .setContentIntent(pendingIntent)
            .setContentTitle(name)
            .setContentText(text)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A repeat push for the same consultation replaces its notification.
        notificationManager.notify(scheduledConsultationId, builder.build())
    }

    fun handle(context: Context, notifyData: JSONObject) {
        init(context, notifyData)
        showNotification(notifyData)
    }

    companion object {
        private var instance: ScheduledAppointmentPushHandler? = null

        fun getInstance(): ScheduledAppointmentPushHandler {
            if (instance == null) {
                instance = ScheduledAppointmentPushHandler()
            }
            return instance!!
        }
    }
}
