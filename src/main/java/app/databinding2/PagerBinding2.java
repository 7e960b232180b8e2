package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base binding whose only view is the ViewPager2, assigned once in the constructor.
 */
public abstract class PagerBinding2 extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  protected PagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
