package app.cart

import com.example.labs_packages.model.ResponseAddress
import com.example.labs_packages.model.ResponseSlots

class SelectSlotsLambda(private val address: ResponseAddress, private val slots: ResponseSlots, private val model: ChooseLabPartnerModelImpl) {
    fun invoke() {
        // An address failure is reported first and hides any slots error.
        if(address.message != "success"){address.errorMessage?.let { model.statusListener.showError(it)} }
        else {
            if(slots.message != "success"){slots.errorMessage?.let { model.statusListener.showError(it)} }
            else {
                // Slots are shown before onSuccess fires, so the listener already has them.
                model.statusListener.showSlots(slots.slots, slots.disclaimer)
                model.statusListener.onSuccess()
            }
        }
    }
}
