package chat.module

import com.zoho.livechat.android.m_2

/**
 * Chosen for kind Messages when no code matches; matches no code.
 */
class MessagesModule : ChatModule(-1, m_2.R2)
