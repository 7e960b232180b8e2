package app.reimbursement.epoxy

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import app.resource2.LayoutIds
import app.resource2.ViewIds
import app.sharedresources.DrawableIds
import app.sharedresources.IncludeIds
import app.sharedresources.ItemViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.akzo_reimbursement.activity.BrivoViaActivityNew
import com.ixbelio.akzo_reimbursement.pojo.FileDetailsHolder
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity
import claims.epoxy.ClaimStatusFormModel
import java.io.File

@EpoxyModelClass
abstract class FilesListModel : EpoxyModelWithHolder<FilesListModel.FilesHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var filesList: List<FileDetailsHolder>

    @EpoxyAttribute
    @get:JvmName("isOptionalVisible") var optionalVisible: Boolean = true

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener

    override fun getDefaultLayout(): Int = LayoutIds.filesListItem

    override fun bind(holder: FilesHolder) {
        super.bind(holder)

        val inflater: LayoutInflater = LayoutInflater.from(holder.flowLayout.context)


        holder.info_btn.setOnClickListener {

        }


        var idx = 0

        if (filesList.isNotEmpty()) {
            holder.flowLayout.visibility = View.VISIBLE
            holder.upload_btn.visibility = View.GONE
            // Old previews are removed first so that rebinding does not add a second copy.
            holder.flowLayout.removeAllViews()
            // Numbering starts at 1 so that id - 1 is a 0-based index into the image-only list
            // built on tap. For files [pdf, image, image], the images get ids 1 and 2, and tapping
            // the second opens the viewer at index 1. Only images are counted, so the index
            // matches that filtered list.
            var randomId = 1

            for (doc in filesList) {
                // Inflating with a null parent ignores the item root's layout_ attributes, so
                // FlowLayout applies its own default params.
                var itemView: View = inflater.inflate(IncludeIds.filePreviewItem, null)
                val previewImage = itemView.findViewById<ImageView>(ItemViewIds.previewImage)
                val infoBtn = itemView.findViewById<ImageView>(ItemViewIds.infoBtn)
                // Tapping this view opens the file, not deletes it: a PDF goes to an external
                // viewer and an image to PhotoViewerActivity.
                val deleteBtn = itemView.findViewById<ImageView>(ItemViewIds.openFileBtn)
                val loadingImageView = itemView.findViewById<View>(ViewIds.loadingImageView)

                // Images get sequential ids so the viewer opens at the tapped image
                if (doc.fileType == "image") {
                    loadingImageView.id = randomId
                    randomId++
                }

                deleteBtn.setOnClickListener {
                    if (doc.fileType == "pdf") {
                        val path = holder.flowLayout.context
                                .let { FileProvider.getUriForFile(it, "${it.applicationContext.packageName}${".provider"}", File(doc.path)) }
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(path, "application/pdf")
                        // Without the read grant the external viewer cannot open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        holder.flowLayout.context.startActivity(intent)
                    } else {
                        val list = ArrayList<String>()
                        filesList.forEach {
                            if (it.fileType == "image") {
                                list.add(it.path)
                            }
                        }
                        val filePaths: ArrayList<String> = list
                        val launchIntent = PhotoViewerActivity.createIntent(holder.flowLayout.context, filePaths, loadingImageView.id - 1)
                        holder.flowLayout.context.startActivity(launchIntent)
                    }

                }

                // The view id is replaced by doc.randomId, and the click passes that value to the
                // listener to identify the file.
                infoBtn.setId(doc.randomId)

                infoBtn.setOnClickListener {
                    listener.onRemoveFile(infoBtn.id, BrivoViaActivityNew.FileType.INVOICE)
                }

                if (doc.fileType == "pdf") {

                    Glide.with(previewImage.context).load(DrawableIds.pdfPreview).into(previewImage)

                } else {

                    Glide.with(previewImage.context).load(doc.path).into(previewImage)
                }

                //Adding the image preview view to flow layout

                holder.flowLayout.addView(itemView, idx)
                idx++
            }

            //Adding the upload button in case more images have to be added

            val itemView = inflater.inflate(IncludeIds.uploadMoreItem, null)
            itemView.findViewById<ImageView>(ItemViewIds.previewImage).setOnClickListener {

                listener.onAddInvoiceClicked()

            }
            // This tile is added at idx, after every preview, so it is always last.
            holder.flowLayout.addView(itemView, idx)

        } else {
            // With no files, only the standalone upload button is shown.
            holder.upload_btn.visibility = View.VISIBLE
            holder.flowLayout.visibility = View.GONE
        }

        if (optionalVisible) {
            holder.optional_textview.visibility = View.VISIBLE
        } else {
            holder.optional_textview.visibility = View.GONE
        }

        holder.upload_btn.setOnClickListener {
            listener.onAddInvoiceClicked()
        }
    }

    class FilesHolder : EpoxyHolder() {
        lateinit var info_btn: ImageView
        lateinit var flowLayout: FlowLayout
        lateinit var optional_textview: TextView
        lateinit var upload_btn: TextView

        override fun bindView(itemView: View) {
            info_btn = itemView.findViewById(ViewIds.infoBtn)
            optional_textview = itemView.findViewById(ViewIds.optionalTextview)
            flowLayout = itemView.findViewById(ViewIds.flowLayout)
            upload_btn = itemView.findViewById(ViewIds.uploadBtn)
        }
    }


}
