package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.CircularImageView;

/**
 * Holds two images and two text views, each assigned once.
 */
public abstract class CircularImageBinding extends app.databinding2.OfflineDoctorSuggestionBinding {
  @NonNull public final ImageView imageView;

  @NonNull public final CircularImageView circularImage;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  /**
   * The two TextView parameters are positional. Swapping them exchanges titleText and
   * subtitleText.
   */
  protected CircularImageBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageCloudIcon, CircularImageView phoneImageView, TextView textView13,
      TextView textView14) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageCloudIcon;
    this.circularImage = phoneImageView;
    this.titleText = textView13;
    this.subtitleText = textView14;
  }
}
