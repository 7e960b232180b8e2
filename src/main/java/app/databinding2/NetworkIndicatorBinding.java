package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.customView.NetworkIndicatorView;

/**
 * Pairs a NetworkIndicatorView with a title and subtitle in contentLayout. VideoCallBinding embeds
 * it as networkBinding.
 */
public abstract class NetworkIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final NetworkIndicatorView networkIndicator;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

  /**
   * titleText and subtitleText are both TextViews, so their positional order must match the
   * caller's.
   */
  protected NetworkIndicatorBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull NetworkIndicatorView networkIndicator,
      @NonNull LinearLayout contentLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkIndicator = networkIndicator;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
