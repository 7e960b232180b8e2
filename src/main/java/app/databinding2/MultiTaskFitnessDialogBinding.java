package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbelio.android.R;

/**
 * Binding for the multi-task fitness dialog, with two icons, a title, a list and a footer.
 */
public abstract class MultiTaskFitnessDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView footerText;

  /**
   * firstIcon and secondIcon share a type, as do titleText and footerText, so the argument order
   * must match.
   */
  protected MultiTaskFitnessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, TextView titleText, RecyclerView itemList,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.titleText = titleText;
    this.itemList = itemList;
    this.footerText = footerText;
  }

  /**
   * Uses DataBindingUtil's default component. A null parent drops the root's layout_ attributes.
   */
  @NonNull
  public static MultiTaskFitnessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: prefer the three-argument overload.
   */
  @Deprecated
  @NonNull
  public static MultiTaskFitnessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The fields must match the views in this layout resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_multi_task_fitness_dialog, parent, attachToParent, component);
  }
}
