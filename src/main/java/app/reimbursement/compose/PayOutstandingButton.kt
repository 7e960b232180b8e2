package app.reimbursement.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import typography.AppFontFamilies

object PayOutstandingButton {

    @Composable
    fun renderButton(state: RowScope) {
        // Passing letterSpacing directly takes precedence over any letterSpacing set in the style.
        Text(
            text = "Pay Outstanding Amount",
            modifier = Modifier
                .padding(vertical = 8.dp),
            letterSpacing = 0.02.em,
        style = TextStyle(
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFontFamilies.get()
            )
    )
}
}
