package reimbursement.epoxy

import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.diagnosis.ClaimStatusController.ClaimStatusListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.nex3z.flowlayout.FlowLayout
import com.melsania.helper.view.PhotoViewerActivity
import com.melsania.reimbursement.R
import com.melsania.reimbursement.model.ClaimDeficiency
import com.melsania.reimbursement.model.IpdStatus
import com.melsania.reimbursement.viewmodels.DocumentHolder
import java.io.File
import com.melsania.helper.R as HelperR

/**
 * Renders one claim deficiency: a numbered step, document previews with a trailing upload tile, a
 * submit button and an optional query-letter link.
 */
@EpoxyModelClass
abstract class ClaimDeficiencyModel : EpoxyModelWithHolder<ClaimDeficiencyModel.DeficiencyHolder>() {

    @EpoxyAttribute
    lateinit var ipdStatus: IpdStatus

    @EpoxyAttribute
    lateinit var listener: ClaimStatusListener

    @EpoxyAttribute
    var index: Int = 0

    @EpoxyAttribute
    lateinit var documents: List<DocumentHolder>

    @EpoxyAttribute
    lateinit var claimDeficiency: ClaimDeficiency

    @EpoxyAttribute
    var isTimeLineCompleted: Boolean = false

    override fun bind(holder: DeficiencyHolder) {
        super.bind(holder)

        holder.number.text = "$index"
        holder.title.setTextColor(android.graphics.Color.parseColor("#0F0B28"))
        holder.description.text = ipdStatus.description
        holder.number.backgroundTintList = ContextCompat.getColorStateList(holder.title.context, R.color.completed)
        holder.line.setBackgroundColor(android.graphics.Color.parseColor("#992B61EC"))
        // OR-ing keeps the existing paint flags, and rebinding does not change the result.
        holder.queryLetterTextView.paintFlags = holder.queryLetterTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        holder.dateTimeTextView.text = ipdStatus.dateTime

        // INVISIBLE rather than GONE keeps the date's space so the row layout does not shift.
        if (ipdStatus.dateTime == null)
            holder.dateTimeTextView.visibility = View.INVISIBLE
        else
            holder.dateTimeTextView.visibility = View.VISIBLE

        // Holders are reused across binds, so old previews are cleared first; without this, tiles
        // from earlier binds would pile up.
        holder.flowLayout.removeAllViews()

        val inflater = LayoutInflater.from(holder.flowLayout.context)
        // Only image documents are numbered, so the id matches the position in the photo viewer list
        var count = 1
        documents?.forEach { doc ->
            val view = inflater.inflate(HelperR.layout.item_preview, null)

            val previewImage = view.findViewById<ImageView>(HelperR.id.ivPreview)
            val deleteIcon: ImageView = view.findViewById(R.id.ivDeleteDocument)
            val tv = view.findViewById<View>(R.id.previewNumber)

            if (!doc.documentPath.endsWith(".pdf")) {
                tv.id = count
                count++
            }

            previewImage.setOnClickListener {
                if (doc.documentPath.endsWith(".pdf")) {
                    // The authority is the package name plus ".provider" and must match a
                    // FileProvider entry for this app; the read grant lets the external viewer
                    // open the file.
                    val uri = FileProvider.getUriForFile(
                            holder.flowLayout.context,
                            holder.flowLayout.context.applicationContext.packageName + ".provider",
                            File(doc.documentPath)
                    )

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(uri, "application/pdf")
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    holder.flowLayout.context.startActivity(intent)
                } else {
                    var list = ArrayList<String>()
                    documents.forEach {
                        if (!it.documentPath.endsWith(".pdf"))
                            list.add(it.documentPath)
                    }

                    // Example: documents [a.jpg, b.pdf, c.jpg] give c.jpg the id 2 and build the
                    // list [a.jpg, c.jpg], so the viewer opens at index 1.
                    val i = PhotoViewerActivity.createIntent(holder.flowLayout.context, list, (tv.id - 1))
                    holder.flowLayout.context.startActivity(i)
                }
            }

            // The view id is overwritten with the file id so the click handler can read it back
            // and report which document was tapped.
            deleteIcon.id = doc.fileId
            deleteIcon.setOnClickListener {
                listener.onDocumentTabSelected(deleteIcon.id)
            }

            if (doc.documentPath.endsWith(".pdf")) {
                Glide.with(previewImage.context).load(HelperR.drawable.ic_pdf).into(previewImage)
            } else {
                Glide.with(previewImage.context).load(doc.documentPath).into(previewImage)
            }

            holder.flowLayout.addView(view)
        }

        // The upload tile is always appended last, even when there are no documents, so a retry is
        // always reachable; its delete icon is hidden.
        val addItem = inflater.inflate(R.layout.item_preview_add, null)
        val upload = addItem.findViewById<LinearLayout>(R.id.llUpload)
        val deleteIcon: ImageView = addItem.findViewById(R.id.ivDeleteDocument)
        deleteIcon.visibility = View.INVISIBLE
        upload.setOnClickListener {
            listener.onRetryClicked()
        }

        holder.flowLayout.addView(addItem)

        // Submitting is offered only once at least one document exists.
        if (documents.isEmpty())
            holder.submitButton.visibility = View.GONE
        else
            holder.submitButton.visibility = View.VISIBLE

        holder.submitButton.setOnClickListener {
            listener.onDocumentRemoved(claimDeficiency.deficiencyId)

        }
        if (ipdStatus.queryLetter != null)
            holder.viewQueryLetterLayout.visibility = View.VISIBLE
        else
            holder.viewQueryLetterLayout.visibility = View.GONE

        holder.viewQueryLetterLayout.setOnClickListener {
            // The layout is GONE whenever queryLetter is null, so this handler can only be tapped
            // when the value is non-null.
            listener.onRemarkChanged(ipdStatus.queryLetter!!)
        }

    }

    override fun getDefaultLayout() = R.layout.item_diagnosis_status_progress

    class DeficiencyHolder : EpoxyHolder() {
        lateinit var container: ConstraintLayout
        lateinit var title: TextView
        lateinit var description: TextView
        lateinit var flowLayout: FlowLayout
        lateinit var number: TextView
        lateinit var line: View
        lateinit var submitButton: TextView
        lateinit var dateTimeTextView: TextView
        lateinit var viewQueryLetterLayout: LinearLayout
        lateinit var queryLetterTextView: TextView

        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.container)
            title = itemView.findViewById(R.id.tvTitle)
            description = itemView.findViewById(R.id.tvDescription)
            flowLayout = itemView.findViewById(R.id.flDocument)
            number = itemView.findViewById(R.id.tvNumber)
            line = itemView.findViewById(R.id.line)
            submitButton = itemView.findViewById(R.id.submitButton)
            dateTimeTextView = itemView.findViewById(R.id.tvDateTime)
            viewQueryLetterLayout = itemView.findViewById(R.id.llViewQueryLetter)
            queryLetterTextView = itemView.findViewById(R.id.tvQueryLetter)

        }
    }


}
