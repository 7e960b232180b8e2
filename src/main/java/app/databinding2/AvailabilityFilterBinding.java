package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding that includes the same item layout twice. Each include has its own child binding, and
 * both count toward pending work.
 */
public class AvailabilityFilterBinding extends AvailabilityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The array has 8 slots. The two includes sit under slot 1 and land in slots 2 and 3, each
        // getting its own child binding.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(1, 
            new String[] {"select_filter_type_itemview", "select_filter_type_itemview"},
            new int[] {2, 3},
            new int[] {R.layout.select_filter_type_itemview, 
                R.layout.select_filter_type_itemview});
        viewIds = new SparseIntArray();
        // Plain ids fill slots 4 to 7, and slot 0 is the root.
        viewIds.put(R.id.optionTypeLayout, 7);
        viewIds.put(R.id.clearSelectedAvailabilityTextView, 4);
        viewIds.put(R.id.selectedAvailabilityTextView, 5);
        viewIds.put(R.id.arrowImageView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AvailabilityFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private AvailabilityFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included child bindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (app.databinding2.TextImageBinding) bindings[3]
            , (app.databinding2.TextImageBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the child so it is tied to this binding's lifecycle and rebinds with it.
        setContainedBinding(this.secondSlotBinding);
        // mboundView0 is slot 1, the include container, not the root. The root is parentLayout at
        // slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setContainedBinding(this.firstSlotBinding);
        this.morningContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The two local fields use the low bits 0x1 and 0x2, so 0x4 is the next bit and
                // marks a full rebind.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too. Otherwise the included rows would keep their previous
        // content.
        firstSlotBinding.invalidateAll();
        secondSlotBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if this binding or either child has pending work.
        if (firstSlotBinding.hasPendingBindings()) {
            return true;
        }
        if (secondSlotBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run after this binding clears its own flags, in the same pass.
        executeBindingsOn(firstSlotBinding);
        executeBindingsOn(secondSlotBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
