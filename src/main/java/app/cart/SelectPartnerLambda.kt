package app.cart

import com.example.labs_packages.model.ResponseAddress

class SelectPartnerLambda(private val address: ResponseAddress, private val model: ChooseLabPartnerModelImpl) {
    fun invoke() {
        // On success the returned addresses are ignored; only onSuccess fires.
        if(address.message != "success"){address.errorMessage?.let { model.statusListener.showError(it)} }
        else model.statusListener.onSuccess()
    }
}
