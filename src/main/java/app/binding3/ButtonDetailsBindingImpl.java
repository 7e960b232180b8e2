package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ids.ViewIds;
import sharedui.IncludeIds;

/**
 * Binds a list item layout that holds the button_view_details include at slot 1 and six views
 * found by id.
 */
public class ButtonDetailsBindingImpl extends ListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Only invalidateAll raises a bit (0x2). -1 starts fully dirty.
     */
    private long mDirtyFlags = -1L;

    static {
        // 8 slots: the root at 0, the include at 1, ids at 2 to 7. The include is declared under
        // the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
                0
                , new String[] {"button_view_details"}, new int[] {1}, new int[] {IncludeIds.button_view_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.details_image, 2);
        sViewsWithIds.put(ViewIds.details_title, 3);
        sViewsWithIds.put(ViewIds.details_divider, 4);
        sViewsWithIds.put(ViewIds.list_recycler, 5);
        sViewsWithIds.put(ViewIds.details_container, 6);
        sViewsWithIds.put(ViewIds.details_icon, 7);
    }

    public ButtonDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 = 1 root + 1 include + 6 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ButtonDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ListItemBinding's parameter order. viewModel is the included
        // binding from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (app.ui.binding.TextConstraintBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Routes the include's rebind requests through this binding, so they bind in the same
        // pass.
        setContainedBinding(viewModel);

        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // The include is invalidated as well, because this pass only flushes the include's pending
        // work.
        viewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the include counts as pending here.
        if (viewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's bindings inside this pass. This binding has nothing of its own to
        // set.
        ViewDataBinding.executeBindingsOn(viewModel);
    }
}
