package reimbursement.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.diagnosis.DocumentActionListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.reimbursement.model.OrderedClaimDocument
import resources.LayoutIds
import resources.ViewIds

@EpoxyModelClass
abstract class ClaimDocumentModel : EpoxyModelWithHolder<ClaimDocumentModel.DocumentHolder2>() {

    /**
     * Both lateinit attributes must be set before bind. Otherwise bind throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute @set:JvmSynthetic lateinit var fileInfo: OrderedClaimDocument
    @EpoxyAttribute @set:JvmSynthetic lateinit var listener: DocumentActionListener
    @EpoxyAttribute var number: Int = 0
    @EpoxyAttribute var hideLine = false


    private fun onInfoIconClick(view: View) {
        listener.onDocumentUploaded(fileInfo)
    }

    /**
     * Only the document type is passed on, not the whole document. The info icon, by contrast,
     * passes fileInfo.
     */
    private fun onAddImageClick(view: View) {
        listener.onFileChosen(fileInfo.type)
    }

    /**
     * Epoxy reuses holders, so every view state set here must be set on every bind. That is why
     * each if/else sets both states.
     */
    override fun bind(holder: DocumentHolder2) {
        super.bind(holder)

        holder.number.text = number.toString()
        holder.title.text = fileInfo.label
        holder.description.text = fileInfo.description
        holder.infoIcon.setOnClickListener { onInfoIconClick(it) }
        holder.addImageLayout.setOnClickListener { onAddImageClick(it)  }
        // The close icon is always hidden on this row. INVISIBLE keeps its space, so the row's
        // layout does not shift.
        holder.closeIcon.visibility = View.INVISIBLE

        // A null or blank requiredText removes the view with GONE, so it takes no space.
        if (fileInfo.requiredText.isNullOrBlank()) {
            holder.original.visibility = View.GONE
        } else {
            holder.original.visibility = View.VISIBLE
            holder.original.text = fileInfo.requiredText
        }

        if (fileInfo.mandatory) {
            holder.mandatoryTextView.text = "Mandatory"
        } else {
            holder.mandatoryTextView.text = "Optional"
        }


        // INVISIBLE keeps the line's space, so rows with and without the line stay the same
        // height.
        if (hideLine) {
            holder.line.visibility = View.INVISIBLE
        } else {
            holder.line.visibility = View.VISIBLE
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.documentItem
    }

    class DocumentHolder2 : EpoxyHolder() {
        lateinit var parentLayout: ConstraintLayout
        lateinit var title: TextView
        lateinit var description: TextView
        lateinit var infoIcon: ImageView
        lateinit var original: TextView
        lateinit var mandatoryTextView: TextView
        lateinit var number: TextView
        lateinit var line: View
        lateinit var addImageLayout: LinearLayout
        lateinit var closeIcon: ImageView

        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(ViewIds.documentParentLayout)
            title = itemView.findViewById(ViewIds.title)
            description = itemView.findViewById(ViewIds.description)
            infoIcon = itemView.findViewById(ViewIds.infoIcon)
            original = itemView.findViewById(ViewIds.original)
            number = itemView.findViewById(ViewIds.number)
            line = itemView.findViewById(ViewIds.line)
            addImageLayout = itemView.findViewById(ViewIds.addImageLayout)
            closeIcon = itemView.findViewById(ViewIds.closeIcon)
            mandatoryTextView = itemView.findViewById(ViewIds.mandatoryTextView)
        }
    }

}
