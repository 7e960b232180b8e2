package app.loan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import typography.AppFontFamilies

/**
 * Shared composable content for the loan screens.
 */
object LoanComposables {
    // Content of the loan amount screen's submit button
    val submitButtonLambda: @Composable RowScope.() -> Unit = {
        val padding = 7.dp
        Text(
            text = "Submit",
            Modifier.padding(top = padding, bottom = padding),
            fontFamily = AppFontFamilies.regular(),
            style = TextStyle(fontWeight = FontWeight.Bold),
        )
    }
}
