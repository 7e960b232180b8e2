package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import ids.LayoutIds;
import ids.ViewIds;

public class FlowFormBindingImpl extends FlowFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * -1 sets every bit, so the binding counts as dirty until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Ten slots, matching the 10 passed to mapBindings: index 0 is the root ConstraintLayout,
        // 1 the included partner_location_layout, and 2 to 9 the views in viewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(10);
        includes.setIncludes(0, new String[]{"partner_location_layout"}, new int[]{1}, new int[]{LayoutIds.k0});
        viewsWithIds = new SparseIntArray();
        // Each index must match the cast in the private constructor: 2 becomes topDivider, 3
        // flowLayout, 4 group and 9 actionView.
        viewsWithIds.put(ViewIds.W3, 2);
        viewsWithIds.put(ViewIds.D1, 3);
        viewsWithIds.put(ViewIds.B, 4);
        viewsWithIds.put(ViewIds.K3, 5);
        viewsWithIds.put(ViewIds.C, 6);
        viewsWithIds.put(ViewIds.X3, 7);
        viewsWithIds.put(ViewIds.L3, 8);
        viewsWithIds.put(ViewIds.f4, 9);
    }

    public FlowFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, and the included binding is asked only when this binding's own
        // flags are clear.
        if(this.partnerLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is 1 << 1, the bit just above the one local field passed to super.
            this.mDirtyFlags = 2L;
        }
        this.partnerLocation.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.partnerLocation);
    }

    private FlowFormBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageCardBinding) bindings[1], (Group) bindings[4], (TextView) bindings[6], (FlowLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[8], (View) bindings[2], (View) bindings[7], (TextView) bindings[9]);
        this.setContainedBinding(this.partnerLocation);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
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
