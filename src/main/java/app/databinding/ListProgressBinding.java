package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import feature.ViewIds;
import shared.IncludeIds;
import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binds a list screen with an included top app bar. There are no expressions of its own.
 */
public class ListProgressBinding extends RecyclerProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;

    static {
        // There are four slots: 0 is the root, 1 the app bar include, 2 the progress bar and 3 the
        // list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{
                "top_app_bar_layout"
        }, new int[]{1},new int[]{ IncludeIds.top_app_bar_layout});

        sViewsWithIds = new SparseIntArray();
        // The list_progress_bar id lands in slot 2 and fills progressBar.
        sViewsWithIds.put(ViewIds.list_progress_bar, 2);
        sViewsWithIds.put(ViewIds.item_list, 3);
    }

    public ListProgressBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        ListProgressBinding listProgress = this;
        synchronized (listProgress) {
            if (listProgress.mDirtyFlags != 0)
                return true;
        }
        // The included app bar having unbound changes keeps this binding pending.
        if (listProgress.topAppBar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        ListProgressBinding listProgress = this;
        synchronized (listProgress) {
            // There is one local field, so the invalidate-all bit is 1 << 1 = 2.
            listProgress.mDirtyFlags = 2;
        }
        listProgress.topAppBar.invalidateAll();
        listProgress.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ListProgressBinding listProgress = this;
        synchronized (listProgress) {
            listProgress.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(listProgress.topAppBar);
    }

    private ListProgressBinding(DataBindingComponent component, View root, Object[] rawBindings) {
        // Arguments follow RecyclerProgressBinding's order. Slot 3 is the list, 1 the app bar and
        // 2 the progress bar.
        super(component, root, 1, (RecyclerView) rawBindings[3]
                , (ImageLabelBaseBinding) rawBindings[1]
                , (ProgressBar) rawBindings[2]);
        ListProgressBinding listProgress = this;
        listProgress.setContainedBinding(listProgress.topAppBar);
        this.root = (ConstraintLayout) rawBindings[0];
        this.root.setTag(null);
        listProgress.setRootTag(root);
        // Runs after the include is registered, since invalidateAll dereferences it.
        listProgress.invalidateAll();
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
