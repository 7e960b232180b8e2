package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for code 6119; shares label m_2.E2 with Code6016Module.
 */
class Code6119Module : ChatModule(6119, m_2.E2)
