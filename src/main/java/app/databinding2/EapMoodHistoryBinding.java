package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;
import com.kizitonwose.calendarview.CalendarView;

/**
 * Binds fragment_e_a_p_mood_history, which holds a calendar with month controls and a mood list.
 */
public abstract class EapMoodHistoryBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout, not a view.
   */
  public final WidgetShimmerLayoutBinding shimmerLayout;

  public final ConstraintLayout calendarContainer;

  /**
   * This CalendarView comes from com.kizitonwose.calendarview, not android.widget.
   */
  public final CalendarView calendarView;

  public final TextView calendarViewMonth;

  public final ImageView ivCalendraMonthIncrement;

  public final ImageView ivCalendraMonthIncrementDecrement;

  public final ConstraintLayout titleLayout;

  public final RecyclerView mood;

  protected EapMoodHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetShimmerLayoutBinding shimmerLayout, ConstraintLayout calendarContainer,
      CalendarView calendarView, TextView calendarViewMonth, ImageView ivCalendraMonthIncrement,
      ImageView ivCalendraMonthIncrementDecrement, ConstraintLayout titleLayout,
      RecyclerView mood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.calendarViewMonth = calendarViewMonth;
    this.ivCalendraMonthIncrement = ivCalendraMonthIncrement;
    this.ivCalendraMonthIncrementDecrement = ivCalendraMonthIncrementDecrement;
    this.titleLayout = titleLayout;
    this.mood = mood;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  public static EapMoodHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EapMoodHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed, so passing a different component does not change which layout is
    // inflated.
    return ViewDataBinding.<EapMoodHistoryBinding>inflateInternal(inflater, R.layout.fragment_e_a_p_mood_history, root, attachToRoot, component);
  }
}
