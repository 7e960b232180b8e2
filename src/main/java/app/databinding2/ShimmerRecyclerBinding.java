package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShimmerRecyclerBinding extends SelectWatchBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Six slots. The header layout is included under the index-0 view and its binding takes
        // slot 2. Slot 1 has no entry in viewsWithIds and is cast to the LinearLayout below.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[] {"top_app_bar_with_need_help_purple"}, new int[] {2}, new int[] {com.ixbelio.android.R.layout.top_app_bar_with_need_help_purple});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.progressBar, 3);
        viewsWithIds.put(com.ixbelio.android.R.id.shimmer_view_container, 4);
        viewsWithIds.put(com.ixbelio.android.R.id.recycler_view, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;

    public ShimmerRecyclerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ShimmerRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the included header's binding. The 1 declares one observed field, which
        // owns bit 0 of dirtyFlags.
        super(bindingComponent, root, 1
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
            , (app.databinding2.ItemHeaderBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        ((android.view.View) bindings[0]).setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        // Both mapped layouts have their tags cleared, not only the root.
        this.containerLayout.setTag(null);
        // Registered once the layouts are assigned. After this, rebinds the header requests go
        // through this binding.
        setContainedBinding(this.headerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the header counts as pending here. It is checked outside this binding's
        // lock.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Uses bit 1, leaving bit 0 to the observed field.
                dirtyFlags = 0x2L;
        }
        // Keeps the header in step with a full rebind.
        headerInclude.invalidateAll();
        requestRebind();
    }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0;
            }
            // Runs the header's bindings after this binding's own flags are cleared.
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
