package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ixbelio.android.R;

/**
 * Binding for offline_consult_slot_fragment. slotList is an Epoxy RecyclerView held inside
 * slotLayout.
 */
public abstract class OfflineConsultSlotFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EpoxyRecyclerView slotList;

    @NonNull
    public final LinearLayout slotLayout;

  /**
   * The constructor takes slotLayout before slotList, the reverse of the field order.
   */
  protected OfflineConsultSlotFragmentBinding(@NonNull Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull LinearLayout slotLayout,
      @NonNull EpoxyRecyclerView slotList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slotLayout = slotLayout;
    this.slotList = slotList;
  }

  @NonNull
  public static OfflineConsultSlotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Pass attachToRoot false when a fragment's container will add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineConsultSlotFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates offline_consult_slot_fragment and returns its registered binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.offline_consult_slot_fragment, root, attachToRoot, component);
  }
}
