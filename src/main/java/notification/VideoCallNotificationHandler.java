package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ixbelio.android.PushNotificationHandler.CallNotificationReceiver;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.PubnubMessage;
import com.ixbelio.android.twilio.TwilioVideoCallActivity;

import org.json.JSONObject;

/**
 * Posts the incoming "videoCalling" push on the "doctor_video" channel. The notification id is the
 * call's session id, which TwilioVideoCallActivity cancels when it opens, and CallNotificationReceiver
 * when the user rejects the call from it.
 */
public class VideoCallNotificationHandler {

    private static VideoCallNotificationHandler instance = null;
    private final String logTag = "VideoCallNotifHandler";

    public static VideoCallNotificationHandler getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new VideoCallNotificationHandler();
        return instance;
    }

    private PendingIntent callIntent(Context context, PubnubMessage model, boolean answer) {
        Intent intent = new Intent(context, TwilioVideoCallActivity.class);
        intent.putExtra("sessionId", model.sessionId);
        intent.putExtra("consultationId", model.consultationId);
        intent.putExtra("answerAction", answer);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, model.sessionId * 2 + (answer ? 1 : 0), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void processNotification(Context context, JSONObject data) {
        Log.d(logTag, "processNotification: " + data.toString());

        PubnubMessage model = Visit.gson.fromJson(data.toString(), PubnubMessage.class);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("doctor_video",
                    "Video call with a Specialist", NotificationManager.IMPORTANCE_HIGH));
        }

        String title = model.doctorName != null ? model.doctorName : "Video call with a Specialist";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "doctor_video")
                .setSmallIcon(R.drawable.whitelogo)
                .setContentTitle(title)
                .setContentText(model.text)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setSound(Settings.System.DEFAULT_RINGTONE_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setAutoCancel(true)
                .setContentIntent(callIntent(context, model, false))
                .addAction(R.drawable.ic_video_on, "Answer", callIntent(context, model, true))
                .addAction(R.drawable.ic_close, "Reject", PendingIntent.getBroadcast(context, model.sessionId * 2,
                        new Intent(context, CallNotificationReceiver.class).setAction("Call Rejected").putExtra("notificationId", model.sessionId),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        manager.notify(model.sessionId, builder.build());
    }
}
