package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for the fragment_gender layout. It keeps one final reference per view, so callers never
 * need findViewById.
 */
public abstract class GenderFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView genderImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextImageBinding maleOption;

    @NonNull
    public final TextImageBinding femaleOption;

    @NonNull
    public final LinearLayout maleLayout;

    @NonNull
    public final LinearLayout femaleLayout;

    @NonNull
    public final TextView subtitleText;

  /**
   * Views arrive by position in an order unlike the field list. The two TextViews (titleText,
   * subtitleText) and the two LinearLayouts share types, so a swapped argument still compiles.
   */
  protected GenderFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView genderImage, @NonNull TextView titleText,
      TextImageBinding maleOption, TextImageBinding femaleOption, @NonNull LinearLayout maleLayout,
      @NonNull LinearLayout femaleLayout, @NonNull TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderImage = genderImage;
    this.titleText = titleText;
    this.maleOption = maleOption;
    this.femaleOption = femaleOption;
    this.maleLayout = maleLayout;
    this.femaleLayout = femaleLayout;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static GenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. The root only becomes the parent when
    // attachToRoot is true; otherwise it just supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_gender and returns the binding registered for that layout,
    // handing the given component to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gender, root, attachToRoot, component);
  }
}
