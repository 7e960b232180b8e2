package app.reimbursement.epoxy

import android.content.Intent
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
import common.DrawableIds
import common.IncludeIds
import common.ItemViewIds
import java.io.File
import java.util.ArrayList

/**
 * Shows the attached files as thumbnails in a FlowLayout, followed by an add tile. With no files,
 * only the upload button is shown.
 */
@EpoxyModelClass
abstract class DocumentUploadItem : EpoxyModelWithHolder<DocumentUploadItem.DocumentUploadHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var filesList: List<FileDetailsHolder>

    override fun getDefaultLayout(): Int {
        return LayoutIds.itemDocumentUpload
    }

    override fun bind(holder: DocumentUploadHolder) {
        super.bind(holder)

        val layoutInflater = LayoutInflater.from(holder.flowLayout.context)

        holder.info_btn.setOnClickListener {
            ignoreClick(it)
        }

        if (filesList.isNotEmpty()) {
            holder.flowLayout.visibility = View.VISIBLE
            holder.upload_btn.visibility = View.GONE
            // The holder is reused, so old thumbnails must be cleared before re-adding, or they
            // would pile up. The else branch only hides the layout without clearing it.
            holder.flowLayout.removeAllViews()

            var childIndex = 0
            var imageArrayIndex = 1

            filesList.forEach { doc ->
                val view: View = layoutInflater.inflate(IncludeIds.documentThumbnailItem, null)
                val thumbnail = view.findViewById<ImageView>(ItemViewIds.thumbnailImage)
                val infoIcon = view.findViewById<ImageView>(ItemViewIds.infoIcon)
                val cross = view.findViewById<ImageView>(ItemViewIds.crossIcon)
                val randomIndex = view.findViewById<View>(ViewIds.fileIndexView)

                // Images are numbered from 1; the number is the start position in the photo viewer plus one
                if (doc.fileType == "image") {
                    randomIndex.id = imageArrayIndex
                    imageArrayIndex++
                }

                // The cross icon's click opens the file: a PDF viewer for "pdf", and the photo
                // viewer otherwise.
                cross.setOnClickListener {
                    onDocumentClick(
                        doc,
                        holder,
                        this,
                        randomIndex,
                        it
                    )
                }

                // The icon's id carries the document's randomId, and onInfoClick reads it back as
                // the id passed to the listener.
                infoIcon.id = doc.randomId
                infoIcon.setOnClickListener {
                    onInfoClick(this, infoIcon, it)
                }

                if (doc.fileType == "pdf") {
                    Glide.with(thumbnail.context)
                        .load(DrawableIds.pdfThumbnail)
                        .into(thumbnail)
                } else {
                    Glide.with(thumbnail.context)
                        .load(doc.path)
                        .into(thumbnail)
                }

                holder.flowLayout.addView(view, childIndex)
                childIndex++
            }

            // The add tile always goes after all thumbnails, at index filesList.size.
            val view: View = layoutInflater.inflate(IncludeIds.addDocumentItem, null)
            val addIcon = view.findViewById<ImageView>(ItemViewIds.thumbnailImage)
            addIcon.setOnClickListener {
                onAddClick(
                    this,
                    it
                )
            }

            holder.flowLayout.addView(view, childIndex)

        } else {
            holder.upload_btn.visibility = View.VISIBLE
            holder.flowLayout.visibility = View.GONE
        }

        holder.optional_textview.visibility = View.GONE

        holder.upload_btn.setOnClickListener {
            onUploadClick(
                this,
                it
            )
        }

    }

    class DocumentUploadHolder() : EpoxyHolder() {

        lateinit var info_btn: ImageView

        lateinit var upload_btn: TextView

        lateinit var flowLayout: FlowLayout

        lateinit var optional_textview: TextView

        override fun bindView(itemView: View) {
            info_btn = itemView.findViewById(ViewIds.infoRejectedButton)
            upload_btn = itemView.findViewById(ViewIds.uploadButton)
            flowLayout = itemView.findViewById(ViewIds.uploadLayout)
            optional_textview = itemView.findViewById(ViewIds.optionalTextView)
        }

    }


    private fun onUploadClick(
        item: DocumentUploadItem,
        view: View
    ) {
        item.listener.onAddMerClicked()
    }

    private fun onAddClick(
        item: DocumentUploadItem,
        view: View
    ) {
        item.listener.onAddMerClicked()
    }

    private fun onInfoClick(
        item: DocumentUploadItem,
        infoIcon: ImageView,
        it: View
    ) {
        item.listener.onRemoveFile(
            infoIcon.id,
            BrivoViaActivityNew.FileType.MER
        )
    }

    private fun onDocumentClick(
        doc: FileDetailsHolder,
        holder: DocumentUploadHolder,
        item: DocumentUploadItem,
        randomIndex: View,
        it: View
    ) {
        if (doc.fileType == "pdf") {
            // The authority must match the FileProvider declared for this package. getUriForFile
            // throws IllegalArgumentException when the path lies outside that provider's
            // configured roots.
            val uri = FileProvider.getUriForFile(
                holder.flowLayout.context,
                holder.flowLayout.context.applicationContext.packageName + ".provider",
                File(doc.path)
            )
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(
                uri,
                "application/pdf"
            )
            // Without this grant the external viewer cannot read the content URI. startActivity
            // throws ActivityNotFoundException if no app handles application/pdf.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            holder.flowLayout.context.startActivity(intent)
        } else {
            // Paths are collected in filesList order, the same order bind used to number images,
            // so id - 1 is the start index. For example, [pdf, image, image] gives ids 1 and 2,
            // and tapping the second image opens the viewer at index 1.
            val list = ArrayList<String>()

            item.filesList.forEach {
                if (it.fileType == "image") {
                    list.add(it.path)
                }
            }

            val intent =
                PhotoViewerActivity.newIntent(
                    holder.flowLayout.context,
                    list,
                    randomIndex.id - 1
                )
            holder.flowLayout.context.startActivity(intent)
        }
    }

    // Consumes clicks on the info button without any action
    private fun ignoreClick(it: View) {

    }
}
