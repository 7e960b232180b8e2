package pharmacy.ui

import app.models.CallDeliveryExecutiveModel
import app.models.DeliveryAddressModel
import app.models.DeliveryDetailsModel
import app.models.DocumentClickListener
import app.models.FlowAlbumEpoxyModel
import app.models.HeaderEpoxyModel
import app.models.MedicineDetailsEpoxyModel
import app.models.PatientNameEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.melsania.pharmacy.pojo.OrderDetails

/**
 * Builds the order screen in a fixed order: prescriptions, patient, delivery, call, address,
 * medicines.
 */
class OrderDetailsController(listerner: DocumentClickListener) : EpoxyController() {

    private val listener = listerner
    private var orderDetails: OrderDetails? = null

    /**
     * Each call rebuilds the whole list from the given orderDetails.
     */
    fun buildOrderDetailsModels(orderDetails: OrderDetails) {
        this.orderDetails = orderDetails
        requestModelBuild()
    }

    override fun buildModels() {
        val orderDetails = orderDetails ?: return
        if (orderDetails.pharmacyDetails != null) {
            HeaderEpoxyModel().setHeaderTitle("Prescriptions").addTo(this)
            FlowAlbumEpoxyModel()
                    .setPhotoList(orderDetails.pharmacyDetails)
                    .setDocumentClickListener(listener)
                    .addTo(this)
        }
        HeaderEpoxyModel().setHeaderTitle("Patient").addTo(this)
        PatientNameEpoxyModel().setPatientName(orderDetails.patientName).addTo(this)

        // The header and details appear only if there is a delivery person name or a tracking
        // link.
        if (orderDetails.deliveryDetails != null && ((orderDetails.deliveryDetails.deliveryPersonName != null) || (orderDetails.deliveryDetails.trackingLink != null))) {
            HeaderEpoxyModel().setHeaderTitle("Delivery Details").addTo(this)
            DeliveryDetailsModel().setDeliveryDetails(orderDetails.deliveryDetails).addTo(this)
        }

        // Checked apart from the block above, so the call row can show without the Delivery
        // Details header.
        orderDetails.deliveryDetails?.let {
            if (it.deliveryPersonNumber != null) {
                CallDeliveryExecutiveModel().setDeliveryDetails(orderDetails.deliveryDetails).addTo(this)
            }
        }

        if (orderDetails.addressDetails != null && !orderDetails.addressDetails.isEmpty()) {
            HeaderEpoxyModel().setHeaderTitle("Address").addTo(this)
            // Only the first address is shown when several are present.
            DeliveryAddressModel().setAddressDetail(orderDetails.addressDetails[0]).addTo(this)
        }
        // The header is always added, even when orders is empty.
        HeaderEpoxyModel().setHeaderTitle("Medicines").addTo(this)
        for (order in orderDetails.orders) {
            MedicineDetailsEpoxyModel()
                    .setOrder(order)
                    .setDeliveryDetails2(orderDetails.deliveryDetails)
                    .setExtraCharges2(order.extraCharges)
                    .addTo(this)
        }
    }
}
