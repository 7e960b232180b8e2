package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Concrete binding with no variables. It maps views and forwards every rebind to its two included
 * bindings.
 */
public class WatchOrderBinding extends AddAddressFitnessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots. Indexes 0 and 1 are the two containers, 2 and 3 the included layouts, and 4 to
        // 16 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The container at index 0 holds the app bar include at slot 2; the container at index 1
        // holds the address list include at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"top_app_bar_with_need_help_purple"},
            new int[] {2},
            new int[] {R.layout.top_app_bar_with_need_help_purple});
        sIncludes.setIncludes(1, 
            new String[] {"layout_address_recycler_view"},
            new int[] {3},
            new int[] {R.layout.layout_address_recycler_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.parentLayout, 5);
        sViewsWithIds.put(R.id.watch_info, 6);
        sViewsWithIds.put(R.id.watch_icon, 7);
        sViewsWithIds.put(R.id.div1, 8);
        sViewsWithIds.put(R.id.watch_desc, 9);
        sViewsWithIds.put(R.id.watch_price, 10);
        sViewsWithIds.put(R.id.quantity_label, 11);
        sViewsWithIds.put(R.id.delivery_address_label, 12);
        sViewsWithIds.put(R.id.add_new_address_btn, 13);
        // This id is read from a library's R class rather than the app's, so slot 14 is filled
        // only if the layout uses that exact id.
        sViewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 14);
        sViewsWithIds.put(R.id.continue_btn, 15);
        sViewsWithIds.put(R.id.continue_btn_text, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout outerLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout addressLayout;

    public WatchOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must equal the IncludedLayouts size; reading bindings[16] from a shorter array would
        // throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WatchOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, one per included binding. Each cast must match the
        // view at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (app.databinding2.RecyclerContainerBinding2) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (app.databinding2.ProgramHeaderBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Links the included binding to this one so it follows this binding's lifecycle owner.
        setContainedBinding(this.addressPicker);
        this.outerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings located this view through its tag, which is cleared now that the view is
        // held.
        this.outerLayout.setTag(null);
        this.addressLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.addressLayout.setTag(null);
        setContainedBinding(this.expandableSection);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit sits just past the field bits: with 2 observed fields it is
                // 1 << 2 = 0x4.
                mDirtyFlags = 0x4L;
        }
        // Included bindings are invalidated too, so a full rebind reaches their views.
        expandableSection.invalidateAll();
        addressPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested checks run after this binding's lock is released. Any included binding with
        // pending work makes the whole binding pending.
        if (expandableSection.hasPendingBindings()) {
            return true;
        }
        if (addressPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id and value, null included, is ignored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so an invalidation arriving during
            // the run sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(expandableSection);
        executeBindingsOn(addressPicker);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
