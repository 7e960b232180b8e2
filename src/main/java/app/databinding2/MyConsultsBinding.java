package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixbelio.android.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import app.ui.binding.ImageTextLinearBaseBinding;

/**
 * View references for activity_my_consults; emptyState is the binding of an included layout, not a
 * view.
 */
public abstract class MyConsultsBinding extends ViewDataBinding {
  public final ImageTextLinearBaseBinding emptyState;

  public final ProgressBar progressBar;

  public final SmartTabLayout smartTabLayout;

  public final ViewPager viewPager;

  protected MyConsultsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, SmartTabLayout smartTabLayout,
      ImageTextLinearBaseBinding emptyState, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.smartTabLayout = smartTabLayout;
    this.emptyState = emptyState;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with no parent and no attach; the caller adds the returned root.
   */
  public static MyConsultsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyConsultsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (MyConsultsBinding)inflateInternal(inflater, R.layout.activity_my_consults, null, false, component);
  }
}
