package app.cart

import com.example.labs_packages.model.ResponseAddress

class SelectAddressLambda(private val address: ResponseAddress, private val model: ChooseLabPartnerModelImpl) {
    fun invoke() {
        // A failure without an errorMessage leaves the listener uncalled.
        if(address.message != "success"){address.errorMessage?.let { model.statusListener.showError(it)} }
        else model.statusListener.showAddresses(address.addresses)
    }
}
