package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import im.delight.android.webview.AdvancedWebView;

/**
 * Holds the web view, progress and title views of one layout. Every field is final and is set once
 * by the constructor.
 */
public abstract class WebViewProgressBinding extends ViewDataBinding {
    @NonNull
    public final LinearProgressIndicator progressIndicator;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final AdvancedWebView webView;

    /**
     * Parameter order differs from field order, so callers must pass the views in this positional
     * order.
     */
    protected WebViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imageView, TextView titleView, LinearLayout container,
            LinearProgressIndicator progressIndicator, ProgressBar loadingBar,
            AdvancedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.container = container;
        this.progressIndicator = progressIndicator;
        this.loadingBar = loadingBar;
        this.webView = webView;
    }
}
