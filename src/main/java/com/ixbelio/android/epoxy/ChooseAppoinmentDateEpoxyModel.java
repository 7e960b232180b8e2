package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import app.ui.listeners.IndexCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public abstract class ChooseAppoinmentDateEpoxyModel extends EpoxyModelWithHolder<ChooseAppoinmentDateEpoxyModel.ChooseAppoinmentDateEpoxyHolder> {

    Calendar date;

    IndexCallback listener;

    int position;

    @Override
    public void bind(ChooseAppoinmentDateEpoxyHolder holder) {

        // Both patterns use the default locale: a short weekday name, and a zero-padded day such
        // as "05".
        SimpleDateFormat sdf1 = new SimpleDateFormat("EE");
        SimpleDateFormat sdf = new SimpleDateFormat("dd");

        holder.text1.setText(sdf1.format(date.getTime()));
        holder.text2.setText(sdf.format(date.getTime()));

        // Converted in the device's default time zone, so the description gives the same calendar
        // day as the labels above.
        LocalDate localDate = Instant.ofEpochMilli(date.getTimeInMillis())
                .atZone(ZoneId.systemDefault())
                .toLocalDate();

        holder.parent.setContentDescription(localDate.toString());
        // listener must be set before a tap. The index passed is this model's position field.
        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onIndexSelected(position);
            }
        });
    }

    static class ChooseAppoinmentDateEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.text1)
        TextView text1;

        @BindView(R.id.text2)
        TextView text2;

        @BindView(R.id.parent)
        ConstraintLayout parent;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
