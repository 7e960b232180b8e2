package com.ixbelio.android.activity;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.labs_packages.mvp.ChooseLabPartnerActivity;
import com.ixbelio.android.Quiz.RoundProgressBar.RoundCornerProgressBar;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.model.UserData;
import com.ixbelio.android.services.MyFcmListenerService;
import com.ixbelio.android.dorlevik.activity.FitnessActivity;
import com.ixbelio.android.dorlevik.activity.NewFitnessActivity;
import com.ixbelio.android.activity.getFitnessWatch.BuySmartWatchPaymentSuccessActivity;
import com.melsania.helper.intents.Actions;
import com.melsania.helper.utils.ScreenUtils;
import com.zoho.livechat.android.ZohoLiveChat;

import callbacks.RequestListener;
import analytics2.ActivityHelper;
import app.ui.listeners.JsonResponseCallback;
import app.fitness.notify.NotificationIds;

import im.delight.android.webview.AdvancedWebView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FullWebviewActivity extends AppCompatActivity implements
        JsonResponseCallback,
        AdvancedWebView.Listener {
    static FullWebviewActivity instance;
    private static final String TAG = WebViewActivity.class.getSimpleName();

    @BindView(R.id.backButton)
    ImageView backButton;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.shareButton)
    ImageView shareButton;
    @BindView(R.id.top_nav_bar)
    RelativeLayout topNavBar;
    @BindView(R.id.progressbar)
    RoundCornerProgressBar progressbar;
    @BindView(R.id.webView)
    AdvancedWebView webView;
    @BindView(R.id.activity_web_view)
    LinearLayout activityWebView;
    private NotificationManager notificationManager;
    boolean fullScreen;
    boolean buyScreen;

    private String webViewUrl;
    private String cardKey;

    int position;

    static void shareArticle(FullWebviewActivity fullWebviewActivity, String mainUrl) {
        fullWebviewActivity.shareLink(mainUrl);
    }

    private void shareLink(String mainUrl) {
        String shareBody = "I just read this amazing Healthcare article on the Carewell App! Read it here: " + mainUrl + " . Download the Carewell app at https://carewell.example/app and chat with an MBBS doctor for FREE!";
        if (mainUrl != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);

            sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sendIntent.setType("text/plain");
            startActivity(sendIntent);
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        title.setText("Loading....");
    }

    @Override
    public void onPageFinished(String url) {
        Log.d(TAG, "onPageFinished: " + webView.getTitle());
        title.setText(webView.getTitle());
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(FullWebviewActivity.this, url);
            }
        });
    }

    @Override
    public void onExternalPageRequest(String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition, long contentLength, String mimetype, String Str) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCodeReceived(int code) {

    }

    @Override
    public void onDialogDismissed() {
        restartApp();
    }

    @Override
    public void onEmptyResponse() {
        if (Visit.getInstance().getUserPrefs().getFitnessProgramFlag()) {
            Intent intent = new Intent(this, NewFitnessActivity.class);
            intent.putExtra("fromHomeTab", false);
            intent.putExtra("goToProgramPage", false);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, FitnessActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onJsonPosted(JSONObject json) {


    }

    @Override
    public void onJsonUpdated(JSONObject json) {
    }

    @Override
    public void onJsonLoaded(JSONObject json) {
    }

    @Override
    public void onRequestRetry() {
        ZohoLiveChat.c_2.i();
    }

    @Override
    public void onResponseParsed() {
    }

    @Override
    public void onMessageWithCode(String message, int code) {
        startActivity(ChooseLabPartnerActivity.Companion.newIntent(this, code, message, false, null));
    }

    @Override
    public void onRequestStarted() {

    }

    @Override
    public void onPageError(int errorCode, String method, String exceptionMessage) {

    }

    @Override
    public void onRequestFinished() {
        startActivity(Actions.openPharmacyDashboardIntent(this));
    }

    @Override
    public void onRequestCancelled() {
        Intent intent = new Intent(this, FitnessActivity.class);
        intent.putExtra("podcast", true);
        startActivity(intent);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        webView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (!webView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
        if (fullScreen) {
            Visit.getInstance().getChatClient().fetchUserData(new RequestListener() {
                @Override
                public void onRequestSuccessWithData(Object result) {
                    finishAffinity();
                    UserData userData = (UserData) result;
                    Intent intent = new Intent(FullWebviewActivity.this, PatientMainActivity.class);
                    intent.putExtra("USER_DATA", userData);
                    startActivity(intent);
                }
            });
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_webview);
        ButterKnife.bind(this);
        ActivityHelper.setUp(this);
        progressbar.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);

        if (getIntent().hasExtra("WEB_VIEW")) {
            webViewUrl = getIntent().getStringExtra("WEB_VIEW");
        }

        if (getIntent().hasExtra("REMOVE_NOTIFICATION_ID")) {
            MyFcmListenerService.SerializableStub serializableStub = (MyFcmListenerService.SerializableStub) getIntent().getSerializableExtra("PUSH_NOT_DATA");
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(getIntent().getIntExtra("REMOVE_NOTIFICATION_ID", 0));
        }
        if (getIntent().hasExtra("FROM_NOTIFICATION")) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(NotificationIds.INSTANCE.getNotificationId());
        }

        fullScreen = getIntent().getBooleanExtra("fullScreen", false);
        buyScreen = getIntent().getBooleanExtra("buyScreen", false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (buyScreen) {
            Visit.getInstance().openChat(getResources().getString(R.string.buyScreen), this);
        } else {
            Visit.getInstance().openChat(getResources().getString(R.string.webviewScreen), this);
        }

        instance = this;
        if (getIntent().hasExtra("POSITION")) {
            position = getIntent().getIntExtra("POSITION", 0);
            cardKey = getIntent().getStringExtra("cardKey");
            Log.d(TAG, "Position :" + position);
        }
        webView.setListener(this, this);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        JavascriptBridge javascriptBridge = new JavascriptBridge(this);
        javascriptBridge.setListener(this);
        webView.addJavascriptInterface(javascriptBridge, "Android");

        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressbar.setProgress(progress);
                if (progress == 100) {
                    progressbar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onReceivedTitle(WebView view, String title1) {
                title.setText(title1);
            }
        });
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Authorization", Visit.getInstance().getUserPrefs().getAuthToken());
        webViewUrl = ScreenUtils.prepareUrl(this, webViewUrl);
        webView.loadUrl(webViewUrl, headers);

        Log.d("mytag", "mainUrl: " + webViewUrl);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        webView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == 0)) {

            if (webView.canGoBack()) {
                webView.evaluateJavascript("window.handleBackButtonActionsForSdk()", null);
                webView.goBack();
            } else {
                if (fullScreen) {
                    Visit.getInstance().getChatClient().fetchUserData(new RequestListener() {
                        @Override
                        public void onRequestSuccessWithData(Object result) {
                            finishAffinity();
                            UserData userData = (UserData) result;
                            Intent intent = new Intent(FullWebviewActivity.this, PatientMainActivity.class);
                            intent.putExtra("USER_DATA", userData);
                            startActivity(intent);
                        }
                    });
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        if (getIntent().hasExtra("HIDE_SHARE")) {
            shareButton.setVisibility(View.GONE);
        }

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareArticle(FullWebviewActivity.this, getIntent().getStringExtra("WEB_VIEW"));
            }
        });
    }

    // Relaunches the launcher activity in a fresh task, then kills the current process.
    public void restartApp() {
        Intent mStartActivity = Intent.makeRestartActivityTask(getPackageManager()
                .getLaunchIntentForPackage(getPackageName()).getComponent());
        startActivity(mStartActivity);
        Runtime.getRuntime().exit(0);
    }

    public static class JavascriptBridge {

        Context context;
        private JsonResponseCallback listener;

        JavascriptBridge(Context c) {
            context = c;
        }

        public void setListener(JsonResponseCallback listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void reloadApp() {
            listener.onDialogDismissed();
        }

        @JavascriptInterface
        public void videoFitnessPage() {
            listener.onEmptyResponse();
        }

        @JavascriptInterface
        public void closeView() {
            listener.close();
        }

        @JavascriptInterface
        public void initiateSupportChat() {
            listener.onRequestRetry();
        }

        @JavascriptInterface
        public void openFreshChat() {
            listener.onResponseParsed();
        }

        @JavascriptInterface
        public void openCartDetailsLab(String message, int type) {
            listener.onMessageWithCode(message, type);
        }

        @JavascriptInterface
        public void medHomePage() {
            listener.onRequestFinished();
        }

        @JavascriptInterface
        public void podcastPage() {
            listener.onRequestCancelled();
        }

        /** The smartwatch purchase page, once the watch is paid for: its success screen. */
        @JavascriptInterface
        public void transactionSuccess(String data, String message) {
            context.startActivity(new Intent(context, BuySmartWatchPaymentSuccessActivity.class));
        }
    }
}
