package app.presenter

import presenter.FitnessView
import app.util2.AtlasLog
import com.ixbelio.android.services.ApiService
import com.ixbelio.android.dorlevik.model.MyProgramResponse
import com.ixbelio.android.dorlevik.model.ResponseVideoLibrary
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Runs each request on the IO dispatcher and calls the listener on the Main dispatcher.
 */
class FitnessPresenter(
    val apiService: ApiService,
    val statusListerner: FitnessView,
) {
    val TAG: String = javaClass.simpleName
    private val exceptionHandler = FitnessErrorHandler(CoroutineExceptionHandler.Key, this)

    fun loadDashBoard(userId: String?) {
        // Uses a try/catch rather than the shared handler, so a failure is only printed and the
        // listener hears nothing.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val dashBoard: ResponseVideoLibrary = apiService.getDashBoard(userId)
                // Any other message ends the call silently, with no listener callback.
                if (dashBoard.message != "success")
                    return@launch

                // The program library is only fetched when the dashboard reports a program
                val library: MyProgramResponse? = if (dashBoard.program) {
                    apiService.getLibrary()
                } else null

                withContext(Dispatchers.Main) {
                    statusListerner.showLibraryTabs(dashBoard, library)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setUpgrade(upgradeId: Int, response: String) {
        val requestBody = JsonObject().apply {
            addProperty("upgradeId", upgradeId)
            addProperty("response", response)
        }

        // A failure here goes to exceptionHandler, is logged and never reaches the listener.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val json = apiService.setUpgrade(requestBody)
            withContext(Dispatchers.Main) {
                // A reply with neither a success message nor errorMessage produces no callback.
                if (json.has("message") && json["message"].asString == "success") {
                    statusListerner.dismissDialog()
                } else if(json.has("errorMessage")) {
                    statusListerner.showMessage(json["errorMessage"].asString)
                }
            }
        }
    }

    /**
     * Registered under CoroutineExceptionHandler.Key so launch uses it for failures in the root
     * coroutine.
     */
    class FitnessErrorHandler(
        key: CoroutineExceptionHandler.Key, private val presenter: FitnessPresenter
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AtlasLog.ignoreError(presenter.TAG, exception)
        }
    }
}
