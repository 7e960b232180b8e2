package app.offlinetime

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.Adapter.offline.OfflineSlot
import com.ixbelio.android.R

/**
 * Shows the chosen slot; unlike the enabled model it sets no click listener, so tapping it does
 * nothing.
 */
@EpoxyModelClass()
abstract class OfflineTimeSelectedModel : EpoxyModelWithHolder<OfflineTimeSelectedModel.SelectedHolder>() {

    @set:JvmName("assignTime")
    @EpoxyAttribute
    lateinit var time: OfflineSlot

    override fun getDefaultLayout(): Int {
        return R.layout.offline_time_selected_layout
    }

    override fun bind(holder: SelectedHolder) {
        super.bind(holder)
        holder.timeTextView.text = time.showTime
    }


    /**
     * Holds only the time label because this layout has no click target.
     */
    class SelectedHolder : EpoxyHolder() {

        lateinit var timeTextView: TextView

        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.time_textview)
        }

    }

}
