package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the banner image and the root ConstraintLayout of its layout.
 */
public abstract class SelectFitnessProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView bannerImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected SelectFitnessProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView bannerImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.rootLayout = rootLayout;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static SelectFitnessProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout name layout_select_fiteness_program is spelled as in the resources and must stay
   * that way to resolve.
   */
  @NonNull
  @Deprecated
  public static SelectFitnessProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.ixbelio.android.R.layout.layout_select_fiteness_program, root, attachToRoot, component);
  }
}
