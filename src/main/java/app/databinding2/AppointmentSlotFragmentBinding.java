package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ixbelio.android.R;

/** Binding for the appointment_slot_fragment layout. */
public abstract class AppointmentSlotFragmentBinding extends ViewDataBinding {
  @NonNull public final LinearLayout rootLayout;

  @NonNull public final EpoxyRecyclerView slotList;

  /**
   * The subclass must pass the LinearLayout and then the EpoxyRecyclerView, matching this order.
   */
  protected AppointmentSlotFragmentBinding(
      Object bindingComponent,
      View root,
      int localFieldCount,
      LinearLayout linearLayout2,
      EpoxyRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = linearLayout2;
    this.slotList = recyclerView;
  }

  /**
   * Uses the component set through DataBindingUtil as the default, which is null when none was
   * set.
   */
  @NonNull
  public static AppointmentSlotFragmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attach) {
    return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass a component. With attach true the view is added to root; otherwise root
   * only supplies layout params.
   */
  @Deprecated
  @NonNull
  @UiThread
  public static AppointmentSlotFragmentBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attach,
      @Nullable Object component) {
    // The cast holds only while appointment_slot_fragment generates a subclass of this type.
    return (AppointmentSlotFragmentBinding) inflateInternal(inflater, R.layout.appointment_slot_fragment, root, attach, component);
  }
}
