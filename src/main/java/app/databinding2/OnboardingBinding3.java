package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no includes. Eleven id-carrying views fill slots 1 to 11 under the root in slot 0.
 */
public class OnboardingBinding3 extends ActionPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView25, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView26, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView30, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView31, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView32, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.progressBar, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.confirm, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.nextBtn, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView3, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.guideline4, 10);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView5, 11);
    }
    // pending rebind flags; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OnboardingBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the highest slot, 11, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OnboardingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow superclass parameter order, not slot order. Six ImageView slots (1,
        // 2, 9, 3, 4, 5) share a type, so swapping any two of them still compiles.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared after mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so a bind pass is scheduled at least once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no local fields, bit 0 (0x1) is the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
}
