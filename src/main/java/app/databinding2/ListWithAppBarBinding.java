package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binds a layout whose root holds an included top app bar, a RecyclerView and a ProgressBar.
 */
public class ListWithAppBarBinding extends RecyclerProgressBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Four slots: 0 is the root, 1 the include, 2 recyclerView and 3 progressBar. The size
        // must exceed the largest index used.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) contains the "top_app_bar_layout" include, and its binding is placed
        // in slot 1.
        includedLayouts.setIncludes(0, new String[] {"top_app_bar_layout"}, new int[] {1}, new int[] {com.ixbelio.android.R.layout.top_app_bar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 2);
        viewsWithIds.put(com.ixbelio.android.R.id.progressBar, 3);
    }

    public ListWithAppBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ListWithAppBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 counts one observed field, the included binding. It takes flag bit 0x1, so
        // invalidate-all uses bit 0x2.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[2]
                , (ImageLabelBaseBinding) bindings[1]
                );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.emptyInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock because hasPendingBindings and executeBindings read
        // it under the same lock.
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating this binding also invalidates the include, so both rebind together.
        emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding still has pending work while the include does, even if its own flags are
        // clear.
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // There are no expressions of its own; a rebind only clears the flags and then runs the
        // include.
        ViewDataBinding.executeBindingsOn(this.emptyInclude);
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
