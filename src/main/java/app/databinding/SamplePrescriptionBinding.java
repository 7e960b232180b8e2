package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a four-view layout. It declares no inflate helper of its own, so
 * CardContentBinding supplies the views through this constructor.
 */
public abstract class SamplePrescriptionBinding extends app.databinding.CardSummaryBinding {
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final ConstraintLayout container;
  @NonNull
  public final TextView descriptionText;

  protected SamplePrescriptionBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull ImageView logoImage, @NonNull TextView titleText,
      @NonNull ConstraintLayout container, @NonNull TextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.container = container;
    this.descriptionText = descriptionText;
  }

}
