package com.ixbelio.android.Fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * First step of editing the bedtime. The picked year, month and day reach the card's final start
 * time only through the time listener.
 */
class StartSleepDateListener implements DatePickerDialog.OnDateSetListener {
   final StartSleepClickListener clickListener;

   StartSleepDateListener(StartSleepClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onDateSet(DatePicker datePicker, int year, int month, int day) {
      clickListener.fragment.sleepStartDate.setText(clickListener.fragment.dateFormat.format(clickListener.calendar.getTime()));
      clickListener.fragment.getSleepCard().setStartSleepTime(clickListener.calendar.getTimeInMillis());
      // The clock opens in 12-hour mode at the hour and minute of the calendar onCreateView passed
      // in.
      new TimePickerDialog(clickListener.fragment.getContext(), new StartSleepTimeListener(this, year, month, day),
            clickListener.calendar.get(Calendar.HOUR_OF_DAY), clickListener.calendar.get(Calendar.MINUTE), false).show();
   }
}
