package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import app.epoxy.models.DentalDoctorModel_
import com.ixbelio.android.model.dental.DentalDoctor

class DentalDoctorController(
    private val listener: DentalDoctorListener
) : EpoxyAdapter() {

    /**
     * Replaces all rows with one model per doctor. An empty list leaves the list blank.
     */
    fun setDoctors(items: List<DentalDoctor>) {
        removeAllModels()
        items.forEach { doctor ->
            addModel(
                DentalDoctorModel_()
                    .doctor(doctor)
                    .listener(listener)
            )
        }
    }

    fun resetDoctors() {
        removeAllModels()
    }
}
