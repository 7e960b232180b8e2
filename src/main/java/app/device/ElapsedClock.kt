package app.device

import android.os.SystemClock

/**
 * Time since boot, including deep sleep, which wall-clock changes never move.
 */
class ElapsedClock {

    val elapsedRealtime: Long
        get() = SystemClock.elapsedRealtime()
}
