package app.systembar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/**
 * A holder for composable system bars controlling logic.
 */
interface SystemBarsController {

    /**
     * Sets the color of the status bar for the applications' window.
     * When [darkIcons] is `true` then the screen status bar is expected to have dark content on
     * it and vice versa.
     *
     * @param color The target color of the status bar.
     * @param darkIcons Whether the status bar icons' color will be fixed to a concrete tint or let
     * the system decide.
     * @param transformColorForLightContent A lambda which will be invoked with the [color] passed
     * to apply some transformations to the original [color] in case dark icons were requested
     * but are not being shown, so that the status bar content stays readable.
     */
    fun setStatusBarColor(
        color: Color,
        darkIcons: Boolean,
        transformColorForLightContent: (Color) -> Color
    )

    /**
     * Sets the color of the navigation bar for the applications' window.
     * When [darkIcons] is `true` then the screen navigation bar is expected to have dark content on
     * it and vice versa.
     *
     * @param color The target color of the navigation bar.
     * @param darkIcons Whether the navigation bar icons' color will be fixed to a concrete tint or let
     * the system decide.
     * @param navigationBarContrastEnforced Whether the system should enforce contrast on the
     * navigation bar. Only applied on Android Q and above.
     * @param transformColorForLightContent A lambda which will be invoked with the [color] passed
     * to apply some transformations to the original [color] in case dark icons were requested
     * but are not being shown, so that the navigation bar content stays readable.
     */
    fun setNavigationBarColor(
        color: Color,
        darkIcons: Boolean,
        navigationBarContrastEnforced: Boolean,
        transformColorForLightContent: (Color) -> Color
    )

    /**
     * Convenience function for setting up statusBar and navigationBar in a single call.
     */
    fun setSystemBarsColor(
        color: Color,
        darkIcons: Boolean = color.luminance() > 0.5f,
        navigationBarContrastEnforced: Boolean = true,
        transformColorForLightContent: (Color) -> Color = BlackScrimmed
    ) {
        // Both bars get the same color, darkIcons and transform, status bar first. By default
        // darkIcons is true when luminance is above 0.5, so white (luminance 1.0) gets dark icons
        // and black (0.0) gets light ones. BlackScrimmed darkens the color when dark icons do not
        // take effect.
        setStatusBarColor(color, darkIcons, transformColorForLightContent)
        setNavigationBarColor(
            color,
            darkIcons,
            navigationBarContrastEnforced,
            transformColorForLightContent
        )
    }
}
