package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.nex3z.flowlayout.FlowLayout;

import app.resources.ids.ViewIds;

/**
 * Binding with two slots: slot 0 is the root ConstraintLayout and slot 1 is the FlowLayout.
 */
public class ChipGroupBinding extends FlowBaseBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;

    // View ids keyed to their index in the bindings array.
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.chip_flow_layout, 1);
    }

    private long dirtyFlags;

    public ChipGroupBinding(DataBindingComponent bindingComponent, View view) {
        // A count of 2 covers slots 0 and 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields are passed to the superclass, so the bit set here is 1 << 0 = 1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ChipGroupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 goes to the superclass instead of being kept in a field of this
        // class.
        super(bindingComponent, view, 0, (FlowLayout) bindings[1], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = 0xffffffffffffffffL;

        contentLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
