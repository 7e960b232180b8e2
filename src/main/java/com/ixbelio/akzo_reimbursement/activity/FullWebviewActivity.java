package com.ixbelio.akzo_reimbursement.activity;

import android.app.NotificationManager;
import android.content.ComponentName;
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
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixbelio.android.Quiz.RoundProgressBar.RoundCornerProgressBar;

import com.melsania.helper.utils.ScreenUtils;

import analytics.CleverTapTracker;

import com.melsania.helper.activity.WebViewCallback;

import app.prefs.SessionManagerImpl;

import app.resource2.LayoutIds;
import app.resource2.ViewIds;

import app.upload.retry.ViewStyleKt;

import java.util.HashMap;
import java.util.Map;

public class FullWebviewActivity extends AppCompatActivity implements WebViewCallback {

    private static final String TAG = "FullWebviewActivity";

    RelativeLayout containerLayout;
    RoundCornerProgressBar progressBar;
    WebView webView;

    TextView titleView;
    ImageView backButton;
    ImageView shareButton;

    private String url;
    private NotificationManager notificationManager;
    static FullWebviewActivity instance;

    boolean fullScreen;
    boolean buyScreen;
    int position;
    private String cardKey;
    LinearLayout linearLayout;

    private void shareArticle(String url) {
        String shareTag = "I just read this amazing Healthcare article on the Acme Health App! Read it here: " + url
                + " . Download the Acme Health app at https://download.example/app and chat with an MBBS doctor for FREE!";

        if (url != null) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareTag);
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);
        }
    }

    // Relaunches the launcher activity in a new task and kills the current process
    public void restartApp() {
        Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
        ComponentName componentName = i.getComponent();
        Intent mainIntent = Intent.makeRestartActivityTask(componentName);
        startActivity(mainIntent);
        Runtime.getRuntime().exit(0);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void reloadApp2() {
        restartApp();
    }

    @Override
    public void openFreshChat2() {

    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityFullWebview);

        backButton = findViewById(ViewIds.backButton);
        titleView = findViewById(ViewIds.titleText);
        shareButton = findViewById(ViewIds.shareButton);
        containerLayout = findViewById(ViewIds.containerLayout);
        progressBar = findViewById(ViewIds.progressBar);
        webView = findViewById(ViewIds.webView);
        linearLayout = findViewById(ViewIds.linearLayout);

        ViewStyleKt.setTransparentStatusBar(this);
        progressBar.setVisibility(View.VISIBLE);

        shareButton.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("WEB_VIEW")) {
            url = getIntent().getStringExtra("WEB_VIEW");
        }

        if (getIntent().hasExtra("REMOVE_NOTIFICATION_ID")) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(getIntent().getIntExtra("REMOVE_NOTIFICATION_ID", 0));
        }
        fullScreen = getIntent().getBooleanExtra("fullScreen", false);
        buyScreen = getIntent().getBooleanExtra("buyScreen", false);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if(buyScreen){
            CleverTapTracker.INSTANCE.trackScreen("Buy OPD Screen",this);
        }else {
            CleverTapTracker.INSTANCE.trackScreen("Webview Screen",this);
        }
        instance = this;

        if (getIntent().hasExtra("POSITION")) {

            position = getIntent().getIntExtra("POSITION", 0);
            cardKey = getIntent().getStringExtra("cardKey");
            Log.d(TAG, "Position :" + position);
        }

        webView.getSettings()
                .setLoadsImagesAutomatically(true);
        webView.getSettings()
                .setJavaScriptEnabled(true);
        webView.getSettings()
                .setDomStorageEnabled(true);

        WebViewBridge bridge = new WebViewBridge(this);
        bridge.setListener(this);
        webView.addJavascriptInterface(bridge, "Android");

        webView.getSettings()
                .setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings()
                .setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(TAG, "onPageFinished: " + view.getTitle());
                titleView.setText(view.getTitle());
                shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareArticle(url);
                    }
                });

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
                titleView.setText("Loading....");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimeType,
                                        long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });


        String authToken = SessionManagerImpl.Companion.getInstance(this).getAuthToken();
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Authorization", authToken);


        url = ScreenUtils.buildUrl(FullWebviewActivity.this, url);
        webView.loadUrl(url, extraHeaders);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else if (!fullScreen) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getIntent().hasExtra("HIDE_SHARE")) {
            shareButton.setVisibility(View.GONE);
        }
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareArticle(getIntent().getStringExtra("WEB_VIEW"));
            }
        });
    }

    public static class WebViewBridge {

        Context context;
        private WebViewCallback listener;

        WebViewBridge(Context context) {
            this.context = context;
        }

        public void setListener(WebViewCallback listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void closeView() {
            listener.close();
        }

        @JavascriptInterface
        public void openFreshChat() {
            listener.openFreshChat2();
        }

        @JavascriptInterface
        public void reloadApp() {
            listener.reloadApp2();
        }


    }
}
