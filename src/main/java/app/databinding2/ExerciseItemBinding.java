package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no includes. Nine id-carrying views fill slots 1 to 9 and the root is slot 0.
 */
public class ExerciseItemBinding extends LikeableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.title_textView, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.duration_textView, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.hero_image, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.descripiton_textView, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.isLiked_imageView, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.completedTextView, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView35, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView37, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.progressBar2, 9);
    }
    // pending rebind flags; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExerciseItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExerciseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow superclass parameter order. Slots 6, 4, 2 and 1 are all TextView,
        // and 3, 7 and 8 are all ImageView, so a mix-up still compiles and only shows at runtime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.like.LikeButton) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found the root by its tag, and the tag is cleared now.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass.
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
                // With zero local fields, bit 0 (0x1) is the invalidate-all bit.
                mDirtyFlags = 0x1L;
        }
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
        // Accepts every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so executing bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
