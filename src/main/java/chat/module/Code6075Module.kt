package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for failure code 6075, shown with label m_2.F2.
 */
class Code6075Module : ChatModule(6075, m_2.F2)
