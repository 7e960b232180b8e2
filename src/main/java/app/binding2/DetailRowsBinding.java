package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the detail rows layout: header, body, footer and action layouts, four texts and a
 * divider. All are final and set only by the constructor.
 */
public abstract class DetailRowsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Arguments are positional, and DetailRowsBindingImpl passes its casts in exactly this order.
   * Reordering them here must be matched there.
   */
  protected DetailRowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout bodyLayout, TextView titleText,
      TextView subtitleText, LinearLayout footerLayout, LinearLayout actionLayout, View divider,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
