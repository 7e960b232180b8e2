package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for code 6102; label m_2.v2 shared with 18008 and 18009.
 */
class Code6102Module : ChatModule(6102, m_2.v2)
