package app.device

import android.os.Build

/**
 * Platform SDK level behind an instance, read on each access.
 */
class BuildInfo {

    val sdkInt: Int
        get() = Build.VERSION.SDK_INT
}
