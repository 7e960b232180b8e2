package app.epoxy.models

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.model.TodaysBookings
import com.ixbelio.android.dorlevik.PeekingLinearLayoutManager
import app.dashboard.TodaysBookingsController2
import app.dashboard.TodaysBookingsController

@EpoxyModelClass
abstract class TodaysBookingsModel : EpoxyModelWithHolder<TodaysBookingsModel.TodaysBookingsHolder>() {

    @EpoxyAttribute
    lateinit var todaysBookings: List<TodaysBookings>

    @EpoxyAttribute
    lateinit var listener: TodaysBookingsController2.BookingListener

    override fun bind(holder: TodaysBookingsHolder) {
        super.bind(holder)
        // A new controller is built on every bind, so the inner list's models are rebuilt from
        // todaysBookings each time rather than carried over.
        val controller = TodaysBookingsController(listener)
        holder.recyclerView.adapter = controller
        // With more than one booking the inner list scrolls horizontally with the next card
        // peeking. With one booking or none, no layout manager is set here.
        if (todaysBookings.size > 1) {
            holder.todaySessionTextView.text = "Today\u2019s Sessions"
            val layoutManager = PeekingLinearLayoutManager(holder.recyclerView.context,
                RecyclerView.HORIZONTAL, false, 0.85f)
            holder.recyclerView.layoutManager = layoutManager
        } else {
            holder.todaySessionTextView.text = "Today\u2019s Session"
        }
        // Data is handed to the controller only after it is attached as the adapter.
        controller.addTodaysBookings(todaysBookings)
    }

    override fun getDefaultLayout(): Int = R.layout.todays_booking_parent_layout


    class TodaysBookingsHolder : EpoxyHolder() {
        lateinit var recyclerView: RecyclerView
        lateinit var todaySessionTextView: TextView
        override fun bindView(itemView: View) {
            recyclerView = itemView.findViewById(R.id.recyclerView)
            todaySessionTextView = itemView.findViewById(R.id.todaySessionTextView)
        }
    }
}
