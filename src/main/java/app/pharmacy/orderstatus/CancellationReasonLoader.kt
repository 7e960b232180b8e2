package app.pharmacy.orderstatus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.melsania.pharmacy.viewModel.PharmacyOrderStatusViewModel

/** Requests the cancellation reasons from the view model when first composed. */
@Composable
internal fun cancellationReasonLoader(model: PharmacyOrderStatusViewModel) {
    // Keyed on Unit, so this runs once each time it enters composition; recompositions never
    // re-request.
    LaunchedEffect(Unit) {
        model.getCancellationReason()
    }
}
