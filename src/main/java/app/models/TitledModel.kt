package app.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import xq.LayoutIds
import xq.ViewIds

/**
 * Binds a single string into the title view. name must be set before bind, because reading an
 * unset lateinit throws.
 */
@EpoxyModelClass
abstract class TitledModel : EpoxyModelWithHolder<TitledModel.TitledHolder>() {
    @EpoxyAttribute
    lateinit var name: String

    override fun getDefaultLayout() = LayoutIds.rv_title
    override fun bind(holder: TitledHolder) {
        super.bind(holder)
        holder.title.text = name
    }

    class TitledHolder : EpoxyHolder() {
        lateinit var title: TextView
        override fun bindView(itemView: View) {
            title = itemView.findViewById(ViewIds.txt_title)
        }
    }
}
