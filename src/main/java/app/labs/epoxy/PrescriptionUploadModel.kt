package app.labs.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import listeners.CardListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Row that leads to uploading or choosing a prescription, with the same click action either way.
 */
abstract class PrescriptionUploadModel : EpoxyModelWithHolder<PrescriptionUploadModel.PrescriptionUploadHolder>() {

    class PrescriptionUploadHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(ViewIds.prescriptionParentLayout)
            titleTextView = itemView.findViewById(ViewIds.titleTextView)
        }

        lateinit var parentLayout: ConstraintLayout
        lateinit var titleTextView: TextView
    }

    @set:JvmSynthetic lateinit var listener: CardListener

    /**
     * true switches the title to the select wording; otherwise the upload wording is shown.
     */
    var hasPrescription = false

    override fun getDefaultLayout(): Int {
        return AppResourceIds.resPrescriptionUpload
    }

    override fun bind(holder: PrescriptionUploadHolder) {
        super.bind(holder)
        if (hasPrescription) {
            // The embedded newline fixes where the title breaks onto a second line.
            holder.titleTextView.text = "Select your prescription \nto book prescribed test"
        } else {
            holder.titleTextView.text = "Upload prescription to book \nprescribed test"
        }
        holder.parentLayout.setOnClickListener {
            handleClick(it)
        }
    }

    /**
     * Calls onUploadPrescriptionClicked whatever hasPrescription is.
     */
    private fun handleClick(view: View) {
        listener.onUploadPrescriptionClicked()
    }
}
