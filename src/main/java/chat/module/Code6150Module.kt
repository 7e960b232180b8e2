package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for failure code 6150, shown with label m_2.B2.
 */
class Code6150Module : ChatModule(6150, m_2.B2)
