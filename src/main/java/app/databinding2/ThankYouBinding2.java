package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Exposes a single ImageView from R.layout.thankyou_layout.
 */
public abstract class ThankYouBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected ThankYouBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach or set the root
   * itself.
   */
  @NonNull
  public static ThankYouBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThankYouBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThankYouBinding2>inflateInternal(inflater, R.layout.thankyou_layout, null, false, component);
  }
}
