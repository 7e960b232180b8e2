package reimbursement.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.diagnosis.DocumentActionListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity
import com.melsania.reimbursement.model.Document
import com.melsania.reimbursement.model.OrderedClaimDocument
import commonresources.DrawableIds
import commonresources.IncludeIds
import commonresources.ItemViewIds
import resources.AppColors
import resources.ColorIds
import resources.LayoutIds
import resources.ViewIds

abstract class DocumentItemModel: EpoxyModelWithHolder<DocumentItemModel.DocumentHolder2>() {
    var number: Int = 0
    @EpoxyAttribute @get:JvmName("isExpanded")
    var expanded: Boolean = false
    @EpoxyAttribute @get:JvmName("isLineHidden")
    var lineHidden: Boolean = false
    @EpoxyAttribute @get:JvmName("isHintVisible")
    var hintVisible: Boolean = false

    @EpoxyAttribute @set:JvmSynthetic
    lateinit var fileInfo: OrderedClaimDocument

    @EpoxyAttribute @set:JvmSynthetic
    lateinit var listener: DocumentActionListener

    override fun getDefaultLayout(): Int {
        return LayoutIds.item_document
    }

    private fun onInfoClicked(model: DocumentItemModel, view: View) {
        model.listener.onDocumentUploaded(model.fileInfo)
    }
    private fun onUploadRequiredClicked(context: Context, view: View) {
        Toast.makeText(context, "Please upload the required document.",
            Toast.LENGTH_SHORT
        ).show()
    }
    /**
     * PDFs open in whichever app handles ACTION_VIEW, and any failure to start one (for example no
     * such app) is only logged. Other files open in the photo viewer over the image documents
     * only.
     */
    private fun onDocumentClicked(doc: Document, holder: DocumentHolder2,
                                  model: DocumentItemModel, it: View, v: View) {
        // The suffix check is case-sensitive, so ".PDF" takes the image path. It matches the check
        // in bind, which keeps the ids and this list aligned.
        if(doc.fileUrl.endsWith(".pdf")) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(doc.fileUrl))
                holder.flowLayout.context.startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            val docUrls = mutableListOf<String>()
            // documents is non-null here because bind only creates clickable thumbnails inside its
            // null check. The list is built in the same order as bind assigns ids. For example,
            // [a.jpg, b.pdf, c.png] gives docUrls [a, c], and c's view id 2 maps to index 1.
            model.fileInfo.documents!!.forEach {
                if(!it.fileUrl.endsWith(".pdf")) {
                    docUrls.add(it.fileUrl)
                }
            }
            // The clicked view's id is its 1-based position among the image documents
            val photoViewerIntent = PhotoViewerActivity.createIntent(
                holder.flowLayout.context,
                docUrls,
                (it.id - 1)
            )
            holder.flowLayout.context.startActivity(photoViewerIntent)
        }
    }

    private fun onUploadClicked(
        model: DocumentItemModel,
        uploadIcon: ImageView,
        it: View
    ) {
        // bind set uploadIcon.id to doc.uploadId, so this passes the document's upload id, not a
        // layout id.
        model.listener.onDocumentNamed(uploadIcon.id, model.fileInfo.type)
    }

    private fun onAddClicked(model: DocumentItemModel, it: View?) {
        model.listener.onFileChosen(model.fileInfo.type)
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun bind(holder: DocumentHolder2) {
        // The holder is reused across rows, so every view property that varies is set on both
        // branches below.
        val context = holder.parentLayout.context
        holder.number.text = number.toString()
        holder.title.text = fileInfo.label
        holder.description.text = fileInfo.description

        holder.infoIcon.setOnClickListener{this.onInfoClicked(this, it)}
        // While the hint is on, the overlay covers the row and a tap on it shows a toast instead
        // of reaching the controls underneath.
        if(hintVisible) {
            holder.disabledView.visibility = View.VISIBLE
            holder.disabledView.setOnClickListener {onUploadRequiredClicked(context, it)}
        } else {
            holder.disabledView.visibility = View.GONE
        }

        // A null or blank requiredText hides the tag entirely.
        if(fileInfo.requiredText.isNullOrBlank()) {
            holder.original.visibility = View.GONE
        } else {
            holder.original.visibility = View.VISIBLE
            holder.original.text = fileInfo.requiredText
        }

        if(fileInfo.mandatory) {
            holder.mandatoryTextView.text = "Mandatory"
        } else {
            holder.mandatoryTextView.text = "Optional"
        }

        if(expanded) {
            holder.title.setTextColor(Color.parseColor("#0F0B28"))
            holder.number.backgroundTintList = ContextCompat.getColorStateList(
                holder.title.context, ColorIds.step_active)
            // The leading 99 in an eight-digit colour is the alpha channel, so the line is drawn
            // partly transparent.
            holder.line.setBackgroundColor(Color.parseColor("#992B61EC"))
            holder.infoIcon.setImageResource(AppColors.ic_info_active)
            holder.original.setTextColor(Color.parseColor("#2E2B44"))
            holder.original.setBackgroundResource(AppColors.bg_tag_active)
            holder.mandatoryTextView.setTextColor(Color.parseColor("#2E2B44"))
            holder.mandatoryTextView.setBackgroundResource(AppColors.bg_tag_active)

            holder.flowLayout.visibility = View.VISIBLE
            // Thumbnails from an earlier bind stay in a reused holder, so they must be cleared
            // first or they would pile up.
            holder.flowLayout.removeAllViews()
            val inflater = LayoutInflater.from(holder.flowLayout.context)

            // Ids handed to non-PDF documents, used as their index in the photo viewer
            var imageId = 1
            if(fileInfo.documents != null) {
                for(doc in fileInfo.documents!!) {
                    val v = inflater.inflate(IncludeIds.item_document_thumbnail, null)
                    val docView = v.findViewById<ImageView>(ItemViewIds.docIcon)
                    val uploadIcon = v.findViewById<ImageView>(ViewIds.uploadIcon)
                    val views = v.findViewById<View>(ViewIds.documentView)
                    // PDF views keep their layout id. Only images get 1, 2, 3…, matching their
                    // index plus one in onDocumentClicked.
                    if(!doc.fileUrl.endsWith(".pdf")) {
                        views.id = imageId
                        imageId++
                    }
                    docView.setOnClickListener{this.onDocumentClicked(doc, holder, this, views, it)}
                    // This replaces the layout id, so findViewById(ViewIds.uploadIcon) no longer
                    // finds this icon afterwards.
                    uploadIcon.id = doc.uploadId
                    uploadIcon.setOnClickListener{this.onUploadClicked(this, uploadIcon, it)}
                    if(doc.fileUrl.endsWith(".pdf")) {
                        // PDFs show a fixed icon because the file itself is not loaded as an
                        // image.
                        Glide.with(docView.context).load(DrawableIds.ic_pdf).into(docView)
                    } else {
                        Glide.with(docView.context).load(doc.fileUrl).into(docView)
                    }
                    holder.flowLayout.addView(v)
                }
            }

            // The add tile is always appended last, even when documents is null or empty.
            val v = inflater.inflate(LayoutIds.item_add_document, null)
            val docView = v.findViewById<LinearLayout>(ViewIds.addDocumentLayout)
            val uploadIconView = v.findViewById<ImageView>(ViewIds.uploadIcon)
            // INVISIBLE rather than GONE keeps the tile the same size as the document thumbnails.
            uploadIconView.visibility = View.INVISIBLE

            docView.setOnClickListener{this.onAddClicked(this, it)}
            holder.flowLayout.addView(v)

        } else {
            // When collapsed, the thumbnails are only hidden. They are rebuilt on the next
            // expanded bind.
            holder.title.setTextColor(Color.parseColor("#61767787"))
            holder.number.backgroundTintList = ContextCompat.getColorStateList(
                holder.title.context,
                ColorIds.step_inactive
            )
            holder.line.setBackgroundColor(Color.parseColor("#B5B5B5"))
            holder.original.setTextColor(Color.parseColor("#60767787"))
            holder.original.setBackgroundResource(AppColors.bg_tag_inactive)
            holder.infoIcon.setImageResource(AppColors.ic_info_inactive)
            holder.mandatoryTextView.setTextColor(Color.parseColor("#60767787"))
            holder.mandatoryTextView.setBackgroundResource(AppColors.bg_tag_inactive)
            holder.flowLayout.visibility = View.GONE
        }

        // INVISIBLE keeps the line's space, so row layout does not shift when it is hidden.
        if(lineHidden) {
            holder.line.visibility = View.INVISIBLE
        } else {
            holder.line.visibility = View.VISIBLE
        }
    }

    class DocumentHolder2 : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var description: TextView
        lateinit var infoIcon: ImageView
        lateinit var original: TextView
        lateinit var flowLayout: FlowLayout
        lateinit var number: TextView
        lateinit var line: View
        lateinit var disabledView: View
        lateinit var parentLayout: ConstraintLayout
        lateinit var mandatoryTextView: TextView

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
            title = itemView.findViewById(ViewIds.tilteTv)
            description = itemView.findViewById(ViewIds.descriptionTv)
            infoIcon = itemView.findViewById(ViewIds.infoIcon)
            original = itemView.findViewById(ViewIds.originalTv)
            flowLayout = itemView.findViewById(ViewIds.FlowLayout)
            number = itemView.findViewById(ViewIds.numTv)
            line = itemView.findViewById(ViewIds.line)
            disabledView = itemView.findViewById(ViewIds.disableView)
            mandatoryTextView = itemView.findViewById(ViewIds.mandatoryTv)
        }
    }
}
