package app.reimbursement.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import resources.AppColors

/**
 * Each icon lambda is created once, so every getter call returns the same instance.
 */
object ReimbursementComposables {

    fun getLambda1(): @Composable () -> Unit {
        return lambda1
    }

    fun getLambda2(): @Composable () -> Unit {
        return lambda2
    }

    /**
     * Both icons use the same 8dp padding and differ only in their AppColors resource.
     */
    private val lambda1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = AppColors.primaryIcon),
            contentDescription = "",
            modifier = Modifier.padding(8.dp)
        )
    }

    private val lambda2: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = AppColors.secondaryIcon),
            contentDescription = "",
            modifier = Modifier.padding(8.dp)
        )
    }
}
