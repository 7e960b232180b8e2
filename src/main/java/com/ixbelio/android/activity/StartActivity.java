package com.ixbelio.android.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import butterknife.BindView;

import app.ui3.RemoteConfigFetcher;

import com.ixbelio.android.OkHttp.OkHttpRequests;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.AxisUserInfo;
import com.ixbelio.android.model.UserData;
import com.ixbelio.android.model.loginModel.LoginModel;
import com.ixbelio.android.pojo.SponsorIdRemoteConfig;
import com.ixbelio.android.presenter.ConfigPresenter;
import com.ixbelio.android.presenter.LoginPresenter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.melsania.helper.model.Config;
import com.melsania.helper.model.ForceUpdate;
import com.melsania.helper.model.SponsorInfo;
import com.melsania.helper.model.SyncFlag;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.network.ApiService;
import com.melsania.helper.room.RoomInstance;

import app.util2.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.dialogs2.ForceUpdateDialog;
import app.dialogs2.ActionCallback;

import app.ui.listeners.UserInfoCallback;
import app.ui.listeners.ConfigCallback;

import app.prefs.SharedPrefs;
import app.prefs.SessionConfigApplier;

import app.chat3.ChatManager;

import callbacks.RequestListener;

import results.FetchResult;

import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends BaseActivity2 implements UserInfoCallback,
        GoogleApiClient.OnConnectionFailedListener, ConfigCallback, RoomInstance.UserInfoAndConfigListener,
        RoomInstance.EmptyCheckListener, ActionCallback {

    private LoginPresenter loginPresenter;

    @BindView(R.id.snackBarContent)
    View snackBarContent;
    private String pendingLink = null;

    private String loginToken;
    private String accessToken;
    String oneAxisToken;
    String clientId;

    /**
     * Each deep link sets at most one of these flags. openPatientMain reads them in its own fixed
     * order.
     */
    boolean sessionDetailsLink = false;
    boolean liveSessionLink = false;
    boolean podcastLink = false;
    boolean albumLink = false;
    boolean consultationLink = false;
    boolean supportLink = false;
    boolean labsLink = false;
    boolean upcEventsLink = false;
    boolean podcastHomeLink = false;
    boolean albumHomeLink = false;
    boolean podcastDetailsLink = false;
    boolean syncWearablesLink = false;
    boolean hraLink = false;
    private boolean loginAnswered, mainDue;
    boolean consultGpLink = false;
    boolean logMealLink = false;
    boolean onlineConsultLink = false;
    boolean offlineConsultLink = false;
    boolean ahcLink = false;
    boolean challengesLink = false;
    boolean reimbursementLink = false;
    boolean gymBookingLink = false;
    boolean medicineDeliveryLink = false;
    boolean medLink = false;
    boolean insureLink = false;
    boolean fitnessVideoLink = false;
    boolean playPodcastLink = false;
    boolean feedbackLink = false;
    boolean moneyWideLink = false;
    boolean gmcReimbursementLink = false;
    boolean gmcCashlessLink = false;
    boolean smartWatchLink = false;

    /**
     * An id left at 0, or a null date, is forwarded unchanged when the link carried no value.
     */
    int consultationId = 0;
    int orderId = 0;
    int sessionId = 0;
    int timingId = 0;
    int albumId = 0;
    String date;
    int verticalId;
    int feedbackId = 0;
    int moneyWideId = 0;
    int reimbursementRequestId = 0;
    int digitisationId = 0;
    int cartId = 0;
    int smartWatchChallengeId  = 0;

    Config remoteConfig;
    UserInfo userInfo;
    SessionConfigApplier syncHelper;

    private Visit visitApp;
    ApiService apiService;
    RoomInstance roomInstance;
    private OkHttpRequests okHttpRequests;
    private SharedPrefs userSession;
    RemoteConfigFetcher onboardingHelper;

    /**
     * A JSONException is only logged, and the event is still sent with whatever the object holds.
     */
    private void sendDeepLinkEvent(String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Visit.getInstance().trackEvent("Deep Link", jsonObject);
    }

    private void initPresenter() {
        LoginModel loginModel = new LoginModel();
        loginPresenter = new LoginPresenter(this, this).setMode(5, false).setLoginModel(loginModel);

    }

    private void showSnackBar(String text, String buttonTxt, boolean retry) {
        try {
            Snackbar snackbar = Snackbar
                    .make(findViewById(android.R.id.content), text, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(Color.YELLOW);

            snackbar.setAction(buttonTxt, new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    snackbar.dismiss();
                    // Button text selects the action: "Update" opens the store page, "Try again"
                    // retries login, and any other text, such as "ok", only dismisses.
                    if (buttonTxt.equalsIgnoreCase("Update")) {
                        final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            FirebaseCrashlytics.getInstance().log(anfe.getMessage());
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    } else if (buttonTxt.equalsIgnoreCase("Try again")) {
                        loginPresenter.login();
                    }


                }
            });

            snackbar.show();

        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unfortunately some error occurred, please try later", Toast.LENGTH_LONG).show();
            FirebaseCrashlytics.getInstance().log(e.getMessage());
        }
    }

    /**
     * Returns 0 if the package lookup fails. onDataFetched treats 0 as unknown and then never
     * forces an update.
     */
    public long getAppVersionCode() {
        long longVersionCode = 0;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            longVersionCode = PackageInfoCompat.getLongVersionCode(pInfo);
            Log.d("StartActivity", "$longVersionCode");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return longVersionCode;
    }

    public void initializeApp() {
        roomInstance = ((Visit) getApplication()).roomInstance;
        userPresenter = new ConfigPresenter(this);
        visitApp = (Visit) getApplicationContext();
        okHttpRequests = visitApp.okHttpRequests;
        userSession = ((Visit) getApplicationContext()).getUserPrefs();
        syncHelper = new SessionConfigApplier(userSession);
        apiService = visitApp.getApiService();
        onboardingHelper = new RemoteConfigFetcher();
        // The api service is created on demand if the application has not built it yet.
        // onSyncCheck skips syncing while it is still null.
        if (apiService == null) {
            visitApp.initApiService();
            apiService = visitApp.getApiService();
        }
        // Both listeners are registered before routeToStart, so Room callbacks fired during
        // routing reach this activity.
        roomInstance.setSyncListener(this);
        roomInstance.setCheckListener(this);

        visitApp.getUserPrefs().setShowPrescriptionDialog(true);

        Visit.getInstance().openChat(getResources().getString(R.string.splashScreen), this);

        // The token arrives asynchronously, after routing may already have started. On failure
        // nothing is stored and the previous token, if any, stays.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (!task.isSuccessful()) {
                    // Task failures are only logged and reported, and startup continues without a
                    // new token.
                    Log.w("StartActivity", "Fetching FCM registration token failed", task.getException());
                    FirebaseCrashlytics.getInstance().log("Fetching FCM registration token failed" + task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = task.getResult();
                Visit.getInstance().getUserPrefs().setGcmRegistrationId(token);
                UserPrefs.getInstance(getApplicationContext()).setGcmToken(token);

            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            try {

                if (intent.getData() != null) {
                    Uri data = intent.getData();
                    Log.d("StartActivity", "onCreate: " + data.getPath() + " uri:" + data);
                    List<String> params = data.getPathSegments();
                    // Deep links of the form /o/<target>/... set the matching target flag and its ids
                    if (params.size() > 0 && params.get(0).equalsIgnoreCase("o")) {

                        if (params.size() > 1) {
                            sendDeepLinkEvent(params.get(1));
                            Log.d("StartActivity", "onCreate: " + params.get(1));
                        }
                        // Each branch uses contains(), which matches a whole segment anywhere in
                        // the path, not just the target right after "o". The first matching branch
                        // in this chain wins, so moving a branch changes which target is chosen
                        // when a path holds more than one known word.
                        if (params.contains("support")) {
                            supportLink = true;

                        } else if (params.contains("consult")) {
                            consultationLink = true;
                            // consultationLink is set before the id is parsed, so it stays true
                            // even if the third segment is missing or not a number.
                            consultationId = Integer.parseInt(params.get(2));

                        } else if (params.contains("labs")) {

                            // Three segments carry an order id in the path. Any other length reads
                            // dId, orderId and cartId from the query instead.
                            if (params.size() == 3) {
                                orderId = Integer.parseInt(params.get(2));
                            } else {
                                if (data.getQueryParameter("dId") != null && !data.getQueryParameter("dId").isEmpty()) {
                                    digitisationId = Integer.parseInt(getIntent().getData().getQueryParameter("dId"));
                                }
                                if (data.getQueryParameter("orderId") != null && !data.getQueryParameter("orderId").isEmpty()) {
                                    orderId = Integer.parseInt(getIntent().getData().getQueryParameter("orderId"));
                                }
                                if (data.getQueryParameter("cartId") != null && !data.getQueryParameter("cartId").isEmpty()) {
                                    cartId = Integer.parseInt(getIntent().getData().getQueryParameter("cartId"));
                                }
                            }
                            // labsLink is set only after every id parsed, so a bad id leaves the
                            // link unset.
                            labsLink = true;

                        } else if (params.contains("upcEvents")) {
                            if (params.size() == 3) {
                                Uri createdEvents = Uri.parse(params.get(2));
                            }

                            upcEventsLink = true;

                        } else if (params.contains("livesession")) {

                            // Live session, session details and podcast links need exactly four
                            // segments. Otherwise no flag is set and the link is ignored.
                            if (params.size() == 4) {
                                sessionId = Integer.parseInt(params.get(2));
                                timingId = Integer.parseInt(params.get(3));
                                liveSessionLink = true;
                            }
                        } else if (params.contains("sessiondetails")) {

                            if (params.size() == 4) {
                                sessionId = Integer.parseInt(params.get(2));
                                date = params.get(3);
                                sessionDetailsLink = true;
                            }
                        } else if (params.contains("podcast")) {

                            if (params.size() == 4) {
                                sessionId = Integer.parseInt(params.get(2));
                                timingId = Integer.parseInt(params.get(3));
                                podcastLink = true;
                            }
                        } else if (params.contains("album")) {

                            if (params.size() == 3) {
                                albumId = Integer.parseInt(params.get(2));
                                albumLink = true;
                            }
                        } else if (params.contains("podcastDetails")) {
                            if (params.size() == 3) {
                                albumId = Integer.parseInt(params.get(2));
                                podcastDetailsLink = true;
                            }
                        } else if (params.contains("albumHome")) {
                            albumHomeLink = true;
                        } else if (params.contains("podcastHome")) {
                            podcastHomeLink = true;
                        } else if (params.contains("sync_wearables")) {
                            syncWearablesLink = true;
                        } else if (params.contains("hra")) {
                            hraLink = true;
                        } else if (params.contains("consult-gp")) {
                            consultGpLink = true;
                        } else if (params.contains("log-meal")) {
                            logMealLink = true;
                        } else if (params.contains("fitness-album")) {
                            albumHomeLink = true;
                        } else if (params.contains("online-consults")) {
                            onlineConsultLink = true;
                            if (data.getQueryParameter("v") != null && !data.getQueryParameter("v").isEmpty()) {
                                verticalId = Integer.parseInt(getIntent().getData().getQueryParameter("v"));
                                Log.d("StartActivity", " onlineConsultation. verticalId:" + verticalId);
                            }
                        } else if (params.contains("offline-consults")) {
                            if (params.size() == 3) {
                                orderId = Integer.parseInt(params.get(2));
                            }
                            offlineConsultLink = true;
                        } else if (params.contains("ahc")) {
                            ahcLink = true;
                        } else if (params.contains("challenges")) {
                            challengesLink = true;
                        } else if (params.contains("reimbursment")) {
                            // The reimbursement flag is set only when requestId is present and
                            // non-empty.
                            if (data.getQueryParameter("requestId") != null && !data.getQueryParameter("requestId").isEmpty()) {
                                reimbursementRequestId = Integer.parseInt(getIntent().getData().getQueryParameter("requestId"));
                                reimbursementLink = true;
                                Log.d("StartActivity", "reimbursementRequestId: " + reimbursementRequestId);
                            }
                        } else if (params.contains("gymBooking")) {
                            gymBookingLink = true;
                            if (data.getQueryParameter("id") != null && !data.getQueryParameter("id").isEmpty()) {
                                orderId = Integer.parseInt(getIntent().getData().getQueryParameter("id"));
                                Log.d("StartActivity", "bookingTrailId: " + reimbursementRequestId);
                            }
                        } else if (params.contains("medicines")) {
                            if (data.getQueryParameter("id") != null && !data.getQueryParameter("id").isEmpty()) {
                                medicineDeliveryLink = true;
                                digitisationId = Integer.parseInt(getIntent().getData().getQueryParameter("id"));
                                Log.d("StartActivity", "medicineDelivery id: " + orderId);
                            }
                        } else if (params.contains("med")) {
                            // cId is read only when dId is present. A missing or non-numeric cId
                            // throws after medLink and digitisationId are already set.
                            if (data.getQueryParameter("dId") != null && !data.getQueryParameter("dId").isEmpty()) {
                                medLink = true;
                                digitisationId = Integer.parseInt(getIntent().getData().getQueryParameter("dId")); //get digitisationId from query parameters
                                cartId = Integer.parseInt(getIntent().getData().getQueryParameter("cId"));
                                Log.d("StartActivity", "new medicineDelivery deeplink id: " + orderId);
                            }
                        } else if (params.contains("insure")) {
                            insureLink = true;
                        } else if (params.contains("fitnessVideo")) {
                            fitnessVideoLink = true;

                            Log.d("StartActivity", "pathSegments size: " + params.size());
                            if (params.size() == 4) {
                                albumId = Integer.parseInt(params.get(2));
                                sessionId = Integer.parseInt(params.get(3));
                            }
                        } else if (params.contains("playPodcast")) {
                            playPodcastLink = true;
                            if (params.size() == 4) {
                                albumId = Integer.parseInt(params.get(2));
                                sessionId = Integer.parseInt(params.get(3));
                                Log.d("StartActivity", "pathSegments size: " + params.size() + " albumId: " + albumId + " sessionId:" + sessionId);
                            }
                        } else if (params.contains("cForm")) {
                            if (data.getQueryParameter("id") != null && !data.getQueryParameter("id").isEmpty()) {
                                feedbackLink = true;
                                feedbackId = Integer.parseInt(getIntent().getData().getQueryParameter("id"));
                                Log.d("StartActivity", "feedback id: " + orderId);

                            }
                        } else if (params.contains("mw")) {
                            // The mw flag is set even without an id, in which case moneyWideId
                            // stays 0.
                            moneyWideLink = true;
                            if (data.getQueryParameter("id") != null && !data.getQueryParameter("id").isEmpty()) {
                                moneyWideId = Integer.parseInt(getIntent().getData().getQueryParameter("id"));
                            }
                            Log.d("StartActivity", "moneywide id: " + moneyWideId);

                        }
                        else if (params.contains("gmc-reimbursement")) {
                            if (data.getQueryParameter("id") != null && !data.getQueryParameter("id").isEmpty()) {
                                gmcReimbursementLink = true;
                                reimbursementRequestId = Integer.parseInt(getIntent().getData().getQueryParameter("id"));
                                Log.d("StartActivity", "gmc-reimbursement claim id: " + orderId);

                            }
                        }
                        else if (params.contains("gmc-cashless-reimbursement")) {
                            if (data.getQueryParameter("id") != null && !data.getQueryParameter("id").isEmpty()) {
                                gmcCashlessLink = true;
                                reimbursementRequestId = Integer.parseInt(getIntent().getData().getQueryParameter("id"));
                                Log.d("StartActivity", "gmc-cashless-reimbursement claim id: " + orderId);

                            }
                        }
                        else if (params.contains("sw")) {
                            smartWatchLink = true;
                            if(params.size() == 3){
                                smartWatchChallengeId = Integer.parseInt(params.get(2));
                            }
                        }

                    }


                    // This runs for any path with at least four segments, whether or not it starts
                    // with "o". For /o/livesession/12/34, "34" is stored as the invite code as
                    // well as used as timingId.
                    if (params.size() > 3) {
                        String inviteCode = params.get(3);
                        userSession.setInviteCode(inviteCode);
                    }

                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(e.getMessage());
                e.printStackTrace();
            }

        }

        // Opened from the launcher while the app's task already exists: keep the existing task
        if (!isTaskRoot()) {
            final Intent intent1 = getIntent();
            if ((intent1.hasCategory(Intent.CATEGORY_LAUNCHER)) && (Intent.ACTION_MAIN.equals(intent1.getAction()))) {
                finish();
                return;
            }
        }
        loginToken = userSession.getPatientId();
        accessToken = userSession.getAuthToken();
        UserPrefs.getInstance(this).setBotChatInitialized(false);

        routeToStart();


    }

    public void openPatientMain(UserData userData1) {
        if (isFinishing()) return; // routed elsewhere (the profile step) meanwhile
        // The stored or synced account opens the main screen only once the login has answered: an incomplete profile takes the profile step alone
        if (!loginAnswered) { mainDue = true; return; }

        Intent intent = new Intent(StartActivity.this, PatientMainActivity.class);

        if (getIntent().hasExtra("clearNotifications")) {
            visitApp.onAppStop();
        }
        // Notification extras BUNDLE and MSG_BUNDLE take priority over every deep link flag. After
        // them, only the first set flag in this chain is forwarded. GO_TO_Q is honoured only when
        // neither an extra nor a flag applies.
        if (getIntent().hasExtra("BUNDLE")) {
            if (getIntent().hasExtra("BUNDLE")) {
                intent.putExtra("DATA_FOR_VISIT_CHAT_ACT", getIntent().getStringExtra("BUNDLE"));
            }

        } else if (getIntent().hasExtra("MSG_BUNDLE")) {

            intent.putExtra("MSG_BUNDLE", getIntent().getStringExtra("MSG_BUNDLE"));

        } else if (supportLink) {
            intent.putExtra("deepLink", "support");
        } else if (consultationLink) {
            intent.putExtra("deepLink", "consultation");
            intent.putExtra("consultationId", consultationId);

        } else if (labsLink) {
            intent.putExtra("orderId", orderId);
            intent.putExtra("digitisationId", digitisationId);
            intent.putExtra("cartId",cartId);
            intent.putExtra("deepLink", "labs");
        } else if (upcEventsLink) {
            intent.putExtra("date", date);
            intent.putExtra("deepLink", "event");
        } else if (sessionDetailsLink) {
            intent.putExtra("date", date);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("deepLink", "sessionDetails");
        } else if (liveSessionLink) {
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("timingId", timingId);
            intent.putExtra("deepLink", "liveEvent");
        } else if (podcastLink) {
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("timingId", timingId);
            intent.putExtra("deepLink", "podcast");
        } else if (albumLink) {
            intent.putExtra("albumId", albumId);
            intent.putExtra("deepLink", "albumDetails");
        } else if (podcastDetailsLink) {
            intent.putExtra("albumId", albumId);
            intent.putExtra("deepLink", "podcastDetails");
        } else if (albumHomeLink) {
            intent.putExtra("deepLink", "albumHome");
        } else if (podcastHomeLink) {
            intent.putExtra("deepLink", "podcastHome");
        } else if (reimbursementLink) {
            intent.putExtra("deepLink", "reimbursement");
            intent.putExtra("reimbursementId", reimbursementRequestId);
        } else if (hraLink) {
            intent.putExtra("deepLink", "hra");
        } else if (onlineConsultLink) {
            intent.putExtra("deepLink", "onlineConsultDoctor");
            intent.putExtra("verticalId", verticalId);
        } else if (offlineConsultLink) {
            intent.putExtra("orderId", orderId);
            intent.putExtra("deepLink", "offlineConsultDoctor");
        } else if (consultGpLink) {
            intent.putExtra("deepLink", "consultGp");
        } else if (logMealLink) {
            intent.putExtra("deepLink", "logMeal");
        } else if (syncWearablesLink) {
            intent.putExtra("deepLink", "syncWearables");
        } else if (ahcLink) {
            intent.putExtra("deepLink", "labsAHC");
        } else if (challengesLink) {
            intent.putExtra("deepLink", "challenges");
        } else if (gymBookingLink) {
            intent.putExtra("deepLink", "gymBooking");
            intent.putExtra("orderId", orderId);

        } else if (medicineDeliveryLink) {
            intent.putExtra("digitisationId", digitisationId);
            intent.putExtra("deepLink", "medicineDelivery");
        }else if (medLink) {
            intent.putExtra("digitisationId", digitisationId);
            intent.putExtra("cartId",cartId);
            intent.putExtra("deepLink", "med");
        } else if (insureLink) {
            intent.putExtra("deepLink", "insureTab");
        } else if (fitnessVideoLink) {
            intent.putExtra("deepLink", "fitnessVideo");
            intent.putExtra("albumId", albumId);
            intent.putExtra("sessionId", sessionId);
        } else if (playPodcastLink) {
            intent.putExtra("deepLink", "playPodcast");
            intent.putExtra("albumId", albumId);
            intent.putExtra("sessionId", sessionId);

        } else if (feedbackLink) {
            intent.putExtra("deepLink", "showFeedback");
            intent.putExtra("feedbackId", feedbackId);
        }
        else if (moneyWideLink) {
            intent.putExtra("deepLink", "moneyWideFlow");
            intent.putExtra("moneyWideId", moneyWideId);
        }
        else if (gmcReimbursementLink) {
            intent.putExtra("deepLink", "gmcReimbursement");
            intent.putExtra("reimbursementId", reimbursementRequestId);
        }
        else if (gmcCashlessLink) {
            intent.putExtra("deepLink", "gmcCashlessReimbursement");
            intent.putExtra("reimbursementId", reimbursementRequestId);
        }
        else if (smartWatchLink) {
            intent.putExtra("deepLink", "smartWatchFlow");
            intent.putExtra("smartWatchChallengeId",smartWatchChallengeId);
        }
        else if (getIntent().hasExtra("GO_TO_Q")) {
            userSession.setGoToQ(true);
        }

        intent.putExtra("USER_DATA", userData1);
        // CLEAR_TASK with NEW_TASK makes PatientMainActivity the root of a fresh task, so this
        // activity is removed without an explicit finish().
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }


    @Override
    public void onConfigUpdated(String action, String enc, ArrayList<String> fieldsList) {
        // The magic link is cleared for every action, including ones that match no branch below
        // and so do nothing else.
        Visit.getInstance().getUserPrefs().setMagicLink("");
        if (action.equalsIgnoreCase("home")) {
            loginPresenter.login();
        } else if (action.equalsIgnoreCase("oneLastStep")) {
            Intent intent = new Intent(StartActivity.this, OneLastStepActivityNew.class);
            intent.putExtra("incompleteFields", fieldsList);
            startActivity(intent);
            finish();
        } else if (action.equalsIgnoreCase("login")) {
            Intent intent = new Intent(StartActivity.this, NewEnterPhoneNoActivity.class);
            intent.putExtra("enc", enc);
            startActivity(intent);
            finish();
        }
    }

    public void routeToStart() {

        // A session needs a non-null patient id and a non-empty auth token. Anything else goes to
        // GettingStartedActivity.
        if (loginToken != null && accessToken != null && !accessToken.isEmpty()) {

            // oneAxisToken is only set from the launching intent. In that flow, routing waits for
            // fetchUserData and skips the normal login.
            if (oneAxisToken != null) {
                String initArgs = getIntent().getStringExtra("INITIALIZE_API_ARGS");
                UserPrefs.getInstance(StartActivity.this).setInitializeArgs(initArgs);
                Visit.getInstance().getChatClient().fetchUserData(new RequestListener() {
                    @Override
                    public void onRequestSuccessWithData(Object data) {
                        UserData userData1 = (UserData) data;

                        Intent intent = new Intent(getApplicationContext(), PatientMainActivity.class);
                        intent.putExtra("USER_DATA", userData1);
                        // FROM 283 and the init args are passed on, so the next screen sees the
                        // same marker this activity checks in routeToStart.
                        intent.putExtra("FROM", 283);
                        intent.putExtra("INITIALIZE_API_ARGS", initArgs);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        finish();
                    }
                });


            } else {
                Log.d("StartActivity", "startTheActivity: ");
                int callingActivity = getIntent().getIntExtra("FROM", -1);
                // An intent marked FROM 283 reuses live user data only while a ChatManager
                // instance exists. Otherwise it falls back to a full login, with the init args
                // already saved above.
                if (callingActivity == 283) {
                    String initArgs = getIntent().getStringExtra("INITIALIZE_API_ARGS");
                    UserPrefs.getInstance(StartActivity.this).setInitializeArgs(initArgs);
                    if (ChatManager.getInstance() != null) {
                        Log.d("StartActivity", "startTheActivity: DataManager is live");

                        Visit.getInstance().getChatClient().fetchUserData(new RequestListener() {
                            @Override
                            public void onRequestSuccessWithData(Object data) {
                                UserData userData1 = (UserData) data;

                                Intent intent = new Intent(getApplicationContext(), PatientMainActivity.class);
                                intent.putExtra("USER_DATA", userData1);
                                intent.putExtra("FROM", 283);
                                intent.putExtra("INITIALIZE_API_ARGS", initArgs);
                                Log.d("StartActivity", "onRequestSuccessWithData: INITIALIZE_API_ARGS: " + initArgs);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                                finish();
                            }
                        });

                        if (getIntent().hasExtra("NOTIFICATION_TEXT")) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("category", getString(R.string.gaCategoryPushNotification));
                                jsonObject.put("label", getIntent().getStringExtra("NOTIFICATION_TEXT"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Visit.getInstance().trackEvent(getString(R.string.gaActionNotificationReceived), jsonObject);
                        }


                    } else {
                        Log.d("StartActivity", "startTheActivity: App was killed setting init args");
                        loginPresenter.login();
                    }
                } else {
                    loginPresenter.login();
                }
            }
        } else {
            startActivity(new Intent(StartActivity.this, GettingStartedActivity.class));
            finish();
        }
    }


    @Override
    public void onConfirmed() {
        try {

            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.ixbelio.android"));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NO_HISTORY keeps the store page off the back stack. The web URL is the fallback when
            // no app handles market: links.
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(i);

        } catch (android.content.ActivityNotFoundException anfe) {

            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.ixbelio.android"));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(i);

        }
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public JSONObject getUserJson() {
        return null;
    }

    @Override
    public void onUserLoaded(UserData userData1, boolean refresh) {

        Visit.getInstance().setUserProperties(userData1);

        FirebaseCrashlytics.getInstance().setUserId(userData1.getUserInfo().getUserId());
        FirebaseCrashlytics.getInstance().setCustomKey("name", userData1.getUserInfo().getUserName());
        FirebaseCrashlytics.getInstance().setCustomKey("userId", userData1.getUserInfo().getUserId());
        // This completes the setup skipped in onCreate for the oneAxisToken flow. In that flow,
        // initializeApp also parses deep links and routes again.
        if (oneAxisToken != null) {
            initializeApp();
        }
        // A profile that still lacks fields is completed on the profile step, as a login reply
        // naming "oneLastStep" is routed.
        if (userData1.isInfoInComplete()) {
            onConfigUpdated("oneLastStep", null, new ArrayList<>(userData1.getInfoNotAvailable().keySet()));
            return;
        }
        loginAnswered = true;
        if (mainDue) openPatientMain(null);

        // ChatManager is initialized before the config fetch, whose result arrives in
        // onConfigLoaded.
        ChatManager.initialize(this);
        userPresenter.fetchNewConfig(userData1);
    }

    @Override
    public void onUserCodeReceived(int code) {

        // Code 1000 shows a snackbar whose "ok" action only dismisses it. Codes 341 and 10000 open
        // GettingStartedActivity without finishing this one.
        if (code == 1000) {
            loginAnswered = true; // offline: the stored account goes on
            if (mainDue) openPatientMain(null);
            showSnackBar("Unable to connect due to network issue", "ok", false);
        } else if (code == 341 || code == 10000) {
            startActivity(new Intent(StartActivity.this, GettingStartedActivity.class));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        initPresenter();
        Intent intent = getIntent();
        oneAxisToken = intent.getStringExtra("oneaxistoken");
        clientId = intent.getStringExtra("clientId");

        // With oneAxisToken, initializeApp is deferred until onUserLoaded, after the encrypted
        // data has been sent. Without it, setup runs at once.
        if (oneAxisToken != null) {
            loginPresenter.sendEncryptedData(oneAxisToken, clientId);
        } else {
            initializeApp();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginPresenter != null)
            loginPresenter.cancelLogin();

    }


    @Override
    public JSONObject getGoogleUserJson(GoogleSignInAccount account) {
        return null;
    }

    @Override
    public void onConfigLoaded(Config config, UserData data) {
        // User info and config are stored in Room before being applied to the session preferences.
        UserInfo user = data.getUserInfo();
        roomInstance.saveUserInfo(user);
        roomInstance.saveConfig(config);

        syncHelper.apply(config,user,1800009462);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {


        super.onResume();
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent() calls see the new intent, but deep link parsing runs only in
        // initializeApp, so a new intent is not reparsed here.
        setIntent(intent);
    }

    @Override
    public void onSyncCheck(boolean success) {
        // Syncing needs a loaded patient id, a successful check and an api service. Results come
        // back through onDataFetched.
        if (loginToken != null) {
            if(success) {
                if (apiService != null) {
                    roomInstance.syncWithServer(apiService, 1800009462,this);
                }
            }
        }
    }
    public ConfigPresenter userPresenter;

    @Override
    public void onDataFetched(UserInfo userInfo, Config config, SyncFlag syncFlag, SponsorInfo sponsorInfo, FetchResult fetchResult, ForceUpdate forceUpdate) {
        // Nothing happens unless the fetch succeeded with both user info and config present.
        if(fetchResult == FetchResult.SUCCESS && userInfo != null && config != null){
            this.userInfo = userInfo;
            this.remoteConfig = config;
            if(forceUpdate != null ){
                try {
                    Gson gson = new Gson();
                    SponsorIdRemoteConfig sponsorIdRemoteConfig = gson.fromJson(forceUpdate.getSponsor_ids(), SponsorIdRemoteConfig.class);
                    int userSponsorId = Integer.parseInt(userInfo.getSponsorId());
                    // The dialog needs all four conditions: a known installed version (0 means
                    // lookup failed), a newer latest version, the immediate flag, and the user's
                    // sponsor id in the list. For example, installed 120, latest 125, immediate
                    // true and sponsor 42 in the list shows it; with sponsor 43, startup
                    // continues.
                    if(getAppVersionCode() != 0 && forceUpdate.getLatest_app_version_code() > getAppVersionCode() && forceUpdate.getImmediateUpdateRequired() && sponsorIdRemoteConfig.sponsorIds.contains(userSponsorId)){

                        ForceUpdateDialog forceUpdateDialog = ForceUpdateDialog.Companion.newInstance(forceUpdate.getUpdate_title(),forceUpdate.getUpdate_description(),forceUpdate.getForce_update_reason());
                        forceUpdateDialog.setListener(this);
                        forceUpdateDialog.setCancelable(false);
                        forceUpdateDialog.show(getSupportFragmentManager(),"ForceUpdateDialog");
                        // Returning here means PatientMainActivity is never opened. The dialog
                        // cannot be cancelled, so the only way on is onConfirmed.
                        return;
                    }
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            // The session is checked again when the delayed task runs, 300 ms later, rather than
            // when it was posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (StartActivity.this.loginToken != null && StartActivity.this.accessToken != null && !StartActivity.this.accessToken.isEmpty()) {
                        openPatientMain(null);
                    }
                }
            }, 300);
        }


    }

    @Override
    public void onAxisUserLoaded(AxisUserInfo axisUserInfo, String msg) {

        // A null or unknown status shows a generic toast. A null response shows msg if there is
        // one, and nothing at all if msg is also null.
        if (axisUserInfo != null) {
            if (axisUserInfo.getStatus() != null && axisUserInfo.getStatus().equalsIgnoreCase("login")) {
                loginPresenter.fetchNewUserInfo();
            } else if (axisUserInfo.getStatus() != null && axisUserInfo.getStatus().equalsIgnoreCase("askNumber")) {
                Intent intent = new Intent(StartActivity.this, NewEnterPhoneNoActivity.class);
                intent.putExtra("employeeId", axisUserInfo.getEmployeeId());
                startActivity(intent);
                finish();
            } else if (axisUserInfo.getStatus() != null && axisUserInfo.getStatus().equalsIgnoreCase("oneLastStep")) {
                Intent intent = new Intent(StartActivity.this, OneLastStepActivityNew.class);
                intent.putExtra("name", axisUserInfo.getName());
                intent.putExtra("dob", axisUserInfo.getDob());
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(this, "Some Error Occurred!", Toast.LENGTH_SHORT).show();
            }
        } else if (msg != null) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Both are saved locally before the force-update fetch starts, so the fetch can read them from
     * roomInstance.
     */
    @Override
    public void onUserInfoAndConfigLoaded(UserInfo userInfo, Config config) {
        roomInstance.saveUserInfo(userInfo);
        roomInstance.saveConfig(config);
        this.userInfo = userInfo;
        this.remoteConfig = config;

        onboardingHelper.fetchForceUpdate(this,roomInstance);
        // The main screen opens here without waiting for the force-update result.
        if (loginToken != null && accessToken != null && !accessToken.isEmpty()) {
            openPatientMain(null);
        }

    }

}
