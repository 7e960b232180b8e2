/* Stand-in for com.zoho.livechat.android.listeners.ConversationListener (Zoho SalesIQ Mobilisten): receives the conversation list. */
package com.zoho.livechat.android.listeners;

import com.zoho.livechat.android.v_2;
import java.util.ArrayList;

public interface ConversationListener {
    void onSuccess(ArrayList<v_2> chatList);

    void onFailure(int code, String message);
}
