package com.ixbelio.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import app.chat2.BotResponseListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.labs_packages.activity.ReimburseStatusScreen;
import com.ixbelio.android.Fragment.ConsultTabFragment;
import com.ixbelio.android.Fragment.NewDashBoardFragment;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.CustomTextView;
import com.ixbelio.android.model.ConsultationInfo;

import im.delight.android.webview.AdvancedWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class DoctorAssistantPaymentActivity extends BaseActivity2 implements AdvancedWebView.Listener, BotResponseListener {
    private static final String TAG = WVActivity.class.getSimpleName();

    @BindView(R.id.webview)
    AdvancedWebView mWebView;

    @BindView(R.id.infoText)
    CustomTextView infoText;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.infoView)
    LinearLayout infoView;

    @BindView(R.id.icon)
    AppCompatImageView icon;
    String screen;
    JSONObject eventParams;
    String paymentType;
    boolean isCopay;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        mWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        if (!mWebView.onBackPressed()) {

            return;
        }

        if (paymentType != null && paymentType.equalsIgnoreCase("online")) {
            Visit.getInstance().trackEvent("Online Consultations Booking Payment Aborted", eventParams);
        } else if (paymentType != null && paymentType.equalsIgnoreCase("offline")) {
            if (isCopay) {
                Visit.getInstance().trackEvent("Offline Appointments Updated Charges Payment Aborted", eventParams);

            } else {
                Visit.getInstance().trackEvent("Offline Appointments Booking Payment Aborted", eventParams);

            }
        } else if (paymentType != null && paymentType.equalsIgnoreCase("intimation")) {

        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_web_view_activity);
        ButterKnife.bind(this);
        screen = getIntent().getStringExtra("screen");

        String url = getIntent().getStringExtra("url");
        paymentType = getIntent().getStringExtra("type");
        isCopay = getIntent().getBooleanExtra("isCopay", false);

        eventParams = new JSONObject();
        try {
            eventParams.put("screenName", getString(R.string.paymentScreen));
            eventParams.put("category", getString(R.string.gaCategorySpecialistConsults));
            if (paymentType != null && paymentType.equalsIgnoreCase("online")) {
                eventParams.put("type", "online");
            } else if (paymentType != null && paymentType.equalsIgnoreCase("offline")) {
                eventParams.put("type", "offline");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (paymentType != null && paymentType.equalsIgnoreCase("online")) {
            Visit.getInstance().trackEvent("Online Consultations Booking Payment Started", eventParams);
        } else if (paymentType != null && paymentType.equalsIgnoreCase("offline")) {
            if (isCopay) {
                Visit.getInstance().trackEvent("Offline Appointments Updated Charges Payment Started", eventParams);

            } else {
                Visit.getInstance().trackEvent("Offline Appointments Booking Payment Started", eventParams);
            }
        }


        infoView.setVisibility(View.GONE);
        mWebView.setListener(this, this);
        mWebView.setGeolocationEnabled(false);
        mWebView.setMixedContentAllowed(true);
        mWebView.setCookiesEnabled(true);
        mWebView.setThirdPartyCookiesEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
        PaymentJsBridge jsBridge = new PaymentJsBridge(this);
        jsBridge.setListener(this);
        mWebView.addJavascriptInterface(jsBridge, "Android");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        mWebView.addHttpHeader("Authorization",
                Visit.getInstance().getUserPrefs().getAuthToken());

        if (url != null) {
            Log.d(TAG, "onCreate: print url "+url);
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    @SuppressLint("NewApi")
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }


    @Override
    public void onDataLoaded() {
        finish();
    }

    @Override
    public void onFailure(final JSONObject json) {
        if (paymentType != null && paymentType.equalsIgnoreCase("online")) {
            Visit.getInstance().trackEvent("Online Consultations Booking Payment Failed", eventParams);
        } else if (paymentType != null && paymentType.equalsIgnoreCase("offline")) {
            if (isCopay) {
                Visit.getInstance().trackEvent("Offline Appointments Updated Charges Payment Failed", eventParams);
            } else {
                Visit.getInstance().trackEvent("Offline Appointments Booking Payment Failed", eventParams);

            }
        } else if (paymentType != null && paymentType.equalsIgnoreCase("intimation")) {

        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    infoText.setText(json.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mWebView.setVisibility(View.INVISIBLE);
                infoView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.INVISIBLE);
                icon.setImageResource(R.drawable.ic_payment_failed);
            }
        });
    }

    @Override
    public void onStepChanged(int step) {

    }

    @Override
    public void onSuccess(final JSONObject json) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Log.d(TAG, "run: " + json.toString());
                if (screen != null && screen.equalsIgnoreCase(NewDashBoardFragment.class.getSimpleName()) || screen != null && screen.equalsIgnoreCase(ConsultTabFragment.class.getSimpleName())) {
                    try {
                        Toast.makeText(DoctorAssistantPaymentActivity.this, json.getString("message"), Toast.LENGTH_LONG).show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    NewDashBoardFragment.instance.disableRefresh();
                    finish();
                } else if (screen != null && screen.equalsIgnoreCase(ReimburseCheckoutActivity.class.getSimpleName())) {
                    try {
                        Toast.makeText(DoctorAssistantPaymentActivity.this, json.getString("message"), Toast.LENGTH_LONG).show();
                        int reimburseId = json.getInt("reimbursementId");
                        Intent intent = new Intent(DoctorAssistantPaymentActivity.this, ReimburseStatusScreen.class);
                        intent.putExtra("statusId", reimburseId);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    finish();
                } else if (screen != null && screen.equalsIgnoreCase(IntimationBookingStatusActivity.class.getSimpleName())) {
                    try {
                        int intimationId=json.getInt("intimationId" );
                        int bookingId =json.getInt("bookingId" );
                        Intent intent=IntimationBookingStatusActivity.Companion.createIntent(DoctorAssistantPaymentActivity.this,intimationId,bookingId);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    finish();
                } else {
                    if (paymentType != null && paymentType.equalsIgnoreCase("online")) {
                        Visit.getInstance().trackEvent("Online Consultations Booking Payment Completed", eventParams);
                    } else if (isCopay) {
                        Visit.getInstance().trackEvent(" Offline Appointments Updated Charges Payment Completed", eventParams);

                    } else {
                        Visit.getInstance().trackEvent("Offline Appointments Booking Payment Completed", eventParams);

                    }
                    final ConsultationInfo consultationInfo = Visit.jsonParser.fromJson(String.valueOf(json), ConsultationInfo.class);
                    mWebView.setVisibility(View.INVISIBLE);
                    infoView.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.drawable.ic_payment_successful);

                    // Close the screens left open by the booking flow
                    if (OnlineConsultIssueActivity.Companion.getActivity() != null)
                        OnlineConsultIssueActivity.Companion.getActivity().finish();

                    if (OnlineConsultSubIssuesActivity.Companion.getActivity() != null)
                        OnlineConsultSubIssuesActivity.Companion.getActivity().finish();

                    if (OnlineDoctorListActivity.Companion.getCurrentActivity() != null)
                        OnlineDoctorListActivity.Companion.getCurrentActivity().finish();

                    Activity verticalListActivity = OnlineDoctorVerticalListActivity.activeInstance;
                    if (verticalListActivity != null)
                        verticalListActivity.finish();

                    if (OpdDoctorProfileActivity.Companion.getCurrentActivity() != null)
                        OpdDoctorProfileActivity.Companion.getCurrentActivity().finish();

                    Activity consultationActivity = ConsultationActivity.currentActivity;
                    if (consultationActivity != null)
                        consultationActivity.finish();

                    if (OfflineConsultSubIssuesActivity.Companion.getInstance() != null)
                        OfflineConsultSubIssuesActivity.Companion.getInstance().finish();

                    if (OfflineConsultSlotActivity.Companion.getActivity() != null)
                        OfflineConsultSlotActivity.Companion.getActivity().finish();

                    if (OfflineConsultationCheckoutActivity.Companion.getInstance() != null)
                        OfflineConsultationCheckoutActivity.Companion.getInstance().finish();

                    if (HospitalListActivity.Companion.getActivityInstance() != null)
                        HospitalListActivity.Companion.getActivityInstance().finish();

                    Activity specialistListActivity = SpecialistListActivity.currentActivity;
                    if (specialistListActivity != null)
                        specialistListActivity.finish();


                    if (paymentType != null && paymentType.equalsIgnoreCase("offline")) {
                        Intent intent = new Intent(DoctorAssistantPaymentActivity.this, AppointmentStatusActivityNew.class);
                        intent.putExtra("requestId", consultationInfo.requestId);
                        startActivity(intent);
                        finish();
                    } else if (paymentType != null && paymentType.equalsIgnoreCase("online")) {
                        int scheduledConsultationId = consultationInfo.scheduledConsultationId;
                        if (scheduledConsultationId > 0) {
                            Intent intent = ScheduledAppointmentActivity.Companion.createIntent(DoctorAssistantPaymentActivity.this, scheduledConsultationId);
                            startActivity(intent);
                            finish();

                        } else {
                            Intent intent = new Intent(DoctorAssistantPaymentActivity.this, NewChatActivity.class);
                            intent.putExtra("consultationId", consultationInfo.consultationId);
                            startActivity(intent);
                            finish();
                        }

                    }
                }
            }
        });
    }

    // Exposed to the payment page's JavaScript as "Android"
    public static class PaymentJsBridge {
        Context context;

        PaymentJsBridge(Context ctx) {
            context = ctx;
        }

        private BotResponseListener listener;

        public void setListener(BotResponseListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void transactionSuccess(String response) {
            Log.d("mytag", "transactionSuccess: response:" + response);

            JSONObject json = null;
            try {
                json = parseResponse(response);
                listener.onSuccess(json);

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }


        @JavascriptInterface
        public void transactionFailure(String response) {
            Log.d("mytag", "transactionFailure: response:" + response);

            JSONObject json = null;
            try {
                json = parseResponse(response);
                listener.onFailure(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }


        }

        private JSONObject parseResponse(String response) throws JSONException {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return new JSONObject("" + Html.fromHtml(response, Html.FROM_HTML_MODE_LEGACY));
            } else {
                return new JSONObject(String.valueOf(Html.fromHtml(response)));

            }
        }
    }
}
