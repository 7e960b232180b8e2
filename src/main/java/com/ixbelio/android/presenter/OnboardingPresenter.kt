package com.ixbelio.android.presenter

import com.ixbelio.android.model.IntimationOnBoardingResponse
import com.ixbelio.android.network.IntimationApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class OnboardingPresenter(
    val apiService: IntimationApiService,
    val statusListener: OnboardingStatusListener,
    private val scope: CoroutineScope,
) {
    /**
     * Passed to the launch below so an uncaught failure is recorded and shown through
     * statusListener.
     */
    private val exceptionHandler: CoroutineExceptionHandler = OnboardingExceptionHandler(CoroutineExceptionHandler.Key, this)

    fun fetchOnboardingPages() {
        scope.launch(exceptionHandler) {
            val response = apiService.getOnboardingPages()
            // Only the exact "success" message delivers pages; otherwise errorMessage is shown
            // when it is non-null.
            if (response.message == "success") {
                statusListener.onOnboardingLoaded(response)
            } else {
                response.errorMessage?.let(statusListener::showError)
            }
        }
    }

    interface OnboardingStatusListener {
        fun onOnboardingLoaded(response: IntimationOnBoardingResponse)
        fun showError(message: String)
    }

    class OnboardingExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        private val presenter: OnboardingPresenter
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // A null result from toErrorMessage means the exception is recorded but nothing is
            // shown.
            FirebaseCrashlytics.getInstance().recordException(exception)
            val errorMessage = ErrorHandler().toErrorMessage(exception)

            // showError runs in a new scope on the main-thread context, separate from the
            // coroutine that failed.
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let { presenter.statusListener.showError(it) }
            }
        }
    }
}
