package app.upload.retry

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowManager

/**
 * angle is in degrees. Only 0, 45, …, 315 are mapped; any other value, including 360 or negatives,
 * falls back to left-to-right.
 */
fun setGradientBackground(v: View, startColor: Int, endColor: Int, angle: Int, radius: Int) {
    val orientation =  when (angle) {
        0 -> GradientDrawable.Orientation.LEFT_RIGHT
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        225 -> GradientDrawable.Orientation.TR_BL
        270 -> GradientDrawable.Orientation.TOP_BOTTOM
        315 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }

    val backgroundGradient = GradientDrawable(
        orientation,
        intArrayOf(startColor, endColor)
    ).apply {
        // radius is in dp. At density 2.0, 8 dp becomes 16 px.
        cornerRadius = dpToPx(radius, v.context.resources).toFloat()
    }

    v.background = backgroundGradient
}

/**
 * borderColor is parsed with Color.parseColor, which throws IllegalArgumentException on an
 * unparseable string. borderWidth is in dp.
 */
fun setGradientBackgroundWithBorder(
    v: View,
    startColor: Int,
    endColor: Int,
    angle: Int,
    radius: Int,
    borderColor: String,
    borderWidth: Int
) {
    val orientation =  when (angle) {
        0 -> GradientDrawable.Orientation.LEFT_RIGHT
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        225 -> GradientDrawable.Orientation.TR_BL
        270 -> GradientDrawable.Orientation.TOP_BOTTOM
        315 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }

    val backgroundGradient = GradientDrawable(
        orientation,
        intArrayOf(startColor, endColor)
    ).apply {
        cornerRadius = dpToPx(radius, v.context.resources).toFloat()
        setStroke(
            dpToPx(borderWidth, v.context.resources),
            Color.parseColor(borderColor)
        )
    }

    v.background = backgroundGradient
}

fun setGradientCornerRadii(v: View, startColor: Int, endColor: Int, angle: Int, radius: Int) {
    val orientation =  when (angle) {
        0 -> GradientDrawable.Orientation.LEFT_RIGHT
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        225 -> GradientDrawable.Orientation.TR_BL
        270 -> GradientDrawable.Orientation.TOP_BOTTOM
        315 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }

    val backgroundGradient = GradientDrawable(
        orientation,
        intArrayOf(startColor, endColor)
    )

    // cornerRadii takes eight values, an x and y radius per corner, in the order top-left,
    // top-right, bottom-right, bottom-left. Only the top corners are rounded.
    backgroundGradient.cornerRadii = floatArrayOf(
        dpToPx(radius, v.context.resources).toFloat(), // Top Left Corner
        dpToPx(radius, v.context.resources).toFloat(), // Top Left Corner
        dpToPx(radius, v.context.resources).toFloat(), // Top Right Corner
        dpToPx(radius, v.context.resources).toFloat(), // Top Right Corner
        0f, 0f, // Bottom Right Corner
        0f, 0f // Bottom Left Corner
        )

    v.background = backgroundGradient
}

/**
 * The result is truncated, not rounded. At density 2.625, 3 dp is 7.875 px and becomes 7.
 */
fun dpToPx(dp: Int, r: Resources): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        r.displayMetrics
    ).toInt()
}

fun Activity.setTransparentStatusBar() {
    val currentapiVersion = Build.VERSION.SDK_INT
    val w = window
    // The translucent flag is cleared and bar backgrounds are drawn because statusBarColor has
    // effect only under those flags.
    w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // From M the light flag turns status icons dark for a transparent bar. Below M content still
    // lays out behind the bar.
    if (currentapiVersion >= Build.VERSION_CODES.M) w.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
    else w.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    w.statusBarColor = Color.TRANSPARENT
}

@JvmName("setTransparentStatusBarOf")
fun setTransparentStatusBar(activity: Activity) = activity.setTransparentStatusBar()
