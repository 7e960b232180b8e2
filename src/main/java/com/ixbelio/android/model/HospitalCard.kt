package com.ixbelio.android.model

import com.ixbelio.android.model.prePostHospitalization.PrePostInfoModel

/**
 * Only prePostInfo is mutable and nullable. offer, verticalId and verticalName are typed Any, so
 * readers must check their type before use.
 */
data class HospitalCard(
    val allowSearch: Boolean,
    val cardType: String,
    val colorCode: String,
    val ctaType: String,
    val description: String,
    val ecashless: Boolean,
    val eventName: String,
    val icon: String,
    val label: String,
    val offer: Any,
    val prereqsType: String,
    val priority: Int,
    val showVerticals: Boolean,
    val verticalId: Any,
    val verticalName: Any,
    // pre post hospitalization card info
    var prePostInfo: PrePostInfoModel?,
)
