package app.systembar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalView

@Composable
fun rememberSystemBarsController(): SystemBarsController {
    val view = LocalView.current
    // Keyed on the view, so a new controller is built only when LocalView changes.
    return remember(view) {
        WindowSystemBarController(view)
    }
}

private val scrimColor = Color(0f, 0f, 0f, 0.3f)

/**
 * Lays 30% black over the color. For example, white becomes 0.7 per channel (0.3·0 + 0.7·1).
 */
val BlackScrimmed: (Color) -> Color = {
    scrimColor.compositeOver(it)
}
