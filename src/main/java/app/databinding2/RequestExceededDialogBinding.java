package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

public abstract class RequestExceededDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView actionTextView;

  protected RequestExceededDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView, ImageView iconImageView, TextView actionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
    this.iconImageView = iconImageView;
    this.actionTextView = actionTextView;
  }

  /**
   * Inflates onboarding_request_exceeded_dialog using the default component set on
   * DataBindingUtil.
   */
  @NonNull
  public static RequestExceededDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static RequestExceededDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the layout inflater unchanged, so with attachToRoot true the
    // view is added to root.
    return ViewDataBinding.<RequestExceededDialogBinding>inflateInternal(inflater, R.layout.onboarding_request_exceeded_dialog, root, attachToRoot, component);
  }
}
