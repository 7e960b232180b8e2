package app.labs.epoxy

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cart.MessageCallback
import app.helper.resources.IncludeIds
import app.helper.resources.ItemViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melsania.helper.model.RecentSearchLab

/**
 * Shows one recent search keyword as a row; tapping the row hands that keyword back through
 * listener.
 */
abstract class RecentSearchModel : EpoxyModelWithHolder<RecentSearchModel.RecentSearchHolder>() {

    override fun getDefaultLayout(): Int {
        return IncludeIds.recentSearchItem
    }

    class RecentSearchHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            place_name_tv = itemView.findViewById(ItemViewIds.place_name_tv)
            parent_layout = itemView.findViewById(ItemViewIds.parent_layout)
        }

        lateinit var place_name_tv: TextView

        lateinit var parent_layout: ConstraintLayout
    }

    /**
     * Both lateinit fields must be set before bind, or reading them throws.
     */
    @set:JvmSynthetic lateinit var listener: MessageCallback

    @set:JvmSynthetic lateinit var recentSearchLab: RecentSearchLab

    private fun handleClick(view: View) {
        listener.onMessage((recentSearchLab.keyWord))
    }

    override fun bind(holder: RecentSearchHolder) {
        super.bind(holder)
        holder.place_name_tv.text = recentSearchLab.keyWord
        // The click listener is replaced on every bind, so a recycled row reports its current
        // keyword.
        holder.parent_layout.setOnClickListener {
            handleClick(it)
        }
    }
}
