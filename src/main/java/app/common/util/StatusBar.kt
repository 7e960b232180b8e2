package app.common.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

fun Activity.makeStatusBarTransparent() {
    val currentSdk = Build.VERSION.SDK_INT
    val window = window
    window.apply {
        // statusBarColor is honoured only with translucency cleared and system bar backgrounds
        // enabled.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23. Older devices only get content drawn under
        // the bar.
        if (currentSdk >= Build.VERSION_CODES.M) {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        statusBarColor = Color.TRANSPARENT
    }
}

@JvmName("makeStatusBarTransparentOf")
fun makeStatusBarTransparent(activity: Activity) = activity.makeStatusBarTransparent()
