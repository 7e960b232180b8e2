package com.ixbelio.android.activity.getFitnessWatch

import android.util.Log
import android.view.View
import android.widget.Toast
import com.ixbelio.android.model.fitnessProgram.allChallenges.GetAllChallengesResponse
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each challenge-load state onto the spinner, the content view and the pull-to-refresh
 * indicator.
 */
class AllChallengesCollector(private val activity: ChallengesFitnessDeviceProgramActivity) :
    FlowCollector<NetworkResult<GetAllChallengesResponse>> {
    override suspend fun emit(value: NetworkResult<GetAllChallengesResponse>) {
        when (value) {
            is NetworkResult.Empty -> {
                // Empty marks a load in progress: the content is hidden behind the spinner.
                activity.binding.progressIndicator.visibility = View.VISIBLE
                activity.binding.scrollView.visibility = View.GONE
                activity.binding.swipeRefresh.isRefreshing = true
            }

            is NetworkResult.Detailed -> {
                // On an error the content view comes back, so the cards from the last successful
                // load stay visible.
                activity.binding.swipeRefresh.isRefreshing = false
                activity.binding.progressIndicator.visibility = View.GONE
                activity.binding.scrollView.visibility = View.VISIBLE
                Toast.makeText(
                    activity,
                    value.message.toString(),
                    Toast.LENGTH_SHORT
                ).show()
                Log.i("Error:", value.message.toString())
            }

            is NetworkResult.Value -> {
                activity.binding.swipeRefresh.isRefreshing = false
                activity.binding.progressIndicator.visibility = View.GONE
                activity.binding.scrollView.visibility = View.VISIBLE
                // A Value with null data only clears the loading indicators. The cards already
                // shown are left unchanged.
                if (value.data != null) {
                    ChallengesFitnessDeviceProgramActivity.onChallengesLoaded(
                        activity,
                        value.data!!
                    )
                }
            }
        }

    }

}
