package app.epoxy.models

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import app.dashboard.IntimationStatusModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.ixbelio.android.R
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity
import java.io.File

/**
 * Shows a tile for each file, then an add tile that is always last, even when filesList is empty.
 */
@EpoxyModelClass(layout = R.layout.upload_reimbursement_doc_layout)
abstract class UploadDocsModel : EpoxyModelWithHolder<UploadDocsModel.UploadDocsHolder>() {

    companion object {

        /**
         * PDFs open in an external viewer through FileProvider; anything else opens the photo
         * viewer over the image files only.
         */
        private fun openDocument(docs: FileDetailsHolder, holder: UploadDocsHolder, uploadDocsModel: UploadDocsModel, imageView: View, view: View) {
            if (docs.fileType == "pdf") {
                val fileFilePath: Uri = FileProvider.getUriForFile(
                    holder.flowLayout.context,
                    holder.flowLayout.context.packageName + ".provider",
                    File(docs.path)
                )

                val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
                pdfOpenIntent.setDataAndType(fileFilePath, "application/pdf")
                // Without this grant the receiving app cannot read the content URI.
                pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                holder.flowLayout.context.startActivity(pdfOpenIntent)

            } else {
                val imageList = arrayListOf<String>()
                for (item in uploadDocsModel!!.filesList) {
                    if (item.fileType == "image") {
                        imageList.add(item.path)
                    }
                }

                // Image tiles get ids 1, 2, 3 in filesList order, matching the order of imageList,
                // so id minus 1 is the index; for example, the third image has id 3 and opens
                // index 2.
                val intent2 = PhotoViewerActivity.PhotoViewerCompanion.newIntent(
                    holder.flowLayout.context,
                    imageList,
                    imageView.id - 1
                )
                holder.flowLayout.context.startActivity(intent2)
            }
        }

        private fun deleteDocument(uploadDocsModel: UploadDocsModel, docs: FileDetailsHolder, view: View) {
            uploadDocsModel!!.listener.onFileRemoved(docs.randomId)
        }

        private fun addDocument(uploadDocsModel: UploadDocsModel, view: View) {
            uploadDocsModel!!.listener.onUploadClicked()
        }
    }

    /**
     * Not an EpoxyAttribute, so it does not count in model diffing; it must be set before any tile
     * is clicked.
     */
    @set:JvmName("assignListener")
    lateinit var listener: IntimationStatusModel.IntimationStatusListener

    @EpoxyAttribute
    @set:JvmName("assignFilesList")
    lateinit var filesList: List<FileDetailsHolder>

    override fun bind(holder: UploadDocsHolder) {
        super.bind(holder)


        var inflator = LayoutInflater.from(holder.flowLayout.context)

        // ids given to image previews, used as their index in the photo viewer
        var tempid = 1


        // Tiles are rebuilt on every bind, so a recycled holder never keeps tiles from a previous
        // list.
        holder.flowLayout.removeAllViews()


        if (filesList.isNotEmpty()) {
            holder.flowLayout.visibility = View.VISIBLE
            holder.flowLayout.removeAllViews()

            for (docs in filesList) {
                val realView = inflator.inflate(R.layout.flow_layout_image, null)
                val imageView = realView.findViewById<ImageView>(R.id.imageView)
                val closeButton = realView.findViewById<ImageView>(R.id.closeButton)
                val randomView = realView.findViewById<View>(R.id.randomView)

                closeButton.visibility = View.VISIBLE

                if (docs.fileType == "image") {
                    // Only image files take an id, keeping the numbering aligned with the
                    // image-only list in openDocument.
                    randomView.id = tempid
                    tempid++
                }

                imageView.setOnClickListener {
                    openDocument(docs, holder, this, randomView, it)
                }

                closeButton.id = docs.randomId

                closeButton.setOnClickListener {
                    deleteDocument(this, docs, it)
                }

                if (docs.fileType == "pdf") {
                    Glide.with(imageView.context).load(R.drawable.ic_doc_pdf)
                        .into(imageView);
                } else {
                    Glide.with(imageView.context).load(docs.path).into(imageView)

                }

                holder.flowLayout.addView(realView)
            }
        }

        val realView = inflator.inflate(R.layout.add_image_item_intimation, null)

        val plus_layout = realView.findViewById<LinearLayout>(R.id.plus_layout)
        val closeButton = realView.findViewById<ImageView>(R.id.closeButton)

        // INVISIBLE keeps the button's space, so this tile's layout matches the file tiles.
        closeButton.visibility = View.INVISIBLE

        plus_layout.setOnClickListener {
            addDocument(this, it)
        }
        holder.flowLayout.addView(realView)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.upload_reimbursement_doc_layout
    }

    class UploadDocsHolder : EpoxyHolder() {

        lateinit var flowLayout: FlowLayout

        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(R.id.flow_layout)
        }

    }
}
