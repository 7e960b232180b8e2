package app.epoxy.models

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.model.FileInfo
import com.melsania.helper.view.PhotoViewerActivity

/**
 * Lists one uploaded file with a preview and an eye button that opens it.
 */
@EpoxyModelClass(layout = R.layout.insurance_document_listitem_layout)
abstract class DocumentModel : EpoxyModelWithHolder<DocumentModel.DocumentHolder2>() {

    @EpoxyAttribute
    lateinit var fileInfo: FileInfo

    override fun bind(holder: DocumentHolder2) {
        super.bind(holder)
        holder.doc_name_tv.text = fileInfo.fileName


        // Case-insensitive substring match on the type. Any non-image type, including unknown
        // ones, takes the document branch.
        if (fileInfo.fileType.contains("image", true)) {
            Glide.with(holder.doc_imageView)
                .load(fileInfo.fileUrl)
                .into(holder.doc_imageView)

            // The listener is set again on every bind, so a recycled row opens its current file.
            holder.doc_eye.setOnClickListener {
                val urlArray = ArrayList<String>()
                urlArray.add(fileInfo.fileUrl)
                // A one-item list opened at index 0.
                val intent = PhotoViewerActivity.newIntent(
                    holder.doc_imageView.context,
                    urlArray, 0, false
                )

                holder.doc_imageView.context.startActivity(
                    intent
                )
            }

        } else {
            // This load also replaces a photo left in a recycled view by an earlier image row.
            Glide.with(holder.doc_imageView)
                .load(R.drawable.ic_doc_pdf)
                .into(holder.doc_imageView)

            holder.doc_eye.setOnClickListener {
                // The URL is handed to whichever external app handles ACTION_VIEW.
                val sendIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(fileInfo.fileUrl)
                )

                holder.doc_imageView.context.startActivity(sendIntent)
            }

        }

    }

    class DocumentHolder2 : EpoxyHolder() {
        lateinit var doc_name_tv: TextView
        lateinit var doc_imageView: ImageFilterView
        lateinit var doc_eye: ImageView

        override fun bindView(itemView: View) {
            doc_name_tv = itemView.findViewById(R.id.doc_name_tv)
            doc_imageView = itemView.findViewById(R.id.doc_imageview)
            doc_eye = itemView.findViewById(R.id.eyeImageView)
        }
    }
}
