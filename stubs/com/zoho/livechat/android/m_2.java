/* Stand-in for com.zoho.livechat.android.m_2 (Zoho SalesIQ Mobilisten's obfuscated string resources): the chat
 * error labels the app's chat modules name, as the app's own strings. */
package com.zoho.livechat.android;

public final class m_2 {
    public static final int L2 = R.string.siq_error_general;
    public static final int H2 = R.string.siq_error_conversations;
    public static final int R2 = R.string.siq_error_messages;
    public static final int u2 = R.string.siq_error_articles;
    public static final int G2 = R.string.siq_error_1017;
    public static final int s2 = R.string.siq_error_1019;
    public static final int v2 = R.string.siq_error_unavailable;
    public static final int p2 = R.string.siq_error_18013;
    public static final int E2 = R.string.siq_error_new_chat;
    public static final int y2 = R.string.siq_error_6045;
    public static final int D2 = R.string.siq_error_6073;
    public static final int A2 = R.string.siq_error_6074;
    public static final int F2 = R.string.siq_error_6075;
    public static final int C2 = R.string.siq_error_6077;
    public static final int z2 = R.string.siq_error_6130;
    public static final int B2 = R.string.siq_error_6150;
}
