package app.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R

/**
 * Static layout with no attributes; the holder keeps no view references because nothing is
 * rebound.
 */
abstract class AvailableTimingModel : EpoxyModelWithHolder<AvailableTimingModel.AvailableTimingHolder>() {

    override fun getDefaultLayout() = R.layout.available_timing_layout

    class AvailableTimingHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {}
    }

}
