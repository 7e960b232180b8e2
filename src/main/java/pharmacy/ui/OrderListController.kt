package pharmacy.ui

import app.listeners.StoreListListener
import app.models.HeaderEpoxyModel
import app.models.HorizontalLineEpoxyModel
import app.models.MedicineNotAvailableEpoxyModel
import app.models.OrderItemDetailsEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.melsania.pharmacy.pojo.Partners

/**
 * Renders one store's unavailable drugs, then its sections of orders. Both lateinit properties
 * must be set before a model build, or access throws.
 */
class OrderListController : EpoxyController() {

    lateinit var partners: Partners
    lateinit var listerner: StoreListListener

    override fun buildModels() {
        // The unavailable-drug block and its divider always come before any section.
        if (!partners.unavailableDrugList.isEmpty()) {
            MedicineNotAvailableEpoxyModel().drugList(partners.unavailableDrugList).addTo(this)
            HorizontalLineEpoxyModel().addTo(this)
        }

        if (!partners.sections.isEmpty()) {
            for (sections in partners.sections) {
                // An empty title drops only the header; that section's orders are still listed.
                if (sections.sectionTitle.length > 0) {
                    HeaderEpoxyModel().setHeaderTitle(sections.sectionTitle).addTo(this)
                }
                for (order in sections.orders) {
                    OrderItemDetailsEpoxyModel().setAddressChooserListener(listerner)
                            .setOrder(order).addTo(this)
                }
            }
        }
    }
}
