package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for code 18009; label m_2.v2 shared with 18008 and 6102.
 */
class Code18009Module : ChatModule(18009, m_2.v2)
