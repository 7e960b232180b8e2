package app.pharmacy.orderstatus

import com.melsania.pharmacy.viewModel.PharmacyOrderStatusViewModel

/**
 * Implements the function type so it can be passed wherever a (String) -> Unit callback is
 * expected.
 */
class FeedbackTextListener(private val viewModel: PharmacyOrderStatusViewModel):((String)->Unit){

     override operator fun invoke(newValue: String) {

        viewModel.feedbackText = newValue

    }

}
