package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.melsania.helper.utils.CustomViewPager;

/**
 * Holds a back icon, title and tabbed pager, with no inflate helper.
 */
public abstract class TabbedPagerBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * An ImageView is also a View, so backIcon and divider are the only pair that compiles when
   * swapped.
   */
  protected TabbedPagerBinding5(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView backIcon, @NonNull View divider,
      @NonNull LinearLayout tabContainer, @NonNull TextView titleText,
      @NonNull CustomViewPager viewPager, @NonNull SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.divider = divider;
    this.tabContainer = tabContainer;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
