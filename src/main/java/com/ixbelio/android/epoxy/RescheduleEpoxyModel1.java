package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;
import com.ixbelio.android.model.PubnubMessage;

import app.ui.listeners.ActivityCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Chat row that shows a proposed reschedule time and a cancel button. message and
 * rescheduleActions must be set before bind, or bind throws.
 */
public abstract class RescheduleEpoxyModel1 extends EpoxyModelWithHolder<RescheduleEpoxyModel1.Holder> {
    PubnubMessage message;
    ActivityCallback rescheduleActions;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        Calendar calendar = Calendar.getInstance();
        // rescheduleTime is read as epoch milliseconds.
        calendar.setTimeInMillis(message.rescheduleTime);
        DateFormat simple = new SimpleDateFormat("hh:mmaa, dd MMM, yyyy");
        // The formatter is pinned to the "IST" zone, so the text does not follow the device zone.
        // The pattern gives a twelve-hour clock with no space before the AM/PM marker.
        simple.setTimeZone(TimeZone.getTimeZone("IST"));
        String time = simple.format(calendar.getTime());
        holder.timeTextView.setText(time);
        holder.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model fields are read when the click happens, not when the row is bound.
                rescheduleActions.onActivityUpdated(message.consultationId, message.scheduleId, message.messageId, message.rescheduleTime);
            }
        });
    }

    class Holder extends EpoxyHolder {
        @BindView(R.id.body_1)
        TextView timeTextView;
        @BindView(R.id.cancelBtn)
        TextView cancelBtn;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
