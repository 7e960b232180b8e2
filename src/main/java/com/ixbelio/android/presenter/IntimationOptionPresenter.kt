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

/**
 * Fetches categories and recent claims for the view. The caller supplies the scope, so its
 * dispatcher decides which thread showCategories runs on.
 */
class IntimationOptionPresenter(
    val apiService: IntimationApiService,
    val statusListener: CategoriesView,
    private val scope: CoroutineScope
) {
    fun getCategoriesAndRecentClaims() {
        scope.launch(coroutineExceptionHandler) {
            val response = apiService.getCategoriesAndRecentClaims()
            // Any message other than "success" is a failure. A failure with a null errorMessage
            // reaches the view as nothing at all.
            if (response.message == "success") {
                statusListener.showCategories(response)

            } else {
                response.errorMessage?.let {
                    statusListener.showError(it)
                }
            }
        }
    }

    private val coroutineExceptionHandler: CoroutineExceptionHandler = CategoriesExceptionHandler()

    /**
     * This is an inner class so it can reach statusListener. It may run off the main thread, so it
     * records the exception and then posts the message to Main.
     */
    private inner class CategoriesExceptionHandler : CoroutineExceptionHandler {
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


    interface CategoriesView {
        fun showCategories(response: IntimationCategoriesResponse)
        fun showError(errorMessage: String)
    }
}
