package app.fitness.notify;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.app.TaskStackBuilder;
import androidx.core.graphics.drawable.IconCompat;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.NewChatActivity;
import com.ixbelio.android.activity.StartActivity;
import com.ixbelio.android.services.MessagingIntentService;
import com.melsania.helper.room.RoomInstance;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Triple;

/**
 * Chat pushes take two steps: processNotification stores the payload in fields and requests
 * consultation info, then onConsultationInfo builds the notification from those fields. This
 * shared instance keeps one set of fields, so a second push arriving before the callback replaces
 * the first one's values.
 */
public class ChatNotificationHandler extends BaseNotificationHandler implements RoomInstance.ConsultationInfoListener {

    @SuppressLint("StaticFieldLeak")
    private static ChatNotificationHandler instance = null;
    private final String logTag = "SpeChatNotifHandler";
    private TaskStackBuilder notificationManager;
    private Intent intent = null;
    private Context context3;
    JSONObject consultationData;
    int notificationId;
    String title;
    String message;
    String userProfileImagePath;
    String doctorProfileImagePath;
    String chatChannel;

    public ChatNotificationHandler() {
    }

    /**
     * Used only for demo payloads; meta, possibly null, travels to StartActivity as
     * INITIALIZE_API_ARGS with FROM 283.
     */
    private void showSimpleNotification(String meta, String action, int notificationId, String title, String message) {
        // The launcher icon must resolve to a BitmapDrawable or this cast throws.
        BitmapDrawable drawable = (BitmapDrawable) context3.getResources().getDrawable(R.mipmap.ic_launcher);
        Bitmap icon = drawable.getBitmap();

        NotificationCompat.Builder mBuilder;
        mBuilder = new NotificationCompat.Builder(context3, "my_channel_01")
                .setSmallIcon(R.drawable.whitelogo)
                .setLargeIcon(icon)
                .setStyle(new NotificationCompat.BigTextStyle())
                .setContentTitle(title)
                .setContentText(message);

        mBuilder.setOngoing(false);
        mBuilder.setAutoCancel(true);

        notificationManager = TaskStackBuilder.create(context3);

        // creates an intent for the notification
        intent = new Intent(context3, StartActivity.class);
        intent.putExtra("FROM", 283);
        intent.putExtra("INITIALIZE_API_ARGS", meta);
        intent.putExtra("NOTIFICATION_TEXT", message);

        Log.d(logTag, "createNewNotification: Opening PatientMainActivity");

        {
            if (intent != null) {
                PendingIntent pendingIntent;

                // Before Android 12 FLAG_UPDATE_CURRENT is absent, so an existing PendingIntent
                // with the same request code keeps its earlier extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    pendingIntent = PendingIntent.getActivity(context3, notificationId, intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context3, notificationId, intent, PendingIntent.FLAG_MUTABLE);
                }

                mBuilder.setContentIntent(pendingIntent);
            }
        }

        NotificationManager mNotificationManager = (NotificationManager) context3.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(notificationId, mBuilder.build());

        JSONObject data = new JSONObject();
        try {
            data.put("label", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent(context3.getString(R.string.gaActionNotificationReceived), data);
    }

    /**
     * A missing consultationId leaves 0, so nothing is shown; a non-numeric one throws
     * NumberFormatException, which is not caught here.
     */
    private void storeAndFetchConsultation(String notificationType, final int notificationId, final String title, final String message, JSONObject data) throws JSONException {

        JSONObject analyticData = new JSONObject();
        try {
            analyticData.put("label", message);
            analyticData.put("notificationType", notificationType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent(context3.getString(R.string.gaActionNotificationReceived), analyticData);

        this.consultationData = data;
        this.notificationId = notificationId;
        this.title = title;
        this.message = message;

        int consultationId = 0;
        try {
            consultationId = Integer.parseInt(data.getString("consultationId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The notification appears only when the Room lookup calls back into onConsultationInfo.
        if (consultationId > 0) {
            Visit.getInstance().roomInstance.getConsultationInfo(consultationId, this);
        }

    }

    private void showChatNotification() {
        String conversationId = translate(String.valueOf(notificationId));

        final Intent chatIntent = new Intent(context3, NewChatActivity.class);
        try {
            chatIntent.putExtra("consultationId", consultationData.getInt("consultationId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        chatIntent.putExtra("CONVERSATION_ID", conversationId);

        PendingIntent contentIntent;

        // Request code 0 is shared by every chat, so with FLAG_UPDATE_CURRENT the newest extras
        // replace those of any earlier chat notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(context3, 0, chatIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            contentIntent = PendingIntent.getActivity(context3, 0, chatIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        int consultationId = 0;
        try {
            consultationId = Integer.parseInt(consultationData.getString("consultationId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final Intent replyIntent = new Intent();
        PendingIntent pendingIntent = contentIntent;

        // Inline reply needs API 24; below that the Reply action just opens the chat through
        // contentIntent. The reply intent is mutable so the system can add the typed text.
        if (Build.VERSION.SDK_INT >= 24) {
            final Intent messagingIntent = new Intent(context3, MessagingIntentService.class);

            messagingIntent.setAction("com.ixbelio.android.action.REPLY");
            messagingIntent.putExtra("notificationId", notificationId);
            messagingIntent.putExtra("consultationId", consultationId);

            messagingIntent.putExtra("userProfileImagePath", userProfileImagePath);
            messagingIntent.putExtra("doctorProfileImagePath", doctorProfileImagePath);
            messagingIntent.putExtra("chatChannel", chatChannel);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getService(context3, 0, messagingIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getService(context3, 0, messagingIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }

        String name = null;
        try {
            name = consultationData.getString("name");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Bitmap userImage = null;
        Bitmap doctorImage = null;

        if (this.userProfileImagePath != null) {
            userImage = BitmapFactory.decodeFile(this.userProfileImagePath);
        }

        if (this.doctorProfileImagePath != null) {
            doctorImage = BitmapFactory.decodeFile(this.doctorProfileImagePath);
        }

        Person user;
        if (userImage == null) {
            user = new Person.Builder()
                    .setName("You")
                    .setIcon(IconCompat.createWithResource(context3, R.drawable.account_o))
                    .build();
        } else {
            user = new Person.Builder()
                    .setName("You")
                    .setIcon(IconCompat.createWithBitmap(userImage))
                    .build();
        }

        Person doctor;
        if (doctorImage == null) {
            doctor = new Person.Builder()
                    .setName(name)
                    .setIcon(IconCompat.createWithResource(context3, R.drawable.doctor_profile_placeholder))
                    .build();
        } else {
            doctor = new Person.Builder()
                    .setName(name)
                    .setIcon(IconCompat.createWithBitmap(doctorImage))
                    .build();
        }

        List<Person> people = new ArrayList<>();
        people.add(user);
        people.add(doctor);

        // A non-empty pendingTexts resets the stored history, so the thread restarts from the
        // current message.
        if (!pendingTexts.isEmpty()) {
            messagesById.remove(notificationId);
            messages.clear();
            pendingTexts.clear();
        }

        // notificationId is the sender id, so messages from one sender stack. A third message
        // gives a title like "name(3 messages)", with no space, and the conversation title shows
        // the same.
        if (messagesById.containsKey(notificationId)) {
            List<String> messageList = messagesById.get(notificationId);
            messageList.add(message);

            int messageCount = messageList.size();

            title += "(" + messageCount + " messages)";

            // messages is one list for all ids, so the style lists every message kept since the
            // last clear, each attributed to this doctor at time 0.
            messages.add(new NotificationCompat.MessagingStyle.Message(message, 0, doctor));
        } else {
            List<String> messageList = new ArrayList<>();
            messageList.add(message);

            messagesById.put(notificationId, messageList);

            messages.add(new NotificationCompat.MessagingStyle.Message(message, 0, doctor));
        }

        String _title = title;


        RemoteInput remoteInput;
        remoteInput = new RemoteInput.Builder("com.ixbelio.android.extra.REPLY")
                .setLabel("Reply")
                .build();

        NotificationCompat.Action action;

        action =
                new NotificationCompat.Action.Builder(R.drawable.ic_reply_white_18dp, "Reply", pendingIntent)
                        .addRemoteInput(remoteInput)
                        .setShowsUserInterface(false)
                        .setAllowGeneratedReplies(true)
                        .setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY)
                        .build();


        NotificationCompat.Builder mBuilder;

        mBuilder = new NotificationCompat.Builder(context3, "my_channel_01")
                .setSmallIcon(R.drawable.whitelogo)
                .addAction(action)
                .setContentIntent(contentIntent)
                .setContentTitle(_title)
                .setContentText(message);

        helpers.NotificationBuilders.configure(mBuilder);

        NotificationCompat.MessagingStyle st = new NotificationCompat.MessagingStyle(user).setConversationTitle(title);

        for (NotificationCompat.MessagingStyle.Message chatMessage : messages) {
            st.addMessage(chatMessage);
        }

        st.setGroupConversation(true);

        mBuilder.setStyle(st);

        mBuilder.setOngoing(false);
        mBuilder.setAutoCancel(true);

        NotificationManager mNotificationManager = (NotificationManager) context3.getSystemService(Context.NOTIFICATION_SERVICE);

        if (!pendingTexts.isEmpty()) {
            mNotificationManager.cancel(notificationId);
        }

        mNotificationManager.notify(notificationId, mBuilder.build());
    }

    public static ChatNotificationHandler getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new ChatNotificationHandler();
        return instance;
    }

    @Override
    public void onConsultationInfo(Triple<String, String, String> userInfo) {
        // Triple order is user image path, doctor image path, chat channel; all three also go into
        // the reply intent.
        this.userProfileImagePath = userInfo.getFirst();
        this.doctorProfileImagePath = userInfo.getSecond();
        this.chatChannel = userInfo.getThird();
        showChatNotification();

        Log.d("mytag", userProfileImagePath + " " + doctorProfileImagePath + " " + chatChannel);
    }

    public void processNotification(Context context, JSONObject data) {
        String message = "Content not available, Please click to view";
        super.init(context, data);
        this.context3 = context;

        String name = "";
        int consultationId;
        try {
            // Patient-sent and hidden messages stop here, as does a payload without userType or
            // senderId. A non-numeric senderId throws NumberFormatException out of this method.
            if (data.getString("userType").equals("patient")) {
                return;
            }

            if (data.has("name")) {
                name = data.getString("name");
            }

            if (data.has("hidden") && data.getBoolean("hidden")) {
                return;
            }

            consultationId = Integer.parseInt(data.getString("senderId"));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }

        // a card whose fields fail to parse is still shown with the default message
        boolean notify = true;

        try {
            String cardType = data.getString("cardType");
            switch (cardType) {
                case "chatImage":
                    try {
                        // The emoji string resource is URL-encoded; it is decoded, then rendered
                        // as HTML, with a plain word used if decoding fails.
                        message = Html.fromHtml(URLDecoder.decode(context.getString(R.string.emoji_camera), "UTF-8")) + " Photo";
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        message = "Photo";
                    }
                    break;
                case "text":
                    message = data.getString("text");
                    break;
                case "notes":
                    message = "Added notes for you!";
                    break;
                case "drugCard":
                    message = "I have sent you information about " + data.getString("drugName");
                    break;
                case "giftCard":
                    message = "I have sent you " + data.getString("discountName");
                    break;
                case "documentCard":
                    try {
                        message = Html.fromHtml(URLDecoder.decode(context.getString(R.string.emoji_document), "UTF-8")) + " Document";
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        message = "Document";
                    }
                    break;
                case "doctorCard":
                    message = "Here's the profile details of " + data.getString("doctorName") + "! Click to find out more!";
                    break;
                // Unknown card types skip the chat flow; only demo payloads are shown, through the
                // simple notification.
                default:
                    notify = false;
                    if (data.has("demoNotification")) {
                        String text = data.getString("text");

                        if (data.has("notificationDirective")) {
                            JSONObject directive = new JSONObject(data.getString("notificationDirective"));
                            Log.d(logTag, "processNotification: " + directive.toString());

                            String action = directive.getString("action");
                            String meta = directive.getString("meta");

                            // nextInt(99001) gives 0..99000, so ids fall in 1000..100000.
                            consultationId = new Random().nextInt(99001) + 1000;
                            showSimpleNotification(meta, action, consultationId, name, text);
                        } else {
                            // Without a directive the sender id is the notification id.
                            showSimpleNotification(null, null, consultationId, name, text);
                        }

                        message = text;
                    } else {
                        Log.d(logTag, "processNotification: god forsaken");
                    }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Bot messages stop here, after the preview was built; a missing notificationType also
        // skips the notification.
        if (notify) {
            try {
                if (data.getString("userType").equals("bot")) {
                    return;
                }

                storeAndFetchConsultation(data.getString("notificationType"),
                        consultationId, name, message, data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
