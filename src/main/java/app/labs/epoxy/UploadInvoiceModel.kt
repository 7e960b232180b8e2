package app.labs.epoxy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.labs.ui.CartController
import app.resources.ids.AppResourceIds
import app.resources.ids.CommonDrawableIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.labs_packages.mvp.LabReimbursementStatusActivity
import com.nex3z.flowlayout.FlowLayout
import media.IncludeIds
import media.ItemViewIds

/**
 * Shows either an empty-state prompt or a flow of file thumbnails followed by an add-file tile.
 */
@EpoxyModelClass
abstract class UploadInvoiceModel : EpoxyModelWithHolder<UploadInvoiceModel.UploadInvoiceHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var labInvoiceInterface: CartController.CartActionListener

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var fileToBeUploaded: List<Pair<LabReimbursementStatusActivity.FileType, String>>

    /**
     * The thumbnail flow is rebuilt from fileToBeUploaded on each bind that has files.
     */
    override fun bind(holder: UploadInvoiceHolder) {

        holder.text3.text = "Upload invoice to claim reimbursement for your Lab Test if already done."
        val inflater = (holder.text3.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        if (fileToBeUploaded.isNotEmpty()) {
            // Cleared first, because a recycled holder still holds the previous bind's thumbnails
            // and add tile.
            holder.flowLayout.removeAllViews()
            holder.uploadTextMedicine.visibility = View.GONE
            holder.flowLayout.visibility = View.VISIBLE
            fileToBeUploaded.forEach {
                // A fresh thumbnail view is inflated per file, so no image loaded earlier carries
                // over.
                val view = inflater.inflate(IncludeIds.fileThumbnailLayout, null)
                val imageView = view.findViewById<ImageView>(ItemViewIds.image)
                val deleteButton = view.findViewById<ImageView>(ItemViewIds.deleteButton)
                val playButton = view.findViewById<ImageView>(ItemViewIds.playButton)
                view.findViewById<View>(ViewIds.fileItemView)
                // INVISIBLE keeps the space of the delete and play icons, so every tile keeps the
                // same size.
                deleteButton.visibility = View.INVISIBLE
                playButton.visibility = View.INVISIBLE
                // PDFs get a fixed icon, images load from the path in second, and any other type
                // leaves the thumbnail empty.
                when (it.first) {
                    LabReimbursementStatusActivity.FileType.PDF -> {
                        Glide.with(imageView).load(CommonDrawableIds.pdfIcon).into(imageView)
                    }
                    LabReimbursementStatusActivity.FileType.IMAGE -> {
                        Glide.with(imageView).load(it.second).into(imageView)
                    }
                    else -> {
                    }
                }
                holder.flowLayout.addView(view)
            }
            // Added after the loop, so the add-file tile is always the last item in the flow.
            val view = inflater.inflate(IncludeIds.addFileLayout, null)
            val addImage = view.findViewById<ImageView>(ItemViewIds.image)
            addImage.setOnClickListener(::onUploadClicked)

            holder.flowLayout.addView(view)
        } else {
            // With no files, only the prompt is shown and the flow is hidden without being
            // cleared.
            holder.uploadTextMedicine.visibility = View.VISIBLE
            holder.flowLayout.visibility = View.GONE
        }

        // The prompt and the add-file tile both lead to onReportClicked.
        holder.uploadTextMedicine.setOnClickListener(::onEmptyStateClicked)
    }

    private fun onEmptyStateClicked(view: View) {
        labInvoiceInterface.onReportClicked()
    }

    private fun onUploadClicked(view: View) {
        labInvoiceInterface.onReportClicked()
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.uploadInvoiceLayout
    }

    class UploadInvoiceHolder : EpoxyHolder() {
        lateinit var text3: TextView
        lateinit var uploadTextMedicine: TextView
        lateinit var flowLayout: FlowLayout
        override fun bindView(itemView: View) {
            text3 = itemView.findViewById(ViewIds.uploadInfoText)
            uploadTextMedicine = itemView.findViewById(ViewIds.uploadTextMedicine)
            flowLayout = itemView.findViewById(ViewIds.flowLayout)
        }
    }
}
