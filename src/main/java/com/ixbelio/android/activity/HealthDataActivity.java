package com.ixbelio.android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.HealthData;
import com.ixbelio.android.model.HealthDataModel;
import com.ixbelio.android.model.MajorAchievementsItem;
import com.ixbelio.android.model.MinorAchievementsItem;
import com.ixbelio.android.pojo.HealthDataHolder;
import com.ixbelio.android.presenter.HealthDataPresenter;
import com.ixbelio.android.presenter.RewardsPresenter;
import com.google.android.material.snackbar.Snackbar;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import analytics2.ActivityHelper;

import app.dashboard.BookingActionCallbacks;
import app.dashboard.HealthDataController;

import app.dialogs2.BigRewardsDialogs;
import app.dialogs2.BloodPressureInputDialog;
import app.dialogs2.BloodSugarDialog;
import app.dialogs2.HbA1cBottomSheet;
import app.dialogs2.MinorRewardsDialog;
import app.dialogs2.WeightLogDialog;

import app.ui.listeners.AchievementsCallback;
import app.ui.listeners.HealthDataCallback;

import results.FetchResult;

/**
 * Screen listing the user's health readings. Log sheets open from list callbacks, and each saved
 * reading reloads the list through onHealthDataModelsLoaded.
 */
public class HealthDataActivity extends AppCompatActivity implements HealthDataCallback, AchievementsCallback, BookingActionCallbacks {

    private static final String TAG = HealthDataActivity.class.getSimpleName();
    @BindView(R.id.back_button_imageView)
    ImageView backButton;

    @BindView(R.id.textView)
    TextView title;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private HealthDataController healthDataAdapter;

    private HealthDataPresenter healthDataPresenter;

    private RewardsPresenter healthStatsPresenter;
    WeightLogDialog weightLogSheet;
    BloodSugarDialog bloodSugarSheet;
    BloodPressureInputDialog bloodPressureSheet;
    HbA1cBottomSheet hba1cSheet;

    @BindView(R.id.parent_layout)
    ConstraintLayout parent_layout;

    private String selectedDate;

    /**
     * Card type from the launching intent's "type" extra; -1 means open no sheet. It is cleared
     * after the first populateHealthData.
     */
    int requestedType = -1;

    /**
     * Starts false and changes only when the user info lookup in onCreate returns a non-null user,
     * so it may still be false when the first list is built.
     */
    boolean isSponsored = false;



    /**
     * These holders are kept for the activity's life and passed to the adapter again on every
     * refresh. A field changes only when new data for its type arrives.
     */
    HealthDataHolder weightData = new HealthDataHolder(null, null, false, null);
    HealthDataHolder bloodPressureData = new HealthDataHolder(null, null, false, null);
    HealthDataHolder bloodSugarData = new HealthDataHolder(null, null, false, null);
    HealthDataHolder hba1cData = new HealthDataHolder(null, null, false, null);
    HealthDataHolder waistData = new HealthDataHolder(null, null, false, null);
    HealthDataHolder hemoglobinData = new HealthDataHolder(null, null, false, null);
    HealthDataHolder cholesterolData = new HealthDataHolder(null, null, false, null);




    /**
     * Arrives after a load or a save, so any log sheet still showing is closed before the cards
     * are rebuilt with the new values.
     */
    @Override
    public void onHealthDataModelsLoaded(List<HealthDataModel> healthDataPoints) {

        if (this.weightLogSheet != null && this.weightLogSheet.isVisible()) {
            this.weightLogSheet.dismiss();
        }

        if (this.bloodSugarSheet != null && this.bloodSugarSheet.isVisible()) {
            this.bloodSugarSheet.dismiss();
        }

        if (this.bloodPressureSheet != null && this.bloodPressureSheet.isVisible()) {
            this.bloodPressureSheet.dismiss();
        }

        if (this.hba1cSheet != null && this.hba1cSheet.isVisible()) {
            this.hba1cSheet.dismiss();
        }

        progressBar.setVisibility(View.GONE);
        populateHealthData(healthDataPoints);
        // The extra readings (waist, hemoglobin, cholesterol) are requested only after this list
        // is shown, so each reload here fetches them again.
        healthDataPresenter.fetchHealthData();
    }


    @Override
    public void onHealthDataError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onHealthDataEmpty() {

    }

    @Override
    public void onDownloadFile(String url) {
        // Despite the callback name, the string is stored as a weight for selectedDate.
        this.healthDataPresenter.storeWeight(url, this.selectedDate);
    }


    /**
     * A null list leaves the cards as they were. Types other than 3, 4, 5 and 6 are ignored.
     */
    private void populateHealthData(List<HealthDataModel> healthDataPoints) {
        if (healthDataPoints == null) {
            return;
        }

        for (int i = 0; i < healthDataPoints.size(); i++) {
            HealthDataModel model = healthDataPoints.get(i);


            switch (model.getType()) {
                case 3:
                    // Without data the holder keeps its earlier value rather than being cleared.
                    if (model.isHasData()) {
                        // Systolic then diastolic, e.g. 120 and 80 become "120/80".
                        bloodPressureData.setValue(model.getBpSys() + "/" + model.getBpDia());
                        bloodPressureData.setLastUpdatedOn(model.getMeasuredOn());
                        Log.d(TAG, bloodPressureData.toString());
                    }

                    if (model.isShowFitReward()) {
                        // The reward flag is only ever set to true here, so a later model without
                        // a reward does not hide it.
                        bloodPressureData.setShowFitCoin(true);
                        bloodPressureData.setRewardText(model.getRewardText());
                    }
                    break;
                case 4:
                    if (model.isHasData()) {
                        // The unit is appended with no space, e.g. 72 becomes "72kgs".
                        weightData.setValue(model.getWeight() + "kgs");
                        weightData.setLastUpdatedOn(model.getMeasuredOn());
                    }
                    if (model.isShowFitReward()) {
                        weightData.setShowFitCoin(true);
                        weightData.setRewardText(model.getRewardText());
                    }
                    break;
                case 5:
                    if (model.isHasData()) {
                        bloodSugarData.setValue(model.getBloodSugarValue() + "mg/dL");
                        bloodSugarData.setLastUpdatedOn(model.getMeasuredOn());
                    }
                    if (model.isShowFitReward()) {
                        bloodSugarData.setShowFitCoin(true);
                        bloodSugarData.setRewardText(model.getRewardText());
                    }
                    break;
                case 6:
                    if (model.isHasData()) {
                        hba1cData.setValue(model.getHb1ac());
                        hba1cData.setLastUpdatedOn(model.getMeasuredOn());
                    }

                    if (model.isShowFitReward()) {
                        hba1cData.setShowFitCoin(true);
                        hba1cData.setRewardText(model.getRewardText());
                    }
                    break;
            }
        }
        healthDataAdapter.setHealthData(bloodPressureData, weightData, bloodSugarData, hba1cData,this.isSponsored,
                waistData, hemoglobinData, cholesterolData);

        // Open the log sheet for the type requested by the launching intent, once
        if (requestedType == 4) {
            // The sheet callbacks take (lastUpdatedOn, value), but the value is passed first here.
            this.onReportIssue(weightData.getValue(), weightData.getLastUpdatedOn());
        } else if (requestedType == 3) {
            this.onRescheduleBooking(bloodPressureData.getValue(), bloodPressureData.getLastUpdatedOn());
        } else if (requestedType == 5) {
            this.onRateDoctor(bloodSugarData.getValue(), bloodSugarData.getLastUpdatedOn());
        } else if (requestedType == 6) {
            this.onPayNow(hba1cData.getValue(), hba1cData.getLastUpdatedOn());
        }
        // Reset even when no sheet was opened, so later reloads never reopen one.
        requestedType = -1;
    }

    @Override
    public void onSendFeedback(String subject, String body) {
        // The two strings go on in this order as the blood pressure arguments, stamped with
        // today's date.
        this.healthDataPresenter.storeBloodPressure(subject, body, this.selectedDate);
    }

    @Override
    public void onCopyCode(String selectedType) {
        // The detail screen is opened for any option string; only "bp", "bs", "weight" and "hb"
        // also send a chat event.
        Intent intent = new Intent(HealthDataActivity.this, DataStatsActivity.class);
        intent.putExtra("selectedOption", selectedType);


        if(selectedType.equals("bp")) {

            Visit.getInstance().openChat(getString(R.string.bpDetailedScreen), HealthDataActivity.this);

        } else if( selectedType.equals("bs")) {

            Visit.getInstance().openChat(getString(R.string.bsDetailedScreen), HealthDataActivity.this);

        } else if (selectedType.equals("weight")) {

            Visit.getInstance().openChat(getString(R.string.weightDetailedScreen) , HealthDataActivity.this);


        } else if (selectedType.equals("hb")) {

            Visit.getInstance().openChat(getString(R.string.hbDetailedScreen) , HealthDataActivity.this);

        }



        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_data_new);
        ActivityHelper.configure(this);
        ButterKnife.bind(this);

        // Must be read before the first load can finish, since populateHealthData consumes it.
        requestedType = getIntent().getIntExtra("type", -1);


        title.setText("Your Health Data");

        healthDataAdapter = new HealthDataController(this);
        recyclerView.setAdapter(healthDataAdapter);



        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        // Computed once, so every reading saved from this screen carries the day the activity was
        // created.
        selectedDate = format2.format(calendar.getTime());

        Visit.getInstance().openChat(getString(R.string.healthDataScreen), HealthDataActivity.this);


        healthDataPresenter = new HealthDataPresenter(this, false, this);
        healthStatsPresenter = new RewardsPresenter(this, this);
        // Both requests run at once; how the rewards response is handled does not depend on the
        // health data response.
        healthDataPresenter.loadHealthData();
        healthStatsPresenter.loadAchievements();


        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoFetched(UserInfo userInfo, FetchResult dataState) {
                if(userInfo != null) {
                    // Compared as a string, so only the exact text "75" counts as sponsored.
                    if(userInfo.getSponsorId().equals("75")) {
                        isSponsored = true;
                    } else {
                        isSponsored = false;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onHealthDataSynced() {
        // Shown as a network failure message, and the spinner is hidden so the screen does not
        // appear to be still loading.
        showSnackbar("Unable to connect to the network. Please check your network settings", "ok");
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Name matching ignores case; unknown names and an empty list change nothing.
     */
    @Override
    public void onHealthDataLoaded(List<HealthData> healthDataPoints) {
        if (healthDataPoints.size() > 0) {
            for (int i = 0; i < healthDataPoints.size(); i++) {

                if (healthDataPoints.get(i).name.equalsIgnoreCase("WC")) {
                    // The unit is appended with no space, e.g. 32 becomes "32inches".
                    waistData.setValue(healthDataPoints.get(i).value1 + "inches");
                    waistData.setLastUpdatedOn(healthDataPoints.get(i).measuredOn);
                } else if (healthDataPoints.get(i).name.equalsIgnoreCase("HEMO")) {
                    hemoglobinData.setValue(healthDataPoints.get(i).value1 + "mg/dL");
                    hemoglobinData.setLastUpdatedOn(healthDataPoints.get(i).measuredOn);
                } else if (healthDataPoints.get(i).name.equalsIgnoreCase("CHOL")) {
                    cholesterolData.setValue(healthDataPoints.get(i).value1 + "g/dL");
                    cholesterolData.setLastUpdatedOn(healthDataPoints.get(i).measuredOn);
                }
            }
            // Unsponsored users still get the values stored; they reach the adapter only on the
            // next populateHealthData.
            if(isSponsored) {
                healthDataAdapter.setHealthData(bloodPressureData, weightData, bloodSugarData, hba1cData,this.isSponsored,
                        waistData, hemoglobinData, cholesterolData);
            }

        }
    }

    @Override
    public void onOpenUrl(String url) {
        this.healthDataPresenter.storeBloodSugar(url, this.selectedDate);
    }

    @Override
    public void onRefreshRequested() {

    }

    @Override
    public void onHealthDataRefresh() {
        showSnackbar("We were unable to retrieve your health data. Please try again later.", "ok");
    }

    @Override
    public void onMajorAchievementsLoaded(List<MajorAchievementsItem> majorAchievementResponse) {
        Log.d(TAG, "showBigRewards: " + majorAchievementResponse.size());
        BigRewardsDialogs.showFirstAchievement(this, majorAchievementResponse);
    }

    @Override
    public void onMinorAchievementsLoaded(List<MinorAchievementsItem> minorAchievementResponse) {
        Log.d(TAG, "showSmallRewards: " + minorAchievementResponse.size());
        // An empty list shows no dialog, unlike the major achievements path, which always passes
        // the list on.
        if (minorAchievementResponse.size() > 0) {
            MinorRewardsDialog.showRewardQueue(this, minorAchievementResponse);
        }
    }

    @Override
    public void onReportIssue(String lastUpdatedOn, String value) {//weight
        this.weightLogSheet = WeightLogDialog.Companion.newInstance(lastUpdatedOn, value);
        this.weightLogSheet.show(getSupportFragmentManager(), "WeightLogBottomSheetDialog");
        Visit.getInstance().openChat(getString(R.string.weightLogScreen), HealthDataActivity.this);
    }

    @Override
    public void onRateDoctor(String lastUpdatedOn, String value) {//bs
        this.bloodSugarSheet = BloodSugarDialog.Companion.newInstance(lastUpdatedOn, value);
        this.bloodSugarSheet.show(getSupportFragmentManager(), "BloodSugarBottomSheet");
        Visit.getInstance().openChat(getString(R.string.bsLogScreen), HealthDataActivity.this);
    }

    @Override
    public void onRescheduleBooking(String lastUpdatedOn, String value) {//bp
        this.bloodPressureSheet = BloodPressureInputDialog.Companion.newInstance(lastUpdatedOn, value);
        this.bloodPressureSheet.show(getSupportFragmentManager(), "BloodPressureBottomSheet");
        Visit.getInstance().openChat(getString(R.string.bpLogScreen), HealthDataActivity.this);
    }

    @Override
    public void onCancelBooking(String lastUpdatedOn, String value) {
        // Forwarded as a blood sugar value and its type for today's date, with no sheet opened.
        healthDataPresenter.storeBloodSugarWithType(lastUpdatedOn, value, selectedDate);
    }

    @Override
    public void onPayNow(String lastUpdatedOn, String value) {//hb1ac
        this.hba1cSheet = HbA1cBottomSheet.Companion.newInstance(lastUpdatedOn, value);
        this.hba1cSheet.show(getSupportFragmentManager(), "HBA1CBottomSheetFragment");
        Visit.getInstance().openChat(getString(R.string.hbLogScreen), HealthDataActivity.this);
    }


    /**
     * The snackbar stays up indefinitely. An empty actionMsg adds no action button.
     */
    public void showSnackbar(String message, String actionMsg) {
        Snackbar snackbar = Snackbar.make(parent_layout, message, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.YELLOW);
        if (!actionMsg.isEmpty()) {
            snackbar.setAction(actionMsg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                }
            });
        }
        snackbar.show();
    }
}
