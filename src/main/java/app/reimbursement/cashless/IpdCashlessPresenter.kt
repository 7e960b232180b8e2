package app.reimbursement.cashless

import android.util.Log
import com.melsania.reimbursement.model.CashlessClaim
import com.melsania.reimbursement.model.ResponseCart
import com.melsania.reimbursement.network.ApiService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IpdCashlessPresenter(
    val apiService: ApiService,
    val statusListener: CashlessView2
) : ClaimCallback {

        /**
         * SupervisorJob keeps one failed request from cancelling the scope, so later steps and
         * submits still launch.
         */
        private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val TAG = IpdCashlessPresenter::class.java.simpleName
    private val exceptionHandler = LogExceptionHandler()
    override fun onClaimStep(state: Int, withStatus: Boolean, cid: Int) {
        // Any exception from the API calls is only logged by the handler, and the listener gets no
        // callback.
        scope.launch(exceptionHandler) {
            val patient = async {
                apiService.getPolicyDetails(cid)
            }.await()
            withContext(Dispatchers.Main) { statusListener.onPatient(patient) }
            // The claim status is only requested for an existing claim
            if (state > 0 && withStatus) {
                val claimStatus = apiService.getClaimStatus(state)
                withContext(Dispatchers.Main) {
                    // Status goes on only for an exact "success" message; a null errorMessage
                    // reaches the listener as nothing.
                    if (claimStatus.message == "success") {
                        statusListener.onClaimStatus(claimStatus)
                    } else {
                        claimStatus.errorMessage?.let { statusListener.onError(it) }
                    }
                }

            }

        }
    }
    override fun onClaimSubmit(claim: CashlessClaim) {
        var grant: ResponseCart? = null
        scope.launch(exceptionHandler) {
            grant = async {
                apiService.postCashlessClaim(claim)
            }.await()
            // grant is a captured var, so it cannot be smart-cast and needs the non-null
            // assertion.
            withContext(Dispatchers.Main) { if (grant != null) statusListener.onCart(grant!!) }
        }
    }

    private inner class LogExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A null message is logged as the text "null".
            Log.d(TAG, exception.message.toString())
        }
    }
}
