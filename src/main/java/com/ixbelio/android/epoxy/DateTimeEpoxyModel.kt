package com.ixbelio.android.epoxy

import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

import com.ixbelio.android.R

import com.ixbelio.android.epoxy.DateSlotAdapter.BookingStatus

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@EpoxyModelClass(layout = R.layout.date_time_layout)
abstract class DateTimeEpoxyModel : EpoxyModelWithHolder<DateTimeEpoxyModel.Holder>() {

    /**
     * Whole seconds since the epoch. The default 0 shows the epoch instant in the device zone.
     */
    @EpoxyAttribute
    var epochSeconds: Long = 0

    private var status: BookingStatus = BookingStatus.UPCOMING


    override fun bind(holder: Holder) {
        super.bind(holder)
        // Seconds are scaled to milliseconds, so 90 becomes 90000. The device's default zone
        // decides the shown wall time.
        val startTime: LocalDateTime = Instant.ofEpochMilli(epochSeconds * 1000).atZone(
            ZoneId.systemDefault()
        ).toLocalDateTime()

        println("Start Time: $startTime")
        val zonedStartTime = ZonedDateTime.of(startTime, ZoneId.systemDefault())

        // Full day name, two-digit day, short month, year, then 12-hour time with a marker.
        val formatter = DateTimeFormatter.ofPattern("EEEE, dd MMM yyyy 'at' hh:mm a")
        val formattedTime = formatter.format(zonedStartTime)
        // Some locales give lowercase markers. Only exact "am"/"pm" are changed, and text already
        // in capitals stays as it is.
        val displayText = formattedTime.replace("am", "AM").replace("pm", "PM")
        holder.sessionDateTimeTextView.text = displayText
    }

    class Holder : EpoxyHolder() {
        @BindView(R.id.sessionDateTimeTextView)
        lateinit var sessionDateTimeTextView: TextView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
