package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base that only holds view references. A subclass resolves them from its inflated layout and
 * passes them in, and after that they never change.
 */
public abstract class ListHeaderBinding3 extends ViewDataBinding {
  public final View headerView;

  public final LinearLayout contentLayout;

  public final RecyclerView listView;

  public final TextView titleView;

  protected ListHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, LinearLayout contentLayout, RecyclerView listView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.listView = listView;
    this.titleView = titleView;
  }
}
