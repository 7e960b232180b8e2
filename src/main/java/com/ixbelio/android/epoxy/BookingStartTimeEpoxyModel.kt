package com.ixbelio.android.epoxy

import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixbelio.android.R
import com.ixbelio.android.pojo.Result
import com.melsania.helper.utils.CustomTypefaceSpan

abstract class BookingStartTimeEpoxyModel : EpoxyModelWithHolder<BookingStartTimeEpoxyModel.Holder>() {
    lateinit var result: Result
    /**
     * Defaults to 0, which shows as "Appointment ID: 0" if never set.
     */
    var appointmentId: Int = 0

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.time.text = result.requestedTime

        // BufferType.SPANNABLE makes the stored text Spannable, so the cast below works. A plain
        // setText would make it throw ClassCastException.
        holder.appointment_id_textview.setText("Appointment ID: $appointmentId", TextView.BufferType.SPANNABLE)
        val typeface = ResourcesCompat.getFont(holder.appointment_id_textview.context, R.font.inter_bold)
        // Bold the id after the 14-character "Appointment ID" label
        (holder.appointment_id_textview.text as Spannable).setSpan(
            CustomTypefaceSpan(typeface),
            14,
            holder.appointment_id_textview.text.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
    }

    class Holder: EpoxyHolder() {
        @BindView(R.id.time)
        lateinit var time: TextView

        @BindView(R.id.appointment_id_textview)
        lateinit var appointment_id_textview: TextView

        override fun bindView(itemView: View) {
            ButterKnife.bind(this, itemView)
        }
    }
}
