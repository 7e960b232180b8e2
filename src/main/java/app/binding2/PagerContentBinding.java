package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the pager screen. tabs is a nested binding for an included layout rather than a view,
 * so its views are reached through it.
 */
public abstract class PagerContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final DetailRowsBinding tabs;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View overlay;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Arguments are positional, and PagerContentBindingImpl passes them in this order.
   */
  protected PagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout contentLayout, DetailRowsBinding tabs, TextView titleText,
      View overlay, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.tabs = tabs;
    this.titleText = titleText;
    this.overlay = overlay;
    this.pager = pager;
  }
}
