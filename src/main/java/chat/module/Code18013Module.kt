package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for failure code 18013, shown with label m_2.p2.
 */
class Code18013Module : ChatModule(18013, m_2.p2)
