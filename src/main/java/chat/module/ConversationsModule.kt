package chat.module

import com.zoho.livechat.android.m_2

/**
 * Chosen for kind Conversations when no code matches; matches no code.
 */
class ConversationsModule : ChatModule(-1, m_2.H2)
