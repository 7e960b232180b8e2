package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * View references for vaccination_age_limit_dialog; actionButton is a TextView, not a Button.
 */
public abstract class VaccinationAgeLimitDialogBinding extends ViewDataBinding {
  public final TextView actionButton;

  public final ImageView imageView;

  public final ImageView imageView3;

  public final ConstraintLayout linear;

  public final TextView textView;

  public final TextView titleView;

  /**
   * Three TextViews and two ImageViews arrive by position, so swapping same-typed arguments
   * compiles but binds the wrong views.
   */
  protected VaccinationAgeLimitDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionButton, ImageView imageView, ConstraintLayout linear,
      ImageView imageView3, TextView textView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.linear = linear;
    this.imageView3 = imageView3;
    this.textView = textView;
    this.titleView = titleView;
  }

  /**
   * attachToRoot true adds the root to root; false leaves it detached, with root supplying only
   * layout params.
   */
  public static VaccinationAgeLimitDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaccinationAgeLimitDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (VaccinationAgeLimitDialogBinding)inflateInternal(inflater, R.layout.vaccination_age_limit_dialog, root, attachToRoot, component);
  }
}
