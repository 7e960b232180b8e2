package com.ixbelio.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.AxisUserInfo;
import com.ixbelio.android.model.Policy;
import com.ixbelio.android.model.UserData;
import com.ixbelio.android.model.loginModel.LoginModel;
import com.ixbelio.android.presenter.LoginPresenter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.squareup.picasso.Picasso;

import app.ui.listeners.UserInfoCallback;
import app.chat3.ChatManager;
import analytics2.ActivityHelper;

import org.json.JSONObject;

/**
 * Shown after a policy is activated. It displays the holder's details and, on Next, fetches the
 * user and opens the main screen.
 */
public class PolicyActivatedActivity extends AppCompatActivity implements UserInfoCallback {

    Policy policy;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subTitle)
    TextView subTitle;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.next)
    LinearLayout next;
    private LoginPresenter presenter;
    @BindView(R.id.text2)
    TextView text2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_activated_new);
        ActivityHelper.configure(PolicyActivatedActivity.this);
        ButterKnife.bind(this);

        Visit.getInstance().openChat(PolicyActivatedActivity.this.getResources().getString(R.string.policyActivatedScreen), PolicyActivatedActivity.this);
        // Requires a "policy" extra, because the fields below read it without a null check.
        policy = (Policy) getIntent().getSerializableExtra("policy");
        presenter = new LoginPresenter(this, this).setMode(5, false).setLoginModel(new LoginModel());
        title.setText("Hi " + policy.userName);
        subTitle.setText(policy.userGender + " , " + policy.userAge + " years");
        Picasso.get().load(policy.image).into(logo);
        text2.setText("Policy no. :" + policy.policyNumber);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The result comes back through onUserLoaded or onUserCodeReceived.
                presenter.fetchNewUserInfo();
            }
        });
    }


    @Override
    public void onUserLoaded(UserData userData, boolean isNewUser) {
        Visit.getInstance().setUserProperties(userData);
        ChatManager.initialize(this);
        Intent intent = new Intent(this, PatientMainActivity.class);
        intent.putExtra("USER_DATA", userData);
        // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back on the main screen
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }


    @Override
    public void onAxisUserLoaded(AxisUserInfo axisUserInfo, String mobileNumber) {

    }

    @Override
    public void onUserCodeReceived(int code) {
        // Every code reported by the presenter gets the same generic message.
        Toast.makeText(this, "Some Error Occurred!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public JSONObject getUserJson() {
        return null;
    }

    @Override
    public JSONObject getGoogleUserJson(GoogleSignInAccount googleSignInAccount) {
        return null;
    }
}
