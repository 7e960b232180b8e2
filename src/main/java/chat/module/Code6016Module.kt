package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for code 6016; shares label m_2.E2 with Code6119Module.
 */
class Code6016Module : ChatModule(6016, m_2.E2)
