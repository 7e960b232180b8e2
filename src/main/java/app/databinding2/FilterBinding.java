package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with three included layouts. Each slot index that mapBindings fills must
 * reach the matching superclass constructor parameter.
 */
public class FilterBinding extends OnlineDoctorListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 10 matches the 10 binding slots. The root, slot 0, includes two layouts
        // that land in slots 2 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"top_app_bar_layout_without_bottom_line", "layout_no_internet_view"},
            new int[] {2, 4},
            new int[] {com.ixbelio.android.R.layout.top_app_bar_layout_without_bottom_line,
                com.ixbelio.android.R.layout.layout_no_internet_view});
        // The view in slot 1, later cast to LinearLayout, holds the search_layout include, whose
        // binding lands in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"search_layout"},
            new int[] {3},
            new int[] {com.ixbelio.android.R.layout.search_layout});
        // Views that only carry an id take slots 5 to 9, after the root and the include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.filterButtonNew, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.filterDotImageView, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.view18, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.progressBar, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.recyclerView, 9);
    }
    // pending rebind flags; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot, 9, plus one. A smaller count would leave later slots
        // out of the array read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. A wrong index still
        // compiles and fails only at the cast.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (app.databinding2.LabelledInfoBinding) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (app.ui.binding.ImageEditTextBinding) bindings[3]
            , (app.ui.binding.EmptyStateHolder) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds bound views by their tags, so each tag is cleared once the view is
        // captured.
        this.rootLayout.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(this.headerView);
        this.footerContainer.setTag(null);
        setContainedBinding(this.pagination);
        setContainedBinding(this.emptyState);
        setRootTag(root);
        // Marks everything dirty so the first frame binds this layout and all three includes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under its lock. The child bindings are queried
        // outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (pagination.hasPendingBindings()) {
            return true;
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With 3 local fields using bits 0 to 2, bit 3 (0x8) is the invalidate-all bit.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before the rebind request so that pass also covers them.
        emptyState.invalidateAll();
        pagination.invalidateAll();
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every field change reports false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, yet keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change made during binding marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyState);
        executeBindingsOn(pagination);
        executeBindingsOn(headerView);
    }
}
