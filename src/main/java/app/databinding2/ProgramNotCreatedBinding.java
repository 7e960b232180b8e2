package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ButtonConfirmLayoutBinding;

import com.ixbelio.android.R;

/**
 * Binds R.layout.program_not_created_layout. includedHeader is a ButtonConfirmLayoutBinding rather
 * than a View.
 */
public abstract class ProgramNotCreatedBinding extends ViewDataBinding {
  @NonNull
  public final ButtonConfirmLayoutBinding includedHeader;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  /**
   * titleText, messageText and actionText share a type, so their order is not checked by the
   * compiler.
   */
  protected ProgramNotCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonConfirmLayoutBinding includedHeader, Guideline guideline, ImageView iconImage,
      TextView titleText, TextView messageText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  /**
   * Uses the default component. Pass attachToRoot false to apply root's layout parameters without
   * adding the view.
   */
  @NonNull
  public static ProgramNotCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ProgramNotCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProgramNotCreatedBinding>inflateInternal(inflater, R.layout.program_not_created_layout, root, attachToRoot, component);
  }
}
