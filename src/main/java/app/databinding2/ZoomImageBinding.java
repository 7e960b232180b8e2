package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.melsania.helper.view.ShadowView;

/**
 * Holds the views of a zoomable image screen. The ZoomageView comes from an external library.
 */
public abstract class ZoomImageBinding extends ViewDataBinding {
  @NonNull public final ImageView imageView;

  @NonNull public final Button button;

  @NonNull public final TextView textView;

  @NonNull public final ZoomageView zoomImage;

  @NonNull public final ShadowView shadowView;

  @NonNull public final Button secondaryButton;

  /**
   * Two Button parameters are positional. Swapping them compiles but exchanges button and
   * secondaryButton.
   */
  protected ZoomImageBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView13, Button button3, TextView textView11, ZoomageView zoomImage,
      ShadowView shadowView5, Button button7) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView13;
    this.button = button3;
    this.textView = textView11;
    this.zoomImage = zoomImage;
    this.shadowView = shadowView5;
    this.secondaryButton = button7;
  }
}
