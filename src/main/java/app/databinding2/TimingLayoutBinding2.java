package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.ixbelio.android.dorlevik.model.TimeModel;

/**
 * Binding for a time row with a start and an end text, driven by a TimeModel.
 */
public abstract class TimingLayoutBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Protected so the implementing subclass can keep the bound model. It may be null, since setTime
   * accepts null.
   */
  protected TimeModel timeModel;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView endText;

  protected TimingLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView clockIcon, FrameLayout frame, ImageView statusIcon,
      TextView startText, TextView endText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.clockIcon = clockIcon;
    this.frame = frame;
    this.statusIcon = statusIcon;
    this.startText = startText;
    this.endText = endText;
  }

  /**
   * Implemented by a subclass. A null model is allowed, so whatever shows the times must cope with
   * it missing.
   */
  public abstract void setTime(@Nullable TimeModel timeModel);

  @NonNull
  public static TimingLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. As with any inflate, root supplies layout parameters even when
    // the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TimingLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TimingLayoutBinding2) inflateInternal(inflater, R.layout.timing_layout, root, attachToRoot, component);
  }
}
