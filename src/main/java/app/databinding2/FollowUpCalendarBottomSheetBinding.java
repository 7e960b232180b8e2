package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Holds the views of R.layout.fragment_follow_up_calendar_bottom_sheet_dialog. Instances come
 * through inflate.
 */
public abstract class FollowUpCalendarBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final ImageView previousMonthButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView monthTitle;

  /**
   * previousMonthButton and nextMonthButton are adjacent ImageView parameters. Passing them in
   * swapped order compiles but gives each field the other's button. The same holds for monthTitle
   * and confirmText.
   */
  protected FollowUpCalendarBottomSheetBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull CalendarView calendarView,
      @NonNull ImageView previousMonthButton, @NonNull ImageView nextMonthButton,
      @NonNull View divider, @NonNull TextView monthTitle, @NonNull ProgressBar loadingBar,
      @NonNull RelativeLayout headerLayout, @NonNull TextView confirmText,
      @NonNull RelativeLayout footerLayout) {
    // Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.previousMonthButton = previousMonthButton;
    this.nextMonthButton = nextMonthButton;
    this.divider = divider;
    this.monthTitle = monthTitle;
    this.loadingBar = loadingBar;
    this.headerLayout = headerLayout;
    this.confirmText = confirmText;
    this.footerLayout = footerLayout;
  }

  /**
   * With a null root, attachToRoot is ignored and no parent LayoutParams are applied.
   */
  @NonNull
  public static FollowUpCalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts a caller-chosen binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FollowUpCalendarBottomSheetBinding inflateWithBinding(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FollowUpCalendarBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_follow_up_calendar_bottom_sheet_dialog, root, attachToRoot, component);
  }
}
