package com.ixbelio.android.Fragment;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Opens the bedtime date dialog. It is preselected on the day of the passed calendar, which
 * onCreateView sets to the card's start time.
 */
class StartSleepClickListener implements View.OnClickListener {

   final Calendar calendar;
   final RecordSleepFragment fragment;

   StartSleepClickListener(RecordSleepFragment fragment, Calendar calendar) {
      this.fragment = fragment;
      this.calendar = calendar;
   }

   @Override
   public void onClick(View view) {

      DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.getContext(), new StartSleepDateListener(this),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

      /***
       * Limit the date picker to the card's day and the day before it
       */
      Calendar calendar = Calendar.getInstance();
      // These are the same bounds as for the wake date: from midnight of the day before epochOfDay
      // up to 23:59:59 of that day.
      calendar.setTimeInMillis(fragment.getSleepCard().getEpochOfDay());
      calendar.set(Calendar.HOUR_OF_DAY, 23);
      calendar.set(Calendar.MINUTE, 59);
      calendar.set(Calendar.SECOND, 59);
      datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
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
