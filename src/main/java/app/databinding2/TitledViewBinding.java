package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract with no inflate method; the protected title field starts as null.
 */
public abstract class TitledViewBinding extends ViewDataBinding {
  public final View view;

  public final TextView tvName;

  protected String title;

  protected TitledViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.tvName = tvName;
  }
}
