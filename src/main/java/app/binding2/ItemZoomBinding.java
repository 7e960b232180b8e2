package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jsibbold.zoomage.ZoomageView;

/**
 * Holds the views of one inflated layout. singleImage is a ZoomageView, so the layout must declare
 * that type for that id.
 */
public abstract class ItemZoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button fabAddText;

  @NonNull
  public final TextView ivEditImage;

  @NonNull
  public final ImageView rotateImage;

  @NonNull
  public final ZoomageView singleImage;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final Button zoomInBtn;

  @NonNull
  public final View zoomOutView;

  /**
   * Parameters are taken by position, and their order differs from field order.
   */
  protected ItemZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView backButton, @NonNull Button fabAddText, @NonNull TextView ivEditImage,
      @NonNull ImageView rotateImage, @NonNull ZoomageView singleImage,
      @NonNull TextView tvImageName, @NonNull Button zoomInBtn, @NonNull View zoomOutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fabAddText = fabAddText;
    this.ivEditImage = ivEditImage;
    this.rotateImage = rotateImage;
    this.singleImage = singleImage;
    this.tvImageName = tvImageName;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutView = zoomOutView;
  }
}
