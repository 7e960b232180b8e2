package com.ixbelio.android.activity;

import api.endpoints.ApiUrls;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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

import app.chat2.BotResponseListener;

import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.customViews.CustomTextView;

import im.delight.android.webview.AdvancedWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class WVActivity extends BaseActivity2 implements AdvancedWebView.Listener, BotResponseListener {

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

    private String doctorName;
    private String conversationId;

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
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_web_view_activity);
        ButterKnife.bind(this);

        String finalUrl = null;

        if (getIntent() != null && getIntent().hasExtra("amount")) {

            String userId = getIntent().getStringExtra("userId");
            String doctorId = getIntent().getStringExtra("doctorId");
            String amount = getIntent().getStringExtra("amount");
            doctorName = getIntent().getStringExtra("doctorName");

            finalUrl = String.format(ApiUrls.atApiHost("https://api.healthapp.example/v3/users/%s/bookConsultation?amount=%s&doctorId=%s&currency=%s"), userId, amount, doctorId, "INR");

        }

        if (getIntent() != null & getIntent().hasExtra("url"))
            finalUrl = getIntent().getStringExtra("url");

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
        WVActivity.JsBridge jsBridge = new WVActivity.JsBridge(WVActivity.this);
        jsBridge.setListener(this);
        mWebView.addJavascriptInterface(jsBridge, "Android");
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

            }

        });
        mWebView.addHttpHeader("Authorization", Visit.getInstance().getUserPrefs().getAuthToken());
        if (finalUrl != null)
            mWebView.loadUrl(finalUrl);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    protected void onDestroy() {
        mWebView.onDestroy();
        super.onDestroy();
    }

    @SuppressLint({"NewApi"})
    @Override
    protected void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @SuppressLint({"NewApi"})
    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

    @Override
    public void onDataLoaded() {
        // Open the consultation chat once booking info has been received
        if(conversationId != null){
            Intent intent=new Intent(this,NewChatActivity.class);
            intent.putExtra("CONVERSATION_ID", conversationId);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onStepChanged(int newStep) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {

                    infoText.setText(jsonObject.getString("message"));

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
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onFailure(JSONObject jsonObject) {


        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {
                    setConversationId(WVActivity.this, jsonObject.getJSONObject("consultationInfo").getString("userChatChannel"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                mWebView.setVisibility(View.INVISIBLE);
                infoView.setVisibility(View.VISIBLE);

                Visit.getInstance().getChatClient().sendMessage(WVActivity.this);

                icon.setImageResource(R.drawable.ic_payment_successful);
            }
        });

    }

    public static class JsBridge {
        Context context;
        private BotResponseListener listener;

        JsBridge(Context context) {
            this.context = context;
        }

        public void setListener(BotResponseListener listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void transactionFailure(String data, String message) {
            try {
                listener.onSuccess(parseJsonPayload(data));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        private JSONObject parseJsonPayload(String data) throws JSONException {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return new JSONObject(String.valueOf(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)));
            } else {
                return new JSONObject(String.valueOf(Html.fromHtml(data)));
            }

        }

        @JavascriptInterface
        public void transactionSuccess(String data, String message) {
            try {
                listener.onFailure(parseJsonPayload(data));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    static void setConversationId(WVActivity wvActivity, String conversationId) {
        wvActivity.conversationId=conversationId;
    }
}
