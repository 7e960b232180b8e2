package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import app.resources.ids.ViewIds;

/**
 * Binding with a ConstraintLayout root in slot 0 and a FlowLayout in slot 1. It has no includes
 * and no expressions, so binding only clears the flag.
 */
public class FlowLayoutBinding2 extends FlowBinding {

    private static final SparseIntArray VIEW_IDS;

    private long pendingFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.flow_layout, 1);
    }

    public FlowLayoutBinding2(DataBindingComponent bindingComponent,
                              View view) {
        // Two slots: the root and the single id-mapped view.
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2,
                        null, VIEW_IDS)
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No observed fields, so bit 0 marks a full rebind.
            pendingFlags = 0x01L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0x00L;
        }
    }

    private FlowLayoutBinding2(DataBindingComponent bindingComponent,
                               View view,
                               Object[] values) {
        super(bindingComponent,
                view,
                0,
                (FlowLayout) values[1],
                (ConstraintLayout) values[0]
        );

        // Slot 0 is the root, held in the base layout field; its layout tag is cleared after
        // mapping.
        this.layout.setTag(null);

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
