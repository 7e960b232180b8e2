package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract with no inflate method.
 */
public abstract class GenericItemBinding extends ViewDataBinding {
  public final View line;

  public final TextView viewAll;

  public final LinearLayout sectionLayout;

  public final TextView sectionTitle;

  public final ImageView state;

  /**
   * viewAll and sectionTitle share a type, and any view fits line, so reordered arguments can
   * still compile.
   */
  protected GenericItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView state, View line, TextView viewAll, LinearLayout sectionLayout,
      TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.state = state;
    this.line = line;
    this.viewAll = viewAll;
    this.sectionLayout = sectionLayout;
    this.sectionTitle = sectionTitle;
  }
}
