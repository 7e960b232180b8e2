package app.reimbursement.epoxy

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resource2.LayoutIds
import app.resource2.ViewIds
import claims.epoxy.ClaimStatusFormModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * Row showing one comment, with edit and delete buttons that forward to the listener.
 */
@EpoxyModelClass
abstract class CommentModel: EpoxyModelWithHolder<CommentModel.CommentViewHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var comment: String

    override fun bind(holder: CommentViewHolder) {
        super.bind(holder)

        holder.commentTextView.text = comment

        holder.editButton.setOnClickListener {
            onEditClick(this, it)
        }

        holder.deleteButton.setOnClickListener {
            onDeleteClick(this, it)
        }
    }

    class CommentViewHolder: EpoxyHolder() {
        lateinit var editButton: ImageView
        lateinit var deleteButton: ImageView

        lateinit var commentTextView: TextView

        override fun bindView(itemView: View) {
            editButton = itemView.findViewById(ViewIds.editButton)
            deleteButton = itemView.findViewById(ViewIds.deleteButton)

            commentTextView = itemView.findViewById(ViewIds.commentTextView)
        }
    }

    private fun onEditClick(model: CommentModel, v: View) {
        // Passes the current comment as the initial value, so editing starts from the existing
        // text.
        model.listener.onEditComment(
            comment = model.comment
        )
    }

    private fun onDeleteClick(model: CommentModel, v: View) {
        // The callback carries no comment text or id. Only the call itself tells the listener that
        // delete was tapped.
        model.listener.onCommentCleared()
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.commentItem
    }
}
