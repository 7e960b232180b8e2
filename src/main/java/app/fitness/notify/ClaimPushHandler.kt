package app.fitness.notify

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.ixbelio.akzo_reimbursement.activity.BrivoViaActivityNew
import com.ixbelio.android.R
import com.melsania.reimbursement.activity.ClaimStatusActivityNew
import org.json.JSONObject

class ClaimPushHandler : BaseNotificationHandler() {
    private var tag2 = "ClaimPushNotificationHandler"

    @SuppressLint("MissingPermission")
    fun showNotification(notifyData: JSONObject) {

        // Create the intent which needs to be passed when notification is tapped
        val claimId = notifyData.getInt("claimId")
        // getInt and getString throw JSONException if a key is missing, so claimId, claimType,
        // name and text are all required.
        val claimType = notifyData.getString("claimType")
        // Only the two h-reimbursement types and "opd" map to a screen. Any other claimType posts
        // nothing.
        val intent: Intent? = when (claimType) {
            "h-reimbursement", "h-reimbursement-cashless" -> {
                ClaimStatusActivityNew.createIntent(context, claimId, false)
            }
            "opd" -> {
                Intent(context, BrivoViaActivityNew::class.java).putExtra("reimbursementId", claimId)
            }
            else -> null
        }

        if (intent != null) {
            val name = notifyData.getString("name")
            val text = notifyData.getString("text")

            // Android 12 and later require a mutability flag on each PendingIntent. Request code 0
            // with FLAG_UPDATE_CURRENT means later pushes for the same activity reuse this
            // PendingIntent with the newest extras.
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

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // claimId is the notification id, so a repeat push for one claim replaces its
            // notification.
            notificationManager.notify(claimId, builder.build())
        } else {
            Log.d(tag2, "Intent was null, unknown claim type")
        }

    }

    fun handle(context: Context, notifyData: JSONObject) {
        // init runs first, because showNotification reads the inherited context.
        init(context, notifyData)
        showNotification(notifyData)
    }

    companion object {
        private var instance: ClaimPushHandler? = null

        fun getInstance(): ClaimPushHandler {
            if (instance == null) {
                instance = ClaimPushHandler()
            }
            return instance!!
        }
    }
}
