package analytics2

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.WindowManager

/**
 * Screen setup shared by the activities: a white status bar with dark icons, content kept below it.
 * The callers reach the same setup under several names; each of them runs [setUp].
 * Also paints the two-colour gradient cards of the live-session lists.
 */
object ActivityHelper {

    @JvmStatic
    fun setUp(activity: Activity) {
        activity.window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.WHITE
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    @JvmStatic fun setup(activity: Activity) = setUp(activity)
    @JvmStatic fun init(activity: Activity) = setUp(activity)
    @JvmStatic fun initialize(activity: Activity) = setUp(activity)
    @JvmStatic fun attach(activity: Activity) = setUp(activity)
    @JvmStatic fun setupWindow(activity: Activity) = setUp(activity)
    @JvmStatic fun setupActivity(activity: Activity) = setUp(activity)
    @JvmStatic fun register(activity: Activity) = setUp(activity)
    @JvmStatic fun trackActivity(activity: Activity) = setUp(activity)
    @JvmStatic fun trackScreen(activity: Activity) = setUp(activity)
    @JvmStatic fun configureWindow(activity: Activity) = setUp(activity)
    @JvmStatic fun configure(activity: Activity) = setUp(activity)
    @JvmStatic fun configureActivity(activity: Activity) = setUp(activity)
    @JvmStatic fun onActivityCreated(activity: Activity) = setUp(activity)
    @JvmStatic fun mAttachActivityHelper(activity: Activity) = setUp(activity)
    @JvmStatic fun enableEdgeToEdge(activity: Activity) = setUp(activity)

    /** Fills [view] with a gradient from [startColor] to [endColor] at [angle] degrees (a multiple of 45), corners [radius] dp. */
    @JvmStatic
    fun setGradientBackground(view: View, startColor: Int, endColor: Int, angle: Int, radius: Int) {
        // Angle 0 runs left to right, 45 bottom-left to top-right, ... (counter-clockwise, like <gradient android:angle>).
        val orientation = when (((angle % 360) + 360) % 360 / 45) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            1 -> GradientDrawable.Orientation.BL_TR
            2 -> GradientDrawable.Orientation.BOTTOM_TOP
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TR_BL
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            else -> GradientDrawable.Orientation.TL_BR
        }
        val drawable = GradientDrawable(orientation, intArrayOf(startColor, endColor))
        drawable.cornerRadius = radius * view.resources.displayMetrics.density
        view.background = drawable
    }

    @JvmStatic
    fun applyGradient(view: View, startColor: Int, endColor: Int, angle: Int, radius: Int) =
        setGradientBackground(view, startColor, endColor, angle, radius)
}
