package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import im.delight.android.webview.AdvancedWebView;

/**
 * Base holding a toolbar row, progress bar and web view. It has no inflate method, so an instance
 * comes from a subclass constructor given an already inflated root.
 */
public abstract class WebViewBinding extends ViewDataBinding{
    // Injection References for DataBinding Expressions:
    public final AppCompatImageView closeIcon;
    public final TextView titleText;
    public final LinearLayout toolbarRow;
    public final ProgressBar progressBar;
    public final AdvancedWebView webView;
    // Construction:
    protected WebViewBinding(Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView closeIcon,
            TextView titleText,
            LinearLayout toolbarRow,
            ProgressBar progressBar,
            AdvancedWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.toolbarRow = toolbarRow;
        this.progressBar = progressBar;
        this.webView = webView;
    }


}
