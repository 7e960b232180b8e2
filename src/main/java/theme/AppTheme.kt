package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's brand purple: buttons, links and selected states. */
val PrimaryColor = Color(0xFF714FFF)

/** Body text on light surfaces. */
val TextColor = Color(0xFF303E4F)

/**
 * The Compose screens' Material theme in the app's colours; dark follows the system unless the
 * caller says otherwise.
 */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colors = if (darkTheme) {
        darkColors(primary = PrimaryColor, secondary = PrimaryColor)
    } else {
        lightColors(primary = PrimaryColor, secondary = PrimaryColor, onSurface = TextColor)
    }
    MaterialTheme(colors = colors, content = content)
}
