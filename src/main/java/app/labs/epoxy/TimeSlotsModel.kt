package app.labs.epoxy

import android.view.View
import androidx.constraintlayout.widget.Group
import app.dashboard.SlotController2 as AfternoonSlotAdapter
import app.dashboard.SlotController2 as EveningSlotAdapter
import app.dashboard.SlotController2 as MorningSlotAdapter
import listeners.SlotSelectionListener
import app.resources.ids.AppResourceIds
import app.resources.ids.ViewIds
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.example.labs_packages.model.Time

/**
 * Morning, afternoon and evening slots, each shown in its own nested list with its own adapter.
 * All three adapters report choices to the same listener.
 */
@EpoxyModelClass
abstract class TimeSlotsModel : EpoxyModelWithHolder<TimeSlotsModel.TimeSlotsHolder>() {

    @EpoxyAttribute
    @set:JvmName("assignSlotSelectionListener")
    lateinit var slotSelectionListener: SlotSelectionListener

    @EpoxyAttribute
    lateinit var morningTime: List<Time>

    @EpoxyAttribute
    lateinit var afternoonTime: List<Time>

    @EpoxyAttribute
    lateinit var eveningTime: List<Time>

    lateinit var morningAdapter: MorningSlotAdapter
    lateinit var eveningAdapter: EveningSlotAdapter
    lateinit var afternoonAdapter: AfternoonSlotAdapter

    override fun bind(holder: TimeSlotsHolder) {
        super.bind(holder)
        // New adapters are created on every bind, so the adapter fields always refer to the most
        // recent bind.
        morningAdapter = MorningSlotAdapter(slotSelectionListener)
        eveningAdapter = EveningSlotAdapter(slotSelectionListener)
        afternoonAdapter = AfternoonSlotAdapter(slotSelectionListener)

        holder.morningRecyclerView.adapter = morningAdapter
        holder.afternoonRecyclerView.adapter = afternoonAdapter
        holder.eveningRecyclerView.adapter = eveningAdapter

        // The order of periods must match: afternoonTime feeds the afternoon list and eveningTime
        // feeds the evening list.
        morningAdapter.setSlots(morningTime)
        afternoonAdapter.setSlots(afternoonTime)
        eveningAdapter.setSlots(eveningTime)

        // An empty period hides its whole group, so no section is shown without slots.
        if (morningTime.isEmpty()) {
            holder.morningSlotGroup.visibility = View.GONE
        }
        if (afternoonTime.isEmpty()) {
            holder.afternoonSlotGroup.visibility = View.GONE
        }
        if (eveningTime.isEmpty()) {
            holder.eveningSlotGroup.visibility = View.GONE
        }
    }

    override fun getDefaultLayout(): Int {
        return AppResourceIds.time_slots_item
    }

    class TimeSlotsHolder : EpoxyHolder() {
        lateinit var morningRecyclerView: EpoxyRecyclerView
        lateinit var afternoonRecyclerView: EpoxyRecyclerView
        lateinit var eveningRecyclerView: EpoxyRecyclerView
        lateinit var morningSlotGroup: Group
        lateinit var afternoonSlotGroup: Group
        lateinit var eveningSlotGroup: Group

        override fun bindView(itemView: View) {
            morningRecyclerView = itemView.findViewById<EpoxyRecyclerView>(ViewIds.morning_slot_recyclerview)
            afternoonRecyclerView = itemView.findViewById<EpoxyRecyclerView>(ViewIds.afternoon_slot_recyclerview)
            eveningRecyclerView = itemView.findViewById<EpoxyRecyclerView>(ViewIds.evening_slot_recyclerview)
            morningSlotGroup = itemView.findViewById<Group>(ViewIds.morning_group)
            afternoonSlotGroup = itemView.findViewById<Group>(ViewIds.afternoon_group)
            eveningSlotGroup = itemView.findViewById<Group>(ViewIds.evening_group)
        }
    }
}
