package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no includes. Sixteen id-carrying views fill slots 1 to 16 and the root is slot 0.
 */
public class ShimmerDoctorCardBinding extends GymCheckingDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        // Each number is the slot index that the private constructor reads. Renumbering one entry
        // means updating that constructor argument as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.shimmer_view_container, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.view3, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.view345, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.viewd345, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.viewd34ewr5, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.viewd34ewrdrwe5, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.contentParentLayout, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.constraintLayout17, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.heroImageView, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.centerNameImageView, 10);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView241, 11);
        sViewsWithIds.put(com.ixbelio.android.R.id.sessionTypeAndTimeTextview, 12);
        sViewsWithIds.put(com.ixbelio.android.R.id.view61, 13);
        sViewsWithIds.put(com.ixbelio.android.R.id.texsdfs, 14);
        sViewsWithIds.put(com.ixbelio.android.R.id.proceedBtn, 15);
        sViewsWithIds.put(com.ixbelio.android.R.id.checkinTextView, 16);
    }
    // pending rebind flags; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ShimmerDoctorCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is the highest slot, 16, plus one. A lower count would leave later slots
        // out of the array read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ShimmerDoctorCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow superclass parameter order, not slot order. Six plain View slots
        // (2, 3, 13, 4, 5, 6) and four TextView slots all share types, so a swap among them
        // compiles silently.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared after the root has been found through it.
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
        // There are no cases, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only resets the pending flags.
            mDirtyFlags = 0;
        }
    }
}
