package app.reimbursement.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resource2.LayoutIds
import app.resource2.ViewIds
import claims.epoxy.SubCategoryModel
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.akzo_reimbursement.pojo.Result

@EpoxyModelClass
abstract class ResultItemModel : EpoxyModelWithHolder<ResultItemModel.ResultItemHolder>() {

    /**
     * Passed back unchanged to onResultClick when the row is tapped.
     */
    @EpoxyAttribute @set:JvmSynthetic lateinit var result: Result

    @EpoxyAttribute @set:JvmSynthetic lateinit var listener: SubCategoryModel.Listener

    class ResultItemHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var parentLayout: ConstraintLayout
        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.resultTitle)
            parentLayout = itemView.findViewById(ViewIds.parentLayout)
        }
    }

    override fun bind(holder: ResultItemHolder) {
        super.bind(holder)
        holder.title.text = result.title
        // Replaced on every bind, so a recycled row reports the result it currently shows and not
        // an earlier one.
        holder.parentLayout.setOnClickListener {
            listener.onSubCategorySelected(result)
        }
    }

    override fun getDefaultLayout(): Int {
        return LayoutIds.layoutResultItem
    }
}
