package com.ixbelio.android.epoxy;

import android.view.View;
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
 * Day row with no tap action: bind only sets the weekday and day-of-month text.
 */
public abstract class ChooseEnrollmentDayNaEpoxyModel extends EpoxyModelWithHolder<ChooseEnrollmentDayNaEpoxyModel.ChooseEnrollmentDayNaEpoxyHolder> {

    @EpoxyAttribute
    Calendar date;

    @EpoxyAttribute
    IndexCallback listener;

    @EpoxyAttribute
    int position;

    @Override
    public void bind(@NonNull ChooseEnrollmentDayNaEpoxyHolder holder) {
        // Local formatters, because SimpleDateFormat is not thread-safe. They use the default
        // locale and time zone, e.g. "Tue" and "09" for a Tuesday the 9th. date must not be null.
        DateFormat df = new SimpleDateFormat("EE");
        DateFormat dayFormat = new SimpleDateFormat("dd");
        holder.text1.setText(df.format(date.getTime()));
        holder.text2.setText(dayFormat.format(date.getTime()));
    }

    /**
     * Binds R.id.text1 and R.id.text2, not the day_textView and date_textView ids of the other day
     * rows, so its layout must provide these ids.
     */
    static class ChooseEnrollmentDayNaEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.text1)
        TextView text1;
        @BindView(R.id.text2)
        TextView text2;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
