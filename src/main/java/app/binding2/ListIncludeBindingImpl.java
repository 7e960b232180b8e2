package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageTextPairBaseBinding;
import common.IncludeIds;
import res.ViewIds;

/**
 * Binding whose layout includes the app bar layout as a nested binding in toolbar. It keeps that
 * child in step with itself.
 */
public class ListIncludeBindingImpl extends ListIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 equals the binding count. setIncludes(0, …) puts the include under the root
        // into slot 1, using IncludeIds.TOP_APP_BAR_LAYOUT_WITH_NEED_HELP.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"top_app_bar_layout_with_need_help"},
                        new int[] {1},
                        new int[] {IncludeIds.TOP_APP_BAR_LAYOUT_WITH_NEED_HELP});
        sViewsWithIds = new SparseIntArray();
        // The list takes slot 2 because slot 1 holds the include.
        sViewsWithIds.put(ViewIds.RECYCLER_VIEW, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ListIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field, yet onFieldChange ignores every change. Slot 1 is a binding
        // object, not a view.
        super(bindingComponent, root, 1
            , (ImageTextPairBaseBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers toolbar as a child, so a lifecycle owner set here is passed on to it.
        setContainedBinding(toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null
        );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (value 2) is set instead of 1. Any nonzero value reads as pending.
                mDirtyFlags = 2L;
        }
        // Invalidating the toolbar too makes a full rebind refresh the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the toolbar's pending bindings complete in the same
        // pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
