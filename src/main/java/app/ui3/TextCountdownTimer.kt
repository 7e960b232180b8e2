package app.ui3

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Posts text like "1day : 2hr : 3min : 4sec" without zero padding. The day part is left out below
 * one day.
 */
class TextCountdownTimer(
    var mutableLiveData: MutableLiveData<String>
) {

    /**
     * This is a read-only view of the same LiveData.
     */
    val immutableLiveData: LiveData<String>
        get() = mutableLiveData
    private var timer: CountDownTimer? = null
    val zoneId: ZoneId = ZoneId.systemDefault()


    fun startCountdown(millis: Long) {
        // Cancels the previous timer so two timers never post at once.
        timer?.cancel()
        timer = null

        val now = LocalDateTime.now().atZone(zoneId)

        // The argument is multiplied by 1000, so 60 runs for 60 000 ms.
        timer = object : CountDownTimer(millis * 1000, 1000) {
            override fun onTick(p0: Long) {
                val stringBuilder = StringBuilder()

                val instant = Instant.ofEpochMilli(p0)
                val otherDate = instant.atZone(ZoneId.systemDefault()).toLocalDateTime().atZone(zoneId)

                var duration = Duration.between(now, otherDate)
                // Shows "Already ended!" instead of a time.
                if (duration.isZero || duration.isNegative)
                    stringBuilder.append("Already ended!")
                else {
                    val dd = duration.toDays()
                    if (dd != 0L) {
                        stringBuilder.append("" + dd + "day : ")
                        duration = duration.minusDays(dd)

                    }
                    val hh = duration.toHours()
                    stringBuilder.append("" + hh + "hr : ")

                    duration = duration.minusHours(hh)
                    val mm = duration.toMinutes()

                    stringBuilder.append("" + mm + "min : ")

                    duration = duration.minusMinutes(mm)
                    val ss = duration.seconds
                    stringBuilder.append("" + ss + "sec")


                }
                // setValue must run on the main thread.
                mutableLiveData.value = stringBuilder.toString()
            }

            override fun onFinish() {

            }
        }
        // onFinish is empty, so the last posted text stays.
        timer!!.start()

    }


}
