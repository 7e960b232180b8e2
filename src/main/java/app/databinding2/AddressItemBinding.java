package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No binding expressions here. It maps seven views by id, and the root goes to the base class.
 */
public class AddressItemBinding extends AddressFitnessItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.select_address_icon, 1);
        viewsWithIds.put(com.ixbelio.android.R.id.name, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.edit_btn, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.delete_btn, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.address, 5);
        viewsWithIds.put(com.ixbelio.android.R.id.pincode, 6);
        viewsWithIds.put(com.ixbelio.android.R.id.phoneNumber, 7);
    }

    public AddressItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots = the root at 0 plus ids 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private AddressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout in this list. The edit and delete buttons (slots 3
        // and 4) must be ImageViews. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // the root layout is held by the base class
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        // Called last, after every field is assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough when nothing is observed.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

        @Override
        protected void executeBindings() {
            // A rebind only clears the flags.
            synchronized(this) {
                this.dirtyFlags = 0;
            }
        }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
