package chat.module

import com.zoho.livechat.android.m_2

/**
 * Chosen for kind KnowledgeBase when no code matches; matches no code.
 */
class KnowledgeBaseModule : ChatModule(-1, m_2.u2)
