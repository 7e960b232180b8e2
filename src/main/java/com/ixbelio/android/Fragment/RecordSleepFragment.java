package com.ixbelio.android.Fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixbelio.android.R;
import com.ixbelio.android.activity.HealthDataRecordingActivity;
import com.ixbelio.android.model.HealthDataModel;
import com.ixbelio.google_fit.pojo.SleepCard;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.callbacks.BaseChatClient;
import app.ui.listeners.HealthDataProvider;

/**
 * Sleep entry screen. It shows the card's bedtime and wake time, lets either be re-picked through
 * a date dialog and then a time dialog, and returns the edited card as a HealthDataModel.
 */
public class RecordSleepFragment extends Fragment implements HealthDataProvider {

   private static final String TAG = RecordSleepFragment.class.getSimpleName();
   private SleepCard sleepCard;
   private SleepListener listener;
   BaseChatClient healthDataCallbacks;

   @BindView(R.id.edit_sleep_start_time)
   AppCompatImageView editSleepStartTime;

   @BindView(R.id.edit_sleep_end_time)
   AppCompatImageView editSleepEndTime;

   @BindView(R.id.data_parent_start_sleep)
   RelativeLayout dataParentStartSleep;

   @BindView(R.id.data_parent_end_sleep)
   RelativeLayout dataParentEndSleep;

   @BindView(R.id.start_time)
   TextView startTime;

   @BindView(R.id.end_time)
   TextView endTime;

   @BindView(R.id.sleep_start_date)
   TextView sleepStartDate;

   @BindView(R.id.sleep_end_date)
   TextView sleepEndDate;

   @BindView(R.id.sleep_duration)
   TextView sleepDuration;

   @BindView(R.id.sleep_duration_text)
   TextView sleepDurationText;

   @BindView(R.id.info_text_sleep)
   TextView infoTextSleep;

   @BindView(R.id.went_to_bed_at)
   TextView wentToBedAt;

   @BindView(R.id.woke_up_at)
   TextView wokeUpAt;

   /**
    * dateFormat and the bound views are package-private because the picker listeners in this
    * package write to them directly.
    */
   SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd");
   SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a");
   Unbinder unbinder;
   private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss");
   /**
    * Millisecond copies of the card's start and end. The time listeners subtract one from the
    * other to refresh the shown duration.
    */
   long sleepStartMillis;
   long sleepEndMillis;

   public RecordSleepFragment() {
      // Required empty public constructor
   }

   // Accessors for the date and time picker listeners
   SleepCard getSleepCard() {
      return sleepCard;
   }

   static String getLogTag() {
      return TAG;
   }

   /**
    * The card travels in the arguments bundle, so it is restored with the fragment. onCreateView
    * dereferences it, so create this fragment only through here.
    */
   public static RecordSleepFragment newInstance(SleepCard sleepCard) {
      RecordSleepFragment fragment = new RecordSleepFragment();
      Bundle args = new Bundle();
      args.putParcelable("param1", sleepCard);
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (getArguments() != null) {
         sleepCard = getArguments().getParcelable("param1");
      }
   }


   /**
    * Splits milliseconds into whole hours and leftover minutes, dropping seconds. Example:
    * 27,000,000 ms is 27,000 s, which gives "7 hrs 30 mins".
    */
   public static String formatDuration(long duration) {
      long seconds = duration / 1000;
      long hours = (seconds / 3600);
      seconds = (seconds / 60) % 60;

      long minutes = (seconds % 60);
      return hours + " hrs " + minutes + " mins";
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {

      View view = inflater.inflate(R.layout.fragment_record_sleep, container, false);
      unbinder = ButterKnife.bind(this, view);

      // Each font file must exist under assets/fonts, because createFromAsset throws when the
      // asset is not found.
      Typeface medium = Typeface.createFromAsset(getContext().getAssets(), "fonts/BrandonText-Medium.otf");

      Typeface regular = Typeface.createFromAsset(getContext().getAssets(), "fonts/BrandonText-Regular.otf");

      Typeface bold = Typeface.createFromAsset(getContext().getAssets(), "fonts/BrandonText-Bold.otf");

      infoTextSleep.setTypeface(regular);
      sleepDurationText.setTypeface(regular);
      sleepDuration.setTypeface(bold);
      sleepStartDate.setTypeface(regular);
      sleepEndDate.setTypeface(regular);
      startTime.setTypeface(bold);
      endTime.setTypeface(bold);
      wentToBedAt.setTypeface(regular);
      wokeUpAt.setTypeface(regular);


      // The end side is handled first. Its year, month and day become the initial selection of the
      // end date picker.
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(sleepCard.getEndSleepTime());
      int year, month, day;
      year = calendar.get(Calendar.YEAR);
      month = calendar.get(Calendar.MONTH);
      day = calendar.get(Calendar.DAY_OF_MONTH);
      sleepEndDate.setText(dateFormat.format(calendar.getTime()));
      Log.d(TAG, "onCreateView: " + dateFormat.format(calendar.getTime()));
      endTime.setText(timeFormat.format(sleepCard.getEndSleepTime()));

      //store in milliseconds
      sleepEndMillis = sleepCard.getEndSleepTime();

      Log.d(TAG, "onCreateView: " + sleepCard.getSleepSeconds());
      Log.d(TAG, "onCreateView: " + sleepCard.getStartSleepTime());
      Log.d(TAG, "onCreateView: " + sleepCard.getEndSleepTime());

      dataParentEndSleep.setOnClickListener(new EndSleepClickListener(this, calendar, year, month, day));


      // This is a fresh Calendar rather than a reset of the one above, because the end click
      // listener keeps that instance.
      calendar = Calendar.getInstance();
      calendar.setTimeInMillis(sleepCard.getStartSleepTime());
      sleepStartDate.setText(dateFormat.format(calendar.getTime()));
      Log.d(TAG, "onCreateView: " + dateFormat.format(calendar.getTime()));
      startTime.setText(timeFormat.format(sleepCard.getStartSleepTime()));
      //store in milliseconds
      sleepStartMillis = sleepCard.getStartSleepTime();
      dataParentStartSleep.setOnClickListener(new StartSleepClickListener(this, calendar));

      // The first duration text comes from the card. Later picks replace it with formatDuration
      // output.
      sleepDuration.setText(sleepCard.getFormattedSleep());
      return view;
   }


   @Override
   public void onDestroyView() {
      super.onDestroyView();
      unbinder.unbind();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // listener stays null unless the host implements SleepListener.
      if (context instanceof SleepListener) {
         listener = (SleepListener) context;
      }
   }

   @Override
   public void onDetach() {
      super.onDetach();
      listener = null;
   }

   @Override
   public void onStart() {
      super.onStart();
      // The host must be HealthDataRecordingActivity. Any other host makes this cast throw.
      healthDataCallbacks = ((HealthDataRecordingActivity) getActivity()).getGoogleFitHelper();
   }

   @Override
   public HealthDataModel getHealthDataModel() {


      Log.d(TAG, "getModel: " + dateTimeFormat.format(sleepCard.getStartSleepTime()));
      Log.d(TAG, "getModel: " + dateTimeFormat.format(sleepCard.getEndSleepTime()));
      // Only a span with both ends set and the start strictly before the end is reported. Anything
      // else returns null.
      if (sleepCard.getStartSleepTime() > 0 && sleepCard.getEndSleepTime() > 0 &&
          sleepCard.getStartSleepTime() < sleepCard.getEndSleepTime()) {
         HealthDataModel model = new HealthDataModel(7);
         model.setSleepTime(sleepCard.getStartSleepTime(), sleepCard.getEndSleepTime());
         return model;
      }
      Log.d(TAG, "getModel: ");
      return null;
   }


   public interface SleepListener {


   }

}
