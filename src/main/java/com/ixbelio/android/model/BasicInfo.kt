package com.ixbelio.android.model

/**
 * commencedAt is Long here but Int in BasicDetails, so converting to BasicDetails narrows it.
 */
data class BasicInfo(
    var sumInsured: String,
    var insurerId:Int,
    var commencedAt: Long,
            )
