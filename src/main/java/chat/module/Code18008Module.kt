package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for code 18008; label m_2.v2 shared with 6102 and 18009.
 */
class Code18008Module : ChatModule(18008, m_2.v2)
