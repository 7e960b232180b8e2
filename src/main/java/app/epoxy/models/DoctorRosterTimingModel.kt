package app.epoxy.models

import app.dashboard.DoctorRosterTimingModel as DoctorRosterTimingAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.DoctorRosterTimingItemNew

//holds recyclerview that shows the doctor roster timings
@EpoxyModelClass(layout = R.layout.available_tiiming_parent_layout)
abstract class DoctorRosterTimingModel: EpoxyModelWithHolder<DoctorRosterTimingModel.RosterHolder>(){

    @EpoxyAttribute
    @set:JvmName("assignDoctorRosterTimeItems")
    lateinit var doctorRosterTimeItems: List<DoctorRosterTimingItemNew>

    override fun bind(holder: RosterHolder) {
        super.bind(holder)

        // A fresh adapter is created on every bind, so a recycled holder never keeps timings from
        // an earlier model.
        val controller=DoctorRosterTimingAdapter()

        holder.recyclerView.adapter=controller
        // Items are assigned after the adapter is attached to the RecyclerView.
        controller.setTimingItems(doctorRosterTimeItems)
    }

    /**
     * Matches the layout in the annotation above.
     */
    override fun getDefaultLayout(): Int = R.layout.available_tiiming_parent_layout

    class RosterHolder: EpoxyHolder(){
        lateinit var recyclerView: RecyclerView
        override fun bindView(itemView: View) {
            recyclerView=itemView.findViewById(R.id.recyclerView)
        }

    }
}
