package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.superbottomsheet.CornerRadiusFrameLayout;

import res.IncludeIds;

/**
 * Base for a sheet layout: an outer frame, a coordinator, a corner-radius sheet frame and a
 * divider.
 */
public abstract class CoordinatorSheetBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final CoordinatorLayout coordinator;

  public final CornerRadiusFrameLayout sheetFrame;

  public final View divider;

  protected CoordinatorSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, CoordinatorLayout coordinator, CornerRadiusFrameLayout sheetFrame,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.coordinator = coordinator;
    this.sheetFrame = sheetFrame;
    this.divider = divider;
  }

  /**
   * Inflates with the default binding component. The result has no parent and is not attached.
   */
  public static CoordinatorSheetBinding inflateBinding(LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoordinatorSheetBinding inflateBinding(LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attachToRoot false means the caller must add the returned root to a
    // container itself.
    return (CoordinatorSheetBinding)ViewDataBinding.inflateInternal(inflater, IncludeIds.coordinator_sheet, null, false, bindingComponent);
  }
}
