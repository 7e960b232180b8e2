package app.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import pharmacy.R

@EpoxyModelClass
abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderHolder>() {

    @EpoxyAttribute
    lateinit var header_title: String

    /**
     * header_title is lateinit. Binding before it is set throws
     * UninitializedPropertyAccessException.
     */
    override fun bind(holder: HeaderHolder) {
        super.bind(holder)
        holder.textView.text = header_title
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_header
    }

    class HeaderHolder : EpoxyHolder() {

        lateinit var textView: TextView

        override fun bindView(itemView: View) {
            textView = itemView.findViewById(R.id.textView_header_title)
        }
    }
}
