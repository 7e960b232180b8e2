package app.epoxy.models

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dashboard.TodaysBookingsController2
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.ixbelio.android.R
import com.ixbelio.android.activity.FitternityBookingSummaryActivity
import com.ixbelio.android.model.TodaysBookings
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@EpoxyModelClass
abstract class TodaysBookingModel : EpoxyModelWithHolder<TodaysBookingModel.TodaysBookingHolder>() {
    @EpoxyAttribute
    lateinit var bookingDetails: TodaysBookings

    @EpoxyAttribute
    lateinit var listener: TodaysBookingsController2.BookingListener

    override fun bind(holder: TodaysBookingHolder) {
        super.bind(holder)
        holder.title.text = bookingDetails.centerName
        holder.location.text = bookingDetails.centerAddress
        Glide.with(holder.heroImageView).load(bookingDetails.centerImage)
            .into(holder.heroImageView)

        holder.parentLayout.setOnClickListener {
            val intent =
                FitternityBookingSummaryActivity.FACTORY.createIntent(
                    holder.parentLayout.context,
                    bookingDetails.bookTrailId,
                    false
                )
            holder.parentLayout.context.startActivity(intent)
        }

        // The button is hidden first so a recycled row shows it only when one of the time windows
        // below matches.
        holder.cancelAndUnlockButton.visibility = View.GONE

        // Any exception in time handling or formatting is printed and swallowed, so bind still
        // returns normally.
        try {

            // A zero epoch means no usable time, so bind stops here with the button hidden.
            if (bookingDetails.epochStartTime == 0 || bookingDetails.epochEndTime == 0) {
                return
            }

            // Epoch values arrive in seconds and Instant.ofEpochMilli needs milliseconds, so
            // 1_700_000_000 becomes 1_700_000_000_000.
            val startEpochMillis = bookingDetails.epochStartTime * 1000L
            val endEpochMillis = bookingDetails.epochEndTime * 1000L

            val startTime = Instant.ofEpochMilli(startEpochMillis).atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            val endTime = Instant.ofEpochMilli(endEpochMillis).atZone(ZoneId.systemDefault())
                .toLocalDateTime()
            // All comparisons use local date-times in the device zone, so start, end and now must
            // share that zone.
            val currentTime = LocalDateTime.now()


            println("Start Time: $startTime")
            println("End Time:  $endTime")
            println("Current Time: $currentTime")

            // Cancelling is possible until 30 minutes before the start; check-in opens then
            // and stays open until 30 minutes after the end.
            val modifiedStartTime =
                Instant.ofEpochMilli(startEpochMillis).atZone(ZoneId.systemDefault())
                    .toLocalDateTime().minusMinutes(30)
            println("Start Time: $modifiedStartTime")

            // For a start at 10:00 and an end at 11:00, Cancel shows only before 09:30.
            val isCancellable = currentTime.isBefore(modifiedStartTime)
            if (isCancellable) {
                holder.cancelAndUnlockButton.visibility = View.VISIBLE
                holder.cancelAndUnlockButton.setBackgroundResource(R.drawable.orange_round_hollow_12_ff754c)
                holder.ctaTextView.text = "Cancel"
                holder.ctaTextView.setTextColor(Color.parseColor("#FF754C"))
                println("bookingTrailId: " + bookingDetails.bookTrailId  + " isCancellable: " + isCancellable)
                holder.cancelAndUnlockButton.setOnClickListener {
                    listener.onPositionClicked(bookingDetails.bookTrailId)
                }
            }


            // Check-In shows strictly after 09:30 and before 11:30. At exactly 09:30, isBefore and
            // isAfter are both false, so neither button shows.
            if (currentTime.isAfter(modifiedStartTime) && currentTime.isBefore(endTime.plusMinutes(30))) {
                holder.cancelAndUnlockButton.visibility = View.VISIBLE
                holder.cancelAndUnlockButton.setBackgroundResource(R.drawable.purpel_round_12_714fff)
                holder.ctaTextView.text = "Check-In"
                holder.ctaTextView.setTextColor(Color.parseColor("#714FFF"))
                println("bookingTrailId: " + bookingDetails.bookTrailId  + " unlock: " + true)
                holder.cancelAndUnlockButton.setOnClickListener {
                    listener.onPositionRemoved(bookingDetails.bookTrailId)
                }
            }

            // The start is given back its device zone only so the formatter can print it.
            val dateTime = ZonedDateTime.of(startTime, ZoneId.systemDefault())


            // "hh:mm a" is a 12-hour clock, so 21:05 prints as 09:05. The replace calls turn a
            // lowercase am/pm marker into AM/PM.
            val formatter = DateTimeFormatter.ofPattern("hh:mm a")
            val formattedTime =
                formatter.format(dateTime).replace("am", "AM").replace("pm", "PM")
            holder.trainingTypeTextView.text =
                bookingDetails.activityType + " | " + formattedTime
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.fitness_today_booking_itemview

    class TodaysBookingHolder : EpoxyHolder() {
        lateinit var title: TextView
        lateinit var location: TextView
        lateinit var heroImageView: ImageFilterView
        lateinit var parentLayout: ConstraintLayout
        lateinit var trainingTypeTextView: TextView
        lateinit var cancelAndUnlockButton: LinearLayout
        lateinit var ctaTextView: TextView
        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.title)
            location = itemView.findViewById(R.id.location)
            heroImageView = itemView.findViewById(R.id.heroImageView)
            parentLayout = itemView.findViewById(R.id.parentLayout)
            trainingTypeTextView = itemView.findViewById(R.id.trainingTypeTextView)
            cancelAndUnlockButton = itemView.findViewById(R.id.cancelAndUnlockButton)
            ctaTextView = itemView.findViewById(R.id.CTATextview)
        }
    }
}
