package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import feature.ViewIds;
import shared.IncludeIds;
import app.ui.binding.ButtonConfirmLayoutBinding;
import app.ui.binding.ImageLabelBaseBinding;

/**
 * Binds a list screen whose confirm button is nested in an untagged footer layout. There are no
 * expressions of its own.
 */
public class ConfirmBinding extends ProgressListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    private final ConstraintLayout root;
    /**
     * Kept only so its tag can be cleared. It has no id, so mapBindings finds it by tag in slot 1.
     */
    private final LinearLayout footerLayout;

    static {
        // There are six slots: 0 is the root, 1 the footer, 2 and 3 the includes, and 4 and 5 the
        // list and progress bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The top app bar is included directly under the root, slot 0.
        sIncludes.setIncludes(0, new String[]{
                "top_app_bar_layout"
        }, new int[]{2}, new int[]{IncludeIds.top_app_bar_layout});
        // The confirm button is included inside the footer layout. The first argument names that
        // parent slot, 1, not the root.
        sIncludes.setIncludes(1, new String[]{
                "button_confirm_layout"
        }, new int[]{3}, new int[]{IncludeIds.button_confirm_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recycler_view, 4);
        sViewsWithIds.put(ViewIds.progress_bar, 5);
    }

    public ConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }

    @Override
    public boolean hasPendingBindings() {
        ConfirmBinding confirmBinding = this;
        synchronized (confirmBinding) {
            if (confirmBinding.mDirtyFlags != 0) return
                    true;
        }
        // Reports pending if either include has unbound changes, even when this binding is clean.
        if (confirmBinding.topAppBar.hasPendingBindings()) return true;
        if (confirmBinding.confirmButton.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        ConfirmBinding confirmBinding = this;
        synchronized (confirmBinding) {
            // There are two local fields, so the invalidate-all bit is 1 << 2 = 4.
            confirmBinding.mDirtyFlags = 4;
        }
        confirmBinding.topAppBar.invalidateAll();
        confirmBinding.confirmButton.invalidateAll();
        confirmBinding.requestRebind();
    }

    @Override
    protected void executeBindings() {
        ConfirmBinding confirmBinding = this;
        synchronized (confirmBinding) {
            confirmBinding.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(confirmBinding.topAppBar);
        ViewDataBinding.executeBindingsOn(confirmBinding.confirmButton);
    }

    private ConfirmBinding(DataBindingComponent component, View root, Object[] rawBindings) {
        // Arguments follow the superclass parameter order. Slot 3 is the button, 5 the progress
        // bar, 4 the list and 2 the app bar.
        super(component, root, 2, (ButtonConfirmLayoutBinding) rawBindings[3]
                , (ProgressBar) rawBindings[5]
                , (RecyclerView) rawBindings[4]
                , (ImageLabelBaseBinding) rawBindings[2]);
        ConfirmBinding confirmBinding = this;
        confirmBinding.setContainedBinding(confirmBinding.confirmButton);
        this.root = (ConstraintLayout) rawBindings[0];
        this.root.setTag(null);
        this.footerLayout = (LinearLayout) rawBindings[1];
        // The footer was found by tag like the root, so its tag is cleared too.
        this.footerLayout.setTag(null);
        confirmBinding.setContainedBinding(confirmBinding.topAppBar);
        confirmBinding.setRootTag(root);
        confirmBinding.invalidateAll();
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
