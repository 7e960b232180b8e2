package app.reimbursement.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object PayOutstandingComposables {

    /**
     * Takes RowScope as an ordinary parameter and forwards it to the button.
     */
    val buttonContent: @Composable (RowScope) -> Unit = { state ->
        PayOutstandingButton.renderButton(state)
    }
}
