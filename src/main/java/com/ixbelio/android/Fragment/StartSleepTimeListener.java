package com.ixbelio.android.Fragment;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Last step of editing the bedtime. It sets the card's start to the picked date and time, then
 * refreshes the start labels and the duration.
 */
class StartSleepTimeListener implements TimePickerDialog.OnTimeSetListener {

   final StartSleepDateListener dateListener;
   final int year, month, day;

   StartSleepTimeListener(StartSleepDateListener dateListener, int year, int month, int day) {
      this.dateListener = dateListener;
      this.year = year;
      this.month = month;
      this.day = day;
   }

   @Override
   public void onTimeSet(TimePicker timePicker, int i, int i1) {
      Calendar calendar = Calendar.getInstance();
      // month is zero-based as DatePicker supplies it, which matches Calendar.MONTH.
      calendar.set(Calendar.YEAR, year);
      calendar.set(Calendar.MONTH, month);
      calendar.set(Calendar.DAY_OF_MONTH, day);
      calendar.set(Calendar.HOUR_OF_DAY, i);
      calendar.set(Calendar.MINUTE, i1);
      // Zeroing seconds and milliseconds keeps the stored time on a whole minute.
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      dateListener.clickListener.fragment.getSleepCard().setStartSleepTime(calendar.getTimeInMillis());
      Log.d(RecordSleepFragment.getLogTag(), "start:" + calendar.getTimeInMillis());
      //store in milliseconds
      dateListener.clickListener.fragment.sleepStartMillis = calendar.getTimeInMillis();
      // The end millis used here are as last set, either by onCreateView or by the end time
      // listener.
      dateListener.clickListener.fragment.sleepDuration.setText(RecordSleepFragment.formatDuration(dateListener.clickListener.fragment.sleepEndMillis -
            dateListener.clickListener.fragment.sleepStartMillis));
      String value;
      if (i < 12) {
         value = "AM";
      } else {
         value = "PM";

      }
      // Same 12-hour conversion as the wake time. Example: 22:40 shows "10:40 PM".
      i = i == 0 ? 12 : i > 12 ? i - 12 : i;
      if (i1 > 9) {
         dateListener.clickListener.fragment.startTime.setText(i + ":" + i1 + " " + value);
      } else {
         dateListener.clickListener.fragment.startTime.setText(i + ":0" + i1 + " " + value);
      }
      dateListener.clickListener.fragment.sleepStartDate
            .setText(dateListener.clickListener.fragment.dateFormat.
                  format(dateListener.clickListener.fragment.getSleepCard().getStartSleepTime()));
   }
}
