package com.ixbelio.android.epoxy;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;

import com.ixbelio.android.R;

public class DashboardWebViewEpoxyModel$DashboardWebViewEpoxyViewHolder_ViewBinding implements Unbinder {
    /**
     * Always ends by throwing a NullPointerException right after the webview lookup.
     */
    public DashboardWebViewEpoxyModel$DashboardWebViewEpoxyViewHolder_ViewBinding(DashboardWebViewEpoxyModel$DashboardWebViewEpoxyViewHolder target, View view) {
        WebView webView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.webview, "field 'webView'", WebView.class);
        throw null;
    }

    /**
     * No target is ever held, so unbind always throws.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
