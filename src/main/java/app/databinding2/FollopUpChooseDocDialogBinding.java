package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Holds the views of the follow-up doctor chooser dialog. Every field is final and points into one
 * inflated view tree.
 */
public abstract class FollopUpChooseDocDialogBinding extends ViewDataBinding {
  public final LinearLayout actionsLayout;

  public final ImageView arrowIcon;

  public final View divider;

  public final ImageView checkIcon;

  public final LinearLayout contentLayout;

  public final ImageView closeIcon;

  public final LinearLayout doctorListLayout;

  public final ImageView doctorAvatar;

  public final TextView confirmText;

  public final LinearLayout footerLayout;

  public final ImageView infoIcon;

  public final TextView durationText;

  public final ImageView selectedDoctorIcon;

  public final LinearLayout headerLayout;

  public final ConstraintLayout rootLayout;

  public final TextView noteText;

  public final TextView priceText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView doctorNameText;

  /**
   * A concrete subclass passes in every view already looked up. _localFieldCount tells the base
   * class how many observable variables it tracks.
   */
  protected FollopUpChooseDocDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsLayout, ImageView arrowIcon, View divider, ImageView checkIcon,
      LinearLayout contentLayout, ImageView closeIcon, LinearLayout doctorListLayout,
      ImageView doctorAvatar, TextView confirmText, LinearLayout footerLayout, ImageView infoIcon,
      TextView durationText, ImageView selectedDoctorIcon, LinearLayout headerLayout,
      ConstraintLayout rootLayout, TextView noteText, TextView priceText, TextView subtitleText,
      TextView titleText, TextView doctorNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.arrowIcon = arrowIcon;
    this.divider = divider;
    this.checkIcon = checkIcon;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.doctorListLayout = doctorListLayout;
    this.doctorAvatar = doctorAvatar;
    this.confirmText = confirmText;
    this.footerLayout = footerLayout;
    this.infoIcon = infoIcon;
    this.durationText = durationText;
    this.selectedDoctorIcon = selectedDoctorIcon;
    this.headerLayout = headerLayout;
    this.rootLayout = rootLayout;
    this.noteText = noteText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.doctorNameText = doctorNameText;
  }

  /**
   * Inflates with the default binding component. If attachToRoot is false, root only supplies
   * layout parameters; if true, the new view is also added to root.
   */
  @NonNull
  public static FollopUpChooseDocDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. component is handed straight to inflateInternal and may be null.
   */
  @NonNull
  @Deprecated
  public static FollopUpChooseDocDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follop_up_choose_doc_dialog, root, attachToRoot, component);
  }
}
