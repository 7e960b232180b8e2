package reimbursement.epoxy

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.diagnosis.PlaceholderAdapter
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import reimbursement.LayoutIds
import reimbursement.ViewIds

/**
 * Has no attributes, so every instance binds the same way.
 */
@EpoxyModelClass()
abstract class NestedListModel :
    EpoxyModelWithHolder<NestedListModel.NestedListHolder>() {

    override fun bind(holder: NestedListHolder) {
        super.bind(holder)
        // A new adapter is set on every bind, replacing the one a recycled holder had.
        holder.recyclerView.adapter = PlaceholderAdapter()
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.nestedListItem
    }

    class NestedListHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView

        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(ViewIds.recyclerView)
        }
    }
}
