package app.reimbursement.compose

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.compose.ui.geometry.Offset
import androidx.core.content.ContextCompat
import kotlin.math.atan2
import kotlin.math.roundToInt
import kotlin.math.sqrt

fun angleBetween(p1: Offset, p2: Offset): Float {
    val rad = atan2(p1.y - p2.y, p1.x - p2.x)
    return Math.toDegrees(rad.toDouble()).toFloat()
}

/**
 * Values in 90..180 map to 0..90; others shift by 270, so -90 becomes 180.
 */
fun normalizeAngle(angle: Float): Float =
    if (angle in 90f..180f) angle - 90 else angle + 270

/**
 * With min 0 and max 2000, an angle of 90 gives 500.
 */
fun angleToValue(angle: Float, max: Float, min: Float): Int =
    (min + (angle / 360f) * (max - min)).roundToInt()

fun valueToAngle(value: Float, max: Float, min: Float): Float =
    ((value - min) / (max - min)) * 360

fun Float.square() = this * this

fun distanceBetween(p1: Offset, p2: Offset): Float =
    sqrt((p1.x - p2.x).square() + (p1.y - p2.y).square())

// Rounds to the nearest multiple of 500, capped at max.
fun roundToStep(value: Int, max: Int): Int {
    // Integer division rounds half up for non-negative input: 1249 gives 1000, 1250 gives 1500.
    val rounded = (value + 250) / 500 * 500
    return if (rounded <= max) rounded else max
}

fun vibrate(context: Context, duration: Long) {
    val vibrator = ContextCompat.getSystemService(context, Vibrator::class.java)
    vibrator?.apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // -1 is the default amplitude; below API 26 the duration-only call is used.
            vibrate(VibrationEffect.createOneShot(duration, -1))
        } else {
            vibrate(duration)
        }
    }
}
