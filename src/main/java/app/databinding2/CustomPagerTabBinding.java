package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.melsania.helper.utils.CustomViewPager;

/**
 * Uses a SmartTabLayout with a CustomViewPager, both based on the older ViewPager rather than
 * ViewPager2.
 */
public abstract class CustomPagerTabBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Arguments follow this order, not the field order. titleText is the only TextView, so it cannot
   * be swapped silently.
   */
  protected CustomPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CustomViewPager viewPager, LinearLayout container,
      ProgressBar progressBar, TextView titleText, View divider, SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView = imageView;
    this.container = container;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
