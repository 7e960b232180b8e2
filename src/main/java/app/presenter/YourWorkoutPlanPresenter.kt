package app.presenter

import com.ixbelio.android.services.ApiService
import com.ixbelio.android.dorlevik.model.WeeklyPlansResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Delivers the result of one weekly plans request to statusListener.
 */
class YourWorkoutPlanPresenter(val apiService: ApiService, val statusListener: WeeklyPlansView) {

    /**
     * Built with the CoroutineExceptionHandler key, so the coroutine finds it as its exception
     * handler. A throw in the request then calls neither listener method.
     */
    private val exceptionHandler = WorkoutPlanExceptionHandler(CoroutineExceptionHandler)

    fun getWorkoutPlans() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val plans = apiService.getWorkoutWeeklyPlans()

            // Both listener methods run on the main thread.
            withContext(Dispatchers.Main) {
                // A non-null errorMessage wins, even if the response carries plans.
                if (plans.errorMessage != null) {
                    statusListener.onError(plans.errorMessage!!)
                } else {
                    statusListener.onWeeklyPlansLoaded(plans)
                }
            }
        }
    }

    interface WeeklyPlansView {
        fun onWeeklyPlansLoaded(plans: WeeklyPlansResponse)

        fun onError(message: String)
    }

    class WorkoutPlanExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Failures of the request are ignored.
        }
    }
}
