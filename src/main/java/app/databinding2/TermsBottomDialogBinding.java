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
 * Binding for terms_and_condition_bottom_dialog: close icon, title, termsLayout and acceptText on
 * a ConstraintLayout root.
 */
public abstract class TermsBottomDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout termsLayout;

    @NonNull
    public final TextView acceptText;

  /**
   * titleText and acceptText are both TextViews passed by position, so swapping them compiles
   * silently.
   */
  protected TermsBottomDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView closeIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView titleText, @NonNull LinearLayout termsLayout,
      @NonNull TextView acceptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.termsLayout = termsLayout;
    this.acceptText = acceptText;
  }

  @NonNull
  public static TermsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With a null root, the root element's layout params are not
    // applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates terms_and_condition_bottom_dialog and returns its registered binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.terms_and_condition_bottom_dialog, root, attachToRoot, component);
  }
}
