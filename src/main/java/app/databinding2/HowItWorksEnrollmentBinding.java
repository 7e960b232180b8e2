package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.android.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Binding for the enrollment walkthrough: a header, a view pager of steps with a dots indicator,
 * and next and skip texts.
 */
public abstract class HowItWorksEnrollmentBinding extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  public final ImageView headerImage;

  public final RelativeLayout footerLayout;

  public final LinearLayout stepsLayout;

  public final RelativeLayout headerLayout;

  public final ViewPager stepsPager;

  public final TextView nextText;

  public final TextView skipText;

  public final DotsIndicator pagerIndicator;

  protected HowItWorksEnrollmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, ImageView headerImage, RelativeLayout footerLayout,
      LinearLayout stepsLayout, RelativeLayout headerLayout, ViewPager stepsPager, TextView nextText,
      TextView skipText, DotsIndicator pagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerImage = headerImage;
    this.footerLayout = footerLayout;
    this.stepsLayout = stepsLayout;
    this.headerLayout = headerLayout;
    this.stepsPager = stepsPager;
    this.nextText = nextText;
    this.skipText = skipText;
    this.pagerIndicator = pagerIndicator;
  }

  /**
   * Parentless inflate using the default component, as for an activity content view.
   */
  @NonNull
  public static HowItWorksEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is always null and attachToRoot always false, so the caller must attach the
   * returned root view.
   */
  @NonNull
  @Deprecated
  public static HowItWorksEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_how_it_works_enrollment, null, false, component);
  }
}
