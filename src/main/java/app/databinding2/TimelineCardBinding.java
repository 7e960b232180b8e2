package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Pairs a CardView with a TimelineView and a FlowLayout of tags. Three TextViews carry the text.
 */
public abstract class TimelineCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TimelineView timelineView;

  /**
   * Arguments follow this order, not the field order. The three TextViews share a type, so a swap
   * still compiles.
   */
  protected TimelineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FlowLayout tagLayout, LinearLayout container, TextView titleText,
      TimelineView timelineView, View divider, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.container = container;
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tagLayout = tagLayout;
    this.timelineView = timelineView;
    this.titleText = titleText;
  }
}
