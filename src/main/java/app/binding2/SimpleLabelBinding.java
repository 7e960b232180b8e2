package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * References for a label row with a divider. The fields are final and set only by the constructor.
 */
public abstract class SimpleLabelBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  protected SimpleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.labelText = labelText;
  }

  /**
   * Uses the default binding component. If root is null, the view is returned unattached.
   */
  @NonNull
  public static SimpleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout id is bound by a SimpleLabelBinding subclass.
    return ((SimpleLabelBinding)ViewDataBinding.inflateInternal(inflater, resources.LayoutIds.REASONS_ITEMVIEW, root, attachToRoot, component));
  }

}
