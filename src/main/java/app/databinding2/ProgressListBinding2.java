package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a back icon, a progress bar and a list. toolbar is the binding of an included layout, not
 * a view.
 */
public abstract class ProgressListBinding2 extends ViewDataBinding {
  public final AppCompatImageView backIcon;

  public final ConstraintTitleBinding toolbar;

  public final ProgressBar progressBar;

  public final RecyclerView listView;

  protected ProgressListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, ConstraintTitleBinding toolbar, ProgressBar progressBar,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.listView = listView;
  }
}
