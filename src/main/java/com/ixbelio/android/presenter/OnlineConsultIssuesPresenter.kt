package com.ixbelio.android.presenter

import com.ixbelio.android.model.MajorIssue
import com.ixbelio.android.model.OnlineConsultSubIssuesResponse
import com.ixbelio.android.services.ApiService
import com.google.gson.JsonObject
import com.melsania.helper.utils.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnlineConsultIssuesPresenter(
    val apiService: ApiService,
    val listener: OnlineConsultIssuesView
) {

    /**
     * Every callback below is invoked on Dispatchers.Main, so implementations can touch UI
     * directly.
     */
    interface OnlineConsultIssuesView {
        fun onIssues(issues: List<MajorIssue>)
        fun onSubIssues(response: OnlineConsultSubIssuesResponse)
        fun onHealthIssueLogged(issueId: Int, insertId: Int)
        fun onError(message: String)
    }

    /**
     * Returns at once; the outcome arrives only through the listener.
     */
    fun getIssues(verticalId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = apiService.getIssuesForOnlineConsultation(verticalId)

                withContext(Dispatchers.Main) {
                    when {
                        // Only the exact string "success" counts, and it is checked before
                        // errorMessage, so a success with an errorMessage still reaches onIssues.
                        result.message == "success" -> {
                            listener.onIssues(result.issues)
                        }

                        result.errorMessage != null -> {
                            listener.onError(result.message)
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception from the call or parsing reaches the view as text from
                // ErrorHandler, on the main thread.
                withContext(Dispatchers.Main) {
                    listener.onError(ErrorHandler().toErrorMessage(ex))
                }
            }
        }
    }

    fun getSubIssues(verticalId: Int, issueId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = apiService.getSubIssuesForOnlineConsultation(verticalId, issueId)

                withContext(Dispatchers.Main) {
                    when {
                        result.message == "success" -> {
                            listener.onSubIssues(result)
                        }

                        result.errorMessage != null -> {
                            listener.onError(result.message)
                        }
                    }
                }
            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    listener.onError(ErrorHandler().toErrorMessage(ex))
                }
            }
        }
    }

    fun logHealthIssue(verticalId: Int, issueId: Int, othersDescription: String? = null) {
        CoroutineScope(Dispatchers.IO).launch {
            val payload = JsonObject()
            payload.addProperty("verticalId", verticalId)
            payload.addProperty("issueId", issueId)
            // Only include othersDescription if it's provided and not empty
            if (!othersDescription.isNullOrEmpty()) {
                payload.addProperty("othersDescription", othersDescription)
            }

            try {
                val result = apiService.submitHealthIssues(payload)

                withContext(Dispatchers.Main) {
                    when {
                        result.message == "success" -> {
                            // issueId is echoed from the argument, not the response, so the view
                            // can pair the returned insertId with the issue it logged.
                            listener.onHealthIssueLogged(issueId, result.insertId)
                        }

                        result.errorMessage != null -> {
                            listener.onError(result.message)
                        }
                    }
                }

            } catch (ex: Exception) {
                withContext(Dispatchers.Main) {
                    listener.onError(ErrorHandler().toErrorMessage(ex))
                }
            }
        }
    }
}
