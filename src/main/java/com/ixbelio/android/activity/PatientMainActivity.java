package com.ixbelio.android.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui3.CalendarUtils;
import app.ui3.DialogUtils;
import app.ui3.DimensionUtils;
import app.ui3.RemoteConfigFetcher;

import sync.GFitSyncHelper;
import sync.StepSyncTask;

import analytics2.AppReviewPrompt;
import analytics2.PlaybackListener;
import analytics2.PlayerControlsListener;
import analytics2.RxSchedulers;

import api.endpoints.ApiUrls;

import app.cards.CardItem;
import app.callbacks.StepsCounter;
import app.callbacks.StringCallback;
import app.chat2.BotChatFragment;
import app.chat.options.SymptomSearchFragment;
import app.chat3.ChatManager;
import app.dashboard.MainTabsAdapter;
import app.dialogs2.BigRewardsDialogs;
import app.dialogs2.MinorRewardsDialog;
import app.dialogs2.ReasonPickListener;
import app.prefs.SharedPrefs;
import app.ui.listeners.AchievementsCallback;
import app.ui.listeners.GoalCallback;
import app.ui.listeners.HomeTabCallbacks;
import app.ui.listeners.ThrowableCallback;
import app.ui.listeners.ToggleActionCallback;
import app.ui.listeners.ToggleCallback;
import app.util2.UserPrefs;
import results.FetchResult;
import dorlevik.ui.LiveSessionDetailSheet;

import com.example.labs_packages.activity.OrderStatusActivityNew;
import com.example.labs_packages.mvp.DashboardActivity;
import com.ixbelio.akzo_reimbursement.activity.BrivoViaActivityNew;
import com.ixbelio.android.Fragment.ConsultTabFragment;
import com.ixbelio.android.Fragment.FeedFragment;
import com.ixbelio.android.Fragment.MainFragment;
import com.ixbelio.android.Fragment.NewDashBoardFragment;
import com.ixbelio.android.OkHttp.ApiResponse;
import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.getFitnessWatch.FitnessDeviceProgramActivity;
import com.ixbelio.android.activity.insurePolicyLoan.InsurePolicyLoanActivity;
import com.ixbelio.android.activity.insurePolicyLoan.InsurePolicyLoanStatusActivity;
import com.ixbelio.android.model.MainActivityModel;
import com.ixbelio.android.model.MajorAchievementsItem;
import com.ixbelio.android.model.MinorAchievementsItem;
import com.ixbelio.android.playback.NowPlayingActivity;
import com.ixbelio.android.pojo.ActivitySummaryGoal;
import com.ixbelio.android.pojo.Category;
import com.ixbelio.android.presenter.AppointmentFeedbackPresenter;
import com.ixbelio.android.presenter.RewardsPresenter;
import com.ixbelio.android.presenter.UserAccountPresenter;
import com.ixbelio.android.dorlevik.activity.AudioPlayerActivity;
import com.ixbelio.android.dorlevik.activity.FitnessActivity;
import com.ixbelio.android.dorlevik.activity.LivePlayerActivity;
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity;
import com.ixbelio.android.dorlevik.activity.PlayerActivity;
import com.ixbelio.android.dorlevik.fragment.SessionDetailsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melsania.helper.model.Config;
import com.melsania.helper.model.FeedbackInfo;
import com.melsania.helper.model.ForceUpdate;
import com.melsania.helper.model.LabsFeedbackInfo;
import com.melsania.helper.model.SponsorInfo;
import com.melsania.helper.model.SyncFlag;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.network.ApiService;
import com.melsania.helper.room.RoomInstance;
import com.melsania.helper.utils.ZohoUtil;
import com.melsania.pharmacy.activity.PharmacyOrderStatusActivity;
import com.melsania.reimbursement.activity.ClaimFormFillingActivity;
import com.melsania.reimbursement.activity.ClaimStatusActivityNew;
import com.melsania.reimbursement.activity.IpdCashlessActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Main screen. It hosts the tab ViewPager and receives many callbacks: startup and network data,
 * sync, feedback and achievements, and chat. In onCreate it routes a deep link taken from the
 * intent extras to the matching screen. The main fragment's position depends on dualTab: it is
 * page 1 when the feed tab is shown and page 0 otherwise. Every getCachedFragment call below
 * follows that rule.
 */
public class PatientMainActivity extends BaseActivity implements ToggleActionCallback, GoalCallback, HomeTabCallbacks, BotChatFragment.ChatHost, ToggleCallback, AchievementsCallback, RoomInstance.UserInfoNetworkListener, RoomInstance.SyncFlagListener, RoomInstance.SponsorInfoListener, RoomInstance.FeedbackInfoListener, RoomInstance.UserInfoAndConfigListener, StringCallback, PlayerControlsListener, PlaybackListener, RoomInstance.LabsFeedbackListener, ReasonPickListener, RoomInstance.OfflineVerificationListener, ThrowableCallback {

    public static final String TAG = PatientMainActivity.class.getSimpleName();

    String deepLink;
    int consultationId, orderId;

    String date;
    int reimbursementId;

    @BindView(R.id.parent)
    LinearLayout parent;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private ArrayList<Integer> tabDataset;
    private MainTabsAdapter pagerAdapter;

    int tabIndex = 0;
    int sessionId, timingId, albumId, verticalId, digitisationId, cartId, smartWatchChallengeId;
    rx.subscriptions.CompositeSubscription subscriptions;
    private AppointmentFeedbackPresenter dashboardPresenter;
    private StepsCounter resultHandler;
    private SharedPrefs prefs;
    private FragmentManager fragmentManager;
    String fitbitMessage = "";
    private UserAccountPresenter syncPresenter;
    private RewardsPresenter featurePresenter;
    long startTime, endTime;
    boolean ftAvailable;

    protected boolean ratingPending = true;

    private String initApiArgs;

    //we'll get this from seperate intent extra
    int feedbackId;

    int moneyWideId;

    @Override
    public String getUserId4() {
        return getString(R.string.default_web_client_id);
    }

    private UserInfo userInfo;

    static UserInfo getUserInfo(PatientMainActivity activity) {
        return activity.userInfo;
    }

    /**
     * Typing state is forwarded only for the consult tab's bot, matched case-insensitively on the
     * class simple name.
     */
    @Override
    public void setTypingState(boolean b, String screen_name) {
        if (dualTab) {
            if (screen_name != null && screen_name.equalsIgnoreCase(ConsultTabFragment.class.getSimpleName())) {
                MainFragment mainFragment = (MainFragment) pagerAdapter.getCachedFragment(1);
                mainFragment.getConsultTabFragment().getBotChatFragment().setTypingState(b);
            }

        } else {
            if (screen_name != null && screen_name.equalsIgnoreCase(ConsultTabFragment.class.getSimpleName())) {
                MainFragment mainFragment = (MainFragment) pagerAdapter.getCachedFragment(0);
                mainFragment.getConsultTabFragment().getBotChatFragment().setTypingState(b);
            }
        }
    }


    @Override
    public JSONObject getGoalJson() {
        return new JSONObject();
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older versions
     * never ask. 202 is the request code for the result.
     */
    public void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    202
            );
        }
    }

    @Override
    public void onGoalStarted() {

    }

    @Override
    public void onMessage(String message) {

        pagerAdapter.getCachedFragment(1);
        if (dualTab) {
            MainFragment mainFragment = (MainFragment) pagerAdapter.getCachedFragment(1);
            mainFragment.getNewDashBoardFragment().requestGoogleFitAccess();
        } else {
            MainFragment mainFragment = (MainFragment) pagerAdapter.getCachedFragment(0);
            mainFragment.getNewDashBoardFragment().requestGoogleFitAccess();
        }
    }

    /**
     * Opens feedback only on success and only when both the good and bad tag lists are present.
     */
    @Override
    public void onFeedbackInfoLoaded(FeedbackInfo feedbackInfo, FetchResult result) {
        if (result == FetchResult.SUCCESS) {
            if (feedbackInfo != null && feedbackInfo.goodTags != null && feedbackInfo.badTags != null) {
                Intent feedbackIntent = new Intent(this, FeedbackActivity.class);
                feedbackIntent.putExtra("ratingInfo", feedbackInfo);
                startActivity(feedbackIntent);
            }
        }
    }

    @Override
    public void onActionStarted() {

    }

    @Override
    public void onDailySyncCompleted() {
        Log.d("mytag", "daily sync completed");
    }

    @Override
    public void onBackPressedEvent() {
        Log.d("mytag", "onBackPressedEvent: in PatientMainActivity called");
        viewPager.setCurrentItem(1, true);
    }

    /**
     * Runs whatever the fetch result. The list is copied into an ArrayList so it can go in as a
     * Serializable extra.
     */
    @Override
    public void onLabsFeedbackLoaded(List<LabsFeedbackInfo> labsFeedbackInfos, FetchResult result) {
        if (labsFeedbackInfos != null && !labsFeedbackInfos.isEmpty()) {
            Intent labsFeedbackIntent = new Intent(this, LabsFeedbackActivity.class);
            labsFeedbackIntent.putExtra("labFeedbackData", new ArrayList<>(labsFeedbackInfos));
            startActivity(labsFeedbackIntent);
        }
    }

    /**
     * With a single page, or when already on page 1, the screen closes. Otherwise it goes back to
     * page 1.
     */
    /**
     * The Feed tab's close control: the same step back as onPlaybackChanged.
     */
    @Override
    public void onControlsHidden() {
        onPlaybackChanged();
    }

    @Override
    public void onPlaybackChanged() {
        int currentPosition = viewPager.getCurrentItem();
        if (viewPager.getAdapter().getCount() == 1) {
            finish();
        } else if (currentPosition == 1) {
            finish();
        } else {
            viewPager.setCurrentItem(1, true);
        }
    }

    /**
     * The rating dialog is removed with commitAllowingStateLoss because this callback can arrive
     * after state has been saved.
     */
    @Override
    public void onActionFinished() {
        Fragment fragment = fragmentManager.findFragmentByTag("ratingDialog");
        if (fragment != null) fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        Toast.makeText(this, "Unable to save feedback due to server issue", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onActionReset() {

    }

    @Override
    public void onLoadFailed(Throwable e) {
        e.printStackTrace();
        Log.d("mytag", "daily sync failed.");
    }

    @Override
    public void onGoalSaved() {

    }

    /** A clinic visit that the member verifies at the clinic (login-info's offlineRequestVerifications): its verify screen opens. */
    @Override
    public void onCountChanged(int requestId) {
        startActivity(new Intent(this, VerifyAppointmentActivity.class).putExtra("request_id", requestId));
    }

    /** A failed login-info's HTTP status: no visit to verify. */
    @Override
    public void onOfflineVerification(int statusCode) {
    }

    @Override
    public int getActionCount() {
        return 0;
    }

    /**
     * Big-reward dialogs are shown only for a non-empty list.
     */
    @Override
    public void onMajorAchievementsLoaded(List<MajorAchievementsItem> rewards) {
        if (rewards != null && rewards.size() > 0)
            BigRewardsDialogs.showFirstAchievement(PatientMainActivity.this, rewards);
    }

    @Override
    public void onActionToggled(boolean refreshing) {

    }

    @Override
    public void onActionMessage(String code) {
        Fragment fragment = fragmentManager.findFragmentByTag("ratingDialog");

        // "invalidInput" leaves the rating dialog open so the user can still pick a tag. The other
        // handled codes remove it first.
        switch (code) {
            case "feedbackStored":
                if (fragment != null)
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                Toast.makeText(this, "Feedback saved successfully!", Toast.LENGTH_SHORT).show();
                break;
            case "network_failure":
                if (fragment != null)
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                Toast.makeText(this, "Unable to save feedback due to network issue", Toast.LENGTH_LONG).show();
                break;
            case "invalidInput":
                String message = "Please help us understand your experience better by selecting at least one tag.";
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
    }


    /**
     * Builds one "fitnessData" entry per day between startTime and endTime and uploads them.
     * Preconditions: steps values need at least as many entries as there are days, and sleep cards
     * need at least one fewer. Otherwise the get(i) calls throw IndexOutOfBoundsException.
     */
    @Override
    public void onGoalLoaded(ActivitySummaryGoal goal) {

        ArrayList<Integer> defaultCalorieList = new ArrayList<>();

        // If calories are missing, a list as long as the steps list is filled in so that get(i)
        // below stays in range. The placeholders are the indices themselves, so 3 step values give
        // [0, 1, 2].
        if (goal.calorie.getValues() == null) {
            for (int i = 0; i < goal.steps.getValues().size(); i++) {
                defaultCalorieList.add(i);
            }
            goal.calorie.setValues(defaultCalorieList);
        }

        ArrayList<Integer> defaultDistanceList = new ArrayList<>();

        // Distance is filled the same way as calories, for the same reason.
        if (goal.distance.getValues() == null) {
            for (int i = 0; i < goal.steps.getValues().size(); i++) {
                defaultDistanceList.add(i);
            }

            goal.distance.setValues(defaultDistanceList);
        }


        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        List<Long> dates = CalendarUtils.listDaysBetween(startTime, endTime);

        for (int i = 0; i < dates.size(); i++) {
            long totalTime = 0;
            // Session start and end are in seconds and are converted to milliseconds before being
            // compared with the day values. A session counts toward day i when isAfter holds for
            // the day and the session start. Except on the last day, it must also hold for the
            // session end and the next day. The last day has no upper bound.
            for (int j = 0; j < goal.steps.getActivitySession().size(); j++) {

                if (CalendarUtils.isAfter(dates.get(i), TimeUnit.SECONDS.toMillis(goal.steps.getActivitySession().get(j).getSessionStart()))) {


                    if ((i + 1) < dates.size()) {
                        if (CalendarUtils.isAfter(TimeUnit.SECONDS.toMillis(goal.steps.getActivitySession().get(j).getSessionEnd()), dates.get(i + 1))) {

                            totalTime += goal.steps.getActivitySession().get(j).getValue();
                        }

                    } else {
                        totalTime += goal.steps.getActivitySession().get(j).getValue();
                    }
                }
            }
            JsonObject obj = new JsonObject();
            obj.addProperty("steps", goal.steps.getValues().get(i));
            obj.addProperty("calorie", goal.calorie.getValues().get(i));
            obj.addProperty("distance", goal.distance.getValues().get(i));
            obj.addProperty("activity", totalTime);

            // Sleep is written for every day except the last, so the final entry never has a
            // "sleep" key.
            if (i < dates.size() - 1) {

                // The value is a "start-end" string, for example "23:00-07:00" if the cards hold
                // times in that form.
                String endSleepTime = goal.sleep.getSleepCards().get(i).getStartSleepTime() + "-" + goal.sleep.getSleepCards().get(i).getEndSleepTime();

                obj.addProperty("sleep", endSleepTime);
            }

            obj.addProperty("date", dates.get(i));

            jsonArray.add(obj);
        }

        jsonObject.add("fitnessData", jsonArray);

        Log.d(TAG, "data sync api called:" + jsonObject);
        uploadFitnessData(jsonObject);
    }

    @Override
    public void onGoalCleared() {

    }

    @Override
    public void onGoalFinished() {

    }

    @Override
    public void onGoalMessage(String message) {

    }

    @Override
    public void onGoalRefresh() {

    }

    @Override
    public void onGoalStatusChanged(boolean success, String message) {
    }

    @Override
    public void onScreenStateChanged(boolean enabled, String screenName) {

    }

    /**
     * The sponsor info is written to Room only when it differs from the cached copy.
     */
    @Override
    public void onSponsorInfoLoaded(SponsorInfo sponsorInfo, FetchResult result) {
        if (result == FetchResult.SUCCESS) {
            if (this.sponsorInfo == null || !this.sponsorInfo.equals(sponsorInfo)) {
                roomInstance.insertSponsorInfo(sponsorInfo);
            }
        }
    }

    /**
     * The order matters: the flag is cached and the hourly setting copied into prefs before
     * runBackgroundSync, because startHourlySync reads both.
     */
    @Override
    public void onSyncFlagLoaded(SyncFlag syncFlag, FetchResult result) {
        if (result == FetchResult.SUCCESS) {

            if (syncFlag != null) {
                Log.d(TAG, "setSyncFlagFromNetwork() called");

                roomInstance.insertSyncFlag(syncFlag);
                this.syncFlag = syncFlag;
                prefs.setHourlySyncEnabled(syncFlag.getHourlySyncEnabled());
                runBackgroundSync();
            }
        }

    }

    /**
     * Caches the DB values. The sync flag's last-sync times replace those on userInfo. The pager
     * is built, and the force-update check runs after that.
     */
    @Override
    public void onStartupDataLoaded(UserInfo userInfo, Config config, SyncFlag syncFlag, SponsorInfo sponsorInfo, FetchResult result, ForceUpdate forceUpdate) {
        this.userInfo = userInfo;
        this.syncFlag = syncFlag;
        this.sponsorInfo = sponsorInfo;

        Log.d(TAG, "UserInfos from DB:" + userInfo);

        if (userInfo != null) {
            ftAvailable = userInfo.isFtAvailable();
        }

        if (syncFlag != null) {
            userInfo.setGoogleFitLastSync(syncFlag.getGoogleFitLastSync());
            userInfo.setGfHourlyLastSync(syncFlag.getGfHourlyLastSync());
        }

        setupViewPager();


        bootstrapper.fetchForceUpdate(this, roomInstance);
    }

    RemoteConfigFetcher bootstrapper;

    /**
     * Reward dialogs are skipped once the activity is finishing.
     */
    @Override
    public void onMinorAchievementsLoaded(List<MinorAchievementsItem> minorRewards) {
        String TAG = PatientMainActivity.class.getSimpleName();
        Log.d(TAG, "showSmallRewards: " + minorRewards.size());
        if (minorRewards.size() > 0 && !isFinishing()) {
            MinorRewardsDialog.showRewardQueue(PatientMainActivity.this, minorRewards);
        }
    }

    @Override
    public void onConfigLoaded(UserInfo userInfo, Config config) {

    }

    /**
     * On success the user info is stored and cached. With a non-null user, the support user data
     * is set and the profile data loaded.
     */
    @Override
    public void onUserInfoLoaded(UserInfo userInfo, FetchResult result) {
        if (result == FetchResult.SUCCESS) {
            roomInstance.insertUserInfo(userInfo);
            // The tabs keep the user info they were built with, which onNewIntent updates (the Fitbit link): once they are,
            // the network's copy does not take its place here
            if (pagerAdapter == null) this.userInfo = userInfo;

            if (userInfo != null) {
                ZohoUtil.Companion.setUserData(userInfo.getUserId(), userInfo.getUserName(), userInfo.getUserEmail(), userInfo.getUserPhone(), new HashMap<>());
                roomInstance.loadUserDataByUserId(userInfo.getProfileImage(), userInfo.getUserId());
            }
        }
    }

    RoomInstance roomInstance;
    ApiService apiService;
    SponsorInfo sponsorInfo;
    SyncFlag syncFlag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        roomInstance = ((Visit) getApplication()).roomInstance;

        Visit visit = (Visit) getApplication();
        prefs = Visit.getInstance().getUserPrefs();
        apiService = visit.getApiService();
        bootstrapper = new RemoteConfigFetcher();
        // The application can hold no ApiService yet. It is initialised here so that the network
        // load below gets a usable instance.
        if (apiService == null) {
            Log.d("mytag", "apiService was null");
            visit.initApiService();
            apiService = visit.getApiService();
        }

        try {
            // This call and the DB load below report back through this activity in several
            // listener roles. onStartupDataLoaded calls setupViewPager, which uses viewPager and
            // tabDataset assigned later in this method, so that callback has to arrive after
            // onCreate returns.
            roomInstance.getUserInfosFromNetwork(apiService, this, this, this, this, this, this, 1800009462);
            roomInstance.getUserInfoConfigSyncFlagSponsorInfoFromDB(this);
        } catch (Exception e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.getMessage());
            finish();
        }

        subscriptions = new rx.subscriptions.CompositeSubscription();
        syncPresenter = new UserAccountPresenter(this, this);

        // With the "restore" flag in saved state, the app restarts through StartActivity instead
        // of rebuilding this screen.
        if (savedInstanceState != null && savedInstanceState.getBoolean("restore")) {
            Intent splashIntent = new Intent(PatientMainActivity.this, StartActivity.class);
            startActivity(splashIntent);
            finish();

        } else {

            setContentView(R.layout.activity_patient_main);
            ButterKnife.bind(this);

            Log.d(TAG, "onCreate: creating new PatientMain activity");

            ViewConfiguration.get(this).hasPermanentMenuKey();
            KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

            deepLink = getIntent().getStringExtra("deepLink");
            consultationId = getIntent().getIntExtra("consultationId", 0);
            orderId = getIntent().getIntExtra("orderId", 0);
            date = getIntent().getStringExtra("date");
            sessionId = getIntent().getIntExtra("sessionId", 0);
            timingId = getIntent().getIntExtra("timingId", 0);
            albumId = getIntent().getIntExtra("albumId", 0);
            reimbursementId = getIntent().getIntExtra("reimbursementId", 0);
            verticalId = getIntent().getIntExtra("verticalId", 0);
            digitisationId = getIntent().getIntExtra("digitisationId", 0);
            cartId = getIntent().getIntExtra("cartId", 0);
            smartWatchChallengeId = getIntent().getIntExtra("smartWatchChallengeId", 0);


            requestNotificationPermission();


            String TAG = PatientMainActivity.class.getSimpleName();
            Log.d(TAG, "onCreate: ");

            if (getIntent().hasExtra("INITIALIZE_API_ARGS")) {
                Log.d(TAG, "onCreate: INITIALIZE_API_ARGS: " + getIntent().getStringExtra("INITIALIZE_API_ARGS"));
                initApiArgs = getIntent().getStringExtra("INITIALIZE_API_ARGS");
            }

            // On a fresh start, the tab list depends on the show-feed pref: [0, 1] for two tabs,
            // or [0] alone. On recreation it comes from the list saved in onSaveInstanceState, so
            // the tab count stays stable across restarts.
            if (savedInstanceState == null) {
                tabDataset = new ArrayList<>();
                if (Visit.getInstance().getUserPrefs().getFeedFlag()) {
                    dualTab = true;
                }

                if (dualTab) {
                    for (int tabNum = 0; tabNum < 2; tabNum++) {
                        tabDataset.add(tabNum);
                    }
                } else {
                    tabDataset.add(0);
                }

            } else {
                tabDataset = savedInstanceState.getIntegerArrayList("dataset");

            }

            resultHandler = StepsCounter.create(this);
            fragmentManager = getFragmentManager();

            initPresenters();

            // Deep-link names match case-insensitively. Each numeric id extra defaults to 0, which
            // the branches treat as not sent.
            if (deepLink != null) {
                if (deepLink.equalsIgnoreCase("support")) {
                    Intent webViewIntent = new Intent(PatientMainActivity.this, FullWebviewActivity.class);
                    // The help URL carries the stored auth token minus its first three characters.
                    // A token shorter than three characters throws here.
                    webViewIntent.putExtra("WEB_VIEW", Visit.getInstance().getUserPrefs().getHelpUrl() + "?token=" + Visit.getInstance().getUserPrefs().getAuthToken().substring(3));
                    webViewIntent.putExtra("HIDE_SHARE", "true");
                    webViewIntent.putExtra("NAV_COLOR", R.color.primary);
                    startActivity(webViewIntent);
                } else if (deepLink.equalsIgnoreCase("consultation")) {
                    Intent chatIntent = new Intent(PatientMainActivity.this, NewChatActivity.class);
                    chatIntent.putExtra("consultationId", consultationId);
                    startActivity(chatIntent);
                } else if (deepLink.equalsIgnoreCase("labs")) {
                    // When all three ids are 0, the labs dashboard opens; otherwise the order
                    // status screen opens with the ids that were sent.
                    if (orderId == 0 && digitisationId == 0 && cartId == 0) {
                        Intent intent = new Intent(PatientMainActivity.this, DashboardActivity.class);
                        startActivity(intent);
                    } else {
                        Intent orderStatusIntent = OrderStatusActivityNew.Companion.createIntent(PatientMainActivity.this, digitisationId, orderId, cartId);
                        startActivity(orderStatusIntent);
                    }
                } else if (deepLink.equalsIgnoreCase("liveEvent")) {
                    Intent intent = new Intent(PatientMainActivity.this, LivePlayerActivity.class);
                    intent.putExtra("sessionId", sessionId);
                    intent.putExtra("timingId", timingId);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("podcast")) {
                    Intent intent = new Intent(PatientMainActivity.this, AudioPlayerActivity.class);
                    intent.putExtra("sessionId", sessionId);
                    intent.putExtra("timingId", timingId);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("event")) {
                    Intent intent = new Intent(PatientMainActivity.this, EnrollMentProgramListActivity.class);
                    intent.putExtra("date", date);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("sessiondetails")) {
                    LiveSessionDetailSheet liveSessionDetailSheet = new LiveSessionDetailSheet();
                    liveSessionDetailSheet.setSessionId(sessionId);
                    liveSessionDetailSheet.setFallbackStartTime(date);
                    liveSessionDetailSheet.show(getSupportFragmentManager(), "TAG");
                } else if (deepLink.equalsIgnoreCase("albumDetails")) {
                    Intent intent = new Intent(PatientMainActivity.this, SessionDetailsActivity.class);
                    intent.putExtra("albumId", albumId);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("podcastDetails")) {
                    Intent intent = new Intent(PatientMainActivity.this, SessionDetailsActivity.class);
                    intent.putExtra("albumType", "podcast-album");
                    intent.putExtra("albumId", albumId);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("albumHome")) {
                    if (Visit.getInstance().getUserPrefs().getFitnessProgramFlag()) {
                        Intent intent = new Intent(PatientMainActivity.this, NewFitnessActivity.class);
                        intent.putExtra("fromHomeTab", true);
                        startActivity(intent);
                    } else {
                        startActivity(new Intent(PatientMainActivity.this, FitnessActivity.class));
                    }
                } else if (deepLink.equalsIgnoreCase("podcastHome")) {
                    Intent intent = new Intent(PatientMainActivity.this, FitnessActivity.class);
                    intent.putExtra("podcast", true);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("reimbursement")) {
                    Intent intent = new Intent(PatientMainActivity.this, BrivoViaActivityNew.class);
                    intent.putExtra("reimbursementId", reimbursementId);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("hra")) {
                    Visit.getInstance().getUserPrefs().setHraDeepLinkFlag(true);
                } else if (deepLink.equalsIgnoreCase("labsAHC")) {
                    Visit.getInstance().getUserPrefs().setLabsAhcDeepLinkFlag(true);
                } else if (deepLink.equalsIgnoreCase("onlineConsultDoctor")) {
                    if (verticalId > 0) {
                        Intent onlineDoctorRedirection = new Intent(PatientMainActivity.this, OnlineDoctorListActivity.class);
                        onlineDoctorRedirection.putExtra("allowSearch", true);
                        onlineDoctorRedirection.putExtra("hv", String.valueOf(verticalId));
                        startActivity(onlineDoctorRedirection);
                    } else {
                        Intent onlineDoctorRedirection = new Intent(PatientMainActivity.this, OnlineDoctorVerticalListActivity.class);
                        onlineDoctorRedirection.putExtra("allowSearch", true);
                        startActivity(onlineDoctorRedirection);
                    }
                } else if (deepLink.equalsIgnoreCase("offlineConsultDoctor")) {
                    // Opens the consultation list when orderId is 0 or missing, and the
                    // appointment status for that request otherwise.
                    if (orderId == 0) {//fallback if orderId is 0 or not sent
                        startActivity(new Intent(PatientMainActivity.this, ConsultationActivity.class));
                    } else {//actual redirection business logic
                        Intent intent = new Intent(PatientMainActivity.this, AppointmentStatusActivityNew.class);
                        intent.putExtra("requestId", orderId);
                        startActivity(intent);
                    }
                } else if (deepLink.equalsIgnoreCase("consultGp")) {
                    Intent onlineDoctorRedirection = new Intent(PatientMainActivity.this, OnlineDoctorListActivity.class);
                    onlineDoctorRedirection.putExtra("allowSearch", true);
                    String verticalId = Integer.toString(3);
                    onlineDoctorRedirection.putExtra("hv", verticalId);
                    startActivity(onlineDoctorRedirection);
                } else if (deepLink.equalsIgnoreCase("logMeal")) {
                    Intent intent = new Intent(PatientMainActivity.this, StatsActivity.class);
                    intent.putExtra("selectedOption", "nutrition");
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("challenges")) {
                    Visit.getInstance().getUserPrefs().setChallengesDeepLinkFlag(true);
                } else if (deepLink.equalsIgnoreCase("gymBooking")) {
                    // A positive orderId opens that booking's summary. Otherwise the search screen
                    // opens with an "Explore all" category.
                    if (orderId > 0) {
                        Intent intent = FitternityBookingSummaryActivity.FACTORY.createIntent(PatientMainActivity.this, orderId, false);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(PatientMainActivity.this, FitternitySearchActivity.class);
                        Category category = new Category(0, "", "Explore all", "", "");
                        intent.putExtra("category", category);
                        startActivity(intent);
                    }
                } else if (deepLink.equalsIgnoreCase("medicineDelivery")) {
                    // medicineDelivery always passes -1 as the cart id, while "med" below passes
                    // the cartId extra.
                    Intent intent = PharmacyOrderStatusActivity.Companion.createIntent(this, digitisationId, -1);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("med")) {
                    Intent intent = PharmacyOrderStatusActivity.Companion.createIntent(this, digitisationId, cartId);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("insureTab")) {
                    // Only sets the initial tab. tabIndex is later handed to MainTabsAdapter in
                    // setupViewPager.
                    tabIndex = 2;
                } else if (deepLink.equalsIgnoreCase("fitnessVideo")) {
                    albumId = getIntent().getIntExtra("albumId", 0);
                    sessionId = getIntent().getIntExtra("sessionId", 0);
                    Intent intent = new Intent(PatientMainActivity.this, PlayerActivity.class);
                    intent.putExtra("albumId", albumId);
                    intent.putExtra("sessionId", sessionId);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("playPodcast")) {
                    albumId = getIntent().getIntExtra("albumId", 0);
                    sessionId = getIntent().getIntExtra("sessionId", 0);
                    Intent intent = new Intent(PatientMainActivity.this, NowPlayingActivity.class);
                    intent.putExtra("albumId", albumId);
                    intent.putExtra("sessionId", sessionId);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("showFeedback")) {
                    Intent intent = new Intent(PatientMainActivity.this, GetFeedbackActivity.class);
                    feedbackId = getIntent().getIntExtra("feedbackId", 0);
                    intent.putExtra("feedbackId", feedbackId);
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("moneyWideFlow")) {
                    moneyWideId = getIntent().getIntExtra("moneyWideId", 0);
                    Intent intent;
                    // A non-zero id opens that loan's status screen; otherwise the application
                    // flow starts.
                    if (moneyWideId != 0) {
                        intent = InsurePolicyLoanStatusActivity.Companion.createIntent(PatientMainActivity.this, moneyWideId);
                    } else {
                        intent = new Intent(PatientMainActivity.this, InsurePolicyLoanActivity.class);
                    }
                    startActivity(intent);
                } else if (deepLink.equalsIgnoreCase("gmcReimbursement")) {
                    reimbursementId = getIntent().getIntExtra("reimbursementId", 0);
                    // A positive id opens that claim's status. Otherwise a new claim form opens
                    // with id 0.
                    if (reimbursementId > 0) {
                        Intent intent = ClaimStatusActivityNew.Companion.createIntent(this, reimbursementId, false);
                        startActivity(intent);
                    } else {
                        startActivity(ClaimFormFillingActivity.Companion.createIntent(this, 0));
                    }
                } else if (deepLink.equalsIgnoreCase("gmcCashlessReimbursement")) {
                    reimbursementId = getIntent().getIntExtra("reimbursementId", 0);
                    if (reimbursementId > 0) {
                        Intent intent = ClaimStatusActivityNew.Companion.createIntent(this, reimbursementId, false);
                        startActivity(intent);
                    } else {
                        Intent intent = IpdCashlessActivity.Companion.createIntent(this, 0, false);
                        startActivity(intent);
                    }
                } else if (deepLink.equalsIgnoreCase("smartWatchFlow")) {
                    // Without a positive challenge id, this link does nothing.
                    if (smartWatchChallengeId > 0) {
                        Intent intent = FitnessDeviceProgramActivity.Companion.createIntent(this, smartWatchChallengeId);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String TAG = PatientMainActivity.class.getSimpleName();
        Log.d(TAG, "onNewIntent: inside patient main activity");

        Log.d(TAG, "onNewIntent: ");

        // The init args are forwarded to the dashboard fragment, and the stored copy is then
        // cleared. Any failure here, including a failed cast, goes to Crashlytics instead of
        // propagating.
        if (intent.hasExtra("INITIALIZE_API_ARGS")) {
            String initializeArgs = intent.getStringExtra("INITIALIZE_API_ARGS");
            try {
                if (pagerAdapter != null) {
                    if (dualTab) {
                        ((NewDashBoardFragment) pagerAdapter.getCachedFragment(1)).onDashboardError(initializeArgs);
                    } else {
                        ((NewDashBoardFragment) pagerAdapter.getCachedFragment(0)).onDashboardError(initializeArgs);
                    }
                }
                UserPrefs.getInstance(this).setInitializeArgs(null);
            } catch (Exception e) {
                e.printStackTrace();
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.getMessage());
            }
        }

        viewPager.setCurrentItem(1);

        if (intent.getData() != null) {

            Uri uriFitBit = intent.getData();
            Log.d(TAG, "onNewIntent: Getting URI");
            Log.d("mytag", "uri for fitbit: " + uriFitBit);
            // Only callback URIs with a "tab" query parameter are handled. A "success" message
            // marks the device as connected and switches tabs right away.
            if (uriFitBit.getQueryParameterNames().contains("tab")) {
                Log.d(TAG, "onNewIntent: Contains TAB");
                fitbitMessage = uriFitBit.getQueryParameter("message");

                if (fitbitMessage != null) {
                    if (fitbitMessage.equalsIgnoreCase("success")) {
                        UserPrefs.getInstance(Visit.getInstance()).setFitBitConnected(true);
                    }
                }
                if (fitbitMessage != null) {
                    if (fitbitMessage.equalsIgnoreCase("success")) {
                        showFeedTab();
                    }
                }

                // The toast and status update run 2 s (2 * 1000 ms) later. They read the
                // fitbitMessage field when they run, so a newer intent within that window changes
                // the outcome.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        {
                            if (fitbitMessage != null) {
                                if (fitbitMessage.equalsIgnoreCase("success")) {
                                    Toast.makeText(getApplicationContext(), "Fitbit is connected", Toast.LENGTH_LONG).show();

                                    // The live data is pushed only if it exists, but the Room
                                    // status is always updated for the current user.
                                    if (getUserInfo(PatientMainActivity.this).fitbitUserLiveData != null) {
                                        getUserInfo(PatientMainActivity.this).setFitBitUser(true);
                                        getUserInfo(PatientMainActivity.this).fitbitUserLiveData.postValue(Boolean.TRUE);
                                    }
                                    roomInstance.updateFitBitStatus(true, getUserInfo(PatientMainActivity.this).getUserId());
                                } else if (fitbitMessage.equalsIgnoreCase("failed")) {
                                    Toast.makeText(getApplicationContext(), "Failed to connect Fitbit device. Please retry or contact support", Toast.LENGTH_LONG).show();
                                } else if (fitbitMessage.equalsIgnoreCase("accessDenied")) {
                                    Toast.makeText(getApplicationContext(), "You have denied access to connect to Fitbit", Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    }
                }, 2 * 1000);
            }

        } else {
            Log.d(TAG, "onNewIntent: getData is null");
        }

    }


    boolean dualTab = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The steps handler only sees RESULT_OK results that carry data.
        if (resultHandler != null && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                resultHandler.handleActivityResult(requestCode, resultCode, data, this);
            }
        }

        // Every result, including cancelled ones, is also forwarded to the bot chat fragment.
        // Lookup or cast failures are logged and ignored so that super still runs.
        if (pagerAdapter != null) {
            try {

                androidx.fragment.app.Fragment fragment2 = null;
                if (dualTab) {
                    MainFragment fragment = (MainFragment) pagerAdapter.getCachedFragment(1);
                    fragment2 = fragment.getConsultTabFragment().getBotChatFragment();
                } else {
                    MainFragment fragment = (MainFragment) pagerAdapter.getCachedFragment(0);
                    fragment2 = fragment.getConsultTabFragment().getBotChatFragment();
                }


                if (fragment2 != null)
                    fragment2.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        String TAG = PatientMainActivity.class.getSimpleName();
        Log.d(TAG, "onDestroy: Patient main activity");
        Intent intent = this.getIntent();

        Log.d(TAG, "onDestroy: " + intent.getIntExtra("FROM", -1));
        // The presenter is unsubscribed only when no chat activity is recorded as visible.
        if (Visit.getInstance().getUserPrefs().getChatActivityVisible() == null) {
            if (dashboardPresenter != null) dashboardPresenter.unsubscribe();
        }

        super.onDestroy();
    }

    @Override
    public ChatManager getChatSession() {
        return Visit.getInstance().getChatClient();
    }

    @Override
    public void openChatScreen(String id, CardItem cardItem) {
    }

    @Override
    public com.squareup.picasso.Picasso getPicasso() {
        return Visit.getInstance().getPicasso();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }

    public void showAccountsTab() {
        viewPager.setCurrentItem(1);
    }

    public void showFeedTab() {
        viewPager.setCurrentItem(1);
    }

    public void showMessagesTab() {
        viewPager.setCurrentItem(1);
    }

    public void showHomeTab() {
        viewPager.setCurrentItem(0);
    }

    /**
     * Closes any open symptom-search overlay, then sends the message to the consult bot when the
     * bot name matches. Exceptions are only logged.
     */
    @Override
    public void reloadChatScreen(String message, String botName) {
        try {

            SymptomSearchFragment symptomSearchFragment = (SymptomSearchFragment) getSupportFragmentManager()
                    .findFragmentByTag("auto_complete_options_fragment");
            if (symptomSearchFragment != null) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.remove(symptomSearchFragment).commit();
            }

            if (dualTab) {
                if (botName != null && botName.equalsIgnoreCase(ConsultTabFragment.class.getSimpleName())) {
                    MainFragment mainFragment = (MainFragment) pagerAdapter.getCachedFragment(1);
                    mainFragment.getConsultTabFragment().getBotChatFragment().sendMessage(message);
                }
            } else {
                if (botName != null && botName.equalsIgnoreCase(ConsultTabFragment.class.getSimpleName())) {
                    MainFragment mainFragment = (MainFragment) pagerAdapter.getCachedFragment(0);
                    mainFragment.getConsultTabFragment().getBotChatFragment().sendMessage(message);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the symptom-search overlay over the whole content view under a fixed tag, so that back
     * and reloadChatScreen can find it.
     */
    @Override
    public void showMessage(String message, String chatId, int msgType) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        SymptomSearchFragment symptomSearchFragment = SymptomSearchFragment.newInstance(message, chatId, msgType);
        fragmentTransaction.add(android.R.id.content, symptomSearchFragment, "auto_complete_options_fragment");
        fragmentTransaction.addToBackStack("auto_complete_options_fragment");
        fragmentTransaction.commit();
    }

    /**
     * Only ever clears the pending flag; nothing here sets it back to true.
     */
    @Override
    public void onToggled(boolean enabled) {
        if (enabled) {
            ratingPending = false;
        }
    }

    /**
     * Opens the same overlay for a tapped option. If the bot name matches ConsultTabFragment, the
     * overlay gets the current bot conversation. Failures are only logged.
     */
    @Override
    public void onOptionTouched(String symptom, String botname) {
        try {

            SymptomSearchFragment symptomSearchFragment = SymptomSearchFragment.newInstance(symptom, null, -1);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (dualTab) {
                if (botname != null && botname.equalsIgnoreCase(ConsultTabFragment.class.getSimpleName())) {
                    MainFragment mainFragment = (MainFragment) pagerAdapter.getCachedFragment(1);
                    symptomSearchFragment.setConversation(mainFragment.getConsultTabFragment().getBotChatFragment().getConversation());
                }
            } else if (botname != null && botname.equalsIgnoreCase(ConsultTabFragment.class.getSimpleName())) {
                MainFragment mainFragment = (MainFragment) pagerAdapter.getCachedFragment(0);
                symptomSearchFragment.setConversation(mainFragment.getConsultTabFragment().getBotChatFragment().getConversation());
            }
            transaction.add(android.R.id.content, symptomSearchFragment, "auto_complete_options_fragment");
            transaction.addToBackStack("auto_complete_options_fragment");
            transaction.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showRatingDialog() {

        final Dialog ratingDialog_ = DialogUtils.createRatingDialog(this);
        ratingDialog_.show();

        Typeface BrandonText_Bold = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Bold.otf");
        Typeface BrandonText_Regular = Typeface.createFromAsset(getAssets(), "fonts/BrandonText-Regular.otf");

        TextView title = (TextView) ratingDialog_.findViewById(R.id.title);
        TextView button = (Button) ratingDialog_.findViewById(R.id.button);

        title.setTypeface(BrandonText_Bold);
        ((TextView) ratingDialog_.findViewById(R.id.subTitle)).setTypeface(BrandonText_Regular);
        button.setTypeface(BrandonText_Bold);


        ImageView cross = (ImageView) ratingDialog_.findViewById(R.id.cross);

        // Cancelling or tapping the cross records the rating as given, which stops onResume from
        // showing the prompt again.
        ratingDialog_.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                Visit.getInstance().getUserPrefs().markRatingGiven();
            }
        });

        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Visit.getInstance().getUserPrefs().markRatingGiven();
                ratingDialog_.dismiss();
            }
        });

        final RatingBar ratingBar = (RatingBar) ratingDialog_.findViewById(R.id.rating_bar2);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A progress of 3 or less asks for written feedback before posting. Higher scores
                // post right away with a single-space text and then open the store review prompt.
                if (ratingBar.getProgress() <= 3) {
                    ratingDialog_.dismiss();
                    final Dialog textFeedbackDialog = DialogUtils.createTextFeedbackDialog(PatientMainActivity.this, ratingBar.getProgress());
                    textFeedbackDialog.show();

                    ImageView cross_text = (ImageView) textFeedbackDialog.findViewById(R.id.cross_text);

                    cross_text.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            textFeedbackDialog.dismiss();
                        }
                    });

                    TextView feedback_text = (TextView) textFeedbackDialog.findViewById(R.id.feedback_text);

                    feedback_text.setTypeface(BrandonText_Bold);
                    TextView feedback_editText = (TextView) textFeedbackDialog.findViewById(R.id.feedback_editText);
                    feedback_editText.setTypeface(BrandonText_Regular);
                    Button submit_button = (Button) textFeedbackDialog.findViewById(R.id.submit_button);
                    submit_button.setTypeface(BrandonText_Bold);

                    submit_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            textFeedbackDialog.dismiss();
                            PatientMainActivity.this.postRating(ratingBar.getProgress(), feedback_editText.getText().toString());
                        }
                    });
                } else {
                    PatientMainActivity.this.postRating(ratingBar.getProgress(), " ");
                    ratingDialog_.dismiss();

                    AppReviewPrompt.requestReview(PatientMainActivity.this, PatientMainActivity.this);
                }

            }
        });


    }

    private void initPresenters() {

        dashboardPresenter = new AppointmentFeedbackPresenter(new MainActivityModel(), this).setAutoSubscribe(true);

        featurePresenter = new RewardsPresenter(this, this);
    }


    /**
     * Both syncs run only if the steps handler reports itself available.
     */
    private void runBackgroundSync() {
        if (resultHandler.isAvailable()) {
            String TAG = PatientMainActivity.class.getSimpleName();
            Log.d(TAG, "performBackgroundStepsSync() called");
            startDailySync();
            startHourlySync();
        }
    }


    /**
     * Achievements load on each resume, but only when the user has the feature available.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ftAvailable) {
            featurePresenter.loadAchievements();
        }

        // While no rating is recorded, the prompt appears on every 10th meal log (10, 20, ...) or
        // every 5th big reward. Zero counts are excluded, so a new user with 0 meals is never
        // prompted.
        if (!Visit.getInstance().getUserPrefs().getRatingGiven()) {
            int mealCounts = Visit.getInstance().getUserPrefs().getMealLogCount();
            int rewardCount = Visit.getInstance().getUserPrefs().getBigRewardCount();

            if (mealCounts % 10 == 0 && mealCounts > 0) {
                showRatingDialog();
            } else if (rewardCount % 5 == 0 && rewardCount > 0) {
                showRatingDialog();
            }
        }
    }

    private void uploadFitnessData(JsonObject jsonObject) {
        subscriptions.add(dashboardPresenter.submitRequest(jsonObject).observeOn(RxSchedulers.mainThread()).subscribe(new rx.functions.Action1<ApiResponse>() {
            @Override
            public void call(ApiResponse apiResponse) {
            }
        }, new rx.functions.Action1<Throwable>() {
            @Override
            public void call(Throwable e) {
                e.printStackTrace();
            }
        }));

    }

    /**
     * The adapter receives the feed fragment and the initial tabIndex from a deep link. Both tab
     * positions are described on the class.
     */
    private void setupViewPager() {
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).topMargin = (int) DimensionUtils.toPixels(8, this);
        final FeedFragment feedFragment = FeedFragment.newInstance(userInfo, null, null, null);
        pagerAdapter = new MainTabsAdapter(getSupportFragmentManager(), tabDataset, userInfo, this, feedFragment, tabIndex);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on either side attached, so the cached-fragment lookups from
        // callbacks find live fragments.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the feed tab, so selecting it notifies the feed fragment and logs a
                // feed screen view.
                if (position == 0) {
                    feedFragment.onFeedIdle();
                    Visit.getInstance().logScreenView(getString(R.string.feedScreen), PatientMainActivity.this);
                }
            }
        });

        if (getIntent().hasExtra("redirectTo")) {
            String redirectTo = getIntent().getStringExtra("redirectTo");
            // "messagesTab" and "accountsTab" both go to page 1 and "feed" goes to page 0. Without
            // the extra, the pager starts on page 1.
            switch (redirectTo) {
                case "messagesTab":
                    showMessagesTab();
                    break;
                case "feed":
                    showHomeTab();
                    break;
                case "accountsTab":
                    showAccountsTab();
                    break;
                default:
                    break;
            }
        } else {
            viewPager.setCurrentItem(1);
        }
    }


    /**
     * Back first closes the symptom-search overlay, found by the tag that showMessage and
     * onOptionTouched use. Only without the overlay does normal back handling run.
     */
    @Override
    public void onBackPressed() {
        SymptomSearchFragment symptomSearchFragment = (SymptomSearchFragment) getSupportFragmentManager().findFragmentByTag("auto_complete_options_fragment");


        if (symptomSearchFragment != null && symptomSearchFragment.isAdded()) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.remove(symptomSearchFragment).commit();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The rating is marked as given before the request, so a failed post does not bring the prompt
     * back. Failures are only logged and reported.
     */
    private void postRating(int progress, String feedback) {
        Visit.getInstance().getUserPrefs().markRatingGiven();

        JSONObject json = new JSONObject();
        try {
            json.put("text", feedback);
            json.put("rating", progress);
            // The rating is posted with this fixed number as its version, the same value passed to
            // the startup network load.
            int versionCode = 1800009462;
            json.put("version", versionCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttpRequests.postRequestHandler(ApiUrls.rateVersionUrl, json, "POST_RATING")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.getMessage());
                    }

                    @Override
                    public void onNext(JSONObject jsonObject) {
                    }
                });
    }

    /**
     * Saves the tab list that onCreate restores, so a recreated screen keeps the same tabs.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList("dataset", tabDataset);
        outState.putSerializable("USER_DATA", userInfo);
    }


    public void startDailySync() {
        new GFitSyncHelper(this, this).startSync(syncFlag);
    }

    /**
     * Hourly sync needs a sync flag and the pref set in onSyncFlagLoaded. It resumes from the
     * flag's last hourly sync time.
     */
    private void startHourlySync() {

        if (syncFlag != null && prefs.isHourlySyncEnabled()) {
            Log.d(TAG, "HourlyBackgroundDataSyncWorker started");
            new StepSyncTask(this, syncFlag.getGfHourlyLastSync()).execute();
        }
    }


    /**
     * Registers this activity with ChatManager on every start.
     */
    @Override
    protected void onStart() {
        super.onStart();
        ChatManager.setActivity(this);
    }

    @Override
    public void onReasonPicked(int calendarPosition, boolean date, String dateTimeStr) {
        startActivity(FitternitySessionUnlockActivity.Companion.createIntent(this, calendarPosition, date, dateTimeStr));
    }

    public static class IncompleteAgeGenderViewHolder {
    }

}
