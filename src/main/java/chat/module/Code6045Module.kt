package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for failure code 6045, shown with label m_2.y2.
 */
class Code6045Module : ChatModule(6045, m_2.y2)
