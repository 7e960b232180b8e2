package app.cart

import com.example.labs_packages.model.ResponseSlots

class SlotsFetchLambda(private val response: ResponseSlots, private val model: ChooseLabPartnerModelImpl) {
    fun invoke() {
        // Slots and disclaimer are passed together only when message is exactly "success".
        if(response.message != "success"){response.errorMessage?.let { model.statusListener.showError(it)} }
        else model.statusListener.showSlots(response.slots, response.disclaimer)
    }
}
