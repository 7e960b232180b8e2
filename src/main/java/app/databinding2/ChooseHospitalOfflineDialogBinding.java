package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Base binding for the offline hospital dialog. It holds six views that are set once in the
 * constructor.
 */
public abstract class ChooseHospitalOfflineDialogBinding extends ViewDataBinding {
  public final ConstraintLayout headerLayout;

  /**
   * The done control is a TextView, not a Button.
   */
  public final TextView doneButton;

  public final ConstraintLayout contentLayout;

  public final TextView messageTextView;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  protected ChooseHospitalOfflineDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout headerLayout, TextView doneButton,
      ConstraintLayout contentLayout, TextView messageTextView, TextView subtitleTextView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.doneButton = doneButton;
    this.contentLayout = contentLayout;
    this.messageTextView = messageTextView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  public static ChooseHospitalOfflineDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseHospitalOfflineDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed, so any component passed in still inflates
    // choose_hospital_offline_dialog.
    return ViewDataBinding.<ChooseHospitalOfflineDialogBinding>inflateInternal(inflater, R.layout.choose_hospital_offline_dialog, root, attachToRoot, component);
  }
}
