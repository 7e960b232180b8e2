package com.ixbelio.android.activity.insurePolicyLoan

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui3.ApiServiceProvider
import com.ixbelio.android.R
import com.ixbelio.android.model.insurePolicyLoan.MarkApplicationCompletedResponse
import com.ixbelio.android.model.insurePolicyLoan.UserBankDetails
import com.ixbelio.android.viewmodels.getPolicyLoan.MoneyWideGetLoanViewModel
import com.melsania.helper.network.NetworkResult
import kotlinx.coroutines.flow.FlowCollector
import analytics2.ActivityHelper
import kotlin.math.roundToInt

class RequestPaymentActivity : AppCompatActivity() {

    lateinit var viewModel: MoneyWideGetLoanViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_payment)
        ActivityHelper.setUp(this)
        val factory = MoneyWideViewModelFactory(
            ApiServiceProvider.createApiService(this)
        )
        viewModel = ViewModelProvider(this, factory)[MoneyWideGetLoanViewModel::class.java]
        // A missing "claim_amount" extra gives -1f, which rounds to -1. roundToInt rounds to the
        // nearest whole number, e.g. 1234.5 becomes 1235, and it throws on NaN.
        val claimAmount = intent.getFloatExtra("claim_amount", -1f)
        val roundedClaimAmount = claimAmount.roundToInt()
        viewModel.userBankDetails = UserBankDetails(
            totalClaimAmount = roundedClaimAmount,
            applicationId = intent.getIntExtra("applicationId", -1)
        )
        viewModel.getApplicationStatus(viewModel.userBankDetails?.applicationId ?: -1)
        lifecycleScope.launchWhenCreated {
            viewModel.getApplicationStatusState.collect(
                ApplicationStatusEmitter(this@RequestPaymentActivity)
            )

        }
    }

    /**
     * Only a successful result whose data is "rejected" moves to RejectedLoanOffersActivity. Any
     * other success leaves this screen open, Empty is ignored and errors are only logged.
     */
    private class ApplicationStatusEmitter(private val activity: RequestPaymentActivity) :
        FlowCollector<NetworkResult<MarkApplicationCompletedResponse>> {
        override suspend fun emit(value: NetworkResult<MarkApplicationCompletedResponse>) {
            if (value is NetworkResult.Value<MarkApplicationCompletedResponse>) {
                val data = value.data
                // A null response body or null data falls through and causes no navigation.
                if (data?.data == "rejected") {
                    val intent = Intent(activity, RejectedLoanOffersActivity::class.java)
                    activity.startActivity(intent)
                    // Finishing keeps this screen out of the back stack once the rejected screen
                    // is shown.
                    activity.finish()
                }
            } else if (value is NetworkResult.Empty) {

            } else if(value is NetworkResult.Detailed<*>) {
                Log.i("Error:", value.message.toString())
            }
        }

    }
}
