/* Stand-in for com.zoho.livechat.android.v_2 (Zoho SalesIQ Mobilisten, a conversation of the visitor, obfuscated name). */
package com.zoho.livechat.android;

public class v_2 {
}
