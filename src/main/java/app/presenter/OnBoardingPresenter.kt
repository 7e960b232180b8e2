package app.presenter

import app.util2.AtlasLog
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.dorlevik.model.PlanResponse
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class OnBoardingPresenter(
    val apiService: ApiService,
    val statusListerner: PlanCallback
) {

    val TAG: String = javaClass.simpleName
    private val exceptionHandler = OnBoardingErrorHandler(CoroutineExceptionHandler.Key, this)

    fun loadOnBoardingStatus() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val json = apiService.getOnBoardingStatus()
            withContext(Dispatchers.Main) {
                statusListerner.onPlanLoaded(json)
            }
        }
    }

    /**
     * A null value is stored as JSON null rather than omitted from the object.
     */
    fun setPlan(questionId: Int, options: List<Int>, value: Double?) {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            // Option ids keep the order of options, and an empty list sends an empty array.
            val gOptionIdList = JsonArray()
            for (id in options) {
                gOptionIdList.add(id)
            }

            val requestBody = JsonObject().apply {
                // The question id is sent under the key "queryId".
                addProperty("queryId", questionId)
                add("optionIds", gOptionIdList)
                addProperty("value", value)
            }

            val json = apiService.postPlan(requestBody)
            withContext(Dispatchers.Main) {
                // Both the status load and this post report through onPlanLoaded, so the listener
                // cannot tell which call replied.
                statusListerner.onPlanLoaded(json)
            }
        }
    }

    interface PlanCallback {
        fun onPlanLoaded(planResponse: PlanResponse)
    }

    /**
     * Logs failures from either call, and the listener is not notified of them.
     */
    class OnBoardingErrorHandler(
        key: CoroutineExceptionHandler.Key, private val presenter: OnBoardingPresenter
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AtlasLog.ignoreError(presenter.TAG, exception)
        }
    }
}
