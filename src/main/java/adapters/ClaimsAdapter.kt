package adapters

import app.consult.epoxy.ClaimItemEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.ConsultTabCard
import com.ixbelio.android.model.DisclaimerBlueEpoxyModel_

/**
 * The claims list of My Claims: one claim card a claim (a tap opens its status screen), then the
 * disclaimer, when there is one.
 */
class ClaimsAdapter : EpoxyAdapter() {

    fun setClaimsAndDisclaimer(claimItemList: List<ConsultTabCard>, disclaimer: String?) {
        removeAllModels()
        claimItemList.forEach { addModel(ClaimItemEpoxyModel().claim(it)) }
        if (!disclaimer.isNullOrBlank()) addModel(DisclaimerBlueEpoxyModel_().title(disclaimer))
    }

    fun clearItems() {
        removeAllModels()
    }
}
