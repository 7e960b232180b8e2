package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * View references for email_not_found_dialog, fixed at construction.
 */
public abstract class EmailNotFoundDialogBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final View lineEmail;

  public final View lineVector;

  public final TextView subTitleView;

  public final TextView titleView;

  public final TextView typeEmailView;

  public final TextView typeIdView;

  /**
   * Parameters are positional: four TextViews and two plain Views share types, so a reordered call
   * compiles and binds the wrong views.
   */
  protected EmailNotFoundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subTitleView, TextView titleView, ImageView iconView, TextView typeEmailView,
      TextView typeIdView, View lineEmail, View lineVector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subTitleView = subTitleView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.typeEmailView = typeEmailView;
    this.typeIdView = typeIdView;
    this.lineEmail = lineEmail;
    this.lineVector = lineVector;
  }

  /**
   * attachToRoot true adds the inflated root to root; false leaves it detached, with root used
   * only for layout params.
   */
  public static EmailNotFoundDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailNotFoundDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (EmailNotFoundDialogBinding)inflateInternal(inflater, R.layout.email_not_found_dialog, root, attachToRoot, component);
  }
}
