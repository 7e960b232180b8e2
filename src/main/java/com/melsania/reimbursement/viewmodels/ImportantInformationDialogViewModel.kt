package com.melsania.reimbursement.viewmodels

import androidx.annotation.Keep
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melsania.helper.network.NetworkResultNew
import com.melsania.reimbursement.model.SendClaimToWhatsAppResponse
import com.melsania.reimbursement.network.ApiService
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Keep
class ImportantInformationDialogViewModel(val apiService: ApiService) : ViewModel() {
    /**
     * Shared flow with no replay: a collector attached after an emit misses it. Empty goes out
     * first so the screen can reset before the call.
     */
    var sendToWhatsAppState: MutableSharedFlow<NetworkResultNew<SendClaimToWhatsAppResponse>> = MutableSharedFlow()

    fun sendToWhatsApp(id:Int){
        viewModelScope.launch {
            sendToWhatsAppState.emit(NetworkResultNew.Empty())
            try {
                val response = apiService.sendClaimFormWhatsApp(id)
                // Case-insensitive match. A reply that is neither success nor has an errorMessage
                // emits nothing after Empty.
                if(response.message.equals("success",true))
                    sendToWhatsAppState.emit(NetworkResultNew.Value(response))
                else if(response.errorMessage != null){
                    sendToWhatsAppState.emit(NetworkResultNew.Detailed(response.errorMessage))
                }

            }catch (e:Exception){
                sendToWhatsAppState.emit(NetworkResultNew.Detailed(e.message))
            }
        }
    }

}
