package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for failure code 6073, shown with label m_2.D2.
 */
class Code6073Module : ChatModule(6073, m_2.D2)
