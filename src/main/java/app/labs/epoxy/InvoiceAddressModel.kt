package app.labs.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.labs.ui.CartController
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Shows an address with an optional edit icon and an address-type label.
 */
@EpoxyModelClass
abstract class InvoiceAddressModel : EpoxyModelWithHolder<InvoiceAddressModel.InvoiceAddressHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var labInvoiceInterface: CartController.CartActionListener

    @EpoxyAttribute
    var editVisible = false

    @EpoxyAttribute
    var address: String? = null

    @EpoxyAttribute
    var addressType: String? = null

    override fun bind(holder: InvoiceAddressHolder) {
        super.bind(holder)
        // A null address shows as empty text.
        holder.addressTextView.text = address
        // GONE rather than INVISIBLE, so a hidden icon takes up no space in the row.
        holder.editImageView.visibility = when (editVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        holder.editImageView.setOnClickListener(::onEditClicked)
        // The type label is only written when addressType is non-null.
        addressType?.apply {
            holder.addressType.text = addressType
        }
    }

    /**
     * The edit icon forwards to onCancelClicked on the cart listener.
     */
    private fun onEditClicked(view: View) {
        labInvoiceInterface.onCancelClicked()
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.invoiceAddressLayout
    }

    class InvoiceAddressHolder : EpoxyHolder() {
        lateinit var addressTextView: TextView
        lateinit var editImageView: ImageView
        lateinit var addressType: TextView
        override fun bindView(itemView: View) {
            addressTextView = itemView.findViewById(ViewIds.addressText)
            editImageView = itemView.findViewById(ViewIds.editAddressImage)
            addressType = itemView.findViewById(ViewIds.addressTypeText)
        }
    }
}
