package com.ixbelio.android.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.ui3.CalendarUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.DishSelectionActivity;
import com.ixbelio.android.activity.HealthDataRecordingActivity;
import com.ixbelio.android.activity.StatsActivity;
import com.ixbelio.android.presenter.StatsPresenter;
import com.ixbelio.google_fit.pojo.HealthDataGraphValues;
import com.ixbelio.google_fit.pojo.SleepCard;
import com.melsania.helper.utils.ScreenUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.chat.options.OptionPickerDialog;

import listeners.ActivityClickListener;

import app.ui.listeners.TimerCallback;

import app.callbacks.BaseChatClient;

import api.endpoints.ApiUrls;

import app.util2.UserPrefs;

import analytics2.RxSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class StatsViewFragment extends Fragment implements TimerCallback, ActivityClickListener {

    public static final String TAG = "StatsViewFragment";
    Unbinder unbinder;

    private String frequencyType;
    private Calendar calendar;

    private FragmentListener listener;
    private int screenId;
    private boolean legacyFit;

    @BindView(R.id.webView)
    WebView mWebView;

    private String initialUrl;
    private String queryParam;
    private String queryType;

    private boolean dailyFetchPending;

    private HashMap<String, String> periodUrlNames = new HashMap<>();

    @BindView(R.id.secondaryFilter)
    LinearLayout secondaryFilterView;
    @BindView(R.id.filterTitle)
    TextView filterTitle;
    @BindView(R.id.backBtn)
    AppCompatImageView backBtn;
    @BindView(R.id.nextBtn)
    AppCompatImageView nextBtn;
    @BindView(R.id.progressIcon)
    LottieAnimationView progressIcon;

    rx.subscriptions.CompositeSubscription subscriptions;
    StatsPresenter presenter;
    BaseChatClient fitRepository;
    private HealthDataGraphValues graphValues;
    private rx.Subscriber<HealthDataGraphValues> graphSubscriber;


    public interface FragmentListener {
    }

    /**
     * onCreate reads the bundle keys "Type" (Daily, Weekly, Monthly or Yearly), "SCREEN" and
     * "urlQueryParamsType".
     */
    public static StatsViewFragment newInstance(Bundle bundle) {
        StatsViewFragment fragment = new StatsViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Deletes the meal log mealId through the presenter and, on success, reloads the period the
     * calendar is on. On failure only the stack trace is printed. The work is added to
     * subscriptions.
     */
    private void fetchGraphData(String mealId) {
        subscriptions.add(
                presenter
                        .deleteMealLog(mealId)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(new rx.functions.Action1<ApiResponse>() {
                            @Override
                            public void call(ApiResponse apiResponse) {
                                loadData(calendar.getTimeInMillis());
                            }
                        }, new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        })
        );
    }

    /**
     * Page script reaches this as window.Android. WebView calls these methods on its own bridge
     * thread, not the UI thread, so view work is posted with runOnUiThread. As an inner class it
     * also reads the fragment's graphValues, calendar and getActivity directly.
     */
    public class JsBridge {
        /**
         * Views are held weakly. The Activity used for runOnUiThread and getString comes from the
         * progress icon's context, so that context must be an Activity.
         */
        private WeakReference<LottieAnimationView> progressIconRef;
        private WeakReference<WebView> webViewRef;
        private final TimerCallback listener;

        JsBridge(LottieAnimationView progressIconRef, WebView webViewRef, TimerCallback listener) {
            this.progressIconRef = new WeakReference<>(progressIconRef);
            this.webViewRef = new WeakReference<>(webViewRef);
            this.listener = listener;
        }

        /**
         * Runs on the bridge thread and calls onTimerRange there directly. That method only
         * updates graphValues and touches no views.
         */
        @android.webkit.JavascriptInterface
        public void updateSleepCardInAndroid(long startSleepTime, long endSleepTime) {

            listener.onTimerRange(startSleepTime, endSleepTime);
        }

        /**
         * Called by the page once its graph is drawn. It swaps the spinner for the WebView on the
         * UI thread, then calls onTimerTick, which returns early if graphValues is still null.
         */
        @android.webkit.JavascriptInterface
        public void graphReady() {
            Log.d("WebViewEvents", "onLoaded: ");

            ((Activity) progressIconRef.get().getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressIconRef.get().setVisibility(View.GONE);
                    webViewRef.get().setVisibility(View.VISIBLE);
                }
            });

            listener.onTimerTick();
        }


        /**
         * Meal logging flow: onTimerFinished, then openMealSelection, the option picker and
         * onSelected, which opens DishSelectionActivity with request 102. onActivityResult reloads
         * on success.
         */
        @android.webkit.JavascriptInterface
        public void logMeal() {

            Log.d("WebViewEvents", "logMeal() called: ");

            JSONObject segmentEventLogMeal = new JSONObject();
            try {
                segmentEventLogMeal.put("screenName", R.string.nutritionDetailedScreen);
                segmentEventLogMeal.put("category", R.string.gaCategoryNutrition);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Visit.getInstance().trackEvent(((Activity) progressIconRef.get().getContext()).getString(R.string.gaActionSelectMealType), segmentEventLogMeal);

            ((Activity) progressIconRef.get().getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onTimerFinished();
                }
            });
        }


        /**
         * Removal flow: onTimerMessage opens a confirmation dialog, which calls
         * fetchGraphData(mealId) to delete the log and reload. name is used only in the dialog
         * text.
         */
        @android.webkit.JavascriptInterface
        public void removeMeal(String mealId, String name) {

            Log.d("WebViewEvents", "removeMeal() called: " + mealId);

            JSONObject segmentEventLogMeal = new JSONObject();
            try {
                segmentEventLogMeal.put("screenName", R.string.nutritionDetailedScreen);
                segmentEventLogMeal.put("category", R.string.gaCategoryNutrition);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Visit.getInstance().trackEvent(((Activity) progressIconRef.get().getContext()).getString(R.string.gaActionRemoveMeal), segmentEventLogMeal);

            ((Activity) progressIconRef.get().getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onTimerMessage(mealId, name);
                }
            });
        }

        /**
         * Sends the current sleep card, including any range set through updateSleepCardInAndroid,
         * together with the shown day. graphValues must already be set. onActivityResult reloads
         * on request 291.
         */
        @android.webkit.JavascriptInterface
        public void editSleep() {
            Log.d("WebViewEvents", "onEditSleep: ");

            JSONObject segmentEventEditSleep = new JSONObject();
            try {
                segmentEventEditSleep.put("screenName", R.string.sleepDetailedScreen);
                segmentEventEditSleep.put("category", R.string.gaCategorySleep);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Visit.getInstance().trackEvent(((Activity) progressIconRef.get().getContext()).getString(R.string.gaActionEditSleep), segmentEventEditSleep);

            Intent intent = new Intent(getActivity(), HealthDataRecordingActivity.class);
            intent.putExtra("type", 7);
            intent.putExtra("sleepCard", graphValues.getSleepCard());
            intent.putExtra("time", (calendar).getTimeInMillis());
            startActivityForResult(intent, 291);
        }

        /**
         * json must be an object with a "stepsGoal" value readable as a string. If parsing or
         * reading fails, the Throwable is dropped and no screen opens. The analytics event is sent
         * first either way.
         */
        @android.webkit.JavascriptInterface
        public void editGoal(String json) {
            JSONObject segmentEditStepGoal = new JSONObject();
            try {
                segmentEditStepGoal.put("screenName", R.string.stepsDetailedScreen);
                segmentEditStepGoal.put("category", R.string.gaCategorySteps);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Visit.getInstance().trackEvent(((Activity) progressIconRef.get().getContext()).getString(R.string.gaActionEditStepGoal), segmentEditStepGoal);

            try {
                JSONObject jsonObject = new JSONObject(json);
                String stepGoal = jsonObject.getString("stepsGoal");


                Log.d("WebViewEvents", "StepGoal " + stepGoal);


                Intent intent = new Intent(getActivity(), HealthDataRecordingActivity.class);
                intent.putExtra("type", 8);
                intent.putExtra("stepGoal", stepGoal);
                startActivityForResult(intent, 152);

            } catch (Throwable t) {
            }
        }
    }

    private void setGraphValues(HealthDataGraphValues healthDataGraphValues) {
        this.graphValues = healthDataGraphValues;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "onCreate: lifecycle");

        // Without arguments frequencyType stays null, yet the switches in setupFilterControls and
        // loadFormattedUrl need it. queryParam, the user id that the URLs end with, comes from user
        // prefs, not from the bundle.
        if (getArguments() != null) {
            frequencyType = getArguments().getString("Type");
            Log.d(TAG, "onCreate: Type: " + frequencyType);
            screenId = getArguments().getInt("SCREEN");

            queryParam = Visit.getInstance().getUserPrefs().getUserId();
            queryType = getArguments().getString("urlQueryParamsType");
        }

        // This calendar is the shared position for every period and is moved in place.
        // Monday-first weeks drive the WEEK_OF_YEAR steps in the back and next handlers and the
        // DAY_OF_WEEK snap in loadFormattedUrl.
        calendar = Calendar.getInstance();
        // 1 = Sunday, 2 = Monday, etc.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stats_view, container, false);
        Log.d(TAG, "onCreateView: lifecycle");

        unbinder = ButterKnife.bind(this, view);

        presenter = new StatsPresenter();
        subscriptions = new rx.subscriptions.CompositeSubscription();


        // Yearly screens get no title or back button. nextBtn is hidden further down for every
        // type because the first view is the current period.
        if (frequencyType != null && frequencyType.equalsIgnoreCase("yearly")) {
            filterTitle.setVisibility(View.GONE);
            backBtn.setVisibility(View.GONE);
        } else {
            filterTitle.setVisibility(View.VISIBLE);
            backBtn.setVisibility(View.VISIBLE);
        }


        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // Passing this makes the fragment the TimerCallback for every bridge event.
        mWebView.addJavascriptInterface(new JsBridge(progressIcon, mWebView, this), "Android");


        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, "onPageFinished: " + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.d(TAG, "onPageStarted: " + url);
            }

            // This overload is called for subresource failures as well as for the main page, and
            // each one replaces the page with about:blank.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                Log.d(TAG, "onReceivedError: " + request.getUrl());
                view.loadUrl("about:blank");
            }
        });

        if (this.initialUrl != null) {
            mWebView.loadUrl(this.initialUrl);
        }

        Typeface regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Regular.otf");
        Typeface mediumTypeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BrandonText-Medium.otf");

        filterTitle.setTypeface(mediumTypeface);

        // -1L means now; fetchStatsForCurrentRange uses the current date for it.
        loadData(-1L);

        nextBtn.setVisibility(View.GONE);

        return view;
    }


    @Override
    public void onResume() {
        Log.d(TAG, "onResume: lifecycle");

        // mWebView is a bound field, and ButterKnife's unbind in onDestroyView sets it to null.
        if (mWebView != null) {
            mWebView.onResume();
        }
        super.onResume();
    }


    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        Log.d(TAG, "onPause: lifecycle");

        if (mWebView != null) {
            mWebView.onPause();
        }
        super.onPause();
    }

    /**
     * Fetches one period for the selected type. Daily uses the per-day repository calls and any
     * other frequency the range calls. Types other than steps, calories, distance and sleep fetch
     * nothing, and sleep fetches only Daily and Weekly.
     */
    private void fetchStatsData(long startTimestampMillis, long endTimestampMillis, String frequencyType) {


        // Cleared before each navigation fetch so its result is injected into the page already
        // shown. Only the daily sleep case below sets it again.
        dailyFetchPending = false;
        resetSubscriber();

        // Handle exercise-specific Stats Calling here

        switch (StatsActivity.selectedType) {

            case "steps":
                if (frequencyType.equals("Daily")) {
                    fitRepository.getDailySteps(startTimestampMillis, endTimestampMillis)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                } else {
                    fitRepository.getStepsInRange(startTimestampMillis, endTimestampMillis)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                }
                break;

            case "calories":
                if (frequencyType.equals("Daily")) {
                    fitRepository.getDailyCalories(startTimestampMillis, endTimestampMillis)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                } else {
                    fitRepository.getCaloriesInRange(startTimestampMillis, endTimestampMillis)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                }

                break;

            case "distance":

                if (frequencyType.equals("Daily")) {
                    fitRepository.getDailyDistance(startTimestampMillis, endTimestampMillis)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                } else {
                    fitRepository.getDistanceInRange(startTimestampMillis, endTimestampMillis)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                }
                break;



            case "sleep":
                if (frequencyType.equals("Daily")) {
                    // Set after the reset at the top of this method, so daily sleep is the only
                    // navigation fetch whose result reloads the whole page. Steps, calories and
                    // distance results are injected through onTimerTick instead.
                    dailyFetchPending = true;
                    fitRepository.getDailySleep(startTimestampMillis)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                } else if (frequencyType.equals("Weekly")) {
                    fitRepository.getSleepForDays(startTimestampMillis, 7)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                }
                break;
        }
    }

    /**
     * Unknown exercise types send no event. period is the frequency string, so "steps" with
     * "Weekly" gives "Fitness Tracking Weekly Step Screen".
     */
    private void sendAnalyticsEvent(String exerciseType, String period, String path) {


        String gACategoryName;
        String gAScreenName;
        String eventName;

        switch (exerciseType) {

            case "steps":

                gACategoryName = getString(R.string.gaCategorySteps);
                gAScreenName = getString(R.string.stepsDetailedScreen);
                eventName = "Fitness Tracking " + period + " Step Screen";
                break;

            case "calories":

                gACategoryName = getString(R.string.gaCategoryCalories);
                gAScreenName = getString(R.string.coloriesDetailedScreen);
                eventName = "Fitness Tracking " + period + " Calories Screen";

                break;

            case "distance":

                gACategoryName = getString(R.string.gaCategoryDistance);
                gAScreenName = getString(R.string.distanceDetailedScreen);
                eventName = "Fitness Tracking " + period + " Distance Screen";
                break;

            case "sleep":

                gACategoryName = getString(R.string.gaCategorySleep);
                gAScreenName = getString(R.string.sleepDetailedScreen);
                eventName = "Fitness Tracking " + period + " Sleep Screen";
                break;


            case "nutrition":

                gACategoryName = getString(R.string.gaCategoryNutrition);
                gAScreenName = getString(R.string.nutritionDetailedScreen);
                eventName = "Fitness Tracking " + period + " Nutrition Screen";
                break;

            default:
                return;
        }

        JSONObject segmentJsonObject = new JSONObject();
        try {
            segmentJsonObject.put("screenName", gAScreenName);
            segmentJsonObject.put("action", path);

            segmentJsonObject.put("category", gACategoryName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent(eventName, segmentJsonObject);

    }

    private void onRangeChanged(String frequencyType, String exerciseType, Calendar calendar) {
    }


    /**
     * Builds a fresh subscriber for each fetch, after passing the old one through c() and f().
     * Callers must run this before subscribing graphSubscriber, or they would attach the previous
     * instance.
     */
    private void resetSubscriber() {

        if (graphSubscriber != null && !graphSubscriber.isUnsubscribed()) {
            graphSubscriber.unsubscribe();
        }

        this.graphSubscriber = new rx.Subscriber<HealthDataGraphValues>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            // Stores the values first because both paths below read graphValues. loadFormattedUrl
            // leads to graphReady and then onTimerTick, and onTimerTick returns early while
            // graphValues is null.
            @Override
            public void onNext(HealthDataGraphValues healthDataGraphValues) {
                setGraphValues(healthDataGraphValues);

                // On an initial load or daily sleep the page is reloaded and fills itself once
                // graphReady fires. Otherwise the page is already showing, so the new values go
                // straight into it.
                if (dailyFetchPending) {
                    loadFormattedUrl();
                } else {
                    onTimerTick();
                }

            }
        };
    }

    /**
     * Each request code pairs with the startActivityForResult call that opened the screen: 291 for
     * sleep edit, 152 for step goal, 102 for meal log. A reload runs only when the screen reports
     * a change, and it keeps the shown period because it uses calendar's time.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "OnActivityResult");

        if (requestCode == 291 && resultCode == Activity.RESULT_OK) {
            boolean isSleepEdited = data.getBooleanExtra("EDIT_SLEEP", false);
            if (isSleepEdited) {
                loadData((calendar).getTimeInMillis());
            }

        } else if (requestCode == 152 && resultCode == Activity.RESULT_OK) {
            boolean isGoalEdited = data.getBooleanExtra("EDIT_STEP_GOAL", false);
            if (isGoalEdited) {
                loadData((calendar).getTimeInMillis());
            }

        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {

            boolean result = data.getBooleanExtra("wasMealLogSuccessful", false);
            if (result) {
                loadData((calendar).getTimeInMillis());
            }

        }

    }

    /**
     * Sets the title from calendar and attaches the back and next listeners. It runs on every
     * loadData, so the listeners are replaced, not added. Switching on frequencyType needs it to
     * be non-null.
     */
    private void setupFilterControls() {

        SimpleDateFormat mmFormat = new SimpleDateFormat("MMMM");
        String monthlyTime = mmFormat.format(calendar.getTime());
        SimpleDateFormat yyyyFormat = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String yearlyTime = new SimpleDateFormat("yyyy").format(date);

        // Yearly sets no title here because onCreateView hides the title for that type.
        switch (frequencyType) {
            case "Daily": {
                Log.d(TAG, "createSecondaryFilter: yearlyTime" + yearlyTime);
                SimpleDateFormat dMMMMFormat = new SimpleDateFormat("dd MMMM");
                filterTitle.setText(dMMMMFormat.format(calendar.getTime()));
                break;
            }
            case "Weekly": {
                filterTitle.setText(formatWeekTitle(calendar, 0));

                break;
            }
            case "Monthly": {
                filterTitle.setText(monthlyTime);
                break;
            }
        }
        Log.d(TAG, "createSecondaryFilter: " + filterTitle.getText().toString());

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendAnalyticsEvent(StatsActivity.selectedType, frequencyType, "Next Interval");

                // calDate becomes local midnight today and, after the add below, tomorrow's
                // midnight. Each case below reads it in that state.
                Calendar calDate = Calendar.getInstance();
                calDate.setTime(new Date());
                calDate.set(Calendar.HOUR_OF_DAY, 0);
                calDate.set(Calendar.MINUTE, 0);
                calDate.set(Calendar.SECOND, 0);
                calDate.set(Calendar.MILLISECOND, 0);
                long today = calDate.getTimeInMillis();
                calDate.add(Calendar.DATE, 1);
                long tomorrow = calDate.getTimeInMillis();

                switch (frequencyType) {

                    // This default also covers "Daily". The step is one calendar day and rolls
                    // over month and year boundaries as Calendar.add does.
                    default:

                        SimpleDateFormat dMMMMFormat = new SimpleDateFormat("dd MMMM");
                        calendar.add(Calendar.DAY_OF_WEEK, 1);
                        filterTitle.setText(dMMMMFormat.format(calendar.getTime()));
                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));
                        long dayTime = calendar.getTimeInMillis();
                        // Next stays visible only while CalendarUtils counts more than one day
                        // from the shown day to tomorrow's midnight.
                        int noOfDays = CalendarUtils.daysBetween(dayTime, tomorrow);
                        if (noOfDays > 1) {
                            nextBtn.setVisibility(View.VISIBLE);
                        } else {
                            nextBtn.setVisibility(View.INVISIBLE);
                        }

                        long startTimestamp = dayTime;
                        // The end is one day after the start: 24 * 60 * 60 * 1000 = 86,400,000 ms.
                        // This int arithmetic stays well below overflow.
                        long endTimestamp = calendar.getTimeInMillis() + (24 * 60 * 60 * 1000);

                        Log.d(TAG, "onClick: " + calendar.getTimeInMillis());

                        if (legacyFit == true) {
                            mWebView.loadUrl(StatsViewFragment.this.getUrl("day", calendar));
                        } else {
                            if (screenId == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                                fetchStatsData(startTimestamp, endTimestamp, frequencyType);
                            }
                        }

                        break;
                    case "Weekly":
                        calendar.add(Calendar.WEEK_OF_YEAR, 1);
                        filterTitle.setText(formatWeekTitle(calendar, 1));

                        long weekTimeInMillis = calendar.getTimeInMillis();

                        int noofDays = CalendarUtils.daysBetween(today, weekTimeInMillis);
                        Log.d("noOfDays on nextBtn", String.valueOf(noofDays));
                        // Next shows only when the day count from today to the new week position
                        // is strictly between 0 and 6.
                        if (noofDays < 6 && noofDays > 0) {
                            nextBtn.setVisibility(View.VISIBLE);
                        } else {
                            nextBtn.setVisibility(View.INVISIBLE);
                        }

                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));

                        if (legacyFit == true) {
                            mWebView.loadUrl(StatsViewFragment.this.getUrl("week", calendar));
                        } else {
                            if (screenId == 321 && !StatsActivity.selectedType.equals("nutrition")) {

                                long weekly_startTimeStamp = CalendarUtils.getWeekRange(calendar)[0];
                                long weekly_endTimeStamp = CalendarUtils.getWeekRange(calendar)[1];

                                fetchStatsData(weekly_startTimeStamp, weekly_endTimeStamp, frequencyType);
                            }
                        }

                        break;
                    case "Yearly":
                        calendar.add(Calendar.YEAR, 1);
                        filterTitle.setText(yyyyFormat.format(calendar.getTime()));
                        Log.d(TAG, "onClick: back " + calendar.get(Calendar.DAY_OF_MONTH));
                        break;
                    case "Monthly":
                        calendar.add(Calendar.MONTH, 1);

                        // calDate was advanced to tomorrow above, so on the last day of a month
                        // currentMonth is already the next month. MONTH values are 0-based, so
                        // January is 0.
                        int currentMonth = calDate.get(Calendar.MONTH);

                        int nextMonth = calendar.get(Calendar.MONTH);

                        if (nextMonth + 1 > currentMonth) {
                            nextBtn.setVisibility(View.INVISIBLE);
                        } else {
                            nextBtn.setVisibility(View.VISIBLE);
                        }

                        filterTitle.setText(mmFormat.format(calendar.getTime()));
                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));

                        if (legacyFit == true) {
                            mWebView.loadUrl(StatsViewFragment.this.getUrl("month", calendar));
                        } else {
                            if (screenId == 321 && !StatsActivity.selectedType.equals("nutrition")) {

                                long[] monthlyTimeStamps = CalendarUtils.getMonthRange(calendar);
                                long monthlyStartTimeStamp = monthlyTimeStamps[0];
                                long monthlyEndTimeStamp = monthlyTimeStamps[1];

                                fetchStatsData(monthlyStartTimeStamp, monthlyEndTimeStamp, frequencyType);
                            }
                        }

                        break;
                }

                // On screen 321 for types other than nutrition the page is not reloaded; new data
                // reaches it through fetchStatsData and onTimerTick. Every other case reloads the
                // page, and the spinner stays up until graphReady hides it.
                if (screenId == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                    onRangeChanged(frequencyType, StatsActivity.selectedType, calendar);
                } else {
                    progressIcon.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.GONE);
                    progressIcon.playAnimation();
                    mWebView.loadUrl(StatsViewFragment.this.getUrl(
                            periodUrlNames.get(frequencyType), calendar)
                    );
                }
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sendAnalyticsEvent(StatsActivity.selectedType, frequencyType, "Previous Interval");

                Calendar calDate = Calendar.getInstance();
                calDate.setTime(new Date());
                calDate.set(Calendar.HOUR_OF_DAY, 0);
                calDate.set(Calendar.MINUTE, 0);
                calDate.set(Calendar.SECOND, 0);
                calDate.set(Calendar.MILLISECOND, 0);
                long today = calDate.getTimeInMillis();
                calDate.add(Calendar.DATE, 1);
                long tomorrow = calDate.getTimeInMillis();

                switch (frequencyType) {
                    default:
                        SimpleDateFormat dMMMMFormat = new SimpleDateFormat("dd MMMM");
                        calendar.add(Calendar.DAY_OF_WEEK, -1);
                        filterTitle.setText(dMMMMFormat.format(calendar.getTime()));
                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));

                        long dayTime = calendar.getTimeInMillis();
                        int noOfDays = CalendarUtils.daysBetween(dayTime, tomorrow);

                        if (noOfDays > 1) {
                            nextBtn.setVisibility(View.VISIBLE);
                        } else {
                            nextBtn.setVisibility(View.INVISIBLE);
                        }

                        long startTimestamp = dayTime;
                        long endTimestamp = calendar.getTimeInMillis() + (24 * 60 * 60 * 1000);

                        if (legacyFit == true) {
                            mWebView.loadUrl(StatsViewFragment.this.getUrl("day", calendar));
                        } else {
                            if (screenId == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                                fetchStatsData(startTimestamp, endTimestamp, frequencyType);
                            }
                        }

                        break;
                    case "Weekly":
                        calendar.add(Calendar.WEEK_OF_YEAR, -1);

                        filterTitle.setText(formatWeekTitle(calendar, -1));

                        // Going back, next becomes visible once CalendarUtils counts more than one
                        // day between the new position and today.
                        long weekly_endTimestamp = calendar.getTimeInMillis();
                        int noofdays = CalendarUtils.daysBetween(weekly_endTimestamp, today);

                        Log.d("noOfDays on backBtn", String.valueOf(noofdays));
                        if (noofdays > 1) {
                            nextBtn.setVisibility(View.VISIBLE);
                        } else {
                            nextBtn.setVisibility(View.INVISIBLE);
                        }

                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));
                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));


                        if (legacyFit == true) {
                            mWebView.loadUrl(StatsViewFragment.this.getUrl("week", calendar));
                        } else {
                            if (screenId == 321 && !StatsActivity.selectedType.equals("nutrition")) {

                                long weekly_startTimeStamp = CalendarUtils.getWeekRange(calendar)[0];
                                long weekly_endTimeStamp_subtract = CalendarUtils.getWeekRange(calendar)[1];

                                fetchStatsData(weekly_startTimeStamp, weekly_endTimeStamp_subtract, frequencyType);
                            }
                        }
                        break;
                    case "Yearly":
                        calendar.add(Calendar.YEAR, -1);
                        filterTitle.setText(yyyyFormat.format(calendar.getTime()));
                        Log.d(TAG, "onClick: back " + calendar.get(Calendar.DAY_OF_MONTH));
                        break;
                    case "Monthly":
                        calendar.add(Calendar.MONTH, -1);
                        filterTitle.setText(mmFormat.format(calendar.getTime()));
                        Log.d(TAG, "onClick: " + calendar.get(Calendar.DAY_OF_MONTH));

                        int prevMonth = calendar.get(Calendar.MONTH);
                        int currMonth = calDate.get(Calendar.MONTH);

                        if (prevMonth + 1 > currMonth) {
                            nextBtn.setVisibility(View.INVISIBLE);
                        } else {
                            nextBtn.setVisibility(View.VISIBLE);
                        }

                        if (legacyFit == true) {
                            mWebView.loadUrl(StatsViewFragment.this.getUrl("month", calendar));
                        } else {
                            if (screenId == 321 && !StatsActivity.selectedType.equals("nutrition")) {

                                long[] previousMonthTimeStamps = CalendarUtils.getMonthRange(calendar);
                                long previousMonthStartTimeStamp = previousMonthTimeStamps[0];
                                long previousMonthEndTimeStamp = previousMonthTimeStamps[1];

                                fetchStatsData(previousMonthStartTimeStamp, previousMonthEndTimeStamp, frequencyType);
                            }
                        }

                        break;
                }

                if (screenId == 321 && !StatsActivity.selectedType.equals("nutrition")) {
                    onRangeChanged(frequencyType, StatsActivity.selectedType, calendar);
                } else {
                    progressIcon.setVisibility(View.VISIBLE);
                    mWebView.setVisibility(View.GONE);
                    progressIcon.playAnimation();
                    mWebView.loadUrl(StatsViewFragment.this.getUrl(
                            periodUrlNames.get(frequencyType), calendar)
                    );
                }
            }
        });
    }

    /**
     * Builds day and week boundaries around time, or around now when time is -1L, and starts one
     * fetch for the selected type. The daily range runs from 00:00:00.000 to 23:59:59.000 of that
     * day.
     */
    private void fetchStatsForCurrentRange(long time) {

        Calendar calendarInstance;

        if (time != -1L) {
            calendarInstance = Calendar.getInstance();
            calendarInstance.setTimeInMillis(time);
        } else {
            calendarInstance = Calendar.getInstance();
            calendarInstance.setTime(new Date());
        }

        calendarInstance.setFirstDayOfWeek(Calendar.MONDAY);

        // Start of the current day
        calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
        calendarInstance.set(Calendar.MINUTE, 0);
        calendarInstance.set(Calendar.SECOND, 0);
        calendarInstance.set(Calendar.MILLISECOND, 0);
        long dailyStartTimeStamp = calendarInstance.getTimeInMillis();

        // End of the current day
        calendarInstance.set(Calendar.HOUR_OF_DAY, 23);
        calendarInstance.set(Calendar.MINUTE, 59);
        calendarInstance.set(Calendar.SECOND, 59);
        long dailyEndTimeStamp = calendarInstance.getTimeInMillis();


        // Start of the current week
        calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
        calendarInstance.clear(Calendar.MINUTE);
        calendarInstance.clear(Calendar.SECOND);
        calendarInstance.clear(Calendar.MILLISECOND);
        // Snaps back to Monday because the week starts on Monday. A Wednesday at 15:30 gives that
        // week's Monday 00:00 as the start and, after adding one week, the following Monday 00:00
        // as the end.
        calendarInstance.set(Calendar.DAY_OF_WEEK, calendarInstance.getFirstDayOfWeek());
        long weeklyStartTimeStamp = calendarInstance.getTimeInMillis();

        // Start of next week
        calendarInstance.add(Calendar.WEEK_OF_YEAR, 1);
        long weeklyEndTimeStamp = calendarInstance.getTimeInMillis();

        // Start of the current month
        calendarInstance.set(Calendar.DAY_OF_MONTH, 1);
        long monthlyStartTimeStamp = calendarInstance.getTimeInMillis();

        // Start of next month
        calendarInstance.add(Calendar.MONTH, 1);
        long monthlyEndTimeStamp = calendarInstance.getTimeInMillis();

        Calendar jan = Calendar.getInstance();
        jan.set(Calendar.HOUR_OF_DAY, 0);
        jan.clear(Calendar.MINUTE);
        jan.clear(Calendar.SECOND);
        jan.clear(Calendar.MILLISECOND);
        jan.set(Calendar.DAY_OF_MONTH, 1);

        System.out.println("Start of the month:       " + jan.getTime());
        System.out.println("... in milliseconds:      " + jan.getTimeInMillis());
        long yearlyStartTimestamp = jan.getTimeInMillis();

        jan.add(Calendar.MONTH, 1);
        System.out.println("Start of the next month:  " + jan.getTime());
        System.out.println("... in milliseconds:      " + jan.getTimeInMillis());
        long yearlyEndTimestamp = jan.getTimeInMillis();

        resetSubscriber();

        switch (StatsActivity.selectedType) {

            case "steps":
                if (frequencyType.equals("Daily")) {

                    fitRepository.getDailySteps(dailyStartTimeStamp, dailyEndTimeStamp)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);

                } else if (frequencyType.equals("Weekly")) {

                    fitRepository.getStepsInRange(weeklyStartTimeStamp, weeklyEndTimeStamp)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);

                } else {
                    fitRepository.getStepsInRange(yearlyStartTimestamp, yearlyEndTimestamp)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                }
                break;


            case "calories":

                if (frequencyType.equals("Daily")) {

                    fitRepository.getDailyCalories(dailyStartTimeStamp, dailyEndTimeStamp)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                } else if (frequencyType.equals("Weekly")) {
                    fitRepository.getCaloriesInRange(weeklyStartTimeStamp, weeklyEndTimeStamp)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                } else {

                    fitRepository.getCaloriesInRange(yearlyStartTimestamp, yearlyEndTimestamp)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                }
                break;


            case "distance":

                if (frequencyType.equals("Daily")) {
                    fitRepository.getDailyDistance(dailyStartTimeStamp, dailyEndTimeStamp)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);

                } else if (frequencyType.equals("Weekly")) {
                    fitRepository.getDistanceInRange(weeklyStartTimeStamp, weeklyEndTimeStamp)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);

                } else {
                    fitRepository.getDistanceInRange(yearlyStartTimestamp, yearlyEndTimestamp)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);

                }
                break;

            case "sleep":

                if (frequencyType.equals("Daily")) {
                    fitRepository.getDailySleep(dailyStartTimeStamp)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);

                } else if (frequencyType.equals("Weekly")) {
                    fitRepository.getSleepForDays(weeklyStartTimeStamp, 7)
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(graphSubscriber);
                }
                break;
        }
    }

    /**
     * Builds "dd MMMM -  dd MMMM", with two spaces after the dash, for the Monday-to-Sunday week
     * chosen by calendar's YEAR and WEEK_OF_YEAR. The end is the start plus 6 days.
     */
    private String formatWeekTitle(Calendar calendar, int weekShift) {
        Calendar selectedWeek = Calendar.getInstance();
        selectedWeek.setFirstDayOfWeek(Calendar.MONDAY);
        selectedWeek.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        selectedWeek.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        selectedWeek.set(Calendar.WEEK_OF_YEAR, calendar.get(Calendar.WEEK_OF_YEAR));

        Date startDate = selectedWeek.getTime();

        selectedWeek.add(Calendar.DATE, 6);
        Date endDate = selectedWeek.getTime();

        SimpleDateFormat formatter = new SimpleDateFormat("dd MMMM", Locale.getDefault());
        String dateRange = formatter.format(startDate) + " -  " + formatter.format(endDate);
        return dateRange;
    }

    /**
     * Arguments are positional, so their order and count must match the placeholders of each
     * ApiUrls template. On screen 321, nutrition, sleep and other types each use their own
     * template. Other screens use chronicCareDetailedUrl with queryType.
     */
    private String getUrl(String frequencyType, Calendar calendar) {
        Log.d(TAG, "getUrl: " + frequencyType);

        if (legacyFit == false) {
            if (screenId == 321) {

                if (StatsActivity.selectedType.equals("nutrition")) {
                    return String.format(ApiUrls.detailedActivityUrl,
                            StatsActivity.selectedType,
                            frequencyType,
                            String.valueOf(calendar.getTimeInMillis()),
                            queryParam
                    );
                }

                if (StatsActivity.selectedType.equals("sleep")) {
                    return String.format(ApiUrls.sleepDetailedActivityUrl,
                            frequencyType,
                            calendar.getTimeInMillis(),
                            queryParam
                    );
                }

                return String.format(ApiUrls.iosDetailedActivityUrl,
                        queryParam
                );

            } else {
                return String.format(ApiUrls.chronicCareDetailedUrl,
                        queryType,
                        frequencyType,
                        String.valueOf(calendar.getTimeInMillis()),
                        queryParam
                );

            }


        } else {
            return getLegacyUrl(frequencyType, calendar);
        }
    }

    private String getLegacyUrl(String frequencyType, Calendar calendar) {
        Log.d(TAG, "getUrl: " + frequencyType);

        if (screenId == 321) {
            return String.format(ApiUrls.detailedActivityUrl,
                    StatsActivity.selectedType,
                    frequencyType,
                    String.valueOf(calendar.getTimeInMillis()),
                    queryParam);

        } else {

            return String.format(ApiUrls.chronicCareDetailedUrl,
                    queryType,
                    frequencyType,
                    String.valueOf(calendar.getTimeInMillis()),
                    queryParam);

        }
    }

    /**
     * Entry point for every reload: onCreateView with -1L, activity results and meal deletion. The
     * connection flag is re-read from UserPrefs on each call. The screen-321, non-nutrition path
     * needs the host to be StatsActivity, and if it returns no sign-in client nothing is fetched
     * or loaded.
     */
    private void loadData(long time) {

        periodUrlNames.put("Daily", "day");
        periodUrlNames.put("Weekly", "week");
        periodUrlNames.put("Monthly", "month");


        // Marks the next result as an initial load. The subscriber's d callback then loads the
        // page URL instead of injecting data, and the page's graphReady call later runs
        // onTimerTick to push the stored values. fetchStatsForCurrentRange does not clear this
        // flag.
        dailyFetchPending = true;

        legacyFit = UserPrefs.getInstance(Visit.getInstance()).isFitBitConnected();
        if (legacyFit == false) {
            if (screenId == 321 && !StatsActivity.selectedType.equals("nutrition")) {

                fitRepository = ((StatsActivity) getActivity()).getSignInClient();

                if (fitRepository != null) {
                    fetchStatsForCurrentRange(time);
                }

            } else {

                loadFormattedUrl();
            }

        } else {
            loadFormattedUrl();
        }

        setupFilterControls();

    }

    private void openMealSelection() {

        new OptionPickerDialog(getActivity(), this);

    }

    /**
     * Called from the bridge thread (graphReady) and from subscriber callbacks, so the work is
     * posted to the UI thread. getActivity is null once the fragment is detached. Nothing is
     * injected for legacy pages or before graphValues is set.
     */
    @Override
    public void onTimerTick() {

        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {


                if (graphValues == null) {
                    return;
                }

                if (legacyFit == false) {

                    // Type 4 goes through the page's sleep functions. Every other type calls
                    // DetailedGraph.updateData with index and value CSV arrays, the selected type
                    // and the period name.
                    if (graphValues.getActivityType() == 4) {

                        String actionCommand;


                        // Daily sleep passes the formatted duration, start and end as three quoted
                        // strings. Both times go through getStartSleepTimeFormatted.
                        if (frequencyType.equals("Daily")) {
                            actionCommand = "window.updateSleepForAndroid('" + graphValues.getSleepCard().getFormattedSleep()
                                    + "','" + graphValues.getSleepCard().getStartSleepTimeFormatted(graphValues.getSleepCard().getStartSleepTime()) + "'"
                                    + ",'" + graphValues.getSleepCard().getStartSleepTimeFormatted(graphValues.getSleepCard().getEndSleepTime()) + "')";
                            Log.d(TAG, "run: getSleep minutes daily: " + actionCommand);
                        } else {
                            actionCommand = "DetailedGraph.updateSleepData(JSON.stringify("
                                    + graphValues.getSleepDataForWeeklyGraphInJson()
                                    + "));$('.sleep-duration').text('"
                                    + graphValues.getAverageSleep()
                                    + "');";
                            Log.d(TAG, "run: getSleep minutes daily: " + actionCommand);
                        }

                        mWebView.evaluateJavascript(
                                actionCommand,
                                null
                        );

                    } else {


                        String graphUpdateJS = "DetailedGraph.updateData([" + graphValues.getValuesIndexAsCSV() + "]" + "," +
                                "[" + graphValues.getValuesAsCSV() + "],'" +
                                StatsActivity.selectedType + "', " + "'" + periodUrlNames.get(frequencyType) + "');";


                        String graphUpdateJSSumAndActivityTime;

                        // Daily shows the summed value with its unit, other periods the average.
                        // The activity time is inserted unquoted, so the page evaluates it and
                        // appends ' mins'.
                        if (frequencyType.equals("Daily")) {
                            graphUpdateJSSumAndActivityTime =
                                    "$('.data-value').text('" + graphValues.getValuesSumWithUnit() + "');"
                                            + "$('.activity-value').text(" + graphValues.getTotalActivityTimeInMinutes() + "+ ' mins');";

                        } else {

                            graphUpdateJSSumAndActivityTime =
                                    "$('.data-value').text('" + graphValues.getAvgValues() + "');"
                                            + "$('.activity-value').text(" + graphValues.getTotalActivityTimeInMinutes() + "+ ' mins');";
                        }

                        String js = graphUpdateJS + graphUpdateJSSumAndActivityTime;

                        if (mWebView != null) {
                            mWebView.evaluateJavascript(js, null
                            );
                        }

                    }
                }
            }

        });


    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop: lifecycle");
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d(TAG, "onSaveInstanceState: lifecycle");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: lifecycle");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Log.d(TAG, "onViewStateRestored: lifecycle");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Moves the shared calendar to local midnight and snaps it to the period start: Monday for
     * weekly, day 1 for monthly. Later back and next steps and the time sent by onSelected start
     * from this anchor. frequencyType must be non-null, and an unmatched value leaves selectedUrl
     * null.
     */
    public void loadFormattedUrl() {

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.clear(Calendar.MINUTE);
        calendar.clear(Calendar.SECOND);
        calendar.clear(Calendar.MILLISECOND);

        Log.d(TAG, "formatAndLoadTheUrl: frequencyType: " + frequencyType);
        String selectedUrl = null;

        switch (frequencyType) {
            case "Daily":
                Log.d(TAG, "onCreate: ... in milliseconds:      " + calendar.getTimeInMillis());
                selectedUrl = StatsViewFragment.this.getUrl("day", calendar);
                break;
            case "Weekly":
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                Log.d(TAG, "onCreate: ... in milliseconds:      " + calendar.getTimeInMillis());
                selectedUrl = StatsViewFragment.this.getUrl("week", calendar);
                break;
            case "Monthly":
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                Log.d(TAG, "onCreate: ... in milliseconds:      " + calendar.getTimeInMillis());
                selectedUrl = StatsViewFragment.this.getUrl("month", calendar);

                break;
            case "Yearly":
                calendar.set(Calendar.DAY_OF_MONTH, 2);
                calendar.set(Calendar.MONTH, Calendar.JANUARY);
                Log.d(TAG, "onCreate: ... in milliseconds:      " + calendar.getTimeInMillis());
                selectedUrl = StatsViewFragment.this.getUrl("year", calendar);
                break;
        }

        Log.d(TAG, "formatAndLoadTheUrl: " + selectedUrl);
        mWebView.loadUrl(selectedUrl);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentListener; attaching to any other context throws.
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Replaces the sleep card with the range sent by the page and keeps the old card's epochOfDay,
     * so graphValues and its sleep card must already exist. Example: 23:00 to 07:00 is 28,800,000
     * ms, giving 28,800 s. The int cast holds differences up to about 68 years.
     */
    @Override
    public void onTimerRange(long startTime, long endTime) {

        SleepCard sleepCard = new SleepCard();
        sleepCard.setStartSleepTime(startTime);
        sleepCard.setEndSleepTime(endTime);

        int sleepSeconds = (int) ((endTime - startTime) / 1000);
        sleepCard.setSleepSeconds(sleepSeconds);
        sleepCard.setEpochOfDay(graphValues.getSleepCard().getEpochOfDay());

        graphValues.setSleepCard(sleepCard);


    }

    @Override
    public void onTimerFinished() {
        openMealSelection();
    }

    @Override
    public void onTimerMessage(String mealId, String mealName) {
        showRemoveMealDialog(mealId, mealName);
    }


    /**
     * frequencyMessage is the meal name, shown inside quotes. Confirm deletes through
     * fetchGraphData and cancel only dismisses.
     */
    private void showRemoveMealDialog(String mealId, String frequencyMessage) {


        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.remove_meal_log_dialog);


        TextView continueDialog = dialog.findViewById(R.id.continue_tv);
        TextView cancelDialog = dialog.findViewById(R.id.cancel_tv);


        TextView message = dialog.findViewById(R.id.message_tv);

        String startingMessage = "Are you sure you want to remove \"";
        String endingMessage = "\" from meal log ?";

        String finalMessage = startingMessage + frequencyMessage + endingMessage;
        message.setText(finalMessage);


        continueDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetchGraphData(mealId);
                dialog.dismiss();
            }
        });


        cancelDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // A transparent window background leaves only the layout's own background visible. The
        // width is 90% of the screen, truncated: 1080 px gives 972 px.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int getScreenWidth = ScreenUtils.getScreenWidth(requireContext());
        double alertDialogLayoutWidthDouble = getScreenWidth * 0.90;
        int getAlertDialogLayoutWidthInInt = (int) alertDialogLayoutWidthDouble;

        dialog.getWindow().setLayout(
                getAlertDialogLayoutWidthInInt,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        dialog.show();
    }

    /**
     * Picker callback. calendar's time, which loadFormattedUrl may have moved to midnight, becomes
     * the meal time, and the result comes back under request 102.
     */
    @Override
    public void onSelected(int position, String mealType) {
        Log.d(TAG, "onSelected: position: " + position);
        Log.d(TAG, "onSelected: mealType: " + mealType);

        long timeInMillis = calendar.getTimeInMillis();

        Intent intent = new Intent(getActivity(), DishSelectionActivity.class);
        intent.putExtra("timeInMillis", timeInMillis);
        intent.putExtra("mealType", mealType);
        startActivityForResult(intent, 102);
    }
}
