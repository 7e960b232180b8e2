package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.ImageLabelBaseBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * contentLayout and emptyLayout are both RelativeLayouts, and headerLayout and bottomLayout are
 * both ConstraintLayouts, so only their names tell them apart.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageLabelBaseBinding toolbarInclude;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments follow this order, not the field order. A swap between same-typed layouts or
   * TextViews compiles but binds the wrong views.
   */
  protected HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, TextView titleText, ConstraintLayout headerLayout,
      RelativeLayout emptyLayout, ImageView logoImage, TextView messageText, ProgressBar progressBar,
      TabLayout tabLayout, TextView countText, ConstraintLayout bottomLayout,
      ImageLabelBaseBinding toolbarInclude, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.emptyLayout = emptyLayout;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.toolbarInclude = toolbarInclude;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
