package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds the views of an onboarding pager and declares no inflate helper.
 */
public abstract class OnboardingPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final DotsIndicator pageIndicator;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Every parameter has a distinct type. A reordered argument list fails to compile instead of
   * binding the wrong view.
   */
  protected OnboardingPagerBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull DotsIndicator pageIndicator,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView imageView,
      @NonNull ViewPager2 viewPager, @NonNull TextView skipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.bottomLayout = bottomLayout;
    this.imageView = imageView;
    this.viewPager = viewPager;
    this.skipText = skipText;
  }
}
