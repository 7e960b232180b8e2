package com.ixbelio.android.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R


abstract class BookingStatusLayoutModel : EpoxyModelWithHolder<BookingStatusLayoutModel.BookingStatusHolder>() {

    @set:JvmSynthetic
    lateinit var status: DateSlotAdapter.BookingStatus

    override fun bind(holder: BookingStatusHolder) {
        super.bind(holder)
    }

    /**
     * The layout doubles as the view type, so cards with different statuses never share recycled
     * views. status must be set before Epoxy asks for the layout. UPCOMING and NONE both use
     * upcoming_layout.
     */
    override fun getDefaultLayout() = when (status) {
        DateSlotAdapter.BookingStatus.ONGOING -> {
            R.layout.ongoing_layout
        }
        DateSlotAdapter.BookingStatus.CANCELLED -> {
            R.layout.cancelled_layout
        }
        DateSlotAdapter.BookingStatus.COMPLETED -> {
            R.layout.completed_layout
        }
        DateSlotAdapter.BookingStatus.NO_SHOW -> {
            R.layout.fittternity_no_show_layout
        }

        else -> {
            R.layout.upcoming_layout
        }
    }

    /**
     * The status layouts are static, so there is nothing to look up.
     */
    class BookingStatusHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {

        }
    }
}
