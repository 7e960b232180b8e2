package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

/**
 * Holds the views of one inflated layout. imageRecycler's adapter is not set here.
 */
public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final TextView filterBox;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayout rightBar;

  @NonNull
  public final TextView toDate;

  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView filterBox, @NonNull LinearLayout bottomBar, @NonNull LinearLayout filterBar,
      @NonNull RecyclerView imageRecycler, @NonNull LinearLayout rightBar, @NonNull TextView toDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBox = filterBox;
    this.bottomBar = bottomBar;
    this.filterBar = filterBar;
    this.imageRecycler = imageRecycler;
    this.rightBar = rightBar;
    this.toDate = toDate;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the global default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and is not attached. Its root layout params take
    // effect only once the caller adds it to a parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.PLEASE_NOTE_DIALOG, null, false, component)
    ;
  }
}
