package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Detail card: title, icon, a label/value pair, left and right columns, four dividers, an arrow,
 * detail text, and an inner cardLayout with two more texts.
 */
public abstract class ConstraintDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final View dividerMiddle;

    @NonNull
    public final View dividerEnd;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final ConstraintLayout cardLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView secondText;

  /**
   * Sixteen views are passed by position. Six TextViews, four divider Views, and two each of
   * ConstraintLayout, LinearLayout and ImageView share types, so swapped arguments compile
   * silently.
   */
  protected ConstraintDetailBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull View dividerMiddle, @NonNull View dividerEnd,
      @NonNull ImageView arrowImage, @NonNull TextView detailText,
      @NonNull ConstraintLayout cardLayout, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.dividerMiddle = dividerMiddle;
    this.dividerEnd = dividerEnd;
    this.arrowImage = arrowImage;
    this.detailText = detailText;
    this.cardLayout = cardLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
