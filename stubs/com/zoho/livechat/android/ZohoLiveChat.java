/* Stand-in for com.zoho.livechat.android.ZohoLiveChat (Zoho SalesIQ Mobilisten, served only from Zoho's repository):
 * a chat service the app cannot reach here. Keeps the registered visitor and push settings in memory; no conversations. */
package com.zoho.livechat.android;

import android.content.Context;
import android.util.Log;
import com.zoho.livechat.android.listeners.ConversationListener;
import com.zoho.livechat.android.listeners.RegisterListener;
import java.util.ArrayList;
import java.util.Map;

public final class ZohoLiveChat {
    private static final String TAG = "ZohoLiveChat";
    static String visitorId;

    private ZohoLiveChat() {
    }

    public static void registerVisitor(String userId, RegisterListener listener) {
        visitorId = userId;
        listener.onSuccess();
    }

    public static void unregisterVisitor(Context context) {
        visitorId = null;
    }

    /** Chat window and conversation list. */
    public static class c_2 {
        /** Lists the visitor's conversations in the given state; the stand-in has none. */
        public static void d(Object status, ConversationListener listener) {
            listener.onSuccess(new ArrayList<v_2>());
        }

        /** Opens the chat window for the registered visitor; there is no chat service behind the stand-in. */
        public static void i() {
            Log.i(TAG, "chat window opened for visitor " + visitorId);
        }
    }

    /** The same chat entry under the name Kotlin callers use. */
    public static final class c {
        public static void i() {
            c_2.i();
        }
    }

    /** Push notifications of the chat service. */
    public static final class g_2 {
        static String pushToken;
        static int icon;

        /** Hands a push payload to the chat service; payloads of other senders are ignored. */
        public static void d(Context context, Map<?, ?> data) {
        }

        public static void e(int iconRes) {
            icon = iconRes;
        }

        public static void a(String token, boolean testDevice) {
            pushToken = token;
        }
    }
}
