package com.ixbelio.android.Fragment

import android.util.Log
import com.zoho.livechat.android.listeners.ConversationListener
import com.zoho.livechat.android.v_2
import com.zoho.salesiqembed.ZohoSalesIQ

class ZohoChatListener : ConversationListener {
    override fun onSuccess(chatList: java.util.ArrayList<v_2>) {
        // An empty list means no open conversation, so the launcher is hidden. Any entry shows it.
        if (chatList.isEmpty()) {
            Log.d("ZohoSDK", "The list is empty")

            ZohoSalesIQ.showLauncher(false)
        }else{
            ZohoSalesIQ.showLauncher(true)
        }
        for (chatObject in chatList) {
            Log.d("ZohoSDK", chatObject.toString())
        }
    }

    /**
     * Only logs, so the launcher keeps whatever visibility it had.
     */
    override fun onFailure(code: Int, message: String) {
        Log.d("ZohoSDK", "Error while getting chat objects, Code: $code , Message: $message")
    }
}
