package com.ixbelio.android.model.fitnessProgram

/**
 * deviceData is var and can be swapped in place. otherWatches cannot be reassigned.
 */
data class DeviceDetailsWithOtherWatches(
    var deviceData: DeviceData,
    val otherWatches: List<SelectWatchModel>
)
