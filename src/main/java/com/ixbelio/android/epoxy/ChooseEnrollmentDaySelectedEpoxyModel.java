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

/**
 * Day row bound to the same ids as ChooseEnrollmentDayEpoxyModel, but with no parent view and no
 * tap action.
 */
public abstract class ChooseEnrollmentDaySelectedEpoxyModel extends EpoxyModelWithHolder<ChooseEnrollmentDaySelectedEpoxyModel.ChooseEnrollmentDaySelectedEpoxyHolder> {

    @EpoxyAttribute
    Calendar date;

    @EpoxyAttribute
    int position;

    @Override
    public void bind(@NonNull ChooseEnrollmentDaySelectedEpoxyHolder holder) {
        // Fresh formatters per bind, since SimpleDateFormat is not thread-safe. Output follows the
        // default locale and zone, e.g. "Fri" and "12" for a Friday the 12th. date must not be
        // null.
        DateFormat df = new SimpleDateFormat("EE");
        DateFormat dayFormat = new SimpleDateFormat("dd");
        holder.text1.setText(df.format(date.getTime()));
        holder.text2.setText(dayFormat.format(date.getTime()));
    }

    static class ChooseEnrollmentDaySelectedEpoxyHolder extends EpoxyHolder {
        @BindView(R.id.day_textView)
        TextView text1;
        @BindView(R.id.date_textView)
        TextView text2;

        @Override
        protected void bindView(@NonNull View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
