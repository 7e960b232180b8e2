package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for an icon beside a label. No inflate or bind factory is declared here.
 */
public abstract class IconTextBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView label;

  public final ImageView icon;

  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView label, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.label = label;
    this.icon = icon;
  }
}
