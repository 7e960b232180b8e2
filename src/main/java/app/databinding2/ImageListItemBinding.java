package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon, a text view and three layouts, each set once.
 */
public abstract class ImageListItemBinding extends ViewDataBinding {
  @NonNull public final ImageView iconView;

  @NonNull public final LinearLayout containerLayout;

  @NonNull public final TextView textView;

  @NonNull public final LinearLayout leftLayout;

  @NonNull public final LinearLayout rightLayout;

  /**
   * The three LinearLayout parameters are positional. Swapping any two compiles but binds the
   * wrong layout.
   */
  protected ImageListItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView3, LinearLayout linearLayout, TextView announcementDetailsWebView,
      LinearLayout announcementsRecyclerView, LinearLayout announcementsView) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = imageView3;
    this.containerLayout = linearLayout;
    this.textView = announcementDetailsWebView;
    this.leftLayout = announcementsRecyclerView;
    this.rightLayout = announcementsView;
  }
}
