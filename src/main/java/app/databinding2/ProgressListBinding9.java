package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ButtonConfirmLayoutBinding;
import app.ui.binding.ImageLabelBaseBinding;

/**
 * Data binding for a progress screen hosting top bar, recycler, and CTA.
 */
public class ProgressListBinding9 extends ProgressRecyclerBinding7 {

    /**
     * Array length 5: the root at 0, the two includes at 1 and 2, and the two ids at 3 and 4.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts BINDING_INCLUDES =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Both layouts are included directly under the root (slot 0). Names, slots and layout ids
        // are matched by position across the three arrays.
        BINDING_INCLUDES.setIncludes(0, new String[]{"top_app_bar_layout", "button_confirm_layout"},
                new int[]{1, 2}, new int[]{com.ixbelio.android.R.layout.top_app_bar_layout,
                        com.ixbelio.android.R.layout.button_confirm_layout});
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.recyclerView, 3);
        VIEW_ID_MAP.put(com.ixbelio.android.R.id.progress_status, 4);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout container;

    private long dirtyFlags = -1;

    public ProgressListBinding9(androidx.databinding.DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, BINDING_INCLUDES, VIEW_ID_MAP));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first. After that, a pending change in either included binding
        // makes the whole screen pending.
        return emptyState.hasPendingBindings() || headerView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, just above the two local-field bits declared in the super call.
            dirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind reaches the included layouts.
        emptyState.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run. An invalidate that arrives
            // during the pass sets them again and gets its own rebind.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(emptyState);
        ViewDataBinding.executeBindingsOn(headerView);
    }

    private ProgressListBinding9(androidx.databinding.DataBindingComponent component, View root,
                                 Object[] bindings) {
        super(component, root, 2,
                (ButtonConfirmLayoutBinding) bindings[2],
                (android.widget.ProgressBar) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (ImageLabelBaseBinding) bindings[1]);

        // Registers the include as a child so its rebind requests go through this binding.
        // emptyState below needs the same step.
        setContainedBinding(headerView);
        container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        container.setTag(null);
        setContainedBinding(emptyState);
        setRootTag(root);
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
