package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageEditTextBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * The progress indicator is a Material LinearProgressIndicator, not a ProgressBar. emptyInclude is
 * an ImageEditTextBinding, not the ImageLabelBaseBinding used elsewhere.
 */
public abstract class ProgressListBinding10 extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageEditTextBinding emptyInclude;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow this order, not the field order. topContainer and bottomContainer share a
   * type, as do the three TextViews, so swaps still compile.
   */
  protected ProgressListBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, LinearLayout topContainer, LinearLayout bottomContainer,
      LinearProgressIndicator progressIndicator, TextView titleText, TextView subtitleText,
      RecyclerView recyclerView, ImageEditTextBinding emptyInclude, TextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.countText = countText;
    this.divider = divider;
    this.emptyInclude = emptyInclude;
    this.iconImage = iconImage;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.topContainer = topContainer;
    this.titleText = titleText;
  }
}
