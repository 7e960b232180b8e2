package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.ixbelio.android.R

/** Compose font families of the consultation dialogs: the display face for titles, the body face for text. */
val bebasFontNormal: FontFamily = FontFamily(Font(R.font.title_font))
val uniFontNormal: FontFamily = FontFamily(Font(R.font.body_font))
