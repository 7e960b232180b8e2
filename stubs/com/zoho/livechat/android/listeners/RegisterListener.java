/* Stand-in for com.zoho.livechat.android.listeners.RegisterListener (Zoho SalesIQ Mobilisten): outcome of a visitor registration. */
package com.zoho.livechat.android.listeners;

public interface RegisterListener {
    void onSuccess();

    void onFailure(int statusCode, String message);
}
