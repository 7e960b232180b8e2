package app.ui3

import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

class TimeLeftUtil {
    companion object TimeLeftFormatter {

        enum class RemainingUnit {
            DAYS, HOURS, MINUTES, SECONDS, NONE
        }

        class RemainingTime(var value: String, var type: RemainingUnit)

        /**
         * The fraction of the window already elapsed, or 0 outside it. For example, start 0, end
         * 1000 and now 250 give 0.25.
         */
        fun progressFraction(startTimeMillis: Long, endTimeMillis: Long): Float {
            val nowMillis = Instant.now().toEpochMilli()
            if (nowMillis in startTimeMillis..endTimeMillis) {
                return ((nowMillis - startTimeMillis).toFloat() / (endTimeMillis - startTimeMillis))
            }
            return (0F)
        }

        fun unitLabel(timeData: RemainingTime): String {
            return when (timeData.type) {
                RemainingUnit.DAYS -> "days left"
                RemainingUnit.HOURS -> "hrs left"
                RemainingUnit.MINUTES -> "mins left"
                RemainingUnit.SECONDS -> "secs left"
                // NONE has an empty label.
                RemainingUnit.NONE -> ""
            }
        }

        /**
         * Returns only the largest nonzero unit, truncated. For example, 1 day 5 hours gives "1"
         * DAYS and 90 minutes gives "1" HOURS.
         */
        fun remainingTimeUntil(expiryDateMillis: Long): RemainingTime {
            val duration = Duration.between(
                LocalDateTime.now().atZone(ZoneId.systemDefault()),
                Instant.ofEpochMilli(expiryDateMillis).atZone(ZoneId.systemDefault()).toLocalDateTime()
                    .atZone(ZoneId.systemDefault())
            )

            // An expiry now or in the past gives "0" with unit NONE.
            if (duration.isZero || duration.isNegative) {
                return RemainingTime("0", RemainingUnit.NONE)
            }

            var seconds = duration.toDays()
            if (seconds != 0L) {
                return RemainingTime("$seconds", RemainingUnit.DAYS)
            }
            var tempDuration = duration.minusDays(seconds)

            seconds = tempDuration.toHours()
            if (seconds != 0L) {
                return RemainingTime("$seconds", RemainingUnit.HOURS)
            }
            tempDuration = tempDuration.minusHours(seconds)

            seconds = tempDuration.toMinutes()
            if (seconds != 0L) {
                return RemainingTime("$seconds", RemainingUnit.MINUTES)
            }
            tempDuration = tempDuration.minusMinutes(seconds)

            seconds = tempDuration.seconds
            if (seconds != 0L) {
                return RemainingTime("$seconds", RemainingUnit.SECONDS)
            }

            // Reached only for a positive duration under one second.
            return RemainingTime("0", RemainingUnit.NONE)
        }
    }
}
