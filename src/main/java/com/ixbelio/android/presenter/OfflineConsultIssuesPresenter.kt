package com.ixbelio.android.presenter

import com.ixbelio.android.model.OfflineConsultSubIssueResponse
import com.ixbelio.android.services.ApiService
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OfflineConsultIssuesPresenter(
    val apiService: ApiService,
    val listener: OfflineConsultIssuesView
) {

    /**
     * The request always runs on the IO dispatcher, whatever thread the caller is on. The code
     * switches to Main before every listener call.
     */
    fun getSubIssues(categoryId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    apiService.getSubIssuesForOnlineConsultation(categoryId)

                withContext(Dispatchers.Main) {
                    // A non-"success" reply with a null errorMessage gives the view no callback.
                    if (response.message == "success") {
                        listener.showSubIssues(response)
                    } else {
                        response.errorMessage?.let {
                            listener.showError(errorMessage = it)
                        }
                    }
                }

            } catch (e: Exception) {
                // Only Exception is caught. The mapped message is delivered on the main thread.
                withContext(Dispatchers.Main) {
                    listener.showError(ErrorHandler().toErrorMessage(e))

                }
            }


        }
    }


    interface OfflineConsultIssuesView {
        fun showSubIssues(respone: OfflineConsultSubIssueResponse)
        fun showError(errorMessage: String)
    }
}
