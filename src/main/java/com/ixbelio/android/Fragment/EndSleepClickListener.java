package com.ixbelio.android.Fragment;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Opens the wake-date dialog, preselected on the day taken from the card's end time.
 */
class EndSleepClickListener implements View.OnClickListener {
   final Calendar calendar;
   final int year;
   final int month;
   final int day;
   final RecordSleepFragment fragment;

   EndSleepClickListener(RecordSleepFragment fragment, Calendar calendar, int year, int month, int day) {
      this.fragment = fragment;
      this.calendar = calendar;
      this.year = year;
      this.month = month;
      this.day = day;
   }


   @Override
   public void onClick(View view) {


      DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.getContext(),
            new EndSleepDateListener(this), year, month, day);

      /***
       * Limit the date picker to the card's day and the day before it
       */
      Calendar calendar = Calendar.getInstance();
      // The bounds come from the card's epochOfDay, not from its end time. The latest is 23:59:59
      // of that day; the earliest is midnight starting the day before.
      calendar.setTimeInMillis(fragment.getSleepCard().getEpochOfDay());
      calendar.set(Calendar.HOUR_OF_DAY, 23);
      calendar.set(Calendar.MINUTE, 59);
      calendar.set(Calendar.SECOND, 59);
      datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
      // Calendar.add rolls across month and year ends, so the 1st of March gives the last day of
      // February.
      calendar.add(Calendar.DATE, -1);
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());

      /**
       * Show date picker dialog
       */
      datePickerDialog.show();
   }
}
