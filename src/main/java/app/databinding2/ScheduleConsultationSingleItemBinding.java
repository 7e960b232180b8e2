package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Wraps an item view that is already inflated; nothing is inflated here.
 */
public abstract class ScheduleConsultationSingleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  protected ScheduleConsultationSingleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView label, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.divider = divider;
  }

  @NonNull
  public static ScheduleConsultationSingleItemBinding bind(@NonNull View root) {
    // Uses the default binding component.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleConsultationSingleItemBinding bind(@NonNull View root,
      @Nullable Object component) {
    // root must come from R.layout.schedule_consultation_cal_single_itemview, because the cast
    // assumes bind returns this type for that layout.
    return (ScheduleConsultationSingleItemBinding)bind(component, root, R.layout.schedule_consultation_cal_single_itemview);
  }
}
