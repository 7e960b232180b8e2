package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.TimeModel;

/**
 * Holds the views of R.layout.timing_layout_1 plus one TimeModel variable.
 */
public abstract class TimingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView label;

  /**
   * Set only through setTime. It may be null, so code that reads it must handle null.
   */
  protected TimeModel time;

  protected TimingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, FrameLayout frame, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frame = frame;
    this.label = label;
  }

  /**
   * Abstract here; the concrete subclass decides how the model reaches the views.
   */
  public abstract void setTime(@Nullable TimeModel time);

  @NonNull
  public static TimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout with the given component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.timing_layout_1, root, attachToRoot, component);
  }

}
