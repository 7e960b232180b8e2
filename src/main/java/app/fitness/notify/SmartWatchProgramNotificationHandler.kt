package app.fitness.notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.ixbelio.android.R
import com.ixbelio.android.activity.OnlineDoctorListActivity
import com.ixbelio.android.activity.StatsActivity
import com.ixbelio.android.activity.WebViewActivity
import com.ixbelio.android.activity.getFitnessWatch.ChallengesFitnessDeviceProgramActivity
import com.ixbelio.android.dorlevik.activity.FitnessActivity
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity
import com.ixbelio.android.dorlevik.fragment.SessionDetailsActivity
import org.json.JSONObject
import kotlin.random.Random

/**
 * Posts a system notification for a push payload; "taskType" picks the screen it opens, and an
 * unknown type posts nothing.
 */
class SmartWatchProgramNotificationHandler : BaseNotificationHandler() {

    private  var tag3: String = "SmartWatchProgramNotificationHandler"

    companion object {


        private var instance: SmartWatchProgramNotificationHandler? = null
        /**
         * Creates the handler on the first call and returns that same object afterwards.
         */
        fun getInstance(): SmartWatchProgramNotificationHandler? {
            if (instance != null) {
                return instance
            }
            instance = SmartWatchProgramNotificationHandler()
            return instance
        }

    }

    fun dispatch(context: Context, notifyData: JSONObject) {
        // init receives the context and payload before handleNotification reads them.
        init(context, notifyData)

        handleNotification(notifyData)
    }

    fun handleNotification(notifyData: JSONObject) {
        Log.d("mytag", "SmartWatchProgramNotificationHandler: $notifyData")
        // getString throws JSONException when "taskType" is absent, so no notification is posted.
        val taskType: String = notifyData.getString("taskType")

        // The upper bound is exclusive, so ids run from 1 to 9999. A repeated id replaces the
        // notification already shown under it.
        val notificationId = Random.nextInt(1, 10000)


        var intent: Intent? = null
        // Any taskType not listed leaves intent null, and the else branch only logs it.
        when (taskType) {
            "steps" -> {
                intent = Intent(context, StatsActivity::class.java)
                intent.putExtra("selectedOption", "steps")
            }
            "onlineConsult" -> {
                var verticalId: String = notifyData.getString("verticalId")

                intent = Intent(context, OnlineDoctorListActivity::class.java)
                intent.putExtra("hv", verticalId.toString())
            }
            "healthGoal" -> {
                intent = NewFitnessActivity.createIntent(context, true)
            }

            "hra" -> {
                val redirectUrl = notifyData.getString("redirectUrl")
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("WEB_VIEW", redirectUrl)
                intent.putExtra("HIDE_SHARE", "true")
                intent.putExtra("NAV_COLOR", R.color.primary)
                intent.putExtra("full", true)
            }

            "videoProgram" -> {
                var albumId: Int? = null;
                // "albumId" is optional. A missing, zero or negative id opens the general fitness
                // screen instead of one album.
                albumId = if (notifyData.has("albumId")) {
                    notifyData.getInt("albumId")
                } else null

                if (albumId != null && albumId > 0) {
                    intent = Intent(context, SessionDetailsActivity::class.java)
                    intent.putExtra("albumType", "video-album");
                    intent.putExtra("albumId", albumId)
                } else {

                    intent = NewFitnessActivity.createIntent(context, false)
                }
            }

            "challengePage" -> {
                // Unlike albumId, challengeId is required, and getInt throws if it is missing.
                val challengeId = notifyData.getInt("challengeId")
                intent = Intent(context, ChallengesFitnessDeviceProgramActivity::class.java)
                intent.putExtra("challengeId", challengeId)
            }

            "podcasts" -> {
                var albumId: Int? = null;
                albumId = if (notifyData.has("albumId")) {
                    notifyData.getInt("albumId")
                } else null

                if (albumId != null && albumId > 0) {
                    intent = Intent(context, SessionDetailsActivity::class.java)
                    intent.putExtra("albumType", "podcast-album");
                    intent.putExtra("albumId", albumId)
                } else {
                    intent = Intent(context, FitnessActivity::class.java)
                    intent.putExtra("podcast", true)
                }
            }

        }

        if (intent != null) {
            val title = notifyData.getString("title")
            val body = notifyData.getString("description")
            // Tells the opened activity which notification launched it.
            intent.putExtra("REMOVE_NOTIFICATION_ID", notificationId)

            // From API 31 a PendingIntent must declare its mutability, or getActivity throws.
            // Request code 0 with FLAG_UPDATE_CURRENT means intents that differ only in extras
            // share one PendingIntent, so the newest extras apply to older notifications too.
            val pendingIntent = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }

            // From API 26 this channel must already exist, or the notification is not shown.
            val builder = NotificationCompat.Builder(context, "offline_appointment")
                .setSmallIcon(R.drawable.whitelogo)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setContentText(body);

            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(notificationId, builder.build())
        } else {
            Log.d(tag3, "Intent was null")
        }
    }
}
