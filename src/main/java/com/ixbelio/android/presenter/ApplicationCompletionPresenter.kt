package com.ixbelio.android.presenter

import com.ixbelio.android.services.ApiService
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplicationCompletionPresenter(
    val apiService: ApiService,
    val statusListener: StatusListener
) {
    interface StatusListener {
        fun onDataReceived(message: String)
        fun onError(message: String)
    }

    fun markCompleted(applicationId: Int) {
        // Each call starts its own coroutine scope on the IO dispatcher, which nothing here
        // cancels.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = apiService.markApplicationCompleted(applicationId)
                withContext(Dispatchers.Main) {
                    // The status match ignores case. Any other reply reaches onError only when
                    // errorMessage is present; otherwise no callback fires.
                    if (result.message.equals("success", ignoreCase = true)) {
                        statusListener.onDataReceived(result.data)
                    } else {
                        result.errorMessage?.let { statusListener.onError(it) }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // Thrown failures are also delivered on the main thread.
                    statusListener.onError(ErrorHandler().toErrorMessage(e))
                }
            }
        }
    }
}
