package chat.module

import com.zoho.livechat.android.m_2

/**
 * Module for code 1017; checked before Code1017SecondaryModule in resolveModule.
 */
class Code1017Module : ChatModule(1017, m_2.G2)
