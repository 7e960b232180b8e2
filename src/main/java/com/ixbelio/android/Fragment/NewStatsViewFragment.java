package com.ixbelio.android.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui3.HourAxisFormatter;
import app.ui3.RoundedBarChartRenderer;
import app.ui3.AxisValueFormatter;
import app.ui3.CalendarUtils;
import app.ui3.ChartMarkerView;
import app.ui3.WeekdayAxisFormatter;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.HealthDataRecordingActivity;
import com.ixbelio.android.activity.StatsActivity;
import com.ixbelio.android.pojo.RexWorkoutResponse;
import com.ixbelio.android.presenter.StatsPresenter;
import com.ixbelio.google_fit.pojo.HealthDataGraphValues;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import rx.subscriptions.CompositeSubscription;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.BaseChatClient;
import app.util2.UserPrefs;
import rx.Subscriber;

/**
 * Shows one health metric (StatsActivity.selectedType) for one period type ("Daily", "Weekly",
 * "Monthly" or "Yearly", from the "Type" argument) as a bar chart, with a title and back/next
 * buttons that step `calendar` one period at a time.
 */
public class NewStatsViewFragment extends Fragment {

    public static final String TAG = NewStatsViewFragment.class.getSimpleName();
    private String frequencyType;
    Unbinder unbinder;
    private Calendar calendar;
    private int screenType;
    private String queryParamsType;
    private HealthDataGraphValues graphValues;

    private boolean googleFitDisabled;
    /**
     * Static, so it is shared by every instance; each newInstance call overwrites the value for
     * all of them.
     */
    static RexWorkoutResponse workoutResponse;

    @BindView(R.id.image1)
    AppCompatImageView image1;

    @BindView(R.id.image2)
    AppCompatImageView image2;

    @BindView(R.id.image3)
    AppCompatImageView image3;

    @BindView(R.id.subtitle1)
    TextView subtitle1;

    @BindView(R.id.subtitle2)
    TextView subtitle2;

    @BindView(R.id.subtitle3)
    TextView subtitle3;

    @BindView(R.id.label1)
    TextView label1;

    @BindView(R.id.label2)
    TextView label2;

    @BindView(R.id.label3)
    TextView label3;

    @BindView(R.id.parent)
    View parent;

    @BindView(R.id.daily_goal_parent)
    View daily_goal_parent;

    @BindView(R.id.edit_step_goal)
    Button edit_step_goal;

    @BindView(R.id.chart)
    BarChart chart;

    @BindView(R.id.filterTitle)
    TextView filterTitle;

    @BindView(R.id.secondaryFilterView)
    LinearLayout secondaryFilterView;

    @BindView(R.id.nextBtn)
    AppCompatImageView nextBtn;

    @BindView(R.id.backBtn)
    AppCompatImageView backBtn;


    Typeface regularFont;

    Typeface boldFont, mediumFont;

    StatsPresenter presenter;

    CompositeSubscription dataHelper;

    BaseChatClient statsService;

    private Subscriber<HealthDataGraphValues> graphObserver;

    public NewStatsViewFragment() {
    }

    /**
     * Builds a new observer for every load, so a later request never reuses the object given to an
     * earlier one. The old observer is passed through f() first unless c() returns true.
     */
    private void createGraphObserver() {
        if (graphObserver != null && !graphObserver.isUnsubscribed())
            graphObserver.unsubscribe();

        graphObserver = new Subscriber<HealthDataGraphValues>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(HealthDataGraphValues healthDataGraphValues) {
                // The chart is filled first, then `calendar` is snapped to the start of its
                // period. Navigation that happens before a result arrives still works from the
                // unsnapped value.
                setGraphData(healthDataGraphValues);
                alignCalendarToFrequency();

            }
        };
    }


    /**
     * Sets the title from `calendar` and installs the back/next listeners. frequencyType must be
     * non-null, because a switch on a null String throws NullPointerException. "Yearly" leaves the
     * title unchanged here; onCreateView hides it.
     */
    private void setupSecondaryFilter() {
        // Formats in the default locale. It is also captured by both listeners for their monthly
        // titles.
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM"); // Note the capital M for month names
        String monthName = monthFormat.format(calendar.getTime());

        // Used only by the listeners' "Yearly" branches. yearlyTime is only logged.
        SimpleDateFormat year = new SimpleDateFormat("yyyy");
        Date currentYear = new Date(); // Current date time
        String yearlyTime = new SimpleDateFormat("yyyy").format(currentYear);

        switch (frequencyType) {
            case "Daily":
                Log.d(TAG, "createSecondaryFilter: yearlyTime" + yearlyTime);
                DateFormat dateFormat = new SimpleDateFormat("dd MMMM");// Note the capital M for month names
                filterTitle.setText(dateFormat.format(calendar.getTime()));


                break;
            case "Weekly":
                filterTitle.setText(formatWeekRange(calendar, 0));
                break;
            case "Monthly":
                filterTitle.setText(monthName);
                break;
            case "Yearly":

                break;
        }

        Log.d(TAG, "createSecondaryFilter: " + filterTitle.getText().toString());

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFitnessAnalytics(StatsActivity.selectedType, frequencyType, "Next Interval");
                DateFormat dateFormat;
                // Builds local midnight today (startTimeDayMillis) and local midnight tomorrow
                // (endTimeDayMillis) as reference points for deciding whether "next" stays
                // visible.
                Calendar currentTimeCalendar = Calendar.getInstance();
                Date currentTime = new Date(); // Current date time
                currentTimeCalendar.setTime(currentTime);
                currentTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
                currentTimeCalendar.set(Calendar.MINUTE, 0);
                currentTimeCalendar.set(Calendar.SECOND, 0);
                currentTimeCalendar.set(Calendar.MILLISECOND, 0);

                long startTimeDayMillis = currentTimeCalendar.getTimeInMillis();

                currentTimeCalendar.add(Calendar.DAY_OF_MONTH, 1);

                long endTimeDayMillis = currentTimeCalendar.getTimeInMillis();

                switch (frequencyType) {
                    // Any unrecognised frequency is handled as "Daily".
                    case "Daily":
                    default:
                        dateFormat = new SimpleDateFormat("dd MMMM");
                        // Adding to DAY_OF_WEEK moves by whole days, the same as DATE, and rolls
                        // across month and year ends.
                        calendar.add(Calendar.DAY_OF_WEEK, 1);
                        filterTitle.setText(dateFormat.format(calendar.getTime()));
                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));


                        // Compare the shown day with the start of tomorrow
                        long calendarDayMillis = calendar.getTimeInMillis();
                        int daysDiff = CalendarUtils.daysBetween(calendarDayMillis, endTimeDayMillis);
                        // Today starts 24 hours before endTimeDayMillis. If daysBetween counts
                        // whole days, today gives 1 and hides "next", and any earlier day keeps it
                        // shown.
                        if (daysDiff > 1) {
                            nextBtn.setVisibility(View.VISIBLE);
                        } else {
                            nextBtn.setVisibility(View.INVISIBLE);
                        }

                        long calendarTime = calendar.getTimeInMillis();

                        // A fixed 86,400,000 ms (24*60*60*1000), not the next calendar midnight.
                        // On a day with a clock change the two differ by an hour.
                        long endTime = calendarTime + (24 * 60 * 60 * 1000); // Adding 24 hours worth of milliseconds
                        Log.d(TAG, "onClick: " + calendar.getTimeInMillis());

                        // Same gate as refreshData, which is the only place statsService is set.
                        // With a Fitbit connection, another screen type, or nutrition, only the
                        // title moves.
                        if (!googleFitDisabled && screenType == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                            loadDataForRange(calendarDayMillis, endTime, frequencyType);
                        }

                        break;
                    case "Weekly":
                        calendar.add(Calendar.WEEK_OF_YEAR, 1);
                        filterTitle.setText(formatWeekRange(calendar, 1));
                        // daysCount runs from today's midnight to the new calendar date. "next"
                        // stays visible only for 1 to 5 days ahead; 0, negative or 6+ hide it.
                        int daysCount = CalendarUtils.daysBetween(startTimeDayMillis, calendar.getTimeInMillis());
                        Log.d("noOfDays on nextBtn", String.valueOf(daysCount));

                        if (daysCount < 6 && daysCount > 0) {
                            nextBtn.setVisibility(View.VISIBLE);
                        } else {
                            nextBtn.setVisibility(View.INVISIBLE);
                        }

                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));

                        if (!googleFitDisabled && screenType == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                            // getWeekRange is evaluated twice on the same calendar, once for the
                            // start and once for the end.
                            loadDataForRange(CalendarUtils.getWeekRange(calendar)[0], CalendarUtils.getWeekRange(calendar)[1], frequencyType);
                        }

                        break;
                    case "Monthly":
                        calendar.add(Calendar.MONTH, +1);

                        // currentMonth is 0-based and calendarMonth is shifted to 1-based.
                        // Example: with the current month at index 5, showing index 4 gives 5 > 5,
                        // which is false, so "next" stays. Showing index 5 gives 6 > 5, which
                        // hides it. Years are not compared.
                        int currentMonth = currentTimeCalendar.get(Calendar.MONTH);
                        int calendarMonth = calendar.get(Calendar.MONTH) + 1;

                        if (calendarMonth > currentMonth) {
                            nextBtn.setVisibility(View.INVISIBLE);
                        } else {
                            nextBtn.setVisibility(View.VISIBLE);
                        }

                        filterTitle.setText(monthFormat.format(calendar.getTime()));
                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));
                        if (!googleFitDisabled && screenType == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                            loadDataForRange(CalendarUtils.getMonthRange(calendar)[0], CalendarUtils.getMonthRange(calendar)[1], frequencyType);
                        }
                        break;
                    // Yearly only moves the year and title; no data is requested.
                    case "Yearly":

                        calendar.add(Calendar.YEAR, +1);
                        filterTitle.setText(year.format(calendar.getTime()));
                        Log.d(TAG, "onClick: back " + calendar.get(Calendar.DAY_OF_MONTH));

                        break;
                }


                if (screenType == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                }
            }
        });


        // Mirror of the "next" listener, moving one period backwards; it decides whether "next"
        // should reappear.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendFitnessAnalytics(StatsActivity.selectedType, frequencyType, "Previous Interval");
                DateFormat dateFormat;
                Calendar currentTimeCalendar = Calendar.getInstance();
                Date currentTime = new Date(); // Current date time
                currentTimeCalendar.setTime(currentTime);
                currentTimeCalendar.set(Calendar.HOUR_OF_DAY, 0);
                currentTimeCalendar.set(Calendar.MINUTE, 0);
                currentTimeCalendar.set(Calendar.SECOND, 0);
                currentTimeCalendar.set(Calendar.MILLISECOND, 0);

                long startTimeDayMillis = currentTimeCalendar.getTimeInMillis();

                currentTimeCalendar.add(Calendar.DAY_OF_MONTH, 1);

                long endTimeDayMillis = currentTimeCalendar.getTimeInMillis();

                switch (frequencyType) {
                    case "Daily":
                    default:
                        dateFormat = new SimpleDateFormat("dd MMMM");
                        calendar.add(Calendar.DAY_OF_WEEK, -1);
                        filterTitle.setText(dateFormat.format(calendar.getTime()));
                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));

                        long calendarDayMillis = calendar.getTimeInMillis();
                        int daysDiff = CalendarUtils.daysBetween(calendarDayMillis, endTimeDayMillis);
                        if (daysDiff > 1) {
                            nextBtn.setVisibility(View.VISIBLE);
                        } else {
                            nextBtn.setVisibility(View.INVISIBLE);
                        }


                        long calendarTime = calendar.getTimeInMillis();
                        long endTime = calendarTime + (24 * 60 * 60 * 1000); // Adding 24 hours worth of milliseconds


                        if (!googleFitDisabled && screenType == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                            loadDataForRange(calendarDayMillis, endTime, frequencyType);
                        }

                        break;
                    case "Weekly":
                        calendar.add(Calendar.WEEK_OF_YEAR, -1);
                        filterTitle.setText(formatWeekRange(calendar, -1));
                        // Days from the new week date forward to today's midnight. More than 1
                        // brings "next" back.
                        int daysCount = CalendarUtils.daysBetween(calendar.getTimeInMillis(), startTimeDayMillis);
                        Log.d("noOfDays on backBtn", String.valueOf(daysCount));

                        if (daysCount > 1) {
                            nextBtn.setVisibility(View.VISIBLE);
                        } else {
                            nextBtn.setVisibility(View.INVISIBLE);
                        }

                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));

                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));

                        if (!googleFitDisabled && screenType == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                            loadDataForRange(CalendarUtils.getWeekRange(calendar)[0], CalendarUtils.getWeekRange(calendar)[1], frequencyType);
                        }

                        break;
                    case "Monthly":
                        calendar.add(Calendar.MONTH, -1);
                        filterTitle.setText(monthFormat.format(calendar.getTime()));
                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));

                        // Same 0-based versus 1-based month comparison as in the "next" listener.
                        int currentMonth = currentTimeCalendar.get(Calendar.MONTH);
                        int calendarMonth = calendar.get(Calendar.MONTH) + 1;

                        if (calendarMonth > currentMonth) {
                            nextBtn.setVisibility(View.INVISIBLE);
                        } else {
                            nextBtn.setVisibility(View.VISIBLE);
                        }

                        if (!googleFitDisabled && screenType == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                            loadDataForRange(CalendarUtils.getMonthRange(calendar)[0], CalendarUtils.getMonthRange(calendar)[1], frequencyType);
                        }

                        break;
                    // As with "next", a year change loads nothing.
                    case "Yearly":
                        calendar.add(Calendar.YEAR, -1);
                        filterTitle.setText(year.format(calendar.getTime()));
                        Log.d(TAG, "onClick: back " + calendar.get(Calendar.DAY_OF_MONTH));

                        break;
                }


                if (screenType == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                }
            }
        });
    }

    /**
     * date is epoch millis, or -1 for now. Builds a day range from 00:00:00.000 to 23:59:59.000,
     * and a week range from Monday 00:00 to the following Monday 00:00. The month range always
     * comes from the current month, whatever date is.
     */
    private void loadGraphData(long date) {
        Calendar firstDateCalendar = null;
        if (date != -1) {
            firstDateCalendar = Calendar.getInstance();
            firstDateCalendar.setTimeInMillis(date);
        } else {
            firstDateCalendar = Calendar.getInstance();
            firstDateCalendar.setTime(new Date());
        }

        Calendar cal = firstDateCalendar;
        // Monday must be the first day before DAY_OF_WEEK is set below, so the week start stays in
        // the same Monday-based week. Example: a Sunday resolves to the Monday six days earlier,
        // not the next day.
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long startTimeDay = cal.getTimeInMillis();


        // Milliseconds stay at 0 from above, so the day's end is 23:59:59.000.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        long endTimeDay = cal.getTimeInMillis();


        // Start of the current week
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.clear(Calendar.MINUTE);
        cal.clear(Calendar.SECOND);
        cal.clear(Calendar.MILLISECOND);
        cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
        long startTime = cal.getTimeInMillis();



        // Start of the next week
        cal.add(Calendar.WEEK_OF_YEAR, 1);
        long endTime = cal.getTimeInMillis();


        cal.set(Calendar.DATE, 1);
        cal.getTimeInMillis();


        cal.add(Calendar.MONTH, 1);
        cal.getTimeInMillis();


        // A separate calendar taken from "now". Its month range ignores the date parameter.
        Calendar calendar = Calendar.getInstance();

        // Set the time to 00:00:00
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);

        // Set the day of the month to 1
        calendar.set(Calendar.DATE, 1);

        // Start of the current month
        System.out.println("Start of the month:       " + calendar.getTime());
        System.out.println("... in milliseconds:      " + calendar.getTimeInMillis());
        long monthStartTime = calendar.getTimeInMillis();


        // Start of the next month
        calendar.add(Calendar.MONTH, 1);
        System.out.println("Start of the next month:  " + calendar.getTime());
        System.out.println("... in milliseconds:      " + calendar.getTimeInMillis());
        long monthEndTime = calendar.getTimeInMillis();


        // The observer must exist before any subscription below uses it.
        createGraphObserver();
        // Sleep loads only "Daily" and "Weekly". Other types treat every non-daily frequency,
        // including "Yearly", as the current month. Nutrition and unknown types request nothing.
        switch (StatsActivity.selectedType) {
            case "sleep":

                if (frequencyType.equals("Daily")) {
                    statsService.getDailySleep(startTimeDay).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                } else if (frequencyType.equals("Weekly")) {
                    // Sleep takes a start and a day count of 7, not an end time.
                    statsService.getSleepForDays(startTime, 7).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                }
                break;
            case "calories":

                if (frequencyType.equals("Daily")) {
                    statsService.getDailyCalories(startTimeDay, endTimeDay).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                } else if (frequencyType.equals("Weekly")) {
                    statsService.getCaloriesInRange(startTime, endTime).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                } else {
                    statsService.getCaloriesInRange(monthStartTime, monthEndTime).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);


                }
                break;
            case "steps":

                if (frequencyType.equals("Daily")) {
                    statsService.getDailySteps(startTimeDay, endTimeDay)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphObserver);
                } else if (frequencyType.equals("Weekly")) {
                    statsService.getStepsInRange(startTime, endTime)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphObserver);
                } else {
                    statsService.getStepsInRange(monthStartTime, monthEndTime).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                }

                break;
            case "distance":
                if (frequencyType.equals("Daily")) {
                    statsService.getDailyDistance(startTimeDay, endTimeDay).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                } else if (frequencyType.equals("Weekly")) {
                    statsService.getDistanceInRange(startTime, endTime).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                } else {
                    statsService.getDistanceInRange(monthStartTime, monthEndTime).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Returns the Monday-to-Sunday span of the given calendar's WEEK_OF_YEAR, for example "03 June
     * -  09 June" (two spaces after the dash). Which week a date falls in follows the passed
     * calendar's own first-day settings; `calendar` uses Monday.
     */
    private String formatWeekRange(Calendar calendar, int weekCount) {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY); // Set first day of the week as Monday

        // Set the calendar to Monday of the selected week
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

        // Set the year and week number based on the provided calendar
        cal.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        cal.set(Calendar.WEEK_OF_YEAR, calendar.get(Calendar.WEEK_OF_YEAR));

        // Get the date of the Monday
        Date mondayDate = cal.getTime();

        // Add 6 days to get the date of Sunday
        cal.add(Calendar.DATE, 6);
        Date sundayDate = cal.getTime();

        // Format the dates
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM", Locale.getDefault());
        String mondayFormatted = sdf.format(mondayDate);
        String sundayFormatted = sdf.format(sundayDate);

        return mondayFormatted + " -  " + sundayFormatted;
    }


    /**
     * date is epoch millis or -1 for now. googleFitDisabled is true whenever UserPrefs reports a
     * Fitbit connection. The host must be a StatsActivity because of the cast. If
     * getSignInClient() returns null, nothing loads and `calendar` stays unsnapped.
     */
    private void refreshData(long date) {
        googleFitDisabled = UserPrefs.getInstance(Visit.getInstance()).isFitBitConnected();
        if (!googleFitDisabled) {
            if (screenType == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                statsService = ((StatsActivity) getActivity()).getSignInClient();
                if (statsService != null) {
                    loadGraphData(date);
                }
            } else {
                alignCalendarToFrequency();
            }
        } else {
            alignCalendarToFrequency();
        }
        // Runs straight away rather than after a result arrives, so the first title comes from
        // `calendar` before alignCalendarToFrequency snaps it.
        setupSecondaryFilter();
    }

    public static NewStatsViewFragment newInstance(Bundle args, RexWorkoutResponse workoutResponse) {
        NewStatsViewFragment fragment = new NewStatsViewFragment();
        fragment.setArguments(args);
        NewStatsViewFragment.workoutResponse = workoutResponse;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate: lifecycle");


        // Without arguments frequencyType stays null, and later switches on it throw.
        if (getArguments() != null) {
            frequencyType = getArguments().getString("Type");
            Log.d(TAG, "onCreate: Type: " + frequencyType);
            screenType = getArguments().getInt("SCREEN");
            queryParamsType = getArguments().getString("urlQueryParamsType");

        }

        // Starts at the current moment. Monday as first day is relied on by the weekly snapping
        // and title.
        calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_stats_view, container, false);
        Log.d(TAG, "onCreateView: lifecycle");
        unbinder = ButterKnife.bind(this, view);
        presenter = new StatsPresenter();
        dataHelper = new CompositeSubscription();

        regularFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");

        boldFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Bold.otf");

        mediumFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Medium.otf");

        label1.setTypeface(regularFont);
        label2.setTypeface(regularFont);
        label3.setTypeface(regularFont);
        edit_step_goal.setTypeface(regularFont);
        subtitle1.setTypeface(boldFont);
        subtitle2.setTypeface(boldFont);
        subtitle3.setTypeface(boldFont);

        // Corner radius 6 is passed to the rounded renderer, which replaces the default bar
        // renderer.
        RoundedBarChartRenderer renderer = new RoundedBarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());

        // set corner radius
        renderer.configure(6, this.getContext());
        // assign rounded renderer
        chart.setRenderer(renderer);

        chart.setMaxVisibleValueCount(60);
        // With touch and tap highlighting off, the only highlights are the goal markers set in
        // setGraphData.
        chart.setTouchEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setDrawBarShadow(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setTypeface(regularFont);
        leftAxis.setAxisMinimum(0f);
        chart.getDescription().setEnabled(false);
        // Empty so the chart area stays blank instead of showing the library's default message
        // before data arrives.
        chart.setNoDataText("");

        // Yearly view has no title and no backward navigation.
        if (frequencyType != null && frequencyType.equalsIgnoreCase("yearly")) {
            filterTitle.setVisibility(View.GONE);
            backBtn.setVisibility(View.GONE);
        } else {
            filterTitle.setVisibility(View.VISIBLE);
            backBtn.setVisibility(View.VISIBLE);
        }

        filterTitle.setTypeface(mediumFont);

        refreshData(-1);

        // The first period shown is the current one, so there is nothing ahead. The listeners
        // toggle this afterwards.
        nextBtn.setVisibility(View.GONE);

        edit_step_goal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject eventObject = new JSONObject();

                try {
                    eventObject.put("screenName", getResources().getString(R.string.stepsDetailedScreen));
                    eventObject.put("category", getResources().getString(R.string.gaCategorySteps));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Assumes the context is an Activity.
                Visit.getInstance().trackEvent(((Activity) getContext()).getString(R.string.gaActionEditStepGoal), eventObject);

                try {
                    Intent healthRecordIntent = new Intent(getActivity(), HealthDataRecordingActivity.class);
                    // Type 8 and request code 152 are passed through as they are. Any failure
                    // while starting the activity is swallowed, so the click then does nothing.
                    healthRecordIntent.putExtra("type", 8);
                    int currentStepGoal = Visit.getInstance().getUserPrefs().getStepGoal();
                    healthRecordIntent.putExtra("stepGoal", currentStepGoal);
                    startActivityForResult(healthRecordIntent, 152);
                } catch (Throwable ignored) {
                }
            }
        });


        return view;
    }


    /**
     * Snaps `calendar` to midnight and then to the start of its period: Monday for weekly, the 1st
     * for monthly, and January 2 for yearly. Weekly stays within the same week because the first
     * day is Monday.
     */
    public void alignCalendarToFrequency() {

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);

        Log.d(TAG, "formatAndLoadTheUrl: frequencyType: " + frequencyType);

        switch (frequencyType) {

            case "Daily":
                Log.d(TAG, "onCreate: ... in milliseconds:      " + calendar.getTimeInMillis());


                break;
            case "Weekly":

                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

                Log.d(TAG, "onCreate: ... in milliseconds:      " + calendar.getTimeInMillis());

                break;
            case "Monthly":

                calendar.set(Calendar.DATE, 1);

                Log.d(TAG, "onCreate: ... in milliseconds:      " + calendar.getTimeInMillis());

                break;
            case "Yearly":
                calendar.set(Calendar.DATE, 2);
                calendar.set(Calendar.MONTH, 0);


                Log.d(TAG, "onCreate: ... in milliseconds:      " + calendar.getTimeInMillis());

                break;

        }


        String urlFilter = null;
        Log.d(TAG, "formatAndLoadTheUrl: " + urlFilter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.d(TAG, "onViewStateRestored: lifecycle");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: lifecycle");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState: lifecycle");
    }


    /**
     * Steps summary: a total for "Daily", an average otherwise, alongside the step goal and
     * activity minutes. The edit button is shown only when the user preference allows it.
     */
    private void showStepsView(int value, int duration) {
        parent.setVisibility(View.VISIBLE);
        daily_goal_parent.setVisibility(View.VISIBLE);
        if (frequencyType.equals("Daily"))
            label1.setText("Total Steps");
        else
            label1.setText("Average Steps");

        subtitle1.setText(String.valueOf(value));
        subtitle2.setText(String.valueOf(Visit.getInstance().getUserPrefs().getStepGoal()));
        subtitle3.setText(duration + " Mins");

        image1.setImageResource(R.drawable.ic_fire_fitness_orange);
        image2.setImageResource(R.drawable.ic_goal_fitness_green);
        image3.setImageResource(R.drawable.ic_time_circle_blue);


        // Allow the user to edit the step goal setting from the step screen.
        if (Visit.getInstance().getUserPrefs().isStepGoalEditable()) {
            edit_step_goal.setVisibility(View.VISIBLE);
        } else
            edit_step_goal.setVisibility(View.GONE);
    }


    private void sendFitnessAnalytics(String type, String frequencyType, String action) {
        String category, eventName, screenName;
        switch (type) {
            case "steps":
                category = getString(R.string.gaCategorySteps);
                eventName = "Fitness Tracking " + frequencyType + " Step Screen";
                screenName = getString(R.string.stepsDetailedScreen);
                break;
            case "distance":
                category = getString(R.string.gaCategoryDistance);
                eventName = "Fitness Tracking " + frequencyType + " Distance Screen";
                screenName = getString(R.string.distanceDetailedScreen);
                break;
            case "calories":
                category = getString(R.string.gaCategoryCalories);
                eventName = "Fitness Tracking " + frequencyType + " Calories Screen";
                screenName = getString(R.string.coloriesDetailedScreen);
                break;
            case "sleep":
                category = getString(R.string.gaCategorySleep);
                eventName = "Fitness Tracking " + frequencyType + " Sleep Screen";
                screenName = getString(R.string.sleepDetailedScreen);
                break;
            case "nutrition":
                category = getString(R.string.gaCategoryNutrition);
                eventName = "Fitness Tracking " + frequencyType + " Nutrition Screen";
                screenName = getString(R.string.nutritionDetailedScreen);
                break;
            default:
                return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("screenName", screenName);
            jsonObject.put("action", action);
            jsonObject.put("category", category);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent(eventName, jsonObject);
    }


    /**
     * Hides the goal row and the edit button. Tints image2 and image3 with fixed colours; the tint
     * is set here only.
     */
    private void showCaloriesView(String value, int duration) {
        parent.setVisibility(View.VISIBLE);
        edit_step_goal.setVisibility(View.GONE);
        daily_goal_parent.setVisibility(View.GONE);
        if (frequencyType.equals("Daily"))
            label1.setText("Total Calories");
        else
            label1.setText("Average Calories");

        subtitle1.setText(value);
        subtitle3.setText(duration + " Mins");

        image1.setImageResource(R.drawable.ic_calories);
        image3.setImageResource(R.drawable.ic_clock);

        image2.setColorFilter(Color.parseColor("#FF754C"), PorterDuff.Mode.SRC_IN);
        image3.setColorFilter(Color.parseColor("#2871EA"), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Shows the distance goal in whole kilometres.
     */
    private void showDistanceView(String value, int duration) {
        parent.setVisibility(View.VISIBLE);
        edit_step_goal.setVisibility(View.GONE);
        daily_goal_parent.setVisibility(View.VISIBLE);
        if (frequencyType.equals("Daily"))
            label1.setText("Total Distance");
        else
            label1.setText("Average Distance");

        subtitle1.setText(String.valueOf(value));
        // Integer division, so a goal of 7500 is shown as "7 Km".
        subtitle2.setText(Visit.getInstance().getUserPrefs().getDistanceGoal() / 1000 + " Km");
        subtitle3.setText(duration + " Mins");

        image1.setImageResource(R.drawable.ic_fire_fitness_orange);
        image2.setImageResource(R.drawable.ic_goal_fitness_green);
        image3.setImageResource(R.drawable.ic_time_circle_blue);
    }


    /**
     * Activity type 1 is shown as steps, 2 as distance and 3 as calories. Non-daily steps are
     * parsed with Integer.parseInt, so an average that is not a whole number throws
     * NumberFormatException.
     */
    private void setGraphData(HealthDataGraphValues values) {

        Log.d(TAG, "setGraphData: " + values.getValues());
        // Stays 0 for any type other than 1 and 2, so every non-negative value counts as reaching
        // it.
        int goal = 0;
        graphValues = values;

        if (values.getActivityType() == 1) {
            if (frequencyType.equalsIgnoreCase("Daily"))
                showStepsView(values.getValuesSum(), values.getTotalActivityTimeInMinutes());
            else
                showStepsView(Integer.parseInt(values.getAvgValues()), values.getTotalActivityTimeInMinutes());

            goal = Visit.getInstance().getUserPrefs().getStepGoal();
        } else if (values.getActivityType() == 2) {
            if (frequencyType.equalsIgnoreCase("Daily"))
                showDistanceView(values.getValuesSumWithUnit(), values.getTotalActivityTimeInMinutes());
            else
                showDistanceView(values.getAvgValues(), values.getTotalActivityTimeInMinutes());

            goal = Visit.getInstance().getUserPrefs().getDistanceGoal();

        } else if (values.getActivityType() == 3) {
            if (frequencyType.equalsIgnoreCase("Daily"))
                showCaloriesView(values.getValuesSumWithUnit(), values.getTotalActivityTimeInMinutes());
            else
                showCaloriesView(values.getAvgValues(), values.getTotalActivityTimeInMinutes());

        }

        ArrayList<BarEntry> barValues = new ArrayList<>();

        Highlight[] highlights = null;
        int goalAchievedCount = 0;
        for (int i = 0; i < values.getValues().size(); i += 1) {

            // Goals are counted only for 7-value (weekly) data, matching the highlight branch
            // below.
            if (values.getValues().size() == 7) {
                if (values.getValues().get(i) >= goal) {
                    goalAchievedCount += 1;
                }
            }

            // Bars are placed at x = 1..n, not 0-based.
            barValues.add(new BarEntry(i + 1, values.getValues().get(i)));

        }


        BarDataSet set1;
        // Reuses the existing data set. Colour, bar width and fit are applied only when the set is
        // first created, so a later queryParamsType has no effect on colour.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(barValues);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            set1 = new BarDataSet(barValues, "Data Set");
            if (queryParamsType != null) {
                if (queryParamsType.equalsIgnoreCase("distance")) {
                    set1.setGradientColor(Color.parseColor("#5A68E7"), Color.parseColor("#5A68E7"));
                } else if (queryParamsType.equalsIgnoreCase("calories")) {
                    set1.setGradientColor(Color.parseColor("#FF754C"), Color.parseColor("#FF754C"));
                } else {
                    set1.setGradientColor(Color.parseColor("#5A68E7"), Color.parseColor("#5A68E7"));
                }
            } else {
                set1.setGradientColor(Color.parseColor("#5A68E7"), Color.parseColor("#5A68E7"));
            }

            set1.setDrawValues(false);
            set1.setHighLightAlpha(0);


            if (set1.isStacked()) {
                Log.d(TAG, "setGraphData: isStacked" + set1.isStacked());
                Log.d(TAG, "setGraphData: getStackLabels" + set1.getStackLabels());
                Log.d(TAG, "setGraphData: getStackSize" + set1.getStackSize());

                set1.setStackLabels(new String[]{"Calories Burn", "Workout Progress"});
            }


            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            chart.setData(data);
            chart.setFitBars(true);

            // Bar width is 0.4 of one x unit.
            data.setBarWidth(0.4f);
        }


        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(regularFont);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);


        // The axis labels are chosen by value count: 24 for hourly, 7 for weekdays, anything else
        // generic.
        if (values.getValues().size() == 24) {
            xAxis.setValueFormatter(new HourAxisFormatter(chart));
        } else if (values.getValues().size() == 7) {
            WeekdayAxisFormatter formatter = new WeekdayAxisFormatter(chart);
            xAxis.setValueFormatter(formatter);


            if (goalAchievedCount > 0 && values.getActivityType() != 3) {


                MarkerView markerView;
                if (values.getActivityType() == 2) {
                    markerView = new ChartMarkerView(getContext(), formatter, true);
                } else
                    markerView = new ChartMarkerView(getContext(), formatter, false);

                markerView.setChartView(chart);
                chart.setMarker(markerView);

                // The array is sized by the first loop's count. Both loops must use the same `>=
                // goal` test, or slots are left null or the index overruns.
                highlights = new Highlight[goalAchievedCount];
                int highlightCount = 0;
                for (int i = 0; i < values.getValues().size(); i += 1) {

                    if (values.getValues().get(i) >= goal) {

                        // Data set 0, stack index -1 (not stacked).
                        highlights[highlightCount] = new Highlight(i, 0, -1);
                        highlightCount += 1;
                    }
                }
                chart.highlightValues(highlights);

            } else {
                // Clears any highlights left from earlier data.
                chart.highlightValues(null);
            }

        } else {
            xAxis.setValueFormatter(new AxisValueFormatter(chart));
        }

        chart.invalidate();
        // Bars grow in over 1500 ms.
        chart.animateY(1500);
    }


    /**
     * Loads one navigated range. Unlike loadGraphData, any frequency that is not "Daily" uses the
     * given range directly. statsService must already be set by refreshData.
     */
    private void loadDataForRange(long startTimeDayMillis, long endTimeDayMillis, String frequencyType) {
        createGraphObserver();
        switch (StatsActivity.selectedType) {
            case "sleep":

                // Sleep ignores the end time and loads nothing for "Monthly" or "Yearly".
                if (frequencyType.equals("Daily")) {
                    statsService.getDailySleep(startTimeDayMillis)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphObserver);
                } else if (frequencyType.equals("Weekly")) {
                    statsService.getSleepForDays(startTimeDayMillis, 7)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphObserver);
                }
                break;
            case "calories":
                if (frequencyType.equals("Daily")) {
                    statsService.getDailyCalories(startTimeDayMillis, endTimeDayMillis).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                } else {
                    statsService.getCaloriesInRange(startTimeDayMillis, endTimeDayMillis).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                }

                break;
            case "steps":
                if (frequencyType.equals("Daily")) {
                    statsService.getDailySteps(startTimeDayMillis, endTimeDayMillis)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphObserver);
                } else {
                    statsService.getStepsInRange(startTimeDayMillis, endTimeDayMillis)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphObserver);
                }
                break;
            case "distance":
                if (frequencyType.equals("Daily")) {
                    statsService.getDailyDistance(startTimeDayMillis, endTimeDayMillis).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                } else {
                    statsService.getDistanceInRange(startTimeDayMillis, endTimeDayMillis).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(graphObserver);
                }
                break;
            default:
                break;
        }
    }

}
