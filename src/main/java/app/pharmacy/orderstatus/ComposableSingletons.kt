package app.pharmacy.orderstatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import typography.AppFontFamilies
import resources.IconDrawables

/**
 * Each lambda here is created once, when the object initializes, and the same instance is shared
 * by every caller.
 */
internal object ComposableSingletons {
  /**
   * Fully opaque grey, 12sp, normal weight.
   */
  val tellUsPrompt: @Composable () -> Unit = {
        Text(text = "Anything else you want to tell us? (optional)", style = TextStyle(color = Color(0xFF585969), fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = AppFontFamilies.getFontFamily()))  }

  /**
   * Same grey as tellUsPrompt but with alpha 0xCD (205/255, about 80% opacity), so this prompt
   * renders slightly lighter.
   */
  val elaboratePrompt: @Composable () -> Unit = {
        Text(text = "Anything else you want to elaborate about your experience? (optional)", style = TextStyle(color = Color(0xCD585969), fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = AppFontFamilies.getFontFamily()))  }

  // The string argument is not used; the same image is always shown.
  val imageContent: @Composable (String) -> Unit = { it: String ->
        Image(painter = painterResource(id = IconDrawables.orderStatusImage), contentDescription = "", modifier = Modifier.fillMaxWidth())  }

}
