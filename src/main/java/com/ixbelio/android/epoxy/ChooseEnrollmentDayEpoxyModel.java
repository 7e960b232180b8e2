package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.ixbelio.android.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.ui.listeners.IndexCallback;

/**
 * Day row showing a date's short weekday and two-digit day of month; tapping the row reports
 * position to listener.
 */
public abstract class ChooseEnrollmentDayEpoxyModel extends EpoxyModelWithHolder<ChooseEnrollmentDayEpoxyModel.ChooseEnrollmentDayEpoxyHolder> {

    @EpoxyAttribute
    Calendar date;

    @EpoxyAttribute
    IndexCallback listener;

    @EpoxyAttribute
    int position;

    @Override
    public void bind(@NonNull ChooseEnrollmentDayEpoxyHolder holder) {
        // New formatters are made on each bind because SimpleDateFormat is not thread-safe. Both
        // use the default locale and time zone, not the Calendar's own zone. In an English locale,
        // a Monday the 5th shows "Mon" and "05". date must be set before bind.
        DateFormat df = new SimpleDateFormat("EE");
        DateFormat dayFormat = new SimpleDateFormat("dd");
        holder.text1.setText(df.format(date.getTime()));
        holder.text2.setText(dayFormat.format(date.getTime()));
        // The tap sends this model's position attribute, read at tap time, not the adapter
        // position. listener must be non-null when the row is tapped.
        holder.parent.setOnClickListener(view -> {
            listener.onIndexSelected(position);
        });
    }

    /**
     * Fields are filled when ButterKnife.bind runs in bindView.
     */
    static class ChooseEnrollmentDayEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.day_textView)
        TextView text1;
        @BindView(R.id.date_textView)
        TextView text2;
        @BindView(R.id.parent_layout)
        LinearLayout parent;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
