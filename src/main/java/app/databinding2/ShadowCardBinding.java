package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

/**
 * Binding for a card built on a ShadowView, with two rows and two panels.
 */
public abstract class ShadowCardBinding extends ViewDataBinding {
  @NonNull
  public final ShadowView shadowCard;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final RelativeLayout rightPanel;

  /**
   * The LinearLayout and RelativeLayout pairs are positional, so swapping firstRow with secondRow,
   * or leftPanel with rightPanel, compiles silently.
   */
  protected ShadowCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowView shadowCard, TextView titleText, LinearLayout firstRow, LinearLayout secondRow,
      TextView valueText, RelativeLayout leftPanel, RelativeLayout rightPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowCard = shadowCard;
    this.titleText = titleText;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.valueText = valueText;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }
}
