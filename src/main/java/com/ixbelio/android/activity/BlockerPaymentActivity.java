package com.ixbelio.android.activity;

import android.annotation.SuppressLint;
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

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixbelio.android.Fragment.NewDashBoardFragment;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.CustomTextView;

import app.chat2.BotResponseListener;

import im.delight.android.webview.AdvancedWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class BlockerPaymentActivity extends BaseActivity2 implements AdvancedWebView.Listener, BotResponseListener {

    private static final String TAG = WVActivity.class.getSimpleName();
    @BindView(R.id.webview)
    AdvancedWebView mWebView;
    @BindView(R.id.infoText)
    CustomTextView infoText;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    JSONObject bookingData;
    @BindView(R.id.infoView)
    LinearLayout infoView;
    @BindView(R.id.icon)
    AppCompatImageView icon;


    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(String url) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    // Bridge exposed to the payment page's JavaScript
    public static class PaymentJsBridge {
        Context context;

        private BotResponseListener listener;

        PaymentJsBridge(Context context) {
            this.context = context;
        }

        private JSONObject parseJson(String data) throws JSONException {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return new JSONObject(String.valueOf(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)));
            } else {
                return new JSONObject(String.valueOf(Html.fromHtml(data)));
            }
        }

        public void setListener(BotResponseListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void transactionFailure(String data, String error_Data) {
            try {
                JSONObject failedData = parseJson(data);
                listener.onSuccess(failedData);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void transactionSuccess(String data, String error_Data) throws JSONException {
            Log.d("TAG", error_Data);
            listener.onStepChanged(0);
        }
    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    @Override
    public void onDataLoaded() {
        finish();
    }

    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mWebView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The web view handles the back press itself while it can go back
        if (!mWebView.onBackPressed()) {
            return;
        }
        Visit.getInstance().trackEvent(getString(R.string.gaActionBookingAborted), bookingData);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_web_view_activity);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");


        bookingData = new JSONObject();
        try {
            bookingData.put("screenName", getString(R.string.paymentScreen));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Visit.getInstance().trackEvent(getString(R.string.gaActionBookingStarted), bookingData);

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


        PaymentJsBridge js = new PaymentJsBridge(this);
        js.setListener(this);
        mWebView.addJavascriptInterface(js, "Android");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mWebView.addHttpHeader("Authorization", Visit.getInstance().getUserPrefs().getAuthToken());
        if (url != null) {
            mWebView.loadUrl(url);
        }

    }

    @Override
    protected void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onResume() {
        super.onResume();

        mWebView.onResume();

    }

    @Override
    public void onStepChanged(int value) {
        NewDashBoardFragment.instance.disableRefresh();
        finish();
    }

    @Override
    public void onSuccess(JSONObject data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    infoText.setText(data.getString("message"));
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
    public void onFailure(JSONObject data) {

        Visit.getInstance().trackEvent(getString(R.string.gaActionBookingStarted), bookingData);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mWebView.setVisibility(View.INVISIBLE);
                infoView.setVisibility(View.VISIBLE);
                icon.setImageResource(R.drawable.ic_payment_successful);
            }
        });
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }


}
