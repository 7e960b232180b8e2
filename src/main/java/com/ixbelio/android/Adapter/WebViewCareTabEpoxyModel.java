package com.ixbelio.android.Adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbelio.android.R;
import com.ixbelio.android.Visit;
import com.ixbelio.android.activity.WebViewActivity;
import com.ixbelio.android.model.CardDirective;
import com.ixbelio.android.model.ConsultTabCard;

import java.util.HashMap;
import java.util.Map;

import app.ui.listeners.ScreenActionCallback;

/**
 * Shows a card's link in a WebView behind a loading placeholder. A tap on the WebView opens
 * WebViewActivity according to the card's directive.
 */
public abstract class WebViewCareTabEpoxyModel extends EpoxyModelWithHolder<WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder> {

    @EpoxyAttribute
    ScreenActionCallback callback;
    @EpoxyAttribute
    ConsultTabCard card;
    /**
     * Refers to the WebView of the most recently bound holder.
     */
    private WebView webView;
    /**
     * Event time of the last ACTION_DOWN in milliseconds, compared against the release time to
     * tell taps from drags.
     */
    private long lastTouchTime = 0;

    @Override
    public void bind(@NonNull WebViewCareTabEpoxyModel.WebViewEpoxyViewHolder holder) {
        webView = holder.webView;
        Map<String, String> headers = new HashMap<String, String>();
        // The access token goes only with the initial loadUrl request. Pages navigated to
        // afterwards do not carry this header.
        headers.put("Authorization", Visit.getInstance().getUserPrefs().getAuthToken());
        WebSettings webSettings = holder.webView.getSettings();
        // Page content stays hidden until onPageFinished reveals it. The placeholder covers the
        // load in the meantime.
        holder.shimmerFrameLayout.setVisibility(View.VISIBLE);
        holder.shimmerFrameLayout.startShimmer();
        webView.setVisibility(View.INVISIBLE);
        holder.webViewParent.setVisibility(View.GONE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // All file access is off, including access from file URLs. Content access stays on.
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // With caching off, every bind fetches the page from the network again.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        holder.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                holder.webViewParent.setVisibility(View.VISIBLE);
                holder.webView.setVisibility(View.VISIBLE);
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On error the page is replaced with about:blank, and the no-internet layout is
                // shown in place of the web content.
                view.loadUrl("about:blank");
                holder.shimmerFrameLayout.stopShimmer();
                holder.shimmerFrameLayout.setVisibility(View.GONE);
                holder.webViewParent.setVisibility(View.GONE);
                holder.no_internet_layout.setVisibility(View.VISIBLE);
            }
        });
        holder.webView.loadUrl(card.link, headers);
        holder.webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastTouchTime = event.getEventTime();
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 200 ms of the press counts as a tap
                        if ((event.getEventTime() - lastTouchTime) <= 200) {
                            CardDirective cardDirective = card.cardDirective;
                            // Navigation needs both a directive and an action. actionType must
                            // also be non-null, because equalsIgnoreCase is called on it.
                            if (cardDirective != null && cardDirective.action != null) {
                                // "webview" passes cardKey. "fullWebView" adds full=true and no
                                // cardKey. Any other type starts nothing.
                                if (cardDirective.actionType.equalsIgnoreCase("webview")) {
                                    Intent intent1 = new Intent(
                                            holder.webView.getContext(),
                                            WebViewActivity.class);
                                    intent1.putExtra(
                                            "WEB_VIEW",
                                            card.cardDirective.action.redirectTo);
                                    intent1.putExtra("HIDE_SHARE", "true");
                                    intent1.putExtra("NAV_COLOR", R.color.primary);
                                    intent1.putExtra("cardKey", card.cardKey);
                                    holder.webView.getContext()
                                            .startActivity(intent1);
                                } else if (card.cardDirective.actionType.equalsIgnoreCase("fullWebView")) {
                                    Intent intent2 = new Intent(
                                            holder.webView.getContext(),
                                            WebViewActivity.class);
                                    intent2.putExtra(
                                            "WEB_VIEW",
                                            card.cardDirective.action.redirectTo);
                                    intent2.putExtra("HIDE_SHARE", "true");
                                    intent2.putExtra("full", true);
                                    intent2.putExtra("NAV_COLOR", R.color.primary);
                                    holder.webView.getContext()
                                            .startActivity(intent2);
                                }
                            }

                            // The refresh callback runs after every tap, whether or not an
                            // activity was started.
                            if (callback != null)
                                callback.onScreenRefresh();
                        }
                        break;
                }
                // Returning false leaves the event to the WebView, so scrolling and in-page links
                // still work.
                return false;
            }
        });
    }

    /**
     * Epoxy holder whose four views are looked up by ButterKnife in bindView.
     */
    static class WebViewEpoxyViewHolder extends EpoxyHolder {

        @BindView(R.id.shimmer_view_container)
        ShimmerFrameLayout shimmerFrameLayout;
        @BindView(R.id.webview)
        WebView webView;

        @BindView(R.id.no_internet_layout)
        View no_internet_layout;
        @BindView(R.id.webview_parent)
        LinearLayout webViewParent;

        @Override
        protected void bindView(@NonNull View view) {
            ButterKnife.bind(this, view);
        }
    }
}
