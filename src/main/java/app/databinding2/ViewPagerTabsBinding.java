package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * leftImage and rightImage are both ImageViews. It uses the older ViewPager with a SmartTabLayout.
 */
public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments follow this order, not the field order. Swapping the two ImageViews compiles but
   * binds the wrong sides.
   */
  protected ViewPagerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, View divider, ImageView rightImage, LinearLayout container,
      SmartTabLayout tabLayout, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.leftImage = leftImage;
    this.container = container;
    this.rightImage = rightImage;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
