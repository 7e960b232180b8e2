package chat.module

import com.zoho.livechat.android.m_2

/**
 * Has the same id 1017 and label as Code1017Module.
 */
class Code1017SecondaryModule : ChatModule(1017, m_2.G2)
