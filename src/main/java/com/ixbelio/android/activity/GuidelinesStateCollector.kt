package com.ixbelio.android.activity

import android.view.View
import com.ixbelio.android.model.GetPrescriptionGuidelineResponse
import com.melsania.helper.network.NetworkResult
import com.melsania.helper.utils.showToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each network state onto the activity. Empty shows the spinner, while Value and Detailed
 * hide it. Any other state is ignored.
 */
class GuidelinesStateCollector(private val activity: OPDClaimGuidelinesActivity): FlowCollector<NetworkResult<GetPrescriptionGuidelineResponse>> {

    override suspend fun emit(value: NetworkResult<GetPrescriptionGuidelineResponse>) {
        val result = value
        when(result) {
            is NetworkResult.Value -> {
                activity.binding.progressBar.visibility = View.GONE
                // A Value with null data hides the spinner but leaves the pages unchanged.
                result.data?.let {
                    activity.showGuidelines(it)
                }
            }
            is NetworkResult.Empty -> {
                activity.binding.progressBar.visibility = View.VISIBLE
            }
            is NetworkResult.Detailed -> {
                activity.binding.progressBar.visibility = View.GONE
                result.message?.let {
                    activity.showToast(it)
                }
            }
            else -> {}
        }
    }
}
