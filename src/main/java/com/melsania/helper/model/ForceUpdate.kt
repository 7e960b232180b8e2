package com.melsania.helper.model

import androidx.annotation.Keep

@Keep
data class ForceUpdate(
    val latest_app_version_code: Long,
    val immediateUpdateRequired: Boolean,
    val update_title: String,
    val update_description: String,
    val sponsor_ids : String,
    val force_update_reason: String
)
