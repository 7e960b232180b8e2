package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of an info card and declares no inflate helper.
 */
public abstract class InfoCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * actionText, descriptionText and titleText are all TextViews taken by position. Swapping any
   * two compiles but misassigns them.
   */
  protected InfoCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView actionText, @NonNull ImageView iconImage,
      @NonNull LinearLayout container, @NonNull TextView descriptionText, @NonNull CardView card,
      @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.container = container;
    this.descriptionText = descriptionText;
    this.card = card;
    this.titleText = titleText;
  }
}
