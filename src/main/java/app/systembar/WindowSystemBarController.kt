package app.systembar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.ViewCompat

/**
 * A [SystemBarsController] implementation that passes the resolved colors directly to the window.
 */
internal class WindowSystemBarController(private val view: View) : SystemBarsController {
    /**
     * Null when the context chain holds no Activity. Color writes are then skipped, but icon
     * appearance is still set through insetsController.
     */
    private val window = view.context.findWindow()
    /**
     * Nullable, so every use is null-safe. With no controller, the checks below see a non-true
     * value and the transformed color is used whenever dark icons were asked for.
     */
    private val insetsController = ViewCompat.getWindowInsetsController(view)

    override fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // Must run before the color check. The check reads the appearance back to learn whether
        // dark icons actually took effect, and falls back to the transformed color if not.
        setStatusBarIconsLight(darkIcons)
        window?.statusBarColor = (
            if (darkIcons && insetsController?.isAppearanceLightStatusBars != true) {
                transformColorForLightContent(color)
            } else {
                color
            }
        ).toArgb()
    }

    override fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        // Same order as the status bar: the appearance is set first, then read back below.
        setNavigationBarIconsLight(darkIcons)
        setNavigationBarContrast(navigationBarContrastEnforced)
        window?.navigationBarColor = (
            if (darkIcons && insetsController?.isAppearanceLightNavigationBars != true) {
                transformColorForLightContent(color)
            } else {
                color
            }
        ).toArgb()
    }

    /** @see WindowInsetsControllerCompat.setAppearanceLightNavigationBars */
    fun setNavigationBarIconsLight(darkIcons: Boolean) {
        insetsController?.isAppearanceLightNavigationBars = darkIcons
    }

    fun setNavigationBarContrast(navigationBarContrastEnforced: Boolean) {
        // isNavigationBarContrastEnforced only exists from API 29 (Q), so older versions ignore
        // the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window?.isNavigationBarContrastEnforced = navigationBarContrastEnforced
        }
    }

    /** @see WindowInsetsControllerCompat.setAppearanceLightStatusBars */
    fun setStatusBarIconsLight(darkIcons: Boolean) {
        insetsController?.isAppearanceLightStatusBars = darkIcons
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. A context that is neither returns
     * null.
     */
    private tailrec fun Context.findWindow(): Window? =
        when (this) {
            is Activity -> window
            is ContextWrapper -> baseContext.findWindow()
            else -> null
        }
}
