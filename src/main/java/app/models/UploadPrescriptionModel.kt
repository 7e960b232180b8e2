package app.models

import android.view.View
import android.widget.TextView
import app.listeners.OrderActionView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import pharmacy.R

@EpoxyModelClass
abstract class UploadPrescriptionModel : EpoxyModelWithHolder<UploadPrescriptionModel.UploadPrescriptionHolder>() {

    @EpoxyAttribute
    var uploaded = false

    @EpoxyAttribute
    lateinit var mediDeliveryEpoxyListerner: OrderActionView

    override fun bind(holder: UploadPrescriptionHolder) {
        super.bind(holder)

        // true asks the user to pick a prescription, false asks for an upload; the click action is
        // the same either way.
        if(uploaded)
            holder.titleTextView.text = "Select your prescription for ordering medicines"
        else
            holder.titleTextView.text = "Upload your prescription to order medicines"
        // The whole row is clickable, not just the title.
        holder.itemView.setOnClickListener {
            mediDeliveryEpoxyListerner.onUploadPrescriptionClick()
        }
    }

    override fun getDefaultLayout() = R.layout.item_upload_prescription

    class UploadPrescriptionHolder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var titleTextView: TextView

        override fun bindView(itemView: View) {
            // Keeps the root view so bind can attach the click listener to the full row.
            this.itemView  = itemView

            titleTextView = itemView.findViewById(R.id.textView_title)
        }

    }


}
