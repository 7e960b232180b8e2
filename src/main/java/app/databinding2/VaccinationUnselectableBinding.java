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
 * Holds the views of the patient_itemview_vaccination_unselectable layout. Every field is final
 * and set only in the constructor, so a binding always refers to the same views.
 */
public abstract class VaccinationUnselectableBinding extends ViewDataBinding {
  public final TextView statusText;

  public final ImageView iconImage;

  public final LinearLayout container;

  public final TextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final View divider;

  public final TextView labelText;

  public final View topDivider;

  public final View bottomDivider;

  protected VaccinationUnselectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusText, ImageView iconImage, LinearLayout container,
      TextView subtitleText, ConstraintLayout rootLayout, View divider, TextView labelText,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.iconImage = iconImage;
    this.container = container;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.labelText = labelText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static VaccinationUnselectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast, so this layout must produce a binding of this type or a ClassCastException
   * is thrown.
   */
  @NonNull
  @Deprecated
  public static VaccinationUnselectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VaccinationUnselectableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.patient_itemview_vaccination_unselectable, root, attachToRoot, component);
  }
}
