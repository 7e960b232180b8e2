package app.cart

import com.example.labs_packages.model.ResponseAddress

class AddressFetchLambda(private val response: ResponseAddress, private val model: ChooseLabPartnerModelImpl) {

    fun invoke() {
        // Any message other than exactly "success" counts as failure; a null errorMessage shows
        // nothing.
        if(response.message != "success"){response.errorMessage?.let { model.statusListener.showError(it)} }
        else model.statusListener.showAddresses(response.addresses)
    }
}
