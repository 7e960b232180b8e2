package com.ixbelio.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.DoctorList;
import com.ixbelio.android.model.Online;
import com.ixbelio.android.model.Relative;
import com.ixbelio.android.model.ResponseCheckout;
import com.ixbelio.android.model.ResponsePrereqs;
import com.ixbelio.android.model.Vertical;
import com.ixbelio.android.presenter.CheckoutListener;
import com.melsania.helper.model.UserInfo;
import com.melsania.helper.room.RoomInstance;
import com.melsania.helper.utils.ScreenUtils;

import java.util.List;

import analytics2.ActivityHelper;

import app.dashboard.DoctorDetailsController;

import results.FetchResult;

/**
 * Shows a booking summary built from the doctor, relative and dateKey extras. Continue forwards
 * the "url" extra to DoctorAssistantPaymentActivity. The listener callbacks other than showError
 * have empty bodies.
 */
public class ReimburseCheckoutActivity extends AppCompatActivity implements ConsultationSearchClickListener, CheckoutListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textView)
    TextView header_title;
    @BindView(R.id.next_textView)
    TextView continueBtn;
    @BindView(R.id.back_button_imageView)
    ImageView back;
    @BindView(R.id.progress)
    ProgressBar progress;
    DoctorDetailsController presenter;
    UserInfo userInfo;
    DoctorList doctor;
    Relative relative;
    String dateKey;
    String url;
    boolean isLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_checkout_new);
        ButterKnife.bind(this);
        header_title.setText("Book Appointment");

        ActivityHelper.setUp(this);

        // Continue stays hidden until user info is loaded, because the summary needs it.
        progress.setVisibility(View.GONE);
        continueBtn.setVisibility(View.GONE);

        presenter = new DoctorDetailsController(this, this);
        recyclerView.setAdapter(presenter);

        continueBtn.setPadding(0, ScreenUtils.dipToPx(ReimburseCheckoutActivity.this, 14), 0, ScreenUtils.dipToPx(ReimburseCheckoutActivity.this, 14));
        continueBtn.setText("Continue");
        // url is read when the click happens, so it holds the intent's value even though it is
        // assigned further down.
        continueBtn.setOnClickListener(view -> {

            Intent intent = new Intent(ReimburseCheckoutActivity.this,DoctorAssistantPaymentActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("screen", ReimburseCheckoutActivity.class.getSimpleName());
            startActivity(intent);
            // Finishing here means Back from the payment screen does not return to this checkout.
            ReimburseCheckoutActivity.this.finish();
        });

        doctor = (DoctorList) getIntent().getSerializableExtra("doctor");
        relative = (Relative) getIntent().getSerializableExtra("relative");
        dateKey = getIntent().getStringExtra("dateKey");
        url = getIntent().getStringExtra("url");
        isLoaded = false;

        // The extras are assigned before this call, so they are available whenever the callback
        // runs. Continue appears only after the summary has been built.
        Visit.getInstance().roomInstance.getUserInfoFromDB(new RoomInstance.UserInfoDbListener() {
            @Override
            public void onUserInfoLoaded(UserInfo userInfo, FetchResult fetchResult) {
                ReimburseCheckoutActivity.this.userInfo = userInfo;
                presenter.showDoctorSummary(doctor, relative, dateKey, userInfo);
                continueBtn.setVisibility(View.VISIBLE);
            }
        });

        back.setOnClickListener(view -> finish());
    }

    @Override
    public void onCheckoutStarted(ResponseCheckout data) {

    }

    @Override
    public void onCheckoutCompleted(ResponseCheckout data) {

    }

    @Override
    public void onDoctorSelected(DoctorList doctor) {

    }

    @Override
    public void showError(String msg) {

        // Null messages are ignored rather than shown as an empty toast.
        if (msg != null) {
            Toast.makeText(ReimburseCheckoutActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onVerticalSelected(Vertical vertical) {

    }

    @Override
    public void onPrereqsReceived(ResponsePrereqs prereqs) {

    }

    @Override
    public void onRelativesLoaded(List<Relative> relatives, boolean isUserMale) {

    }

    @Override
    public void onOnlineChosen(Online s, boolean isCurrentData) {

    }

    @Override
    public void onWarning(String message) {

    }
}
