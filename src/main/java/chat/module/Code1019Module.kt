package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for failure code 1019, shown with label m_2.s2.
 */
class Code1019Module : ChatModule(1019, m_2.s2)
