package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with one included layout. Its binding lives in slot 3 and is held as inputSection.
 */
public class ChooseWeightBinding extends FragmentWeightLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 7 matches the slot count. The view in slot 1, held as contentLayout,
        // contains layout_choose_weight in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[] {"layout_choose_weight"},
            new int[] {3},
            new int[] {com.ixbelio.android.R.layout.layout_choose_weight});
        // Slots 1 and 3 go to the include, so the id-only views take 2, 4, 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.next_btn_layout, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView30, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.progressBar, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.confirm, 6);
    }
    // pending rebind flags; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ChooseWeightBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChooseWeightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, so bit 0 is reserved for it and the invalidate-all bit moves
        // up to 0x2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (app.databinding2.ProgressFooterBinding) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags on the root and contentLayout are cleared after mapBindings has used them.
        this.rootLayout.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.inputSection);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty state in the included binding also counts as pending here.
        if (inputSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 belongs to the single local field, so bit 1 (0x2) marks invalidate-all.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind so one pass covers both.
        inputSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child binds, so a change made during that pass marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inputSection);
    }
}
