package com.melsania.helper.activity;

import android.annotation.SuppressLint;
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melsania.helper.utils.ScreenUtils;

import res.ItemViewIds;
import res.IncludeIds;

import im.delight.android.webview.AdvancedWebView;

import java.util.HashMap;
import java.util.Map;

import app.prefs.SessionManagerImpl;

import app.upload.retry.ViewStyleKt;

public class FullWebviewActivity extends AppCompatActivity implements WebViewCallback, AdvancedWebView.Listener {
    int position;
    private String url;
    private String cardKey;

    boolean fullScreen;
    boolean buyScreen;
    private static final String TAG = "FullWebviewActivity";

    AdvancedWebView webView;
    ImageView backButton;

    TextView titleView;
    ImageView shareButton;

    public static class JsBridge {
        private WebViewCallback listener;
        Context context;

        JsBridge(Context ctx){
            context=ctx;
        }

        public void setListener(WebViewCallback _listener) {
            this.listener = _listener;
        }

        @android.webkit.JavascriptInterface
        public void closeView(){
            listener.close();
        }

        @android.webkit.JavascriptInterface
        public void openFreshChat(){
            listener.openFreshChat2();
        }

        @JavascriptInterface
        public void reloadApp() {
            listener.reloadApp2();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        webView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        if (!webView.onBackPressed()) {
            return;
        }

        super.onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(IncludeIds.activity_full_webview);
        backButton = findViewById(ItemViewIds.back_button);
        titleView = findViewById(ItemViewIds.title_text);
        shareButton = findViewById(ItemViewIds.share_button);
        webView = findViewById(ItemViewIds.web_view);

        ViewStyleKt.setTransparentStatusBar(this);

        shareButton.setVisibility(View.VISIBLE);

        if (getIntent().hasExtra("WEB_VIEW")) {
            url = getIntent().getStringExtra("WEB_VIEW");
        }

        fullScreen = getIntent().getBooleanExtra("fullScreen", false);
        buyScreen = getIntent().getBooleanExtra("buyScreen", false);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        if (getIntent().hasExtra("POSITION")) {

            position = getIntent().getIntExtra("POSITION", 0);
            cardKey = getIntent().getStringExtra("cardKey");
            Log.d(TAG, "Position :" + position);
        }

        webView.setListener(this, this);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        JsBridge JsBridge = new JsBridge(FullWebviewActivity.this);
        JsBridge.setListener(this);

        webView.addJavascriptInterface(JsBridge, "Android");
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                titleView.setText(title);
            }
        });

        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Authorization", SessionManagerImpl.Companion.getInstance(this).getAuthToken());
        url = ScreenUtils.prepareUrl(this, url);
        webView.loadUrl(url, extraHeaders);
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
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                return true;
            }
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
                shareLink(getIntent().getStringExtra("WEB_VIEW"));
            }
        });

    }

    private void shareLink(String link) {
        String shareBody = "I just read this amazing Healthcare article on the CareNest App! Read it here: " + link + " . Download the CareNest app at https://carenest.example/get and chat with an MBBS doctor for FREE!";
        if (link != null) {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);
        }
    }

    @Override
    public void onPageFinished(String pageUrl) {
        Log.d(TAG, "onPageFinished: " + webView.getTitle());
        titleView.setText(webView.getTitle());

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLink(pageUrl);
            }
        });

    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        titleView.setText("Loading....");
    }


    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String filename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onExternalPageRequest(String url) {
        try {
            Uri String_url = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, String_url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void openFreshChat2() {

    }

    @Override
    public void reloadApp2() {
        restartApp();
    }

    public void restartApp () {
        Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
        ComponentName mComponentName = mStartActivity.getComponent();
        Intent mIntent = Intent.makeRestartActivityTask(mComponentName);
        startActivity(mIntent);
        Runtime.getRuntime().exit(0);
    }

}
