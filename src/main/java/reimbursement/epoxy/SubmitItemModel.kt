package reimbursement.epoxy

import android.view.View
import android.widget.LinearLayout
import app.diagnosis.DocumentActionListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import resources.LayoutIds
import resources.ViewIds

/**
 * Row whose whole layout acts as one button that reports to listener.
 */
abstract class SubmitItemModel: EpoxyModelWithHolder<SubmitItemModel.SubmitHolder>() {
    override fun getDefaultLayout(): Int {
        return LayoutIds.item_submit
    }

    @EpoxyAttribute @set:JvmSynthetic
    lateinit var listener: DocumentActionListener

    private fun onSubmitClicked(submitItemModel: SubmitItemModel, it: View?) {
        submitItemModel.listener.onAddDocumentClicked()
    }

    override fun bind(holder: SubmitHolder) {
        super.bind(holder)
        val submitItemModel = this
        // The click listener is set again on every bind, so a reused holder calls the current
        // model's listener.
        holder.parentLayout.setOnClickListener{this.onSubmitClicked(submitItemModel, it)}
    }

    class SubmitHolder: EpoxyHolder() {
        lateinit var parentLayout: LinearLayout
        override fun bindView(itemView: View) {
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
        }
    }
}
