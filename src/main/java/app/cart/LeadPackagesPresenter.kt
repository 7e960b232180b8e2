package app.cart

import com.example.labs_packages.model.LabPackages
import com.example.labs_packages.network.ApiService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the AHC lead packages for LeadPackagesActivity and reports them, or the error, to the
 * listener on the main thread.
 */
class LeadPackagesPresenter(private val apiService: ApiService, private val listener: StatusListener) {

    interface StatusListener {
        fun onPackagesLoaded(packages: List<LabPackages>)
        fun onError(message: String?)
    }

    fun loadAllPackages() {
        val handler = CoroutineExceptionHandler { _, e ->
            CoroutineScope(Dispatchers.Main).launch { listener.onError(e.message) }
        }
        CoroutineScope(Dispatchers.IO).launch(handler) {
            val response = apiService.getAllLeadPackages()
            withContext(Dispatchers.Main) {
                if (response.message == "success") listener.onPackagesLoaded(response.packageDetails)
                else listener.onError(response.errorMessage)
            }
        }
    }
}
