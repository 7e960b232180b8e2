package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for failure code 6130, shown with label m_2.z2.
 */
class Code6130Module : ChatModule(6130, m_2.z2)
