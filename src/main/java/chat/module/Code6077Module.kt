package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for failure code 6077, shown with label m_2.C2.
 */
class Code6077Module : ChatModule(6077, m_2.C2)
