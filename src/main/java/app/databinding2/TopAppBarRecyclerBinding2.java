package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TopAppBarRecyclerBinding2 extends ListProgressBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // 4 entries, the same as the mapBindings size. The top app bar layout is included under
        // the root and its binding takes slot 1, so the ids start at 2.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"top_app_bar_layout"}, new int[] {1}, new int[] {com.ixbelio.android.R.layout.top_app_bar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.reyclerView, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.progressBar, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TopAppBarRecyclerBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private TopAppBarRecyclerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the included layout's binding. The 1 declares one observed field, which
        // owns bit 0 of dirtyFlags.
        super(bindingComponent, root, 1
            , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the header's container, so rebinds the header requests go through
        // this binding.
        setContainedBinding(this.headerInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        headerInclude.invalidateAll();
        requestRebind();
    }

        @Override
        protected void executeBindings() {
            synchronized(this) {
                this.dirtyFlags = 0;
            }
            // Header bindings run after this binding clears its flags.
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
