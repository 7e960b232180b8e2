package com.zoho.livechat.android.modules.messages.ui

import com.google.gson.Gson
import json.GsonProvider

/**
 * Calling GsonHolder() returns the Gson from GsonProvider.
 */
internal object GsonHolder : () -> Gson {
    override fun invoke(): Gson = GsonProvider.getGson()
}
