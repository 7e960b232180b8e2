package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Abstract base holding a SmartTabLayout, a ViewPager and three other views. It declares no
 * inflate helper, so TabScreenBinding supplies all five.
 */
public abstract class TabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final View divider;
  @NonNull
  public final SmartTabLayout tabLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ViewPager viewPager;

  protected TabLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull ImageView iconImage, @NonNull View divider, @NonNull SmartTabLayout tabLayout,
      @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.iconImage = iconImage;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

}
