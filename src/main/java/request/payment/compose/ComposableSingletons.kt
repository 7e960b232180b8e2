package request.payment.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import typography.AppFontFamilies

object ComposableSingletons {

    // content of the "Disburse Now" button
    val disburseNowContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Disburse Now",
            modifier = Modifier
                .padding(top = 7.dp, bottom = 7.dp),
            fontFamily = AppFontFamilies.getFontFamily(),
            style = TextStyle(
                fontWeight = FontWeight.SemiBold
            )
        )
    }

}
