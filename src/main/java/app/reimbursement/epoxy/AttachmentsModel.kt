package app.reimbursement.epoxy

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import app.commonresource.DrawableIds
import app.commonresource.IncludeIds
import app.commonresource.ItemViewIds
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
import java.io.File

/**
 * Shows each file as a tile in a FlowLayout, followed by an add tile. With no files, only the
 * upload button shows.
 */
@EpoxyModelClass
abstract class AttachmentsModel: EpoxyModelWithHolder<AttachmentsModel.AttachmentsViewHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var filesList: List<FileDetailsHolder>

    override fun bind(holder: AttachmentsViewHolder) {
        super.bind(holder)
        val layoutInflater = LayoutInflater.from(holder.flowLayout.context)

        holder.infoButton.setOnClickListener {
            onEmptyClick(it)
        }

        if (filesList.isNotEmpty()) {
            var index = 0
            var imageId = 1

            holder.flowLayout.visibility = View.VISIBLE
            holder.uploadButton.visibility = View.GONE

            // Drops the tiles from an earlier bind. Without this, rebinding would append the same
            // files again.
            holder.flowLayout.removeAllViews()

            filesList.forEach { doc ->
                val docView = layoutInflater.inflate(IncludeIds.documentItem, null)
                val imageView = docView.findViewById<ImageView>(ItemViewIds.imageView)
                val imageLabReport = docView.findViewById<ImageView>(ItemViewIds.labReportImage)

                val imageOpenFile = docView.findViewById<ImageView>(ItemViewIds.openFileImage)
                val ll = docView.findViewById<View>(ViewIds.documentLayout)

                // Images get sequential ids starting at 1 so the viewer can open at the tapped one
                if (doc.fileType == "image") {
                    ll.id = imageId
                    imageId += 1
                }

                imageOpenFile.setOnClickListener {
                    openFile(doc, holder, this, ll, it)
                }

                // The lab report icon's id is taken from doc.randomId. That id is sent back as
                // imageId when the icon is tapped.
                imageLabReport.id = doc.randomId
                imageLabReport.setOnClickListener {
                    onLabReportClick(this, imageLabReport, it)
                }

                // A pdf shows a fixed icon. Every other type loads doc.path through Glide.
                if (doc.fileType == "pdf") {
                    Glide.with(imageView.context)
                        .load(DrawableIds.pdfIcon).into(imageView)
                } else {
                    Glide.with(imageView.context).load(doc.path).into(imageView)
                }

                // index counts the file tiles, so the add tile below always lands last.
                holder.flowLayout.addView(docView, index++)
            }

            val adddoc = layoutInflater.inflate(IncludeIds.addDocumentItem, null)
            adddoc.findViewById<ImageView>(ItemViewIds.imageView)
                .setOnClickListener {
                    onAddClick(this, it)
                }
            holder.flowLayout.addView(adddoc, index)
        } else {
            holder.uploadButton.visibility = View.VISIBLE
            holder.flowLayout.visibility = View.GONE
        }

        // Hidden on every bind, whether or not there are files.
        holder.optionalTextView.visibility = View.GONE

        holder.uploadButton.setOnClickListener {
            onUploadClick(this, it)
        }
    }

    private fun onEmptyClick(v: View) {

    }

    private fun openFile(
        doc: FileDetailsHolder,
        holder: AttachmentsViewHolder,
        model: AttachmentsModel,
        ll: View,
        v: View
    ) {
        if (doc.fileType == "pdf") {
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app. The read-permission flag lets the viewing app open the content
            // uri.
            val uri = FileProvider.getUriForFile(
                holder.flowLayout.context,
                holder.flowLayout.context.applicationContext
                    .getPackageName() + ".provider", File(doc.path)
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            holder.flowLayout.context.startActivity(intent)
        } else {
            // Collects only "image" paths, in filesList order. This is the same order used to
            // number the tiles when binding.
            val list = ArrayList<String>()
            for (doc in model.filesList) {
                if (doc.fileType == "image") {
                    list.add(doc.path)
                }
            }
            // ll.id is the tile's 1-based image number, so subtracting 1 gives its position in
            // list. For example, with files [pdf, image, image], the images get ids 1 and 2.
            // Tapping the second image opens the viewer at index 1.
            val intent = PhotoViewerActivity.createIntent(
                holder.flowLayout.context,
                list,
                ll.id - 1
            )
            holder.flowLayout.context.startActivity(intent)
        }
    }

    private fun onLabReportClick(model: AttachmentsModel, imageLabReport: ImageView, v: View) {
        model.listener.onRemoveFile(
            position = imageLabReport.id,
            fileType = BrivoViaActivityNew.FileType.LAB_REPORT
        )
    }

    private fun onAddClick(model: AttachmentsModel, v: View) {
        model.listener.onAddLabReportClicked()
    }

    /**
     * The upload button and the add tile both call onAddLabReportClicked.
     */
    private fun onUploadClick(model: AttachmentsModel, v: View) {
        model.listener.onAddLabReportClicked()
    }

    class AttachmentsViewHolder: EpoxyHolder() {
        lateinit var infoButton: ImageView
        lateinit var uploadButton: TextView
        lateinit var flowLayout: FlowLayout
        lateinit var optionalTextView: TextView

        override fun bindView(itemView: View) {
            infoButton = itemView.findViewById(ViewIds.infoButton)
            uploadButton = itemView.findViewById(ViewIds.uploadButton)
            flowLayout = itemView.findViewById(ViewIds.flowLayout)
            optionalTextView = itemView.findViewById(ViewIds.optionalTextView)
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.attachmentsItem
    }
}
