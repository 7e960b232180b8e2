package app.labs.epoxy

import android.view.View
import android.widget.TextView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Time

/**
 * Shows only the label of a Time, with no click handling.
 */
@EpoxyModelClass
abstract class TimeLabelModel : EpoxyModelWithHolder<TimeLabelModel.TimeLabelHolder>() {
    @EpoxyAttribute
    @set:JvmSynthetic lateinit var time: Time

    override fun bind(holder: TimeLabelHolder) {
        super.bind(holder)
        // The label is written on every bind, so a recycled row never keeps an old time.
        holder.timeTextView.text = time.label
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.timeLabelLayout
    }

    class TimeLabelHolder : EpoxyHolder() {
        lateinit var timeTextView: TextView
        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(ViewIds.timeText)
        }
    }
}
