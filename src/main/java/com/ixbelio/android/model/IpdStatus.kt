package com.ixbelio.android.model

/**
 * Nothing here keeps active, isFirst and isLast consistent; each flag is set independently.
 */
data class IpdStatus(
    var state: String,
    var label: String,
    var description: String,
    var active: Boolean,
    var isFirst: Boolean,
    var isLast: Boolean
)
