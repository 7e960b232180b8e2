package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageLabelBaseBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.melsania.helper.utils.CustomViewPager;

/**
 * Base for a tabbed pager screen: an included header binding, progress bar, CustomViewPager and
 * SmartTabLayout. It has no inflate helper.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageLabelBaseBinding includedBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final SmartTabLayout tabLayout;

  /**
   * Each reference is final and assigned once. Subclass constructors must pass them in exactly
   * this order.
   */
  protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBaseBinding includedBinding, LinearLayout container, ProgressBar progressBar,
      CustomViewPager viewPager, SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.container = container;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }
}
