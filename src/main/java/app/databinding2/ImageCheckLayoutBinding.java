package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/** Binding for the image_check_layout layout. */
public abstract class ImageCheckLayoutBinding extends ViewDataBinding {
  /**
   * The only view in this layout.
   */
  @NonNull public final ImageView checkIcon;

  protected ImageCheckLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView4) {
    super(bindingComponent, root, localFieldCount);
    this.checkIcon = imageView4;
  }

  /**
   * Falls back to DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ImageCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attach true the inflated view becomes a child of root; otherwise root only supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  @UiThread
  public static ImageCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attach, @Nullable Object component) {
    // The cast fails if image_check_layout generates a different binding class.
    return (ImageCheckLayoutBinding) inflateInternal(inflater, R.layout.image_check_layout, root, attach, component);
  }
}
