package app.databinding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds a WebView, a list and placeholder views. Only shimmerLayout1 is typed as
 * ShimmerFrameLayout; shimmerLayout and shimmerLayout2 are plain Views with no shimmer methods.
 */
public abstract class WebShimmerBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final CardView shimmerImage;

  public final View shimmerLayout;

  public final ShimmerFrameLayout shimmerLayout1;

  public final View shimmerLayout2;

  public final WebView webView;

  public final LinearLayout webViewLayout;

  protected WebShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CardView shimmerImage, View shimmerLayout,
      ShimmerFrameLayout shimmerLayout1, View shimmerLayout2, WebView webView,
      LinearLayout webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.shimmerImage = shimmerImage;
    this.shimmerLayout = shimmerLayout;
    this.shimmerLayout1 = shimmerLayout1;
    this.shimmerLayout2 = shimmerLayout2;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }
}
