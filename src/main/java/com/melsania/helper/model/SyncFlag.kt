package com.melsania.helper.model

import androidx.annotation.Keep

@Keep
class SyncFlag {
    var hourlySyncEnabled : Boolean = false
    /**
     * These fields start at 0 but are nullable, so callers must handle both null and 0.
     */
    var gfStepsLastSync : Long? =  0
    var gfCalorieLastSync : Long? = 0
    var gfDistanceLastSync : Long? = 0
    var gfSleepLastSync : Long? = 0
    var gfActivityLastSync : Long? = 0
    var googleFitLastSync : Long? = 0
    var gfHourlyLastSync : Long? = 0
    var gfRetroDays : Int? = 0
}
