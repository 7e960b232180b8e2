package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of a list screen with an empty-state panel. It declares no inflate helper.
 */
public abstract class ListScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView titleText;

  /**
   * Pairs share a type: backIcon/actionIcon, titleText/emptyText and emptyState/contentLayout. A
   * swapped pair compiles but misassigns both fields.
   */
  protected ListScreenBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView backIcon, @NonNull TextView titleText,
      @NonNull ImageView actionIcon, @NonNull RecyclerView itemList,
      @NonNull LinearLayout emptyState, @NonNull TextView emptyText,
      @NonNull LinearLayout contentLayout, @NonNull View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.actionIcon = actionIcon;
    this.itemList = itemList;
    this.emptyState = emptyState;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
    this.bottomDivider = bottomDivider;
  }
}
