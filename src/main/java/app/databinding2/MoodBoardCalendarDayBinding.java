package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for one mood_board_calendar_day cell: day label, date label and mood icon in a
 * ConstraintLayout.
 */
public abstract class MoodBoardCalendarDayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final ImageView moodIcon;

    @NonNull
    public final TextView dateText;

  protected MoodBoardCalendarDayBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull TextView dayText,
      @NonNull ImageView moodIcon, @NonNull TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.dayText = dayText;
    this.moodIcon = moodIcon;
    this.dateText = dateText;
  }

  /**
   * Binds to an already-inflated view, such as a recycled cell, instead of inflating a new one. It
   * uses the default component.
   */
  public static MoodBoardCalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoodBoardCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for mood_board_calendar_day. The cast assumes that
    // binding is this type.
    return (MoodBoardCalendarDayBinding)ViewDataBinding.bind(component, view, R.layout.mood_board_calendar_day);
  }
}
