package app.fitness.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ixbelio.android.Visit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;


/**
 * Static message state is shared by every handler and outlives a single notification; only
 * cancelNotification and the chat handler clear it.
 */
public class BaseNotificationHandler {
    static HashMap<Integer, List<String>> messagesById = new HashMap<Integer, List<String>>();
    public static ArrayList<NotificationCompat.MessagingStyle.Message> messages = new ArrayList<>();
    public static ArrayList<String> pendingTexts = new ArrayList<String>();
    Context context;
    private String tag = "PushNoteHandler";
    private JSONObject data;

    /**
     * Runs on every init; re-creating a channel with an existing id does not add a second one. The
     * chat and push handlers post on "my_channel_01" and "engagement_pushes", so those ids must
     * stay in sync.
     */
    private void createChannels() {
        NotificationManager mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        ChannelSpec channel1 = new ChannelSpec("my_channel_01", "Messages from Doctors", "Messages from Doctors", mManager);
        ChannelSpec channel2 = new ChannelSpec("doctor_video", "Video call with a Specialist", "Video call with a Specialist", mManager);

        ChannelSpec botChanel = new ChannelSpec("bot_chat", "Messages from Health Assistant", "Messages from Health Assistant", mManager);

        ChannelSpec engagementPushes = new ChannelSpec("engagement_pushes", "Messages from Medora", "Messages from Medora", mManager);

        ChannelSpec offlineChannel = new ChannelSpec("offline_appointment", "Consultation from Medora", "Consultation from Medora", mManager);
    }

    /**
     * Clears the whole shared message list, not only this id's messages.
     */
    public static void cancelNotification(int notificationId, Context context) {
        messagesById.remove(notificationId);
        messages.clear();

        NotificationManager nMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notificationId);
    }

    String translate(String key) {
        return Visit.getInstance().getChatClient().findConversation(key);
    }

    void init(Context context, JSONObject data) {
        this.data = data;
        this.context = context;

        // Notification channels exist from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels();
        }
    }

    public class ChannelSpec {
        String channelId;
        CharSequence name;
        String description;

        /**
         * Constructing a ChannelSpec registers the channel as a side effect, always with high
         * importance.
         */
        ChannelSpec(String channelId, CharSequence name, String description, NotificationManager mManager) {
            this.channelId = channelId;
            this.name = name;
            this.description = description;

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
            mChannel.setDescription(description);
            mManager.createNotificationChannel(mChannel);
        }
    }
}
