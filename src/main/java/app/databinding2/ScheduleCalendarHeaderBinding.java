package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binds an already inflated calendar header. This class offers bind, while the other item classes
 * here offer inflate.
 */
public abstract class ScheduleCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView dayLabel1;

  @NonNull
  public final TextView dayLabel2;

  @NonNull
  public final TextView dayLabel3;

  @NonNull
  public final TextView dayLabel4;

  @NonNull
  public final TextView dayLabel5;

  @NonNull
  public final TextView dayLabel6;

  @NonNull
  public final TextView dayLabel7;

  @NonNull
  public final TextView monthLabel;

  protected ScheduleCalendarHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView dayLabel1, TextView dayLabel2,
      TextView dayLabel3, TextView dayLabel4, TextView dayLabel5, TextView dayLabel6,
      TextView dayLabel7, TextView monthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.dayLabel1 = dayLabel1;
    this.dayLabel2 = dayLabel2;
    this.dayLabel3 = dayLabel3;
    this.dayLabel4 = dayLabel4;
    this.dayLabel5 = dayLabel5;
    this.dayLabel6 = dayLabel6;
    this.dayLabel7 = dayLabel7;
    this.monthLabel = monthLabel;
  }

  /**
   * Uses the process-wide default binding component, which is null unless one was set.
   */
  public static ScheduleCalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ScheduleCalendarHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of schedule_consultation_calendar_header; a view
    // from another layout does not yield this type.
    return (ScheduleCalendarHeaderBinding) bind(component, view, R.layout.schedule_consultation_calendar_header);
  }
}
