package app.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.IllnessController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.Illness
import com.melsania.helper.view.ShadowView

/**
 * One selectable sub-issue row. Its look comes from `selected`, and a tap only reports to the
 * listener; the row never toggles itself.
 */
@EpoxyModelClass
abstract class IllnessSubIssueModel :
    EpoxyModelWithHolder<IllnessSubIssueModel.IllnessSubIssueHolder>() {

    @EpoxyAttribute
    lateinit var subIssue: Illness

    @EpoxyAttribute
    @get:JvmName("isSelected")
    var selected: Boolean = false

    @EpoxyAttribute
    lateinit var listener: IllnessController.IllnessSelectionListener

    @EpoxyAttribute
    var position: Int = -1

    override fun bind(holder: IllnessSubIssueHolder) {
        super.bind(holder)
        holder.titleTextView.text = subIssue.name
        if (selected) {
            holder.borderLayout.setBackgroundResource(R.drawable.purple_round_bg_hollow_16)
            holder.checkBox.setImageResource(R.drawable.ic_radio_selected_24)
            // Same purple shadow in both states, but with higher alpha when selected (0x40 against
            // 0x25 in the ARGB string).
            holder.parentLayout.setShadowColor(android.graphics.Color.parseColor("#40714FFF"))

        } else {
            // Resource 0 removes the border drawable rather than setting another one.
            holder.borderLayout.setBackgroundResource(0)
            holder.checkBox.setImageResource(R.drawable.ic_radio_unselected_24)
            holder.parentLayout.setShadowColor(android.graphics.Color.parseColor("#25714FFF"))
        }

        // Reports the item and its position; the caller decides the new selection and rebinds.
        holder.parentLayout.setOnClickListener {
            listener.onIllnessSelected(subIssue, position)
        }
    }

    /**
     * The payload path changes only the three selection visuals. Title and click listener keep
     * whatever the last full bind set. Only the first payload is checked.
     */
    override fun bind(holder: IllnessSubIssueHolder, payloads: MutableList<Any>) {
        // A Boolean payload only updates the selection state; other payloads are ignored
        if (payloads.isNotEmpty()) {
            if (payloads[0] is Boolean) {
                if (payloads[0] as Boolean) {
                    holder.borderLayout.setBackgroundResource(R.drawable.purple_round_bg_hollow_16)
                    holder.checkBox.setImageResource(R.drawable.ic_radio_selected_24)
                    holder.parentLayout.setShadowColor(android.graphics.Color.parseColor("#40714FFF"))
                } else {
                    holder.borderLayout.setBackgroundResource(0)
                    holder.checkBox.setImageResource(R.drawable.ic_radio_unselected_24)
                    holder.parentLayout.setShadowColor(android.graphics.Color.parseColor("#25714FFF"))
                }
            }
        } else {
            // With no payloads, Epoxy's default falls through to the full bind above.
            super.bind(holder, payloads)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.online_consult_sub_issue_itemview

    class IllnessSubIssueHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView
        lateinit var parentLayout: ShadowView
        lateinit var borderLayout: ConstraintLayout
        lateinit var checkBox: ImageView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            borderLayout = itemView.findViewById(R.id.borderLayout)
            checkBox = itemView.findViewById(R.id.checkBox)
        }
    }
}
