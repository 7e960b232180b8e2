package app.offlinetime

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.Adapter.offline.OfflineSlot
import com.ixbelio.android.R
import offline.slots.OfflineSlotSelectionListener

@EpoxyModelClass()
abstract class OfflineTimeEnabledModel : EpoxyModelWithHolder<OfflineTimeEnabledModel.EnabledHolder>() {

    @set:JvmName("assignTime")
    @EpoxyAttribute
    lateinit var time: OfflineSlot

    @EpoxyAttribute
    lateinit var offlineSlotSelectionListener: OfflineSlotSelectionListener

    override fun getDefaultLayout(): Int {
        return R.layout.offline_time_enabled_layout
    }

    /**
     * The click listener is reset on every bind, so a recycled holder always reports the slot it
     * currently shows.
     */
    override fun bind(holder: EnabledHolder) {
        super.bind(holder)
        holder.timeTextView.text = time.showTime

        holder.parentLayout.setOnClickListener {
            offlineSlotSelectionListener.onSlotSelected(time)
        }
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    class EnabledHolder : EpoxyHolder() {

        lateinit var timeTextView: TextView
        lateinit var parentLayout: LinearLayout
        override fun bindView(itemView: View) {
            timeTextView = itemView.findViewById(R.id.time_textview)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }

    }

}
