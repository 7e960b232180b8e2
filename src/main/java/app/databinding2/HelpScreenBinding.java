package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with a RelativeLayout root and no includes. Six id-carrying views fill slots 1 to 6.
 */
public class HelpScreenBinding extends FragmentVerificationSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixbelio.android.R.id.back, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.title, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.help, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.div1, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.lottie, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.continueBtn, 6);
    }
    // pending rebind flags; -1 marks everything dirty
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public HelpScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HelpScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow superclass parameter order. The slot 1 and slot 3 ImageViews share
        // a type, so swapping them still compiles.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to RelativeLayout, unlike the ConstraintLayout roots elsewhere, so the
        // layout's root element must match.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once mapBindings has located the root.
        this.rootLayout.setTag(null);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so only the flags are reset.
            mDirtyFlags = 0;
        }
    }
}
