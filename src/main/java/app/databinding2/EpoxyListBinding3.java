package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * headerHolder is the binding of an included layout. loadingBar and epoxyList are plain views, set
 * once in the constructor.
 */
public abstract class EpoxyListBinding3 extends ViewDataBinding {
  public final ProgressBar loadingBar;

  public final EpoxyRecyclerView epoxyList;

  public final ImageLabelBaseBinding headerHolder;

  protected EpoxyListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingBar, EpoxyRecyclerView epoxyList,
      ImageLabelBaseBinding headerHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
    this.epoxyList = epoxyList;
    this.headerHolder = headerHolder;
  }
}
