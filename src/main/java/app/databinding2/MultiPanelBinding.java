package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds seventeen views. The fields are final and are assigned only in the constructor.
 */
public abstract class MultiPanelBinding extends ViewDataBinding {
  @NonNull public final ImageView leftIcon;

  @NonNull public final ImageView rightIcon;

  @NonNull public final ConstraintLayout topLayout;

  @NonNull public final ConstraintLayout bottomLayout;

  @NonNull public final ImageView closeIcon;

  @NonNull public final ImageView infoIcon;

  @NonNull public final View divider;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final EditText inputField;

  @NonNull public final ConstraintLayout footerLayout;

  @NonNull public final RecyclerView itemList;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView captionText;

  @NonNull public final ConstraintLayout bannerLayout;

  @NonNull public final View topSeparator;

  @NonNull public final View bottomSeparator;

  /**
   * Parameters are positional and many share a type: four ImageView, four ConstraintLayout, three
   * View and three TextView. A swapped argument therefore still compiles and binds the wrong view.
   */
  protected MultiPanelBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      ImageView imageView11,
      ImageView imageView13,
      ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7,
      ImageView imageView17,
      ImageView imageView5,
      View view4,
      LinearLayout gpoVideoListLayout,
      EditText getInTouchInput,
      ConstraintLayout gpoActionLayout,
      RecyclerView recyclerView,
      TextView textView11,
      TextView textView21,
      TextView textView22,
      ConstraintLayout constraintLayout4,
      View view8,
      View view7) {
    // localFieldCount goes to ViewDataBinding unchanged before any field is set.
    super(bindingComponent, root, localFieldCount);
    this.leftIcon = imageView11;
    this.rightIcon = imageView13;
    this.topLayout = constraintLayout6;
    this.bottomLayout = constraintLayout7;
    this.closeIcon = imageView17;
    this.infoIcon = imageView5;
    this.divider = view4;
    this.contentLayout = gpoVideoListLayout;
    this.inputField = getInTouchInput;
    this.footerLayout = gpoActionLayout;
    this.itemList = recyclerView;
    this.titleText = textView11;
    this.subtitleText = textView21;
    this.captionText = textView22;
    this.bannerLayout = constraintLayout4;
    this.topSeparator = view8;
    this.bottomSeparator = view7;
  }
}
