package app.search.adapters

import android.widget.ImageView
import android.widget.TextView
import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.helper.R
import com.melsania.helper.activity.DocClickListener
import com.melsania.helper.model.Doc

/**
 * Epoxy row for one document; tapping the expand icon passes that document to the listener.
 */
@EpoxyModelClass
abstract class DocumentModel :
    EpoxyModelWithHolder<DocumentModel.DocumentHolder2>() {

    @set:JvmName("assignDocument")
    @EpoxyAttribute
    lateinit var document: Doc

    @set:JvmName("assignListener")
    @EpoxyAttribute
    lateinit var listener: DocClickListener


    override fun bind(holder: DocumentHolder2) {
        super.bind(holder)
        with(holder) {
            val context = docImage.context
            title.text = document.docName
            time.text = document.createdAtStr

            // Only JPEG gets the image icon; every other MIME type, including PNG, shows the
            // generic file icon.
            if(document.mimeType == "image/jpeg"){
                docImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_document_title_icon_copy
                    )
                )
            }
            else {
                docImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.file
                    )
                )
            }

            // The listener is set again on every bind, so a recycled row reports its current
            // document, not an earlier one.
            expand.setOnClickListener {
                listener.onDocSelected(document)
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.row_doc_item
    }

    class DocumentHolder2 : EpoxyHolder() {
        lateinit var expand: ImageView
        lateinit var docImage: ImageView
        lateinit var title: TextView
        lateinit var time: TextView

        /**
         * Views are looked up once when the holder is created, then reused on every bind.
         */
        override fun bindView(itemView: View) {
            docImage = itemView.findViewById(R.id.doc_image)
            title = itemView.findViewById(R.id.title)
            time = itemView.findViewById(R.id.time)
            expand = itemView.findViewById(R.id.expand)
        }
    }
}
