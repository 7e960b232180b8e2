package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.melsania.helper.utils.CustomViewPager;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * toolbarHolder is a nested binding, not a view. The pager field is typed as CustomViewPager
 * rather than the base pager class.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
  public final ImageLabelBaseBinding toolbarHolder;

  public final LinearLayout tabContainer;

  public final ProgressBar tabProgress;

  public final CustomViewPager viewPager;

  public final SmartTabLayout smartTabs;

  /**
   * All five fields are final and assigned only here, in parameter order.
   */
  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageLabelBaseBinding toolbarHolder, LinearLayout tabContainer, ProgressBar tabProgress,
      CustomViewPager viewPager, SmartTabLayout smartTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarHolder = toolbarHolder;
    this.tabContainer = tabContainer;
    this.tabProgress = tabProgress;
    this.viewPager = viewPager;
    this.smartTabs = smartTabs;
  }
}
