package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/** Binding for the fragment_thank_you layout. */
public abstract class ThankYouFragmentBinding extends ViewDataBinding {
  /**
   * A Guideline positions other views through constraints and is never drawn.
   */
  @NonNull public final Guideline guideline;

  @NonNull public final ImageView iconView;

  @NonNull public final TextView titleText;

  @NonNull public final TextView messageText;

  /**
   * The two TextView parameters are positional. Swapping them exchanges titleText and messageText.
   */
  protected ThankYouFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      Guideline guideline, ImageView imageView22, TextView textView49, TextView textView50) {
    super(bindingComponent, root, localFieldCount);
    this.guideline = guideline;
    this.iconView = imageView22;
    this.titleText = textView49;
    this.messageText = textView50;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null if unset.
   */
  @NonNull
  public static ThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attach false, root only provides layout params and the view is not added to it.
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ThankYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
    // Throws ClassCastException if fragment_thank_you generates another binding class.
    return (ThankYouFragmentBinding) inflateInternal(inflater, R.layout.fragment_thank_you, root, attach, component);
  }
}
