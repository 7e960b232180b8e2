package app.labs.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.labs.ui.CartController.CartActionListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Row with the patient name. The edit icon shows only when editable is true; otherwise it is GONE
 * and takes no space.
 */
@EpoxyModelClass
abstract class PatientEditItem : EpoxyModelWithHolder<PatientEditItem.PatientEditHolder>() {

    @EpoxyAttribute
    var name: String? = null
    @EpoxyAttribute
    var editable = false
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var labInvoiceInterface: CartActionListener

    override fun getDefaultLayout(): Int = AppResourceIds.item_patient_edit

    override fun bind(holder: PatientEditHolder) {
        super.bind(holder)
        holder.patientName.text = name
        if (editable) {
            holder.editImageView.visibility = View.VISIBLE
        } else {
            holder.editImageView.visibility = View.GONE
        }
        // The listener is set on every bind, even while the icon is hidden. labInvoiceInterface is
        // read only on click, so it must be set before any tap.
        holder.editImageView.setOnClickListener { labInvoiceInterface.onUploadClicked() }
    }

    class PatientEditHolder : EpoxyHolder() {
        lateinit var patientName: TextView
        lateinit var editImageView: ImageView
        override fun bindView(itemView: View) {
            patientName = itemView.findViewById(ViewIds.patient_name)
            editImageView = itemView.findViewById(ViewIds.edit_image_view)
        }

    }
}
