package com.ixbelio.android.presenter

import com.ixbelio.android.model.IntimationProceduresResponse
import com.ixbelio.android.network.IntimationApiService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChooseCategoryPresenter(
    val apiService: IntimationApiService,
    val statusListener: ChooseCategoryListener,
    private val coroutineScope: CoroutineScope
) {

    // Reports the failure and passes its message to the listener on the main thread.
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        FirebaseCrashlytics.getInstance().recordException(exception)
        val message = ErrorHandler().toErrorMessage(exception)
        // Errors are moved to Main here, unlike the success path below.
        CoroutineScope(Dispatchers.Main).launch {
            message?.let {
                statusListener.onError(it)
            }
        }
    }

    interface ChooseCategoryListener {
        fun onProceduresLoaded(procedureResponse: IntimationProceduresResponse)

        fun onError(message: String)
    }

    fun getProcedures(categoryId: Int) {
        // Callbacks run on the injected scope's dispatcher and are not switched to Main.
        coroutineScope.launch(coroutineExceptionHandler) {
            val proceduresList = apiService.getProcedures(categoryId)
            // Only an exact "success" loads procedures. A failure whose errorMessage is null gives
            // no callback.
            if (proceduresList.message == "success") {
                statusListener.onProceduresLoaded(proceduresList)
            } else {
                proceduresList.errorMessage?.let {
                    statusListener.onError(it)
                }
            }
        }
    }
}
