package app.dashboard

import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.pojo.ProfessionalSectionCard
import app.epoxy.models.ProfessionalCardModel

class ProfessionalCardController : EpoxyAdapter() {

    /**
     * Existing models are not cleared, so each call appends one row per card.
     */
    fun buildModels(professionalSectionCard: List<ProfessionalSectionCard>) {
        professionalSectionCard.forEach {
            addModel(
                ProfessionalCardModel()
                    .setCard(it)
            )
        }
    }
}
