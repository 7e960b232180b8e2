package com.ixbelio.android.activity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.labs_packages.mvp.DashboardActivity;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.PushNotificationModel;
import com.ixbelio.android.model.UserData;
import com.ixbelio.android.dorlevik.activity.FitnessActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends AppCompatActivity {

    public static PendingIntent createPendingIntent(int id, Context context, PushNotificationModel pushNotificationModel) {

        Intent intent = new Intent(context, NotificationActivity.class);
        // A PendingIntent fired from a notification starts outside any activity, so NEW_TASK is
        // required. CLEAR_TASK removes whatever the task already held, so Back from the redirect
        // target does not return to older screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("NOTIFICATION_ID", id);
        intent.putExtra("pushNotificationModel", pushNotificationModel);
        intent.putExtra("DISCARDED", true);
        // Request code 0 with FLAG_CANCEL_CURRENT means every notification shares one
        // PendingIntent slot, because extras do not count when intents are matched. Building a new
        // one cancels the previous one, so tapping an older notification no longer starts this
        // activity.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Logs the open event and then maps redirectTo to a target screen. Unknown values fall through
     * to PatientMainActivity with USER_DATA only. A null redirectTo throws NullPointerException,
     * because a switch on a String calls hashCode().
     */
    private Intent buildRedirectIntent(PushNotificationModel pushNotificationModel, UserData userData) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("category", getString(R.string.gaCategoryPushNotification));
            jsonObject.put("label", pushNotificationModel.getTitle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The event is sent even if a put failed, in which case the payload may lack category or
        // label.
        Visit.getInstance().trackEvent(getString(R.string.gaActionNotificationOpen), jsonObject);

        Intent redirectIntent;
        switch (pushNotificationModel.getPushNotificationAction().getRedirectTo()) {
            case "shareTab":
            case "accountsTab":
            case "feed":
                redirectIntent = new Intent(this, PatientMainActivity.class);
                redirectIntent.putExtra("USER_DATA", userData);
                // The raw redirectTo value is forwarded unchanged, so PatientMainActivity receives
                // exactly the string from the payload.
                redirectIntent.putExtra("redirectTo", pushNotificationModel.getPushNotificationAction().getRedirectTo());
                return redirectIntent;
            case "feed-user":
                redirectIntent = new Intent(this, FeedUserProfileActivity.class);
                // The profile id comes from userData, not from the notification payload.
                // userData.getUserInfo() must be non-null here.
                redirectIntent.putExtra("userId", userData.getUserInfo().getUserId());
                return redirectIntent;
            case "messagesTab":
                redirectIntent = new Intent(this, PatientMainActivity.class);
                redirectIntent.putExtra("USER_DATA", userData);
                redirectIntent.putExtra("redirectTo", pushNotificationModel.getPushNotificationAction().getRedirectTo());
                return redirectIntent;
            case "fitStats":
                redirectIntent = new Intent(this, StatsActivity.class);
                redirectIntent.putExtra("selectedOption", "steps");
                return redirectIntent;
            case "fitStatsCalories":
                redirectIntent = new Intent(this, StatsActivity.class);
                redirectIntent.putExtra("selectedOption", "calories");
                return redirectIntent;
            case "fitStatsDistance":
                redirectIntent = new Intent(this, StatsActivity.class);
                redirectIntent.putExtra("selectedOption", "distance");
                return redirectIntent;
            case "fitStatsNutri":
                redirectIntent = new Intent(this, StatsActivity.class);
                redirectIntent.putExtra("selectedOption", "nutrition");
                return redirectIntent;
            case "fitStatsSleep":
                redirectIntent = new Intent(this, StatsActivity.class);
                redirectIntent.putExtra("selectedOption", "sleep");
                return redirectIntent;
            case "podcastHome":
                redirectIntent = new Intent(this, FitnessActivity.class);
                redirectIntent.putExtra("podcast", true);
                return redirectIntent;
            case "albumHome":
                // albumHome opens the same screen as podcastHome but without the "podcast" extra.
                return new Intent(this, FitnessActivity.class);
            case "inviteScreen":
                return new Intent(this, ReferAndEarnActivity.class);
            case "rewardScreen":
                return new Intent(this, RedeemRewardsActivity.class);
            case "doctorsList":
                redirectIntent = new Intent(this, OnlineDoctorListActivity.class);
                redirectIntent.putExtra("hv", pushNotificationModel.getPushNotificationAction().getVerticalId());
                return redirectIntent;
            case "healthData":
                return new Intent(this, HealthDataActivity.class);
            case "healthDataWeight":
                redirectIntent = new Intent(this, HealthDataActivity.class);
                redirectIntent.putExtra("type", 4);
                return redirectIntent;
            case "healthDataBp":
                redirectIntent = new Intent(this, HealthDataActivity.class);
                redirectIntent.putExtra("type", 3);
                return redirectIntent;
            case "healthDataBs":
                redirectIntent = new Intent(this, HealthDataActivity.class);
                redirectIntent.putExtra("type", 5);
                return redirectIntent;
            case "healthDataHB":
                redirectIntent = new Intent(this, HealthDataActivity.class);
                redirectIntent.putExtra("type", 6);
                return redirectIntent;
            case "feed-post":
                redirectIntent = new Intent(this, CreatePostActivity.class);
                redirectIntent.putExtra("isFitbit", userData.getUserInfo().isFitbitUser());
                return redirectIntent;
            case "labs":
                return new Intent(this, DashboardActivity.class);
            case "webView":
                redirectIntent = new Intent(this, WebViewActivity.class);
                redirectIntent.putExtra("WEB_VIEW", pushNotificationModel.getPushNotificationAction().getUrl());
                redirectIntent.putExtra("HIDE_SHARE", false);
                return redirectIntent;
            case "product":
                redirectIntent = new Intent(this, RewardsProductDescriptionActivity.class);
                redirectIntent.putExtra("productId", pushNotificationModel.getPushNotificationAction().productId);
                return redirectIntent;
            case "feed-comments":
                redirectIntent = new Intent(this, PostCommentActivity.class);
                redirectIntent.putExtra("POST_ID", pushNotificationModel.getPushNotificationAction().postId);
                return redirectIntent;
            // Unlike the tab cases, no redirectTo extra is added here.
            default:
                redirectIntent = new Intent(this, PatientMainActivity.class);
                redirectIntent.putExtra("USER_DATA", userData);
        }
        return redirectIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Defaults to -1 when the extra is absent. Cancelling -1 only affects a notification that
        // was actually posted with id -1.
        int id = getIntent().getIntExtra("NOTIFICATION_ID", -1);
        notificationManager.cancel(id);
        // finish() only marks the activity for removal once onCreate returns. The code below still
        // runs, and startActivity from it still works.
        finish();
        PushNotificationModel pushNotificationModel = (PushNotificationModel) getIntent().getSerializableExtra("pushNotificationModel");
        // The redirect happens only when both the model and a USER_DATA extra are present on the
        // launching intent.
        if (pushNotificationModel != null && getIntent().getSerializableExtra("USER_DATA") != null) {
            startRedirect(pushNotificationModel, (UserData) getIntent().getSerializableExtra("USER_DATA"));
        }

        if (getIntent().hasExtra("DISCARDED") && pushNotificationModel != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("category", R.string.gaCategoryPushNotification);
                jsonObject.put("label", pushNotificationModel.getTitle());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }


    private void startRedirect(PushNotificationModel pushNotificationModel, UserData userData) {
        startActivity(buildRedirectIntent(pushNotificationModel, userData));
    }
}
