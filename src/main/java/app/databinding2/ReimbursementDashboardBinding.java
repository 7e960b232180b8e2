package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ReimbursementDashboardBinding extends ShadowListBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Size 6 matches the slot count passed to mapBindings. The header layout is included under
        // the root (index 0) and its binding takes slot 1, so the ids start at 2.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"layout_request_reimbursment"}, new int[] {1}, new int[] {com.ixbelio.android.R.layout.layout_request_reimbursment});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.shadow_top_bar, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.backArrow, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.dashboard_rd, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.progress, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ReimbursementDashboardBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ReimbursementDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the included header's binding, not a view. The 1 declares one observed
        // field, and that field owns bit 0 of dirtyFlags.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (app.binding2.SingleTextBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.melsania.helper.view.ShadowView) bindings[2]
            );
        // Makes this binding the header's container, so rebinds the header requests are scheduled
        // through this binding.
        setContainedBinding(this.headerInclude);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                // The header is queried outside this lock, so this binding never holds its lock
                // while calling into the header.
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is used because bit 0 belongs to the observed field declared in the super
                // call.
                dirtyFlags = 0x2L;
        }
        // Invalidating the header too keeps a full rebind from leaving it stale.
        headerInclude.invalidateAll();
        requestRebind();
    }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0;
            }
            // The header's bindings run after this binding's flags are cleared, and outside its
            // lock.
            ViewDataBinding.executeBindingsOn(headerInclude);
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
