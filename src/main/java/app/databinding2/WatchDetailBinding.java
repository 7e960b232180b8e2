package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Declares no view fields, so callers reach the layout only through the root view held by the base
 * class.
 */
public abstract class WatchDetailBinding extends ViewDataBinding {
  protected WatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach or set the
   * returned root itself.
   */
  @NonNull
  public static WatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WatchDetailBinding>inflateInternal(inflater, R.layout.activity_watch_detail, null, false, component);
  }
}
