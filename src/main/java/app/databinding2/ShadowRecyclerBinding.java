package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsania.helper.view.ShadowView;

/**
 * Binding for a list with a shadow view, an empty-state text, an icon and an action button. It
 * declares no inflate or bind factory of its own.
 */
public abstract class ShadowRecyclerBinding extends ViewDataBinding {
  public final TextView emptyText;

  public final ImageView iconView;

  public final RecyclerView listView;

  public final LinearLayout containerLayout;

  public final Button actionButton;

  public final TextView buttonLabel;

  public final ShadowView shadowView;

  public final TextView footerText;

  /**
   * Each view is assigned once; all fields are final.
   */
  protected ShadowRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ImageView iconView, RecyclerView listView, LinearLayout containerLayout,
      Button actionButton, TextView buttonLabel, ShadowView shadowView, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.iconView = iconView;
    this.listView = listView;
    this.containerLayout = containerLayout;
    this.actionButton = actionButton;
    this.buttonLabel = buttonLabel;
    this.shadowView = shadowView;
    this.footerText = footerText;
  }
}
