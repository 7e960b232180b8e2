package com.ixbelio.android.Adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixbelio.android.R;

public class WebViewEpoxyModel$WebViewEpoxyViewHolder_ViewBinding implements Unbinder {
    private WebViewEpoxyModel.WebViewEpoxyViewHolder target;

    public WebViewEpoxyModel$WebViewEpoxyViewHolder_ViewBinding(WebViewEpoxyModel.WebViewEpoxyViewHolder webViewEpoxyViewHolder, View view) {
        this.target = webViewEpoxyViewHolder;
        webViewEpoxyViewHolder.dismiss = Utils.findRequiredViewAsType(view, R.id.dismiss, "field 'dismiss'", ImageView.class);
        webViewEpoxyViewHolder.shimmerFrameLayout = Utils.findRequiredViewAsType(view, R.id.shimmer_view_container, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
        webViewEpoxyViewHolder.webView = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        webViewEpoxyViewHolder.cardActionList = Utils.findRequiredViewAsType(view, R.id.cardActionList, "field 'cardActionList'", RecyclerView.class);
        webViewEpoxyViewHolder.webViewParent = Utils.findRequiredViewAsType(view, R.id.webview_parent, "field 'webViewParent'", LinearLayout.class);
        webViewEpoxyViewHolder.no_internet_layout = Utils.findRequiredView(view, R.id.no_internet_layout, "field 'no_internet_layout'");
    }

    @Override
    public void unbind() {
        WebViewEpoxyModel.WebViewEpoxyViewHolder webViewEpoxyViewHolder = this.target;
        if (webViewEpoxyViewHolder != null) {
            this.target = null;
            webViewEpoxyViewHolder.dismiss = null;
            webViewEpoxyViewHolder.shimmerFrameLayout = null;
            webViewEpoxyViewHolder.webView = null;
            webViewEpoxyViewHolder.cardActionList = null;
            webViewEpoxyViewHolder.webViewParent = null;
            webViewEpoxyViewHolder.no_internet_layout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
