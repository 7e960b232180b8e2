package app.labs.epoxy

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.example.labs_packages.model.FileInfo
import com.nex3z.flowlayout.FlowLayout
import app.labs.ui.CartController.CartActionListener
import app.resources.ids.AppResourceIds
import app.common.ids.DrawableIds
import app.common.ids.IncludeIds
import app.common.ids.ItemViewIds
import app.resources.ids.ViewIds

/**
 * Grid of uploaded files, each with a cross, followed by one add tile that is always last. With an
 * empty fileInfoList only the add tile shows.
 */
@EpoxyModelClass
abstract class DocumentUploadItem : EpoxyModelWithHolder<DocumentUploadItem.DocumentUploadHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: CartActionListener

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var fileInfoList: List<FileInfo>

    override fun getDefaultLayout(): Int = AppResourceIds.item_document_upload

    override fun bind(holder: DocumentUploadHolder) {
        super.bind(holder)

        // Cleared first because the holder is reused. Otherwise files and add tiles would pile up
        // on each rebind.
        holder.flowLayout.removeAllViews()

        val layoutInflater: LayoutInflater =
            LayoutInflater.from(holder.flowLayout.context)

        for (fileInfo in fileInfoList) {
            val fileView = layoutInflater.inflate(IncludeIds.item_uploaded_file, null)
            val imageView = fileView.findViewById<ImageView>(ItemViewIds.image_view)
            val crossImageView = fileView.findViewById<ImageView>(ItemViewIds.cross_image)
            val document_outline = fileView.findViewById<ImageView>(ItemViewIds.document_outline)

            val dummyView = fileView.findViewById<View>(ViewIds.dummy_view)

            document_outline.visibility = View.INVISIBLE



            // Only a fileType of "image", in any letter case, loads the file itself. Every other
            // type shows the document icon.
            if (fileInfo.fileType.equals("image", ignoreCase = true)) {
                Glide.with(imageView)
                    .load(fileInfo.fileUrl)
                    .into(imageView)
            } else {
                Glide.with(imageView)
                    .load(DrawableIds.ic_document)
                    .into(imageView)
            }

            // the file id doubles as the view id so the click can find its file
            crossImageView.id = fileInfo.fileId
            crossImageView.setOnClickListener {
                val size = fileInfoList.size

                // Every entry whose fileId matches fires onSlotSelected, so a duplicate id fires
                // it more than once. If no entry matches, nothing fires.
                for (i in 0 until size) {
                    // Read from the view id at click time, so it reflects the id set during bind.
                    val currentFileId = crossImageView.id
                    if (fileInfoList[i].fileId == currentFileId) {
                        listener.onSlotSelected(fileInfoList[i].fileUrl)
                    }
                }
            }

            holder.flowLayout.addView(fileView)
        }

        val addSlot = layoutInflater.inflate(IncludeIds.item_add_file, null)
        val addFileView = addSlot.findViewById<ImageView>(ItemViewIds.image_view)
        // The add tile reports through onPayClicked.
        addFileView.setOnClickListener {
            listener.onPayClicked()
        }
        holder.flowLayout.addView(addSlot)

        // The dialog's positive button does nothing beyond closing it.
        holder.info_icon.setOnClickListener {
            AlertDialog.Builder(holder.info_icon.context)
                .setTitle("Note")
                .setMessage("Please upload front and back side of Aadhaar Card")
                .setPositiveButton(android.R.string.yes) { _, _ ->

                }
                .show()
        }
    }

    class DocumentUploadHolder : EpoxyHolder() {
        lateinit var flowLayout: FlowLayout
        lateinit var info_icon: ImageView

        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(ViewIds.flow_layout)
            info_icon = itemView.findViewById(ViewIds.info_icon)
        }
    }
}
