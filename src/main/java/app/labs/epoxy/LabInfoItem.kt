package app.labs.epoxy

import android.view.View
import android.widget.TextView
import app.labs.ui.CartController.CartActionListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Row with the lab's name and address. labInvoiceInterface is an attribute, but bind never reads
 * it.
 */
@EpoxyModelClass
abstract class LabInfoItem : EpoxyModelWithHolder<LabInfoItem.LabInfoHolder>() {

    @EpoxyAttribute
    var labName: String? = null
    @EpoxyAttribute
    var labAddress: String? = null

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var labInvoiceInterface: CartActionListener

    override fun getDefaultLayout(): Int = AppResourceIds.item_lab_info

    override fun bind(holder: LabInfoHolder) {
        super.bind(holder)
        // A null name or address leaves the TextView empty, so a recycled row never keeps an
        // earlier lab's text.
        holder.labNameTV.text = labName
        holder.labAddressTV.text = labAddress

    }

    class LabInfoHolder : EpoxyHolder() {
        lateinit var labNameTV: TextView
        lateinit var labAddressTV: TextView

        override fun bindView(itemView: View) {
            labNameTV = itemView.findViewById(ViewIds.lab_name)
            labAddressTV = itemView.findViewById(ViewIds.lab_address)
        }
    }
}
