package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * View references for activity_how_it_works_fitness; fields are final and fixed once constructed.
 */
public abstract class HowItWorksFitnessBinding extends ViewDataBinding {
  public final RelativeLayout bottomLayout;

  public final ImageView imageView;

  public final LinearLayout contentLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final RelativeLayout header;

  public final ViewPager viewPager;

  public final RelativeLayout footer;

  public final DotsIndicator dotsIndicator;

  /**
   * Views arrive by position; titleView and subtitleView share a type, as do header, footer and
   * bottomLayout, so a reordered call still compiles but swaps the views.
   */
  protected HowItWorksFitnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomLayout, ImageView imageView, RelativeLayout header,
      LinearLayout contentLayout, RelativeLayout footer, ViewPager viewPager,
      TextView titleView, TextView subtitleView, DotsIndicator dotsIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imageView = imageView;
    this.header = header;
    this.contentLayout = contentLayout;
    this.footer = footer;
    this.viewPager = viewPager;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.dotsIndicator = dotsIndicator;
  }

  /**
   * Inflates detached, with no parent, using the default component; the caller adds the root.
   */
  public static HowItWorksFitnessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowItWorksFitnessBinding inflate(LayoutInflater inflater,
      Object component) {
    return (HowItWorksFitnessBinding)inflateInternal(inflater, R.layout.activity_how_it_works_fitness, null, false, component);
  }
}
