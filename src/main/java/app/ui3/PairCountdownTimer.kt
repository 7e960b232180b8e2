package app.ui3

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Posts a (time, unit) pair each tick. The unit is "Day" when a day part exists, "Hr" otherwise,
 * and null when the time is zero or negative.
 */
class PairCountdownTimer(var mutableLiveData: MutableLiveData<Pair<String, String?>>) {

    private var timer: CountDownTimer? = null
    val zoneId: ZoneId = ZoneId.systemDefault()

    fun startCountdown(millis: Long) {
        // Cancels the previous timer so only one timer posts values.
        timer?.cancel()
        timer = null

        val now = LocalDateTime.now().atZone(zoneId)

        // The argument is multiplied by 1000, so 90 runs for 90 000 ms with a tick each second.
        timer = object : CountDownTimer(millis * 1000, 1000) {
            override fun onTick(p0: Long) {
                val stringBuilder = StringBuilder()
                var mDate: String? = null

                val instant = Instant.ofEpochMilli(p0)
                val otherDate = instant.atZone(ZoneId.systemDefault()).toLocalDateTime().atZone(zoneId)

                var duration = Duration.between(now, otherDate)

                // Shows "00:00:00" and leaves the unit null.
                if (duration.isZero || duration.isNegative)
                    stringBuilder.append("00:00:00")
                else {
                    // Days are unpadded, while hours, minutes and seconds are padded to two
                    // digits. For example, 1 day 2 h 3 min 4 s gives "1:02:03:04".
                    val dd = duration.toDays()
                    if (dd != 0L) {
                        stringBuilder.append("${dd}:")
                        duration = duration.minusDays(dd)
                        mDate = "Day"
                    }
                    val hh = duration.toHours()
                    if (hh < 10) stringBuilder.append("0${hh}:") else stringBuilder.append("${hh}:")

                    if (mDate == null) mDate = "Hr"
                    duration = duration.minusHours(hh)
                    val mm = duration.toMinutes()
                    if (mm < 10) stringBuilder.append("0${mm}:") else stringBuilder.append("${mm}:")

                    duration = duration.minusMinutes(mm)
                    val ss = duration.seconds
                    if (ss < 10) stringBuilder.append("0${ss}") else stringBuilder.append("${ss}")
                }

                // setValue needs the main thread, so startCountdown must be called on it.
                mutableLiveData.value = Pair(stringBuilder.toString(), mDate)
            }

            override fun onFinish() {
            }
        }.also { it.start() }
    }

    fun cancel() {
        if (timer != null) {
            timer?.cancel()
        }
    }
}
