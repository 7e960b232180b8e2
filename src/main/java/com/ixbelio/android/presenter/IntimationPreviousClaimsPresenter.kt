package com.ixbelio.android.presenter

import com.ixbelio.android.model.IntimationCategoriesResponse
import com.ixbelio.android.network.IntimationApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class IntimationPreviousClaimsPresenter(
    val apiService: IntimationApiService,
    val statusListener: IntimationPreviousClaimsPresenter.PreviousClaimsView,
    private val scope: CoroutineScope
) {

    /**
     * Loads previous claims into the view. Reuse of IntimationCategoriesResponse means the reply
     * has the same shape as the categories call.
     */
    fun getPreviousClaims() {
        scope.launch(coroutineExceptionHandler) {
            val response = apiService.getPreviousClaims()
            // Only "success" counts as a good reply. Any other reply without an errorMessage
            // produces no callback.
            if (response.message == "success") {
                statusListener.showPreviousClaims(response)

            } else {
                response.errorMessage?.let {
                    statusListener.showError(it)
                }
            }
        }
    }

    private val coroutineExceptionHandler: CoroutineExceptionHandler = PreviousClaimsExceptionHandler()

    /**
     * This handler records the failure to Crashlytics first. It then moves to the main thread
     * before calling showError, since handleException can be called from a worker thread.
     */
    private inner class PreviousClaimsExceptionHandler : CoroutineExceptionHandler {
        override val key: CoroutineContext.Key<*>
            get() = CoroutineExceptionHandler

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)
            CoroutineScope(Dispatchers.Main).launch {

                errorMessage?.let { statusListener.showError(it) }

            }
        }

    }


    interface PreviousClaimsView {
        fun showPreviousClaims(response: IntimationCategoriesResponse)
        fun showError(errorMessage: String)
    }
}
