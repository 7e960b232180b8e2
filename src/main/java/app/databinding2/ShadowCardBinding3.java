package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

/**
 * Seven views of a card layout, assigned once in the constructor.
 */
public abstract class ShadowCardBinding3 extends ViewDataBinding {
  @NonNull public final TextView titleText;

  @NonNull public final ShadowView shadowView;

  @NonNull public final LinearLayout leftLayout;

  @NonNull public final LinearLayout rightLayout;

  @NonNull public final TextView subtitleText;

  @NonNull public final RelativeLayout cardLayout;

  @NonNull public final RelativeLayout footerLayout;

  /**
   * Parameters are positional with two TextView, two LinearLayout and two RelativeLayout
   * arguments. A swap within a type compiles but binds the wrong view.
   */
  protected ShadowCardBinding3(Object bindingComponent, View root, int localFieldCount,
      TextView textView17, ShadowView cardViewMaxPostsRemaining, LinearLayout imageLayout,
      LinearLayout textLayout, TextView textView16, RelativeLayout cardView,
      RelativeLayout topLayout) {
    super(bindingComponent, root, localFieldCount);
    this.titleText = textView17;
    this.shadowView = cardViewMaxPostsRemaining;
    this.leftLayout = imageLayout;
    this.rightLayout = textLayout;
    this.subtitleText = textView16;
    this.cardLayout = cardView;
    this.footerLayout = topLayout;
  }
}
