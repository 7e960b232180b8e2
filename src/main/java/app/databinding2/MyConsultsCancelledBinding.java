package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Binding for the cancelled consults list: an included animation header, held as a nested binding,
 * above a list.
 */
public abstract class MyConsultsCancelledBinding extends ViewDataBinding {
  public final LottieAnimationBinding2 header;

  public final RecyclerView listView;

  protected MyConsultsCancelledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationBinding2 header, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.listView = listView;
  }

  /**
   * Inflates with the default component. From a fragment's onCreateView, pass attachToRoot false
   * because the fragment adds the view itself.
   */
  @NonNull
  public static MyConsultsCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated. component may be null.
   */
  @NonNull
  @Deprecated
  public static MyConsultsCancelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_consults_cancelled, root, attachToRoot, component);
  }
}
