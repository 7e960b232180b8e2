package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A list screen with one included layout, submit_button_with_shadow_view, at index 1.
 */
public class TimeSlotListBinding extends RecyclerListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is one past the highest index, 10 (progressBar). The include sits at 1 and the ids at
        // 2 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"submit_button_with_shadow_view"},
            new int[] {1},
            new int[] { com.ixbelio.android.R.layout.submit_button_with_shadow_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.constraintLayout12, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView162, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView178, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.backButtonImageView, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView24, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.closeButton, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.recycler_view, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.noTimeSlotAvailableTextView, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.progressBar, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public TimeSlotListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TimeSlotListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the included binding. The ImageViews at 5 and 7 and the
        // TextViews at 3, 4 and 9 must follow the superclass order, since swaps compile.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (ShadowCardBinding2) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the inflation tag on the root ConstraintLayout.
        this.rootLayout5.setTag(null);
        // Registers the include. It must also stay in invalidateAll, hasPendingBindings and
        // executeBindings, or it is no longer refreshed.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is 1 << 1, one bit past the single local field.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so this monitor is not held while the child takes
        // its own lock.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings in this same pass.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
