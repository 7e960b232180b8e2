package app.presenter

import app.util2.AtlasLog
import com.google.gson.JsonObject
import com.ixbelio.android.dorlevik.model.MyProgramResponse
import com.ixbelio.android.services.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the program's upgrade offers and sends the user's answer to one. Requests run on the IO
 * dispatcher; the callback is called on the Main dispatcher.
 */
class UpgradePresenter(val apiService: ApiService, val callback: UpgradeCallback) {
    private val tag: String = javaClass.simpleName
    private val exceptionHandler = CoroutineExceptionHandler { _, exception -> AtlasLog.ignoreError(tag, exception) }

    interface UpgradeCallback {
        fun showProgramUpgrades(myProgramResponse: MyProgramResponse)
        fun showMessage(message: String)
        fun onUpgradeSuccess()
    }

    fun load() {
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val program = apiService.getLibrary()
            withContext(Dispatchers.Main) { callback.showProgramUpgrades(program) }
        }
    }

    fun submitChoice(upgradeId: Int, response: String) {
        val requestBody = JsonObject().apply {
            addProperty("upgradeId", upgradeId)
            addProperty("response", response)
        }
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val json = apiService.setUpgrade(requestBody)
            withContext(Dispatchers.Main) {
                if (json.has("message") && json["message"].asString == "success") {
                    callback.onUpgradeSuccess()
                } else if (json.has("errorMessage")) {
                    callback.showMessage(json["errorMessage"].asString)
                }
            }
        }
    }
}
