package app.labs.epoxy

import android.view.View
import android.widget.TextView
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.example.labs_packages.model.Time

/**
 * Shows the label of one Time entry; time must be set before bind.
 */
abstract class TimeModel2 : EpoxyModelWithHolder<TimeModel2.TimeHolder>() {
    override fun getDefaultLayout(): Int {
        return AppResourceIds.resTime
    }

    /**
     * Declared inner, so each holder keeps a reference to its enclosing model.
     */
    inner class TimeHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(ViewIds.timeTextView)
        }

        lateinit var timeTextView: TextView
    }

    @set:JvmName("assignTime")
    lateinit var time: Time

    override fun bind(holder: TimeHolder) {
        super.bind(holder)
        holder.timeTextView.text = time.label
    }
}
