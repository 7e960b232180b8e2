package app.labs.epoxy

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import app.labs.ui.CartController
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Cart row with an upload button and an info icon that shows upload instructions.
 */
@EpoxyModelClass
abstract class AadhaarUploadModel : EpoxyModelWithHolder<AadhaarUploadModel.AadhaarUploadHolder>() {

    @EpoxyAttribute
    lateinit var listener: CartController.CartActionListener

    class AadhaarUploadHolder : EpoxyHolder() {
        lateinit var uploadBtn: Button
        lateinit var info_icon: ImageView

        override fun bindView(itemView: View) {
            uploadBtn = itemView.findViewById(ViewIds.uploadButton)
            info_icon = itemView.findViewById(ViewIds.infoIcon)
        }
    }

    override fun getDefaultLayout(): Int = AppResourceIds.aadhaarUploadItem

    override fun bind(holder: AadhaarUploadHolder) {
        super.bind(holder)

        // The button reports through onPayClicked. This model performs no upload itself.
        holder.uploadBtn.setOnClickListener {
            listener.onPayClicked()
        }

        holder.info_icon.setOnClickListener {
            showUploadNote(holder)
        }
    }
    /**
     * The positive button's handler is empty. Pressing it only closes the dialog.
     */
    private fun showUploadNote(holder: AadhaarUploadHolder) {
        AlertDialog.Builder(holder.info_icon.context)
            .setTitle("Note")
            .setMessage("Please upload front and back side of Aadhaar Card")
            .setPositiveButton(android.R.string.yes) { dialog, which ->
            }
            .show()
    }

}
