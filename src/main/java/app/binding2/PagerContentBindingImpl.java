package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;
import res.ViewIds;

/**
 * Binding whose layout includes tab_layout as a nested DetailRowsBinding. It keeps that child in
 * step with itself on invalidation, pending checks and execution.
 */
public class PagerContentBindingImpl extends PagerContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 equals the binding count. setIncludes(0, …) places the include under the root
        // at index 0 and puts its binding in slot 1, inflated from LayoutIds.TAB_LAYOUT.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"tab_layout"},
                        new int[] {1},
                        new int[] {LayoutIds.TAB_LAYOUT});
        sViewsWithIds = new SparseIntArray();
        // View ids start at slot 2 because slot 1 is taken by the include.
        sViewsWithIds.put(ViewIds.PAGER_IMAGE, 2);
        sViewsWithIds.put(ViewIds.PAGER_TITLE_TEXT, 3);
        sViewsWithIds.put(ViewIds.PAGER_CONTENT_LAYOUT, 4);
        sViewsWithIds.put(ViewIds.VIEW_PAGER, 5);
        sViewsWithIds.put(ViewIds.PAGER_OVERLAY, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PagerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PagerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved here, yet onFieldChange reports no change for any field.
        // Slot 1 holds a binding object, not a view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (DetailRowsBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null
        );
        // Registers tabs as a contained child, so a lifecycle owner set on this binding is passed
        // on to it.
        setContainedBinding(tabs);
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
        // Pending work in the child also counts as pending for this binding.
        if (tabs.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 (value 2) instead of 1. Any nonzero value still reads as pending.
                mDirtyFlags = 2L;
        }
        // Invalidates the child too, so a full rebind refreshes the included layout as well.
        tabs.invalidateAll();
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
        // Runs after the flags are cleared. This brings the child up to date in the same pass
        // instead of waiting for its own rebind.
        ViewDataBinding.executeBindingsOn(tabs);
    }
}
