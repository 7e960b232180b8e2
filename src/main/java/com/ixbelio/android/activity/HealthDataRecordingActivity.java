package com.ixbelio.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixbelio.android.Fragment.RecordBloodPressureFragment;
import com.ixbelio.android.Fragment.RecordBloodSugar;
import com.ixbelio.android.Fragment.RecordHba1cFragment;
import com.ixbelio.android.Fragment.RecordSleepFragment;
import com.ixbelio.android.Fragment.RecordStepsGoalFragment;
import com.ixbelio.android.Fragment.RecordWeightFragment;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.Button.Button;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.model.HealthData;
import com.ixbelio.android.model.HealthDataModel;
import com.ixbelio.android.presenter.HealthDataPresenter;
import com.ixbelio.google_fit.pojo.SleepCard;
import com.google.android.material.snackbar.Snackbar;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.callbacks.BaseChatClient;
import app.ui.listeners.HealthDataCallback;
import app.ui.listeners.HealthDataProvider;

/**
 * Screen for entering one reading, chosen by the intent's "type". The save button stays disabled
 * while a request is in flight.
 */
public class HealthDataRecordingActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, HealthDataCallback {
    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.title)
    CustomTextView title;
    @BindView(android.R.id.content)
    View snackBarContent;
    @BindView(R.id.time1)
    CustomTextView time1;
    @BindView(R.id.clock1)
    AppCompatImageView clock1;
    @BindView(R.id.datepicker)
    CustomTextView datepicker;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.layout_section_time)
    LinearLayout layoutSectionTime;
    private String TAG = HealthDataRecordingActivity.class.getSimpleName();

    private HealthDataProvider recordFragment;
    String stepGoal;

    private BaseChatClient googleFitHelper;
    private int type = 4;
    private long time;
    private String formattedDate;

    private HealthDataPresenter healthDataPresenter;
    private int position = 0;
    private boolean fromBot = false;

    private String cardKey;

    /**
     * Set on every onCreate to the newest instance and never cleared here.
     */
    static HealthDataRecordingActivity instance;

    @Override
    public void onHealthDataModelsLoaded(List<HealthDataModel> healthDataModels) {
        // After a step goal update the app is relaunched from its launcher activity
        if (type == 8) {
            Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(mStartActivity);
        }
        finish();
    }

    @Override
    public void onHealthDataError(String message) {
        // The save button was disabled on click; every failure callback restores it so the user
        // can retry.
        save.setEnabled(true);
        save.setText("SAVE");

        showSnackbar(message, "ok");
    }

    @Override
    public void onHealthDataLoaded(List<HealthData> healthDataPoints) {

    }

    /**
     * Reports back to the caller with EDIT_SLEEP = true and RESULT_OK before closing.
     */
    @Override
    public void onHealthDataEmpty() {
        Intent in = new Intent();
        in.putExtra("EDIT_SLEEP", true);
        setResult(Activity.RESULT_OK, in);
        finish();
    }

    @Override
    public void onHealthDataSynced() {
        save.setEnabled(true);
        save.setText("SAVE");
        showSnackbar("Unable to connect to the network. Please check your network settings.", "ok");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded so the helper receives replies to requests it started from this
        // activity.
        googleFitHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_data_recording);
        ButterKnife.bind(this);
        // Defaults to 4 (weight) when the caller passes no type.
        type = getIntent().getIntExtra("type", 4);
        // 0 means no fixed date: the picker stays enabled and today's date is used.
        time = getIntent().getLongExtra("time", 0);
        stepGoal = getIntent().getStringExtra("stepGoal");
        position = getIntent().getIntExtra("position", 0);
        cardKey = getIntent().getStringExtra("cardKey");
        instance = this;

        Log.d(TAG, "Position :" + position);

        googleFitHelper = new BaseChatClient(this, getString(R.string.default_web_client_id), new BaseChatClient.ChatListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String message) {

            }

            @Override
            public void onComplete() {
                Log.d(TAG, "onComplete: ");
            }
        });
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        switch (type) {
            case 4:
                title.setText("Log your Weight");
                RecordWeightFragment weightFragment = RecordWeightFragment.newInstance("ewsdgfdsas", "asd234");
                fragmentTransaction.add(R.id.container, weightFragment);
                recordFragment = weightFragment;

                Visit.getInstance().openChat(getString(R.string.weightLogScreen), HealthDataRecordingActivity.this);
                break;

            case 3:
                title.setText("Blood Pressure");

                RecordBloodPressureFragment bloodPressureFragment = RecordBloodPressureFragment.newInstance("asd", "213");
                fragmentTransaction.add(R.id.container, bloodPressureFragment);

                recordFragment = bloodPressureFragment;

                Visit.getInstance().openChat(getString(R.string.bpLogScreen), HealthDataRecordingActivity.this);

                break;
            case 5:
                title.setText("Blood Sugar");
                RecordBloodSugar bloodSugar = RecordBloodSugar.newInstance("asd", "2sdfas13");
                fragmentTransaction.add(R.id.container, bloodSugar);
                recordFragment = bloodSugar;

                Visit.getInstance().openChat(getString(R.string.bsLogScreen), HealthDataRecordingActivity.this);

                break;

            case 6:
                title.setText("hbA1c");
                RecordHba1cFragment recordHba1cFragment = RecordHba1cFragment.newInstance("gfdhfg", "213");

                recordFragment = recordHba1cFragment;
                fragmentTransaction.add(R.id.container, recordHba1cFragment);

                Visit.getInstance().openChat(getString(R.string.hbLogScreen), HealthDataRecordingActivity.this);
                break;
            case 7:
                title.setText("Edit your Sleep");
                time1.setText("As on date");
                // Needs the "sleepCard" parcelable extra from the caller.
                RecordSleepFragment recordSleepFragment = RecordSleepFragment.newInstance((SleepCard) getIntent().getParcelableExtra("sleepCard"));
                fragmentTransaction.add(R.id.container, recordSleepFragment);
                recordFragment = recordSleepFragment;

                Visit.getInstance().openChat(getString(R.string.sleepLogScreen), HealthDataRecordingActivity.this);

                break;

            case 8:
                title.setText("Steps");

                // Step goals are saved without a date, so the date controls are hidden and the
                // button reads UPDATE.
                time1.setVisibility(View.INVISIBLE);
                datepicker.setVisibility(View.INVISIBLE);
                clock1.setVisibility(View.INVISIBLE);
                save.setText("UPDATE");

                RecordStepsGoalFragment recordStepsGoalFragment = RecordStepsGoalFragment.newInstance("ewsdgfdsas", "asd234", stepGoal);
                fragmentTransaction.add(R.id.container, recordStepsGoalFragment);
                recordFragment = recordStepsGoalFragment;

                Visit.getInstance().openChat(getString(R.string.stepGoalLogScreen), HealthDataRecordingActivity.this);


                break;
        }
        fragmentTransaction.commitAllowingStateLoss();

        Calendar now = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
        // With a fixed time the date only shows and cannot be changed; formattedDate is set only
        // in the other branch or by onDateSet.
        if (time != 0) {
            datepicker.setEnabled(false);
            now.setTimeInMillis(time);
            datepicker.setText(format.format(now.getTime()));
        } else {
            datepicker.setText(format.format(now.getTime()));
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            formattedDate = format1.format(now.getTime());

        }

        // Checked with hasExtra, so fromBot stays false when the extra is absent.
        if (getIntent().hasExtra("FROM_BOT")) {
            fromBot = getIntent().getBooleanExtra("FROM_BOT", false);
        }

        healthDataPresenter = new HealthDataPresenter(this, fromBot, this);

    }


    @OnClick({R.id.datepicker, R.id.back, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.datepicker:

                Calendar calendar = Calendar.getInstance();
                // The picker opens on today's date.
                DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                Calendar today = Calendar.getInstance();
                Date now = new Date();
                today.setTime(now);
                datePickerDialog.setMaxDate(today);

                datePickerDialog.show(getFragmentManager(), "Datepickerdialog");

                break;

            case R.id.back:
                finish();
                break;

            // Disabled at once so repeated taps cannot send the same reading twice before a
            // callback arrives.
            case R.id.save:
                ((Button) view).setEnabled(false);
                ((Button) view).setText("Logging...");

                HealthDataModel healthDataModel = recordFragment.getHealthDataModel();

                if (healthDataModel != null) {

                    Log.d(TAG, "onViewClicked: " + healthDataModel.getType());
                    Log.d(TAG, "onViewClicked: " + healthDataModel.getWeight());
                    Log.d(TAG, "onViewClicked: " + healthDataModel.getBpDia());
                    Log.d(TAG, "onViewClicked: " + healthDataModel.getBpSys());
                    Log.d(TAG, "onViewClicked: " + healthDataModel.getBloodSugarValue());

                    // Dispatch follows the model's own type, not the screen's type.
                    switch (healthDataModel.getType()) {
                        case 4:
                            healthDataPresenter.storeWeight(healthDataModel.getWeight(), formattedDate);
                            break;

                        case 5:
                            healthDataPresenter.storeBloodSugarWithType(healthDataModel.getBloodSugarValue(), healthDataModel.getBloodSugarType(), formattedDate);
                            break;

                        case 3:
                            healthDataPresenter.storeBloodPressure(healthDataModel.getBpDia(), healthDataModel.getBpSys(), formattedDate);
                            break;
                        case 6:
                            healthDataPresenter.storeBloodSugar(healthDataModel.getHb1ac(), formattedDate);
                            break;

                        case 7:
                            // The fragment's sleep time array must hold at least two entries,
                            // start and end.
                            healthDataPresenter.storeSleep(healthDataModel.getSleepTime()[0], healthDataModel.getSleepTime()[1]);
                            break;
                        case 8:
                            healthDataPresenter.storeStepGoal(healthDataModel.getStepGoal());
                            break;
                    }
                } else {
                    showSnackbar("Please fill in the correct details!", "ok");
                    ((Button) view).setEnabled(true);
                    ((Button) view).setText("SAVE");
                }
                break;
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so it is shifted by one for display, e.g. 0 is shown as 1.
        String date = "You picked the following date: " + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
        Log.d(TAG, "onDateSet: " + date);

        Calendar selected = Calendar.getInstance();
        // Only the date fields are replaced; the formats below drop the time of day.
        selected.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy");
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        datepicker.setText(format.format(selected.getTime()));
        formattedDate = format1.format(selected.getTime());

        Log.d(TAG, "onDateSet: " + format1.format(selected.getTime()));
    }

    @Override
    public void onHealthDataRefresh() {
        save.setEnabled(true);
        save.setText("SAVE");
        showSnackbar("Unable to fetch your data", "ok");

    }

    public BaseChatClient getGoogleFitHelper() {
        return googleFitHelper;
    }

    /**
     * The snackbar stays up indefinitely. An empty actionMsg adds no action button.
     */
    public void showSnackbar(String message, String actionMsg) {
        Snackbar snackbar = Snackbar.make(snackBarContent, message, Snackbar.LENGTH_INDEFINITE).setActionTextColor(Color.YELLOW);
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
