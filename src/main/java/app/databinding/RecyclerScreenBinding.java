package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

/**
 * Abstract base for a screen made of two images, a separator and a RecyclerView inside a
 * RelativeLayout.
 */
public abstract class RecyclerScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final ImageView rightImage;
  @NonNull
  public final View separator;
  @NonNull
  public final RecyclerView recyclerList;
  @NonNull
  public final RelativeLayout contentLayout;

  protected RecyclerScreenBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull View separator,
      @NonNull RecyclerView recyclerList, @NonNull RelativeLayout contentLayout) {
    // Each view reference is assigned once here and is final.
    super(bindingComponent, root, localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.separator = separator;
    this.recyclerList = recyclerList;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component. Parent supplies layout params and only receives the
    // root when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The binding built for LayoutIds.recyclerScreen must be a subclass of this type for the cast
    // to hold.
    return (RecyclerScreenBinding)ViewDataBinding.<RecyclerScreenBinding>inflateInternal(inflater, LayoutIds.recyclerScreen, parent, attachToParent, bindingComponent);
  }
}
