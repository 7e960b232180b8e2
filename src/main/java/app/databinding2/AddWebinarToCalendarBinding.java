package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for the layout with the views below. The fields are set once in the constructor and
 * never change afterwards.
 */
public abstract class AddWebinarToCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView actionText;

  /**
   * The arguments are positional. Pairs of the same type, such as titleText and dateText or the
   * two ImageViews, compile in either order but wire the wrong views.
   */
  protected AddWebinarToCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, ConstraintLayout rootLayout, TextView titleText, TextView dateText,
      ImageView calendarIcon, TextView descriptionText, ImageView closeIcon,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.calendarIcon = calendarIcon;
    this.descriptionText = descriptionText;
    this.closeIcon = closeIcon;
    this.actionText = actionText;
  }

  /**
   * If attachToParent is true, the new root is added to parent. If parent is null, attachToParent
   * has no effect and the root's layout_ attributes are dropped.
   */
  @NonNull
  public static AddWebinarToCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: prefer the three-argument form, which passes the default component.
   */
  @Deprecated
  @NonNull
  public static AddWebinarToCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // This layout resource decides which views the fields point to, so removing or retyping a view
    // there breaks this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.add_webninar_to_calender, parent, attachToParent, component);
  }
}
