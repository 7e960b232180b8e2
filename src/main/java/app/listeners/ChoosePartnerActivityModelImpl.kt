package app.listeners

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.Partners
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ChoosePartnerActivityModelImpl(
    val apiService: ApiService,
    val statusListerner: ChoosePartnerListener
) : QuantityListener {

    val tag = this.javaClass.simpleName

    /**
     * The Job belongs to this scope, so cancelling the scope stops every request launched from it
     * together.
     */
    private val scope = CoroutineScope(Dispatchers.IO + Job())
    private val exceptionHandler = PartnerExceptionHandler(this)


    // Logs and reports failures of the launched requests.
    class PartnerExceptionHandler(private val model: ChoosePartnerActivityModelImpl) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // A failed request is only logged and reported here, so the listener gets no onError when
        // a call throws.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.d(model.tag, exception.message.toString())
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun getPartner(id: Int) {
        scope.launch(exceptionHandler) {
            val partners = apiService.getPartners(id)
            // Listener callbacks run on the main thread, never on the IO thread.
            withContext(Dispatchers.Main) {
                when (partners.message) {
                    "success" -> {
                        statusListerner.onPartnerFetched(partners)
                    }
                    else -> {
                        // A response that isn't "success" and has no errorMessage produces no
                        // callback at all.
                        partners.errorMessage?.let {
                            statusListerner.onError(it)
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        // This cancels the scope itself. Any later getPartner or setPartnerForApollo launch on it
        // is cancelled at once and never runs.
        scope.cancel("Cancelling Request")
    }

    override fun setPartnerForApollo(cartId: Int, partnerStoreId: Int, partnerId: Int) {
        scope.launch(exceptionHandler) {
            // The request body carries exactly the three ids: cartId, partnerStoreId and
            // partnerId.
            val json = JsonObject()
            json.addProperty("cartId",cartId)
            json.addProperty("partnerStoreId",partnerStoreId)
            json.addProperty("partnerId",partnerId)
            val summary = apiService.setPartner(json)
            withContext(Dispatchers.Main) {
                when (summary.message) {
                    "success" -> {
                        statusListerner.onSuccess()
                    }
                    else -> {
                        summary.errorMessage?.let { statusListerner.onError(it) }
                    }
                }
            }
        }
    }

    /**
     * Callbacks arrive on the main thread after each request finishes.
     */
    interface ChoosePartnerListener {
        fun onError(error: String)
        fun onSuccess()
        fun onPartnerFetched(partners: Partners)

    }
}
