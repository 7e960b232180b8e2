package com.ixbelio.android.presenter

import com.ixbelio.akzo_reimbursement.network.ApiService
import com.ixbelio.akzo_reimbursement.pojo.Result
import com.ixbelio.akzo_reimbursement.pojo.Step
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.model.Blockers
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HowItWorksPresenter(
    val apiService: ApiService,
    val statusListener: HowItWorksView
) {

    private val TAG = HowItWorksPresenter::class.java.simpleName

    /**
     * All three requests run one after another before any result is shown; if one throws, the rest
     * are skipped and the view gets only the handler's error, not earlier results.
     */
    fun getHowItWorksSteps(categoryId: Int, subCategoryId: Int, blockerId: Int) {
        CoroutineScope(Dispatchers.IO).launch(exception) {

            val response = apiService.getHowItWorks(categoryId, subCategoryId)
            val responseSubCategories = apiService.getSubCategories(categoryId)

            val responseBlockers = apiService.getBlockers(blockerId)

            // The view is called on the main thread in the order steps, subcategories, blockers;
            // each failed response can show its own error.
            withContext(Dispatchers.Main) {

                response.let {
                    if (it.message == "success") {
                        statusListener.showSteps(it.steps, it.specialSponsor)
                    } else {
                        // A non-success response without an errorMessage shows nothing.
                        it.errorMessage?.let { it1 -> statusListener.showError(it1) }
                    }
                }
            }

            withContext(Dispatchers.Main) {
                responseSubCategories.let {
                    if (it.message == "success") {
                        statusListener.showResults(it.result)
                    } else {
                        responseSubCategories.errorMessage?.let { it1 -> statusListener.showError(it1) }
                    }
                }
            }

            withContext(Dispatchers.Main) {
                responseBlockers.let {
                    if (it.message == "success") {
                        statusListener.showBlockers(it.blockers)
                    } else {
                        it.errorMessage?.let { it1 -> statusListener.showError(it1) }
                    }
                }
            }
        }
    }

    /**
     * Created at construction, so it exists before any call can launch; it keeps a reference to
     * this presenter.
     */
    private val exception = ErrorCoroutineHandler(this)

    // Reports the failure and shows its message on the main thread.
    private class ErrorCoroutineHandler(private val presenter: HowItWorksPresenter) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Recorded even when no message can be derived, in which case the view is not told.
            FirebaseCrashlytics.getInstance().recordException(exception)
            val error: String? = ErrorHandler().toErrorMessage(exception)
            CoroutineScope(Dispatchers.Main).launch {
                error?.let {
                    presenter.statusListener.showError(it)
                }
            }
        }

    }

    interface HowItWorksView {
        fun showSteps(steps: List<Step>, specialSponsor: Boolean)

        fun showError(errorMessage: String)

        fun showBlockers(blockerList: Blockers)

        fun showResults(resultList: List<Result>)
    }

}
