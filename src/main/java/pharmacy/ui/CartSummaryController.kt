package pharmacy.ui

import androidx.fragment.app.FragmentManager
import app.models.AddressEpoxyModel
import app.models.HeaderEpoxyModel
import app.models.HorizontalLineEpoxyModel
import app.models.MedicineNotAvailableEpoxyModel
import app.models.OrderItemDetailsNewEpoxyModel
import app.models.PatientNameEpoxyModel
import app.models.PriceDisclaimerEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.melsania.pharmacy.pojo.CartSummary
import com.melsania.pharmacy.pojo.UnavailableDrug

/**
 * The setters only store values; they are shown on the next model build.
 */
class CartSummaryController(private val fragmentManager: FragmentManager) : EpoxyController() {
    private val tag = CartSummaryController::class.java.simpleName
    private var summary: CartSummary? = null
    private var unavailableDrugs: List<UnavailableDrug>? = null
    private var editable: Boolean = false

    /**
     * Must be set before a build with a non-null summary, or access throws.
     */
    lateinit var listener: OnTextSelectedListener

    fun setCartSummary(cartSummary: CartSummary?) {
        summary = cartSummary
    }

    fun setItemsEditable(itemsEditable: Boolean) {
        editable = itemsEditable
    }

    fun setUnavailableDrugList(drugs: List<UnavailableDrug>?) {
        unavailableDrugs = drugs
    }

    override fun buildModels() {
        // The disclaimer is always the first row.
        PriceDisclaimerEpoxyModel().addTo(this)

        // A non-null but empty list still adds the block and its divider.
        if (unavailableDrugs != null) {
            MedicineNotAvailableEpoxyModel().drugList(unavailableDrugs).addTo(this)
            HorizontalLineEpoxyModel().addTo(this)
        }
        // Inside run the receiver is the summary, so the controller must be named explicitly for
        // addTo.
        summary?.run {
            HeaderEpoxyModel().setHeaderTitle("Patient").addTo(this@CartSummaryController)
            PatientNameEpoxyModel().setPatientName(patientName).addTo(this@CartSummaryController)
            HeaderEpoxyModel().setHeaderTitle("Address").addTo(this@CartSummaryController)
            AddressEpoxyModel().setAddress(address).addTo(this@CartSummaryController)
            HeaderEpoxyModel().setHeaderTitle("Medicine").addTo(this@CartSummaryController)
            // Only the first order is shown; a summary with no orders throws here.
            OrderItemDetailsNewEpoxyModel()
                    .setOrder(orders[0])
                    .setFragmentManager(fragmentManager)
                    .setStorePickUpAvailable(editable)
                    .setStoreListener(listener).addTo(this@CartSummaryController)
        }
    }
}
