package typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.ixbelio.android.R

/**
 * The app's one Compose font family (Inter in four weights, res/font), under the names its
 * composables use.
 */
val appFontFamily: FontFamily = FontFamily(
    Font(R.font.inter_regular, FontWeight.Normal),
    Font(R.font.inter_medium, FontWeight.Medium),
    Font(R.font.inter_semibold, FontWeight.SemiBold),
    Font(R.font.inter_bold, FontWeight.Bold)
)

fun appFontFamily(): FontFamily = appFontFamily

@get:JvmName("getAppFontFamilyConstant")
val AppFontFamily: FontFamily = appFontFamily
val Poppins: FontFamily = appFontFamily
val secondaryFontFamily: FontFamily = appFontFamily

object AppFontFamilies {
    @get:JvmName("getFontFamilyConstant")
    val fontFamily: FontFamily = appFontFamily
    val Default: FontFamily = appFontFamily
    val OpenSansFontFamily: FontFamily = appFontFamily
    fun fontFamily(): FontFamily = appFontFamily
    fun get(): FontFamily = appFontFamily
    fun getFontFamily(): FontFamily = appFontFamily
    fun getRubikFontFamily(): FontFamily = appFontFamily
    fun defaultFamily(): FontFamily = appFontFamily
    fun regular(): FontFamily = appFontFamily
    fun Poppins(): FontFamily = appFontFamily
}
