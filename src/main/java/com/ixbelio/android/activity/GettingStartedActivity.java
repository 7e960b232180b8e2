package com.ixbelio.android.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.AxisUserInfo;
import com.ixbelio.android.model.UserData;
import com.ixbelio.android.model.loginModel.LoginModel;
import com.ixbelio.android.presenter.ConfigPresenter;
import com.ixbelio.android.presenter.LoginPresenter;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.melsania.helper.model.Config;
import com.melsania.helper.model.UserInfo;

import java.util.ArrayList;

import app.dashboard.HomeTabsPagerAdapter;
import app.databinding2.OnboardingPagerBinding2;
import app.ui.listeners.ConfigCallback;
import app.ui.listeners.UserInfoCallback;
import app.prefs.SessionConfigApplier;
import app.prefs.SharedPrefs;
import app.common.util.StatusBarKt;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class GettingStartedActivity extends BaseActivity2 implements
        UserInfoCallback,
        ConfigCallback,
        InstallReferrerStateListener {

    private static final String TAG = GettingStartedActivity.class.getSimpleName();
    private InstallReferrerClient apiClient;
    private ProgressDialog progressDialog;
    public ConfigPresenter presenter;
    private SharedPrefs session;
    private LoginPresenter loginPresenter;
    private Subscriber<String> disposable;
    SessionConfigApplier loginHelper;
    private JSONObject referrerData = null;
    private OnboardingPagerBinding2 binding;

    View rootView;


    private void handleMagicLinkFromService(String magicCode) {
        Log.d(TAG, "handleMagicLinkfromService: ");
        Log.d(TAG, "onNext: " + magicCode);

        progressDialog.setMessage("Please wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("installReferrer", magicCode);
            jsonObject.put("platform", "ANDROID");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        referrerData = jsonObject;

        String token = magicCode;
        presenter.loadConfig(token);

    }

    private void initLoginPresenter() {
        loginPresenter = new LoginPresenter(this, this)
                .setMode(4, false)
                .attachView(rootView)
                .setLoginModel(new LoginModel());
    }


    private void handleMagicLink() {
        Intent appLinkIntent = getIntent();

        if (appLinkIntent.getData() != null) {
            String link = String.valueOf(appLinkIntent.getData());
            String replacedString = link.replace("https://carewell.example/uydfsjhsdfbkiudf67sdf8jsdfbj847r.html?userMagicCode=", "uml_umc=");
            if (replacedString.contains("https://carewell-link.example/m/")) {

                replacedString = "uml_umc=" + replacedString.replace("https://carewell-link.example/m/", "");
                Log.d(TAG, "handleMagicLink: magicCode: " + replacedString);

                progressDialog.setMessage("Please wait....");
                progressDialog.setCancelable(false);
                progressDialog.show();

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("installReferrer", replacedString);
                    jsonObject.put("platform", "ANDROID");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                referrerData = jsonObject;

                Log.d(TAG, "magicCode: " + referrerData.toString());

                String token = replacedString;
                presenter.loadConfig(token);

            } else {

                Log.d(TAG, "handleMagicLink: replaced String: " + replacedString);

                progressDialog.setMessage("Please wait....");
                progressDialog.setCancelable(false);
                progressDialog.show();

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("installReferrer", replacedString);
                    jsonObject.put("platform", "ANDROID");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                referrerData = jsonObject;

                Log.d(TAG, "handleMagicLink: " + referrerData.toString());

                loginPresenter.login();
            }
        }
    }

    public void openPatientMain(UserData userData) {
        Intent intent = new Intent(this, PatientMainActivity.class);
        intent.putExtra("USER_DATA", userData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onConfigLoaded(Config config, UserData userData) {
        UserInfo userInfo = userData.getUserInfo();
        loginHelper.apply(config, userInfo, 1800009462);
        openPatientMain(userData);
    }


    @Override
    public void onInstallReferrerServiceDisconnected() {

    }

    @Override
    public void onConfigUpdated(String to, String enc, ArrayList<String> incompleteFields) {
        progressDialog.dismiss();
        loginPresenter = new LoginPresenter(this, this)
                .setMode(5, false)
                .setLoginModel(new LoginModel());
        Visit.getInstance().getUserPrefs().setMagicLink("");
        if (to.equalsIgnoreCase("home")) {
            loginPresenter.login();
        } else if (to.equalsIgnoreCase("consult")) {
            loginPresenter.login();
        } else if (to.equalsIgnoreCase("oneLastStep")) {
            Intent intent = new Intent(this, OneLastStepActivityNew.class);
            intent.putExtra("incompleteFields", incompleteFields);
            startActivity(intent);
            finish();
        } else if (to.equalsIgnoreCase("login")) {
            Intent intent = new Intent(this, NewEnterPhoneNoActivity.class);
            intent.putExtra("enc", enc);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public JSONObject getUserJson() {
        return referrerData;
    }

    @Override
    public JSONObject getGoogleUserJson(GoogleSignInAccount googleSignInAccount) {
        return null;
    }

    @Override
    public void onUserLoaded(UserData userData, boolean isLogin) {
        Visit.getInstance().setUserProperties(userData);
        // The config is applied with the user (the session the next start finds) before the main screen opens
        presenter.fetchConfig(userData);
    }

    @Override
    public void onUserCodeReceived(int code) {
        progressDialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_getting_started);
        StatusBarKt.makeStatusBarTransparent(this);
        rootView = findViewById(android.R.id.content);

        binding.viewPager.setAdapter(new HomeTabsPagerAdapter(this));
        binding.pageIndicator.setViewPager2(binding.viewPager);

        progressDialog = new ProgressDialog(this);
        presenter = new ConfigPresenter(this);
        session = Visit.getInstance().getUserPrefs();
        loginHelper = new SessionConfigApplier(session);
        initLoginPresenter();
        apiClient = InstallReferrerClient.newBuilder(this).build();
        if (!session.getInstallRefRun()) {
            apiClient.startConnection(this);
        }

        Visit.getInstance().openChat(getResources().getString(R.string.gettingStartedScreen), this);
        binding.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GettingStartedActivity.this, NewEnterPhoneNoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenter.cancelLogin();
        if (disposable != null && !disposable.isUnsubscribed())
            disposable.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.handleMagicLink();
    }

    @Override
    public void onAxisUserLoaded(AxisUserInfo axisUserInfo, String magicCode) {
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == 0) {
            try {

                String appLinkData = apiClient.getInstallReferrer().getInstallReferrer();
                Log.d(TAG, appLinkData);
                if (appLinkData != null) {
                    if (appLinkData.toLowerCase().contains("uml_umc".toLowerCase())) {
                        this.handleMagicLinkFromService(appLinkData);
                    }
                    if (appLinkData.toLowerCase().contains("invite_code".toLowerCase())) {
                        String[] inviteCodeArray = appLinkData.split("&invite_code=");
                        // The code is only present when it follows "&invite_code=".
                        if (inviteCodeArray.length > 1) {
                            String inviteCode = inviteCodeArray[1];
                            session.setInviteCode(inviteCode);
                        }
                    }
                }
                session.setForInstallAttribution(appLinkData);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            apiClient.endConnection();
            session.markInstallRefRun();
        }
    }
}
