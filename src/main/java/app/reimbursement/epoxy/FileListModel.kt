package app.reimbursement.epoxy

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import app.resource2.LayoutIds
import app.resource2.ViewIds
import claims.epoxy.ClaimStatusFormModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.activity.BrivoViaActivityNew
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity
import shared.DrawableIds
import shared.IncludeIds
import shared.ItemViewIds
import java.io.File

/**
 * Lists the uploaded files as tiles in a flow layout, followed by an add tile. With an empty list
 * it shows only the upload button instead.
 */
@EpoxyModelClass
abstract class FileListModel : EpoxyModelWithHolder<FileListModel.FileListHolder>() {

    @EpoxyAttribute
    var optionalVisible: Boolean = true

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var filesList: List<FileDetailsHolder>

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener

    override fun getDefaultLayout(): Int = LayoutIds.fileListItem

    override fun bind(holder: FileListHolder) {
        super.bind(holder)

        val inflater = LayoutInflater.from(holder.flowLayout.context)
        holder.info_btn.setOnClickListener {

        }

        if (filesList.isNotEmpty()) {

            holder.flowLayout.visibility = View.VISIBLE
            holder.upload_btn.visibility = View.GONE

            // Tiles are rebuilt on every bind. Clearing first stops a recycled holder from keeping
            // tiles from an earlier list.
            holder.flowLayout.removeAllViews()
            // Image items are numbered from 1 so the viewer can open at the tapped image.
            var viewFlipperCount = 1
            for ((index, file) in filesList.withIndex()) {

                // Inflated without a parent; addView below attaches it.
                val view = inflater.inflate(IncludeIds.fileItem, null)
                val imageView = view.findViewById<ImageView>(ItemViewIds.image)
                val viewButton = view.findViewById<ImageView>(ItemViewIds.actionButton)
                val deleteButton = view.findViewById<ImageView>(ItemViewIds.previewButton)
                val viewFlipper = view.findViewById<View>(ViewIds.viewFlipper)

                // Only image items get an id. The viewer list built on click holds images only, so
                // ids 1..n map to positions 0..n-1. Example: [pdf, image, image] gives the images
                // ids 1 and 2, so tapping the third tile opens position 1.
                if (file.fileType == "image") {
                    viewFlipper.id = viewFlipperCount
                    viewFlipperCount++
                }

                deleteButton.setOnClickListener { doc ->
                    if (file.fileType == "pdf") {

                        // The authority is "<package>.provider". It must match a FileProvider the
                        // app declares, or getUriForFile throws.
                        val photoURI: Uri = FileProvider.getUriForFile(
                            holder.flowLayout.context,
                            holder.flowLayout.context.applicationContext.packageName.toString() + ".provider",
                            File(file.path)
                        )
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(photoURI, "application/pdf")
                        // Without this grant the receiving app cannot read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        holder.flowLayout.context.startActivity(intent)

                    } else {

                        // Built at click time from the whole list with the same "image" test as
                        // the numbering, so the order matches the ids.
                        val imageUrls = mutableListOf<String>()
                        for (i in filesList) {
                            if (i.fileType == "image") {
                                imageUrls.add(i.path)
                            }
                        }

                        val intent = PhotoViewerActivity.PhotoViewerCompanion.createIntent(
                            context = holder.flowLayout.context,
                            imageURL = imageUrls,
                            position = viewFlipper.id - 1
                        )
                        holder.flowLayout.context.startActivity(intent)
                    }
                }

                // The file's randomId replaces the view id and is read back on click, so the
                // listener learns which file was tapped.
                viewButton.id = file.randomId
                viewButton.setOnClickListener {
                    listener.onRemoveFile(viewButton.id, BrivoViaActivityNew.FileType.PRESCRIPTION)
                }

                // PDFs get a placeholder drawable; every other file is loaded from its path.
                if (file.fileType == "pdf") {
                    Glide.with(imageView.context)
                        .load(DrawableIds.pdfPlaceholder)
                        .into(imageView)
                } else {
                    Glide.with(imageView.context)
                        .load(file.path)
                        .into(imageView)
                }
                // Files keep list order; the add tile then goes last at index filesList.size.
                holder.flowLayout.addView(view, index)
            }

            val view = inflater.inflate(IncludeIds.addFileItem, null)
            val button = view.findViewById<ImageView>(ItemViewIds.image)
            button.setOnClickListener {
                // Same callback as upload_btn, so adding works both with and without existing
                // files.
                listener.onAddPrescriptionClicked()
            }

            holder.flowLayout.addView(view, filesList.size)


        } else {
            holder.upload_btn.visibility = View.VISIBLE
            holder.flowLayout.visibility = View.GONE
        }

        if (optionalVisible) {
            holder.optional_textview.visibility = View.VISIBLE
        } else {
            holder.optional_textview.visibility = View.GONE
        }


        // Set on every bind, though the button is visible only when the list is empty.
        holder.upload_btn.setOnClickListener {
            listener.onAddPrescriptionClicked()
        }

    }

    class FileListHolder : EpoxyHolder() {
        lateinit var info_btn: ImageView
        lateinit var optional_textview: TextView
        lateinit var flowLayout: FlowLayout
        lateinit var upload_btn: TextView

        override fun bindView(itemView: View) {
            info_btn = itemView.findViewById(ViewIds.infoButton)
            optional_textview = itemView.findViewById(ViewIds.optionalTextView)
            flowLayout = itemView.findViewById(ViewIds.flowLayout)
            upload_btn = itemView.findViewById(ViewIds.uploadButton)
        }
    }
}
