package com.ixbelio.android.Fragment;

import android.app.TimePickerDialog;
import android.util.Log;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Last step of editing the wake time. It combines the date carried from the date dialog with the
 * picked hour and minute, then updates the card and the end labels.
 */
class EndSleepTimeListener implements TimePickerDialog.OnTimeSetListener {

   final EndSleepDateListener dateListener;
   final int year, month, day;

   EndSleepTimeListener(EndSleepDateListener dateListener, int year, int month, int day) {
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
      dateListener.clickListener.fragment.getSleepCard().setEndSleepTime(calendar.getTimeInMillis());
      //store in milliseconds
      dateListener.clickListener.fragment.sleepEndMillis = calendar.getTimeInMillis();
      Log.d(RecordSleepFragment.getLogTag(), "end:" + calendar.getTimeInMillis());
      dateListener.clickListener.fragment.sleepDuration.setText(RecordSleepFragment.formatDuration(dateListener.clickListener.fragment.sleepEndMillis -
            dateListener.clickListener.fragment.sleepStartMillis));
      String value;
      if (i < 12) {
         value = "AM";
      } else {
         value = "PM";

      }
      // Converts 24-hour to 12-hour. 0 becomes 12, 13 to 23 become 1 to 11, and 12 stays. Example:
      // 0:05 shows "12:05 AM".
      i = i == 0 ? 12 : i > 12 ? i - 12 : i;
      // Minutes below 10 get a leading zero, so 7 shows as "07".
      if (i1 > 9) {
         dateListener.clickListener.fragment.endTime.setText(i + ":" + i1 + " " + value);
      } else {
         dateListener.clickListener.fragment.endTime.setText(i + ":0" + i1 + " " + value);
      }
      dateListener.clickListener.fragment.sleepEndDate
            .setText(dateListener.clickListener.fragment.dateFormat.format(dateListener.clickListener.fragment.getSleepCard().getEndSleepTime()));

   }
}
