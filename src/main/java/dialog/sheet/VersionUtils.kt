package dialog.sheet

import android.graphics.Color
import android.os.Build

object VersionUtils {
    @JvmStatic
    @androidx.annotation.ColorInt
    fun fadeColor(@androidx.annotation.ColorInt color: Int, fraction: Float): Int {
        // Alpha falls as fraction rises and RGB is kept. With fraction 0 alpha is 255, with 0.5 it
        // is 127, and with 1 it is 0.
        return Color.argb(
            (255f - fraction * 255f).toInt(),
            Color.red(color), Color.green(color), Color.blue(color)
        )
    }

    @JvmStatic
    fun isSdkAtMost(apiLevel: Int): Boolean {
        return Build.VERSION.SDK_INT <= apiLevel
    }

    @JvmStatic
    fun isSdkAtLeast(apiLevel: Int): Boolean {
        return Build.VERSION.SDK_INT >= apiLevel
    }
}
