package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * One included layout, in slot 1, is held as a child binding. The RecyclerView and ProgressBar
 * come from ids in slots 2 and 3.
 */
public class DashboardBinding extends RecyclerListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 4 covers the root, the include and two views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"top_app_bar_layout"}
            , new int[] {1}
            , new int[] {R.layout.top_app_bar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dashboard_rd, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 1 reserves bit 0x1 for the included binding.
        super(bindingComponent, root, 1
            , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Sets the include's parent before invalidateAll below, so its first rebind is driven from
        // here.
        setContainedBinding(listBinding);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to the include, so the all-invalid bit is 1 << 1 = 0x2.
                dirtyFlags = 0x2L;
        }
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if the child still has work, even with this binding's own flags clear.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The include is executed after this binding's own flags are reset.
        executeBindingsOn(listBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
