package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * A single-line title row whose layout is fixed in the annotation.
 */
@EpoxyModelClass(layout = R.layout.vp_home_title_model_layout)
abstract class TitleModel3 : EpoxyModelWithHolder<TitleModel3.TitleHolder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: TitleHolder) {
        super.bind(holder)
        // title is lateinit, so binding before it is set throws
        // UninitializedPropertyAccessException.
        holder.titleTextView.text = title
    }

    class TitleHolder : EpoxyHolder() {

        lateinit var titleTextView: TextView
        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.textView76)
        }
    }
}
