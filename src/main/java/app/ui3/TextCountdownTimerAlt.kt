package app.ui3

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Builds text like "2day : 0hr : 5min : 9sec" with unpadded numbers. The day part appears only
 * when at least one day remains.
 */
class TextCountdownTimerAlt(
    var mutableLiveData: MutableLiveData<String>
) {

    /**
     * This exposes the same LiveData without setters.
     */
    val immutableLiveData: LiveData<String>
        get() = mutableLiveData
    private var timer: CountDownTimer? = null
    val zoneId: ZoneId = ZoneId.systemDefault()


    fun startCountdown(millis: Long) {
        // Stops any running timer first so only the newest countdown writes.
        timer?.cancel()
        timer = null

        val now = LocalDateTime.now().atZone(zoneId)

        // Multiplying by 1000 treats the argument as seconds, so 30 gives 30 000 ms.
        timer = object : CountDownTimer(millis * 1000, 1000) {
            override fun onTick(p0: Long) {
                val stringBuilder = StringBuilder()

                val instant = Instant.ofEpochMilli(p0)
                val otherDate = instant.atZone(ZoneId.systemDefault()).toLocalDateTime().atZone(zoneId)

                var duration = Duration.between(now, otherDate)
                // Zero or negative durations show "Already ended!".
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
                // Posting through setValue requires the main thread.
                mutableLiveData.value = stringBuilder.toString()
            }

            override fun onFinish() {

            }
        }
        timer!!.start()

    }


}
