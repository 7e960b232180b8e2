package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.resources.ids.AppResourceIds;
import app.resources.ids.ViewIds;

/**
 * Binds four slots: 0 is the CoordinatorLayout root, 1 the included toolbar, 2 the list and 3 the
 * progress bar.
 */
public class ToolbarListBinding extends ToolbarListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(4);
        // The include under slot 0 binds into slot 1 as a TopAppBarLabsBinding.
        includes.setIncludes(0, new String[]{"top_app_bar_layout_labs"}, new int[]{1},
                new int[]{AppResourceIds.topAppBarLayoutLabs});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.recyclerView, 2);
        viewsWithIds.put(ViewIds.progressBar, 3);
    }

    public ToolbarListBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewsWithIds));
    }

    private ToolbarListBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // The list is in slot 2 and the progress bar in slot 3, but the superclass takes the
        // progress bar first.
        super(bindingComponent, root, 1, (TopAppBarLabsBinding) bindings[1],
                (ProgressBar) bindings[3], (EpoxyRecyclerView) bindings[2]);

        setContainedBinding(this.toolbar);
        this.rootLayout = (CoordinatorLayout) bindings[0];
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
        // A pending toolbar makes this binding pending too, since this binding executes it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One local field occupies bit 0, so the invalidate-all flag is bit 1, which has the
            // value 2.
            dirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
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
