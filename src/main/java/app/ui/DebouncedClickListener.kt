package app.ui

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

class DebouncedClickListener(private val onClick: (View) -> Unit) :
    View.OnClickListener {

    private val timeDiff = 500L

    /**
     * Times are kept per view, so one listener can serve several views. Weak keys let views be
     * collected.
     */
    private val lastClickTimes = WeakHashMap<View?, Long>()

    override fun onClick(clickedView: View) {
        val previousClickTime = lastClickTimes[clickedView]
        // uptimeMillis is monotonic, so wall-clock changes do not affect the debounce.
        val currentTime = SystemClock.uptimeMillis()

        // The time is stored even for ignored clicks, so taps less than 500 ms apart keep
        // suppressing each other.
        lastClickTimes[clickedView] = currentTime

        if (previousClickTime == null || currentTime - previousClickTime > timeDiff) {
            onClick.invoke(clickedView)
        }
    }
}
