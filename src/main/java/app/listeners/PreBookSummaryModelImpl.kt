package app.listeners

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.CartSummary
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PreBookSummaryModelImpl(
		val apiService: ApiService,
		val statusListerner: SummaryCallback
	) : PreBookSummaryModel {
	private val scope = CoroutineErrorHandler()

	override fun getSummary(id: Int) {
		// Runs in a new scope on each call, tied to no lifecycle, so leaving the screen does not
		// cancel it. Fetching happens on IO and delivery on Main, so the callback can touch views.
		CoroutineScope(Dispatchers.IO).launch(scope) {
			val summary = apiService.getPreBookingSummary(id)

			withContext(Dispatchers.Main) {
				statusListerner.onSummaryReceived(summary)
			}
		}
	}

	/**
	 * Failures in the fetch or the callback are logged and recorded to Crashlytics instead of
	 * crashing. The callback gets nothing on failure.
	 */
	private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
		override fun handleException(context: CoroutineContext, exception: Throwable) {
			// firebase
			Log.d(tag, exception.message.toString())
			FirebaseCrashlytics.getInstance().recordException(exception)
		}
	}

	interface SummaryCallback {
	    fun onSummaryReceived(cartSummary: CartSummary)
	}

	companion object {
		private val tag = javaClass.simpleName
	}

}
