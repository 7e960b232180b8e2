package app.epoxy.models

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

@EpoxyModelClass
abstract class OngoingTitleModel : EpoxyModelWithHolder<OngoingTitleModel.OngoingTitleHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignTitle")

    lateinit var title: String

    /**
     * title is lateinit, so the model must have it set before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    override fun bind(holder: OngoingTitleHolder) {
        super.bind(holder)
        holder.titleTextView.text = title
    }

    override fun getDefaultLayout(): Int = R.layout.itimation_ongoing_title_layout

    class OngoingTitleHolder : EpoxyHolder() {

        lateinit var titleTextView: TextView
        override fun bindView(itemView: View) {
            titleTextView = itemView.findViewById(R.id.titleTextView)
        }
    }
}
