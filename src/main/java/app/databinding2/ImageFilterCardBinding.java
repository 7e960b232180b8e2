package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * No inflate or bind factory is declared here, so only a subclass constructor creates instances.
 */
public abstract class ImageFilterCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * This field is an IconTextBinding4, not a View, so its child views are reached through that
   * object.
   */
  @NonNull
  public final IconTextBinding4 content;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageFilterView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView note;

  /**
   * Views are passed by position and several share a type, so a misordered call compiles but binds
   * the wrong views.
   */
  protected ImageFilterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, IconTextBinding4 content, ConstraintLayout container, ImageFilterView avatar,
      TextView name, TextView detail, ImageView badge, TextView time, TextView status,
      TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.content = content;
    this.container = container;
    this.avatar = avatar;
    this.name = name;
    this.detail = detail;
    this.badge = badge;
    this.time = time;
    this.status = status;
    this.note = note;
  }
}
