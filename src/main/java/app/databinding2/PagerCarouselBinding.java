package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Abstract with no inflate method; instances come only from a concrete subclass.
 */
public abstract class PagerCarouselBinding extends ViewDataBinding {
  public final ImageView ivSliderItem;

  public final View ivSliderItemShade;

  public final ImageView ivSwipeRightIcon;

  public final TextView textView2;

  public final ViewPager2 viewPager;

  /**
   * ivSliderItem and ivSwipeRightIcon share a type, so swapping them still compiles.
   */
  protected PagerCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSliderItem, View ivSliderItemShade, ImageView ivSwipeRightIcon,
      TextView textView2, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSliderItem = ivSliderItem;
    this.ivSliderItemShade = ivSliderItemShade;
    this.ivSwipeRightIcon = ivSwipeRightIcon;
    this.textView2 = textView2;
    this.viewPager = viewPager;
  }
}
