package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Chat card that replaces a scheduled call once it is cancelled: who cancelled it and the call
 * time, in the format of the reschedule card.
 */
public abstract class RescheduleCallCancelledEpoxyModel extends EpoxyModelWithHolder<RescheduleCallCancelledEpoxyModel.Holder> {
    long callTimeMillis;
    String cancelledBy;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.titleTextView.setText(cancelledBy != null ? "Call cancelled by " + cancelledBy : "Call cancelled");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(callTimeMillis);
        DateFormat simple = new SimpleDateFormat("hh:mmaa, dd MMM, yyyy");
        simple.setTimeZone(TimeZone.getTimeZone("IST"));
        holder.timeTextView.setText(simple.format(calendar.getTime()));
    }

    static class Holder extends EpoxyHolder {
        TextView titleTextView;
        TextView timeTextView;

        @Override
        protected void bindView(View itemView) {
            titleTextView = itemView.findViewById(R.id.title);
            timeTextView = itemView.findViewById(R.id.body_1);
        }
    }
}
