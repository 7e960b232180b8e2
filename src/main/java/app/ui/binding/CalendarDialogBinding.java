package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;

import res.IncludeIds;

/**
 * Base for the calendar dialog. buttonConfirm is a nested binding for an included layout, not a
 * plain view.
 */
public abstract class CalendarDialogBinding extends ViewDataBinding {
  public final CalendarView calendar;

  public final TextView monthTitle;

  public final ImageView previousButton;

  public final ButtonConfirmLayoutBinding buttonConfirm;

  public final ConstraintLayout contentLayout;

  public final ImageView nextButton;

  public final ImageView closeButton;

  public final TextView yearTitle;

  public final ImageView backButton;

  public final ImageView clearButton;

  public final TextView dayTitle;

  public final TextView confirmText;

  public final View divider;

  protected CalendarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendar, TextView monthTitle, ImageView previousButton,
      ButtonConfirmLayoutBinding buttonConfirm, ConstraintLayout contentLayout,
      ImageView nextButton, ImageView closeButton, TextView yearTitle, ImageView backButton,
      ImageView clearButton, TextView dayTitle, TextView confirmText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.monthTitle = monthTitle;
    this.previousButton = previousButton;
    this.buttonConfirm = buttonConfirm;
    this.contentLayout = contentLayout;
    this.nextButton = nextButton;
    this.closeButton = closeButton;
    this.yearTitle = yearTitle;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.dayTitle = dayTitle;
    this.confirmText = confirmText;
    this.divider = divider;
  }

  /**
   * Inflates with the default binding component. attachToRoot decides whether the new root is
   * added to _root.
   */
  public static CalendarDialogBinding inflateBinding(LayoutInflater inflater,
      ViewGroup _root, boolean attachToRoot) {
    return inflateBinding(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarDialogBinding inflateBinding(LayoutInflater inflater,
      ViewGroup _root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the calendar_dialog layout with an explicit component and casts the result to this
    // type.
    return (CalendarDialogBinding)ViewDataBinding.inflateInternal(inflater, IncludeIds.calendar_dialog, _root, attachToRoot, bindingComponent);
  }
}
