package app.fitness.notify

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixbelio.android.R
import com.ixbelio.android.activity.FullWebviewActivity
import org.json.JSONObject

class WebLinkPushHandler : BaseNotificationHandler() {
    private var tag2 = "OpenExternalLinkHandler"

    @SuppressLint("MissingPermission")
    fun showNotification(notifyData: JSONObject) {

        // webUrl, name and text are required. getString throws JSONException when a key is
        // missing.
        val webUrl = notifyData.getString("webUrl")

        val intent = Intent(context, FullWebviewActivity::class.java)
        intent.putExtra("WEB_VIEW", webUrl)
        // HIDE_SHARE is a string while FROM_NOTIFICATION is a boolean. The receiving activity must
        // read each with the matching type.
        intent.putExtra("HIDE_SHARE", "true")
        intent.putExtra("NAV_COLOR", "#8852CC")
        intent.putExtra("FROM_NOTIFICATION", true)

        val name = notifyData.getString("name")
        val text = notifyData.getString("text")

        // Android 12 and later need a mutability flag. All web-link pushes share this
        // PendingIntent, so FLAG_UPDATE_CURRENT swaps in the newest URL.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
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

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The fixed id keeps at most one web-link notification shown, and a new push replaces it.
        notificationManager.notify(NotificationIds.notificationId, builder.build())

    }

    fun handle(context: Context, notifyData: JSONObject) {
        init(context, notifyData)
        showNotification(notifyData)
    }

    companion object {
        private var instance: WebLinkPushHandler? = null

        fun getInstance(): WebLinkPushHandler {
            if (instance == null) {
                instance = WebLinkPushHandler()
            }
            return instance!!
        }
    }
}
