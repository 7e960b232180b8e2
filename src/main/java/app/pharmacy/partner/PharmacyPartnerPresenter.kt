package app.pharmacy.partner

import com.melsania.helper.utils.ErrorHandler

import com.melsania.pharmacy.network.ApiService
import com.melsania.pharmacy.pojo.PartnerDetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PharmacyPartnerPresenter constructor(val apiService: ApiService, val listener: PharmacyPartnerPresenter.PartnerListener) {

    fun loadPartners(id: Int) {
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val result = apiService.getPharmacyPartners(id)

                // Both listener callbacks always run on the main thread.
                withContext(Dispatchers.Main) {
                    // Only an exact "success" message counts; any other reply with a null
                    // errorMessage reaches neither callback.
                    if (result.message == "success") {
                        listener.onPartnersLoaded(result.data)
                    } else result.errorMessage?.let { listener.onLoadFailed(it) }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Any exception from the request is reported through onLoadFailed.
                withContext(Dispatchers.Main) {
                    listener.onLoadFailed(ErrorHandler().toErrorMessage(e))
                }

            }
        }
    }

    interface PartnerListener {
        fun onPartnersLoaded(partnerList: List<PartnerDetail>?)
        fun onLoadFailed(error: String)
    }

}
