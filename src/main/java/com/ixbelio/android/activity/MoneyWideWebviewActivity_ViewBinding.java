package com.ixbelio.android.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.ixbelio.android.R;

import im.delight.android.webview.AdvancedWebView;

import butterknife.internal.Utils;

/**
 * Sets the progress bar and AdvancedWebView of MoneyWideWebviewActivity and nulls them on unbind.
 */
public final class MoneyWideWebviewActivity_ViewBinding implements Unbinder {
    private MoneyWideWebviewActivity target;

    public MoneyWideWebviewActivity_ViewBinding(MoneyWideWebviewActivity target, View source) {
        this.target = target;

        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AdvancedWebView.class);
    }

    @Override
    public void unbind() {
        MoneyWideWebviewActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressbar = null;
        target.webView = null;
    }
}
