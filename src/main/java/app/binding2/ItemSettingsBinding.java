package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one inflated layout. The three dividers are separate fields, each tied to its
 * own id.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView label2Text;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView trailerIcon;

  /**
   * Argument order differs from declaration order. Callers pass views by position, so both must
   * change together.
   */
  protected ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView centerIcon, @NonNull ImageView trailerIcon, @NonNull TextView titleText,
      @NonNull LinearLayout leftPanel, @NonNull TextView label2Text,
      @NonNull ConstraintLayout container, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerIcon = centerIcon;
    this.trailerIcon = trailerIcon;
    this.titleText = titleText;
    this.leftPanel = leftPanel;
    this.label2Text = label2Text;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

}
