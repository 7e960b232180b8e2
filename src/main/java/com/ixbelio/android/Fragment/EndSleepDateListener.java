package com.ixbelio.android.Fragment;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * First step of editing the wake time. It chains into a time dialog.
 */
class EndSleepDateListener implements DatePickerDialog.OnDateSetListener {

   final EndSleepClickListener clickListener;

   EndSleepDateListener(EndSleepClickListener clickListener) {
      this.clickListener = clickListener;
   }

   @Override
   public void onDateSet(DatePicker datePicker, int year, int month, int day) {
      clickListener.fragment.sleepEndDate.setText(clickListener.fragment.dateFormat.format(clickListener.calendar.getTime()));
      clickListener.fragment.getSleepCard().setEndSleepTime(clickListener.calendar.getTimeInMillis());
      // The picked year, month and day go to the time listener. The clock opens in 12-hour mode at
      // the click listener's calendar time.
      new TimePickerDialog(clickListener.fragment.getContext(), new EndSleepTimeListener(this, year, month, day),
            clickListener.calendar.get(Calendar.HOUR_OF_DAY), clickListener.calendar.get(Calendar.MINUTE), false).show();
   }
}
