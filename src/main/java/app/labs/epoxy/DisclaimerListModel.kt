package app.labs.epoxy

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.nex3z.flowlayout.FlowLayout

/**
 * Shows each disclaimer string as its own item in a flow layout.
 */
@EpoxyModelClass
abstract class DisclaimerListModel : EpoxyModelWithHolder<DisclaimerListModel.DisclaimerListHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var disclaimers: List<String>

    override fun bind(holder: DisclaimerListHolder) {
        super.bind(holder)
        // Needed because the holder is recycled; without it, each bind would append to the
        // previous items.
        holder.flowLayout.removeAllViews()
        val inflater = LayoutInflater.from(holder.flowLayout.context)
        disclaimers.forEach {
            // Inflating against flowLayout with attachToRoot false applies its layout params; the
            // view is then added explicitly.
            val view = inflater.inflate(AppResourceIds.disclaimerItemLayout, holder.flowLayout, false)
            view.findViewById<TextView>(ViewIds.disclaimerText).text = it
            holder.flowLayout.addView(view)
        }
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.disclaimerListLayout
    }

    class DisclaimerListHolder : EpoxyHolder() {
        lateinit var flowLayout: FlowLayout
        override fun bindView(itemView: View) {
            flowLayout = itemView.findViewById(ViewIds.flowLayout)
        }
    }
}
