package app.loan.adapter

import app.nbfc.card.NbfcCardCareEpoxyModel
import app.nbfc.card.NbfcDashboardCardModel
import app.epoxy.models3.HeaderItemModel
import cardlisteners.MwCardListener
import com.airbnb.epoxy.EpoxyAdapter
import com.ixbelio.android.model.MwCard
import com.ixbelio.android.model.NBFCCards

class LoanCardsController : EpoxyAdapter() {

    fun addLoanCards(
        nbfcCards: List<NBFCCards>?,
        mwCards: List<MwCard>?,
        listener: MwCardListener
    ) {

        // Null and empty lists both add nothing.
        if (nbfcCards != null) {
            if (nbfcCards.isNotEmpty()) {
                nbfcCards.forEach {
                    addModel(
                        NbfcCardCareEpoxyModel()
                            .setCards(it)
                            .setListener(listener)
                    )
                }
            }
        }


        // The header is added only when at least one card follows it.
        if (mwCards != null) {
            if (mwCards.isNotEmpty()) {

                val sectionTitle = "Ongoing - Current Status"
                addModel(
                    HeaderItemModel()
                        .setTitle(sectionTitle)
                )

                for (i in mwCards) {

                    // The last card is found by equality with the final element, and only that
                    // card gets setLastCard(true).
                    if (mwCards[mwCards.size - 1] == i) {
                        addModel(
                            NbfcDashboardCardModel()
                                .setCard(i)
                                .setListener(listener)
                                .setLastCard(true)
                        )
                    } else {
                        addModel(
                            NbfcDashboardCardModel()
                                .setCard(i)
                                .setListener(listener)
                                .setLastCard(false)
                        )
                    }
                }
            }
        }
    }

    fun resetModels() {
        removeAllModels()
    }
}
