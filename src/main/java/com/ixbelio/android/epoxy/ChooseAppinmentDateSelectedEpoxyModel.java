package com.ixbelio.android.epoxy;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Same row content as the unselected date model, but this one sets no click listener.
 */
public abstract class ChooseAppinmentDateSelectedEpoxyModel extends EpoxyModelWithHolder<ChooseAppinmentDateSelectedEpoxyModel.ChooseAppoinmentDateSelectedEpoxyHolder> {

    Calendar date;

    int position;

    @Override
    public void bind(ChooseAppoinmentDateSelectedEpoxyHolder holder) {

        // Both patterns use the default locale. "EE" gives a short weekday name, and "dd" a
        // two-digit day, so day 5 shows as "05".
        SimpleDateFormat sdf1 = new SimpleDateFormat("EE");
        SimpleDateFormat sdf = new SimpleDateFormat("dd");

        holder.text1.setText(sdf1.format(date.getTime()));
        holder.text2.setText(sdf.format(date.getTime()));

        // The content description is a locale-independent yyyy-MM-dd string, computed in the
        // device's default time zone.
        LocalDate localDate = Instant.ofEpochMilli(date.getTimeInMillis())
                .atZone(ZoneId.systemDefault())
                .toLocalDate();

        holder.parentLayout.setContentDescription(localDate.toString());
    }

    static class ChooseAppoinmentDateSelectedEpoxyHolder extends EpoxyHolder {

        @BindView(R.id.text1)
        TextView text1;

        @BindView(R.id.text2)
        TextView text2;

        @BindView(R.id.parentLayout)
        ConstraintLayout parentLayout;

        @Override
        protected void bindView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
