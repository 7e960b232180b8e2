package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for failure code 6074, shown with label m_2.A2.
 */
class Code6074Module : ChatModule(6074, m_2.A2)
