package com.ixbelio.android.services;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.NewChatActivity;
import com.ixbelio.android.model.PubnubMessage;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zoho.livechat.android.ZohoLiveChat;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.clevertap.android.sdk.CleverTapAPI;

import app.fitness.notify.AppointmentPushHandler;
import app.fitness.notify.BookingPushHandler;
import app.fitness.notify.ChatNotificationHandler;
import app.fitness.notify.ClaimPushHandler;
import app.fitness.notify.EmptyNotificationHandler;
import app.fitness.notify.PushNotificationHandler;
import app.fitness.notify.ScheduledAppointmentPushHandler;
import app.fitness.notify.SmartWatchProgramNotificationHandler;
import notification.VideoCallNotificationHandler;
import app.fitness.notify.WebLinkPushHandler;
import app.model2.ValueHolder;
import app.chat3.ChatRoom;
import chat.IdentityDao;

/**
 * Turns each FCM data payload into a JSONObject and routes it by its "notificationType" value to
 * the matching handler.
 */
public class MyFcmListenerService extends FirebaseMessagingService {

    private androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    private int count = 0;


    /**
     * Looks only at the most recent task and is true only when its top activity belongs to
     * packageName. An empty task list makes get(0) throw, which reaches the caller.
     */
    public static boolean isPackageForeground(String packageName) {
        ActivityManager am = (ActivityManager) Visit.getInstance().getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        ComponentName componentInfo = taskInfo.get(0).topActivity;
        if (componentInfo.getPackageName().equals(packageName)) {
            return true;
        }
        return false;
    }

    private void handleNotification(JSONObject object) throws JSONException {

        // A payload without "notificationType" keeps the empty string and ends in the default
        // branch, logged as unknown.
        String notificationTypeInString = "";

        Log.d("GCM", object.toString());

        if (object.has("notificationType")) {
            notificationTypeInString = object.getString("notificationType");

        } else if (object.has("text")) {
            // A payload with "text" and "cardType" also maps to the empty string, so it lands in
            // the default branch too.
            if (object.has("cardType")) {
                notificationTypeInString = "";
            }
        }

        switch (notificationTypeInString) {
            case "smartwatch-program":
                SmartWatchProgramNotificationHandler.Companion.getInstance().dispatch(this, object);
                break;

            case "offline-consult":
                AppointmentPushHandler.Companion.getInstance().handle(this, object);
                break;

            case "chat": {
                // While the chat screen is visible, the payload is only broadcast as "MyData" for
                // that screen and no notification is posted.
                if (NewChatActivity.chatVisible) {
                    PubnubMessage pubnubMessage = Visit.gson.fromJson(String.valueOf(object), PubnubMessage.class);
                    Intent intent = new Intent("MyData");
                    intent.putExtra("notifData", pubnubMessage);
                    localBroadcastManager.sendBroadcast(intent);

                } else {
                    // Otherwise the user's own messages are dropped. Others get a notification and
                    // the same broadcast. A missing "senderId" throws JSONException, which
                    // onMessageReceived catches.
                    if (!Visit.getInstance().getSessionManager().getUserId().equals(
                            object.getString("senderId")
                    )) {
                        ChatNotificationHandler.getInstance().processNotification(this, object);
                        PubnubMessage pubnubMessage = Visit.gson.fromJson(String.valueOf(object), PubnubMessage.class);
                        Intent intent = new Intent("MyData");
                        intent.putExtra("notifData", pubnubMessage);
                        localBroadcastManager.sendBroadcast(intent);
                    }
                }
                break;
            }
            case "openScreen": {
                PushNotificationHandler.getInstance().processNotification(this, object);
                break;
            }
            case "fitternity": {
                BookingPushHandler.Companion.getInstance().handle(this, object);
                break;
            }
            case "open-webpage": {
                WebLinkPushHandler.Companion.getInstance().handle(this, object);
                break;
            }

            case "sch-con-online-reminder":
            case "sch-con-online":case "sch-con-online-cancel": {
                ScheduledAppointmentPushHandler.Companion.getInstance().handle(this, object);
                break;
            }

            // Push notification. opd/ h-reimbursement/ h-reimbursement-cashless.
            case "opd":
            case "h-reimbursement":
            case "h-reimbursement-cashless": {
                ClaimPushHandler.Companion.getInstance().handle(this, object);
                break;
            }

            case "videoCalling": {
                VideoCallNotificationHandler notificationManager = VideoCallNotificationHandler.getInstance();
                notificationManager.processNotification(this, object);
                break;
            }

            case "QChat":
                // With a stored conversation id, a notification is shown only when the sender
                // differs from that conversation's user id. A failed lookup is logged and shows
                // nothing. Without a stored id, every QChat message notifies.
                String conversionId = Visit.getInstance().getSessionManager().getConversationId();
                if (conversionId != null) {
                    try {
                        ChatRoom conversationJNIModel = IdentityDao.getConversation(conversionId);
                        if (!conversationJNIModel.getRoomNumber().equals(object.getString("senderId"))) {
                            ChatNotificationHandler.getInstance().processNotification(this, object);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ChatNotificationHandler.getInstance().processNotification(this, object);
                }
                break;

            case "botChat":
                // Notifies only while the app is not in the foreground and the sender is not the
                // current user. Any error is logged here and goes no further.
                try {
                    if (!isPackageForeground(getApplicationContext().getPackageName())) {
                        if (!Visit.getInstance().getSessionManager().getUserId().equals(object.getString("senderId"))) {
                            ChatNotificationHandler.getInstance().processNotification(this, object);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "appointmentOver": {
                // A missing "message" key throws here, before both the notification and the
                // callback.
                String message = object.getString("message");
                if (!isPackageForeground(getApplicationContext().getPackageName())) {
                    new EmptyNotificationHandler();
                    EmptyNotificationHandler.getInstance().processNotification(this, object);
                }

                // The callback runs whether or not the app is in the foreground.
                Visit.getInstance().getAppointmentCallback().onAppointmentOver(object);
                break;
            }

            case "patientPlatformResolver": {
                // Only posts an event on the bus. No notification is shown.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ValueHolder(100));
                break;
            }

            default:
                Log.d("GCM", "notificationLogic: UNKNOWN NOTIFICATION");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Kept for the "MyData" broadcasts in the chat case.
        localBroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(MyFcmListenerService.this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String from = remoteMessage.getFrom();
        Map data = remoteMessage.getData();

        ZohoLiveChat.g_2.d(getApplicationContext(), data);
        ZohoLiveChat.g_2.e(R.drawable.whitelogo);

        if (data != null) {
            Log.d("GCM", "onMessageReceived: " + from + " : " + data.toString());
            JSONObject notification = new JSONObject();
            // Each key is copied separately, so a put that fails is logged and skipped while the
            // rest of the payload still goes through.
            for (Object key : data.keySet()) {
                try {
                    notification.put((String) key, data.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            try {
                handleNotification(notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            Map<String, String> plain = remoteMessage.getData();
            // An empty data map skips this stage. The bundle is handed to CleverTap only when the
            // payload came from CleverTap.
            if (plain.size() > 0) {
                Bundle extras = new Bundle();
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());
                }
                Log.e("TAG", "onReceived Mesaage Called");
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    Context context = getApplicationContext();
                    CleverTapAPI.createNotification(context, extras);
                }
            }
        } catch (Throwable t) {
            Log.d("MYFCMLIST", "Error parsing FCM message", t);
        }
    }

    @Override
    public void onNewToken(String refreshedToken) {
        ZohoLiveChat.g_2.a(refreshedToken, false);

        Visit.getInstance().getSessionManager().setGcmRegistrationId(refreshedToken);

        if (CleverTapAPI.getDefaultInstance(this) != null) {
            CleverTapAPI.getDefaultInstance(this).pushFcmRegistrationId(refreshedToken, true);
        }
    }

    public static class SerializableStub implements Serializable {
    }
}
