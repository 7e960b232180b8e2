package app.pharmacy.ui

import app.models.PartnerSelectionEpoxyModel
import app.models.SubstituteMedicineDisclaimerEpoxyModel
import com.airbnb.epoxy.EpoxyAdapter
import com.melsania.pharmacy.pojo.PartnerDetail

class PartnerDetailsController(
    private val listener: PartnerSelectionListener,
) : EpoxyAdapter() {

    /**
     * -1 means no partner row is selected.
     */
    private var selectedIndex = -1

    interface PartnerSelectionListener {
        fun onPartnerSelected(partner: PartnerDetail, position: Int)
    }

    fun setPartnerDetails(shouldShowSubstitutesDisclaimer: Boolean, partners: List<PartnerDetail>) {
        removeAllModels()
        if (shouldShowSubstitutesDisclaimer)
            addModel(SubstituteMedicineDisclaimerEpoxyModel())

        var partner: PartnerDetail
        for ((index, item) in partners.withIndex()) {
            partner = item
            // Positions shift by one when the disclaimer row is shown first
            val position = index + ( if(shouldShowSubstitutesDisclaimer) 1 else 0)
            // Every row starts unselected; selection is applied later through setSelectedIndex.
            addModel(PartnerSelectionEpoxyModel()
                .setListener(listener)
                .setPartner(partner)
                .setPosition(position)
                .setSelected(false))
        }
    }

    /**
     * index is an adapter position, so with the disclaimer shown the first partner is 1. The old
     * row is cleared only when it differs, and the new row is always marked.
     */
    fun setSelectedIndex(index: Int) {
        if (selectedIndex != -1 && selectedIndex != index) {
            notifyItemChanged(selectedIndex, false)
        }

        notifyItemChanged(index, true)
        selectedIndex = index
    }
}
