package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a status row. It declares no inflate helper.
 */
public abstract class StatusRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final LinearLayout rowContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Five of the seven parameters are TextViews taken by position. Reordering them compiles but
   * misassigns the fields.
   */
  protected StatusRowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull LinearLayout rowContainer, @NonNull TextView subtitleText,
      @NonNull TextView footerText, @NonNull AppCompatImageView iconImage,
      @NonNull TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.rowContainer = rowContainer;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.statusText = statusText;
  }
}
