package app.listeners

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.DashBoard
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class MedicineDeliveryModelImpl(
    val apiService:ApiService,
    val statusListerner:DeliveryListener
) : DeliveryModel {

    val tag = this.javaClass.simpleName

    /**
     * All requests from this model share this one handler.
     */
    private val handler : CoroutineExceptionHandler = DeliveryExceptionHandler(this)

    // Logs and reports failures of the launched request.
    class DeliveryExceptionHandler(private val model:MedicineDeliveryModelImpl): AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Only logging and reporting happen here, so DeliveryListener.onError is never called for
        // a thrown exception.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(model.tag,exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

    }

    override fun getUpdates(orderId: Int) {
        // Each call creates a fresh scope and keeps no reference to it, so these requests cannot
        // be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch(handler){
            val dashboard = apiService.getDashboard(orderId)
            // The listener is always called on the main thread.
            withContext(Dispatchers.Main) {
                when (dashboard.message) {
                    "success" -> {
                        statusListerner.onUpdatesLoaded(dashboard)
                    }
                    else -> {
                        // A response that isn't "success" and has no errorMessage produces no
                        // callback.
                        dashboard.errorMessage?.let { statusListerner.onError(it) }
                    }
                }

            }

        }

    }

    interface DeliveryListener {
        fun onUpdatesLoaded(dashboard: DashBoard)
        fun onError(error:String)
    }
}
