package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixbelio.android.R;

import app.ui.binding.LinearTextBinding;

/**
 * Binding for the offline consult list, with a loading animation, a list and a nested loader
 * binding.
 */
public abstract class OfflineConsultListBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView consultList;

  /**
   * A nested binding, not a View; its views are reached through it.
   */
  @NonNull
  public final LinearTextBinding includedLoader;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * The arguments are positional and must match the field order.
   */
  protected OfflineConsultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation, TextView emptyText, ProgressBar progressBar,
      RecyclerView consultList, LinearTextBinding includedLoader, LinearLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.consultList = consultList;
    this.includedLoader = includedLoader;
    this.listContainer = listContainer;
  }

  /**
   * Delegates with the default component. With a null parent, attachToParent is ignored and the
   * root's layout_ attributes are dropped.
   */
  @NonNull
  public static OfflineConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: prefer the three-argument overload.
   */
  @Deprecated
  @NonNull
  public static OfflineConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The fields must match the views and types in this layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_offline_consult_list, parent, attachToParent, component);
  }
}
