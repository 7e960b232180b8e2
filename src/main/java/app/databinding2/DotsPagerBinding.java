package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;
import com.melsania.helper.utils.EnhancedWrapContentViewPager;
import com.melsania.helper.view.ShadowView;

/**
 * Binding for a pager with a dot indicator inside a ShadowView.
 */
public abstract class DotsPagerBinding extends ViewDataBinding {
  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShadowView shadowCard;

  @NonNull
  public final EnhancedWrapContentViewPager pager;

  /**
   * All four views must be non-null; the annotations are not checked here.
   */
  protected DotsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpringDotsIndicator dotsIndicator, LinearLayout container, ShadowView shadowCard,
      EnhancedWrapContentViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.container = container;
    this.shadowCard = shadowCard;
    this.pager = pager;
  }
}
