package com.ixbelio.android.epoxy

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.BookingListController
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import analytics.CleverTapTracker
import com.ixbelio.android.pojo.BookingDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import org.json.JSONObject

/**
 * Epoxy model for one booking card. Status comes from the booking's time window, or from
 * cancellation when the booking is cancelled.
 */
abstract class DateSlotAdapter : EpoxyModelWithHolder<DateSlotAdapter.UpcomingBookingHolder>() {

    lateinit var listener: BookingListController.BookingSelectionListener
    lateinit var bookingDetails: BookingDetails

    /**
     * This is kept on the model, so when the times are null or zero it keeps its last value
     * (UPCOMING at first). The click handler reads it at click time.
     */
    private var status: BookingStatus = BookingStatus.UPCOMING

    override fun getDefaultLayout(): Int {
        return R.layout.upcomingbooking
    }

    override fun bind(holder: UpcomingBookingHolder) {
        super.bind(holder)

        try {
            val epoch_start_time = bookingDetails.epoch_start_time
            val epoch_end_time = bookingDetails.epoch_end_time

            if (epoch_start_time != null && epoch_end_time != null) {
                // A zero epoch counts as unset. The status and the date text are then left
                // unchanged.
                if (epoch_start_time != 0 && epoch_end_time != 0) {
                    // Convert epoch times to LocalDateTime objects
                    val startTime: LocalDateTime = Instant.ofEpochMilli(epoch_start_time.toLong() * 1000)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                    println("Start Time: $startTime")

                    val endTime: LocalDateTime = Instant.ofEpochMilli(epoch_end_time.toLong() * 1000)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()
                    println("End Time:  $endTime")

                    val currentTime: LocalDateTime = LocalDateTime.now()
                    println("Current Time: $currentTime")

                    // Compare times
                    if (currentTime.isBefore(startTime)) {
                        status = BookingStatus.UPCOMING
                    } else if (currentTime.isAfter(endTime)) {
                        if (bookingDetails.session_unlocked == 1) {
                            status = BookingStatus.COMPLETED
                        } else {
                            status = BookingStatus.NO_SHOW
                        }
                    } else {
                        status = BookingStatus.ONGOING
                    }

                    val zonedDateTime = ZonedDateTime.of(
                        startTime,
                        ZoneId.systemDefault()
                    )
                    val formatter =
                        DateTimeFormatter.ofPattern("EEEE, dd MMM yyyy 'at' hh:mm a")
                    // The "a" marker can come out lowercase depending on the default locale. This
                    // forces AM/PM, giving text shaped like "Monday, 05 Feb 2024 at 03:30 PM".
                    val localTime =
                        formatter.format(zonedDateTime).replace("am", "AM")
                            .replace("pm", "PM")
                    holder.dateTimeTextView.text = localTime
                }

            }
        } catch (e: Exception) {
            // Failures are only recorded. Binding continues with whatever status is already set.
            FirebaseCrashlytics.getInstance().recordException(e)

        }
        // Runs after the try so that a cancellation overrides the time-based status even when time
        // parsing failed.
        if (bookingDetails?.status == "cancelled") {
            status = BookingStatus.CANCELLED
        }

        // Reset on every bind because views are recycled. Only CANCELLED swaps in the orange
        // border.
        holder.parentLayout.setBackgroundResource(R.drawable.grey_round_bg12_hollow_e6e9ec)

        when (status) {
            BookingStatus.UPCOMING -> {
                holder.statusTextView.text = "Upcoming"
                holder.statusTextView.setBackgroundResource(R.drawable.upcoming_title_background)
                holder.statusTextView.setTextColor(Color.parseColor("#002685"))

            }

            BookingStatus.ONGOING -> {
                holder.statusTextView.text = "Ongoing"
                holder.statusTextView.setBackgroundResource(R.drawable.ongoing_title_background)
                holder.statusTextView.setTextColor(Color.parseColor("#244CB2"))

            }

            BookingStatus.CANCELLED -> {
                holder.statusTextView.text = "Cancelled"
                holder.statusTextView.setBackgroundResource(R.drawable.cancelled_title_background)
                holder.statusTextView.setTextColor(Color.parseColor("#FF754C"))
                holder.parentLayout.setBackgroundResource(R.drawable.orange_round_bg_hollow_12)

            }

            BookingStatus.COMPLETED -> {
                holder.statusTextView.text = "Completed"
                holder.statusTextView.setBackgroundResource(R.drawable.completed_title_background)
                holder.statusTextView.setTextColor(Color.parseColor("#1EB865"))

            }

            BookingStatus.NO_SHOW -> {
                holder.statusTextView.text = "No Show"
                holder.statusTextView.setBackgroundResource(R.drawable.no_show_title_background)
                holder.statusTextView.setTextColor(Color.parseColor("#DB3C3C"))
            }
            else -> {}
        }


        holder.parentLayout.setOnClickListener {
            // track the event when user clicks on a gym booking
            val bookingEventParams = JSONObject()
            bookingEventParams.put("status", status)
            bookingEventParams.put("bookingId", bookingDetails.book_trail_id)
            bookingEventParams.put("centreName", bookingDetails.center_name)
            bookingEventParams.put("centreLocation", bookingDetails.center_address)
            bookingEventParams.put("centreId", bookingDetails.service_id)

            CleverTapTracker.pushEventWithData("Fitness Program Gym Booking Detail", bookingEventParams)
            // Expects book_trail_id to be a decimal integer string. parseInt throws otherwise. The
            // analytics event is pushed before this call.
            listener.onBookingSelected(Integer.parseInt(bookingDetails.book_trail_id))
        }

        holder.centerName.text = bookingDetails.center_name
        holder.centerAddress.text = bookingDetails.center_address
        holder.sessionType.text = bookingDetails.service_name

        // Glide bound to the view cancels any earlier load into this recycled ImageView.
        Glide.with(holder.imageView).load(bookingDetails.center_image).into(holder.imageView)
    }

    /**
     * Looks up the child views once per inflated view. Every ID must exist in the upcomingbooking
     * layout.
     */
    class UpcomingBookingHolder : EpoxyHolder() {
        lateinit var statusTextView: TextView
        lateinit var centerName: TextView
        lateinit var centerAddress: TextView
        lateinit var sessionType: TextView
        lateinit var parentLayout: ConstraintLayout
        lateinit var imageView: ImageFilterView
        lateinit var dateTimeTextView: TextView


        override fun bindView(itemView: View) {
            statusTextView = itemView.findViewById(R.id.title)
            imageView = itemView.findViewById(R.id.image_view)
            centerName = itemView.findViewById(R.id.center_name)
            centerAddress = itemView.findViewById(R.id.center_address)
            sessionType = itemView.findViewById(R.id.sessionType)
            dateTimeTextView = itemView.findViewById(R.id.time)
            parentLayout = itemView.findViewById(R.id.parentLayout)
        }
    }

    /**
     * bind never assigns NONE.
     */
    enum class BookingStatus {
        UPCOMING,
        ONGOING,
        CANCELLED,
        COMPLETED,
        NONE,

        NO_SHOW
    }
}
