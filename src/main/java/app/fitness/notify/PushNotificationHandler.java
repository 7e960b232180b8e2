package app.fitness.notify;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.NotificationActivity;
import com.ixbelio.android.activity.PatientMainActivity;
import com.ixbelio.android.activity.StartActivity;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.model.PushNotificationModel;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import java.io.IOException;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts engagement pushes on the "engagement_pushes" channel, which init creates on API 26 and
 * later.
 */
public class PushNotificationHandler extends BaseNotificationHandler {

    @SuppressLint("StaticFieldLeak")
    private static PushNotificationHandler instance = null;
    private final String logTag = "SpeChatNotifHandler";
    private TaskStackBuilder notificationManager;
    private Intent intent = null;
    private Context context2;

    public PushNotificationHandler() {
    }

    public static PushNotificationHandler getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new PushNotificationHandler();
        return instance;
    }

    private void showNotification(final PushNotificationModel model, Class<?> cls) {
        // A random id in 0..999 is both the notification id and the PendingIntent request code.
        // Two pushes that draw the same id share one slot, and the later one replaces the earlier.
        final int notificationId = new Random().nextInt(1000);

        String title = model.getTitle();
        String text = model.getText();
        String info = model.getInfo();

        final NotificationCompat.Builder mBuilder;
        mBuilder = new NotificationCompat.Builder(context2, "engagement_pushes")
                .setSmallIcon(R.drawable.whitelogo)
                .setContentTitle(title)
                .setContentText(text)
                .setOngoing(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("reminder")
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        // Picasso's synchronous get() blocks until the image downloads, so this method must not
        // run on the main thread. A failed download falls back to a plain big-text style that
        // holds no info text.
        if (model.getImageUrl() != null) {
            Bitmap image;
            try {
                image = Picasso.get().load(model.getImageUrl()).get();
                mBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
            } catch (IOException e) {
                e.printStackTrace();
                mBuilder.setStyle(new NotificationCompat.BigTextStyle());
            }
        } else {
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();

            bigStyle.bigText(info);
            bigStyle.setBigContentTitle(title);
            mBuilder.setStyle(bigStyle);
        }


        mBuilder.setAutoCancel(true);

        notificationManager = TaskStackBuilder.create(context2);

        // Nothing is posted until the stored user info loads; the rest of the build runs inside
        // this callback.
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo s, results.FetchResult fetchResult) {

                Intent intent = new Intent(context2, StartActivity.class);

                // A redirectTo value becomes the data URI of the StartActivity intent; if parsing
                // throws, the intent goes out without data.
                if (model.getPushNotificationAction() != null) {
                    if (model.getPushNotificationAction().getRedirectTo() != null) {
                        Log.d(logTag, "redirectTo: " + model.getPushNotificationAction().getRedirectTo());

                        try {
                            Uri uri = Uri.parse(model.getPushNotificationAction().getRedirectTo());
                            intent.setData(uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                notificationManager.addParentStack(PatientMainActivity.class);
                notificationManager.addNextIntent(intent);

                final Intent launchIntent;
                launchIntent = new Intent(context2, NotificationActivity.class);
                launchIntent.putExtra("pushNotificationModel", model);
                // The same notificationId goes to NotificationActivity and to the cancel action,
                // so both refer to the posted notification.
                launchIntent.putExtra("NOTIFICATION_ID", notificationId);
                notificationManager.addNextIntent(launchIntent);

                PendingIntent pendingIntent;
                // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is
                // added only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = notificationManager.getPendingIntent(notificationId,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                } else {
                    pendingIntent = notificationManager.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                mBuilder.setContentIntent(pendingIntent);

                // The CTA button reuses the content intent, so it opens the same activity stack as
                // tapping the body.
                if (model.getCTA() != null) {
                    mBuilder.addAction(R.drawable.reply, model.getCTA(), pendingIntent);
                }

                if (model.getCancelCTA() != null) {
                    PendingIntent pendingIntent2i = NotificationActivity.createPendingIntent(notificationId, context2, model);
                    mBuilder.addAction(R.drawable.cross, model.getCancelCTA(), pendingIntent2i);
                }

                NotificationManager mNotificationManager = (NotificationManager) context2.getSystemService(Context.NOTIFICATION_SERVICE);
                mNotificationManager.notify(notificationId, mBuilder.build());

                JSONObject data = new JSONObject();

                try {
                    // "category" stores the resource id as an integer, not the string it names.
                    data.put("category", R.string.gaCategoryPushNotification);
                    data.put("label", model.getTitle());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Visit.getInstance().trackEvent(context2.getString(R.string.gaActionNotificationReceived), data);
            }
        });
    }

    public void processNotification(Context context, JSONObject data) {
        super.init(context, data);

        // pushNotificationAction arrives as a JSON string; swapping in the parsed object lets Gson
        // map it onto the model. If parsing fails, the string is left as is.
        if (data.has("pushNotificationAction")) {
            try {
                data.put("pushNotificationAction", new JSONObject(data.getString("pushNotificationAction")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Must be set before showNotification, which reads it, including later from the callback.
        this.context2 = context;

        Log.d(logTag, "processNotification: " + data.toString());

        Gson gson = new Gson();
        PushNotificationModel model = gson.fromJson(data.toString(), PushNotificationModel.class);
        showNotification(model, WebViewActivity.class);
    }

}
