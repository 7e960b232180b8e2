package app.dashboard

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.SubIssue
import com.melsania.helper.view.ShadowView

abstract class SubIssueItemModel : EpoxyModelWithHolder<SubIssueItemModel.SubIssueHolder>() {
    @set:JvmName("assignSubIssue")
    lateinit var subIssue: SubIssue
    @set:JvmName("assignListener")
    lateinit var listener: SubIssueController.SubIssueListener
    /**
     * Stays -1 until set, and that value is what the click handler reports.
     */
    var position: Int = -1

    override fun getDefaultLayout(): Int = R.layout.online_consult_sub_issue_itemview

    /**
     * Both branches set the border and checkbox because a reused holder may still show the other
     * state.
     */
    override fun bind(holder: SubIssueHolder) {
        super.bind(holder)

        holder.titleTextView.text = subIssue.subIssueName
        if (subIssue.isSelected) {
            holder.borderLayout.setBackgroundResource(R.drawable.purple_round_bg_hollow_16)
            holder.checkBox.setImageResource(R.drawable.ic_checkbox_checked_34)
        } else {
            // Resource 0 removes the selected border background.
            holder.borderLayout.setBackgroundResource(0)
            holder.checkBox.setImageResource(R.drawable.ic_checkbox_unchecked_34)
        }

        holder.parentLayout.setOnClickListener {
            listener.onSubIssueSelected(subIssue, position)
        }
    }

    /**
     * super.bind does the full bind; only a Boolean first payload then re-applies the selection
     * look.
     */
    override fun bind(holder: SubIssueHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
        // Any other payload, such as the SubIssue object the controller sends, changes nothing
        // here.
        if (payloads.isNotEmpty() && payloads[0] is Boolean) {
            val isSelected = payloads[0] as Boolean
            if (isSelected) {
                holder.borderLayout.setBackgroundResource(R.drawable.purple_round_bg_hollow_16)
                holder.checkBox.setImageResource(R.drawable.ic_checkbox_checked_34)
            } else {
                holder.borderLayout.setBackgroundResource(0)
                holder.checkBox.setImageResource(R.drawable.ic_checkbox_unchecked_34)
            }
        }
    }

    class SubIssueHolder : EpoxyHolder() {
        /**
         * Views are looked up once per inflated item view and reused on later binds.
         */
        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            checkBox = itemView.findViewById(R.id.checkBox)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            borderLayout = itemView.findViewById(R.id.borderLayout)
        }

        lateinit var titleTextView: TextView
        lateinit var checkBox: ImageView
        lateinit var parentLayout: ShadowView
        lateinit var borderLayout: ConstraintLayout
    }
}
