package app.reimbursement.epoxy

import android.view.View
import claims.epoxy.ClaimStatusFormModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Claim form row shown while no comment is written; tapping it asks the listener to add one.
 */
abstract class AddCommentEmptyBase : EpoxyModelWithHolder<AddCommentEmptyBase.AddCommentEmptyHolder>() {

    @EpoxyAttribute
    @set:JvmSynthetic lateinit var listener: ClaimStatusFormModel.Listener

    override fun getDefaultLayout(): Int = R.layout.add_comment_empty_item

    override fun bind(holder: AddCommentEmptyHolder) {
        super.bind(holder)
        holder.itemView.setOnClickListener { listener.onAddCommentClicked() }
    }

    class AddCommentEmptyHolder : EpoxyHolder() {
        lateinit var itemView: View
        override fun bindView(itemView: View) {
            this.itemView = itemView
        }
    }
}
