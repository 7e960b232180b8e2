package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;
import com.nex3z.flowlayout.FlowLayout;

/** Binding for the filter_claim_dialog layout. */
public abstract class FilterClaimDialogBinding extends ViewDataBinding {
  /**
   * Eleven views of the filter dialog. The fields are final and set only in the constructor.
   */
  @NonNull public final LinearLayout container;

  @NonNull public final TextView titleText;

  @NonNull public final ImageView iconView;

  @NonNull public final FlowLayout tagLayout;

  @NonNull public final FlowLayout secondaryTagLayout;

  /**
   * A Guideline only anchors constraints and draws nothing.
   */
  @NonNull public final Guideline guideline;

  @NonNull public final LinearLayout actionLayout;

  @NonNull public final TextView actionText;

  @NonNull public final View dividerTop;

  @NonNull public final View dividerMiddle;

  @NonNull public final View dividerBottom;

  /**
   * Parameters are positional with two LinearLayout, two FlowLayout, two TextView and three View
   * arguments. A swap within a type compiles but binds the wrong view.
   */
  protected FilterClaimDialogBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      LinearLayout linearLayout6,
      TextView heading,
      ImageView imageView12,
      FlowLayout primaryTagLayout,
      FlowLayout secondaryTagLayout,
      Guideline guideline33,
      LinearLayout actionLayout,
      TextView textView31,
      View view44,
      View view45,
      View view46) {
    super(bindingComponent, root, localFieldCount);
    this.container = linearLayout6;
    this.titleText = heading;
    this.iconView = imageView12;
    this.tagLayout = primaryTagLayout;
    this.secondaryTagLayout = secondaryTagLayout;
    this.guideline = guideline33;
    this.actionLayout = actionLayout;
    this.actionText = textView31;
    this.dividerTop = view44;
    this.dividerMiddle = view45;
    this.dividerBottom = view46;
  }

  /**
   * Takes DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static FilterClaimDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attach is false the view is not added to root; root only provides layout params.
   */
  @Deprecated
  @NonNull
  @UiThread
  public static FilterClaimDialogBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup root,
      boolean attach,
      @Nullable Object component) {
    // The cast holds only if filter_claim_dialog generates a subclass of this type.
    return (FilterClaimDialogBinding) inflateInternal(inflater, R.layout.filter_claim_dialog, root, attach, component);
  }
}
