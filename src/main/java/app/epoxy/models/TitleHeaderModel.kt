package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Epoxy generates the concrete subclass. title must be set before bind, or the lateinit property
 * throws.
 */
@EpoxyModelClass
abstract class TitleHeaderModel : EpoxyModelWithHolder<TitleHeaderModel.TitleHeaderHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignTitle")

    lateinit var title: String

    override fun getDefaultLayout(): Int = R.layout.vaccination_header_title_epoxy_layout

    override fun bind(holder: TitleHeaderHolder) {
        super.bind(holder)

        holder.titleTextView.text = title

    }

    class TitleHeaderHolder : EpoxyHolder() {
        lateinit var titleTextView: TextView

        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
        }

    }

}
