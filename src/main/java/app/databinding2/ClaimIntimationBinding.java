package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds six views found by id, with no include and no expressions. A binding pass only clears the
 * flag.
 */
public class ClaimIntimationBinding extends ClaimIntimationDetailBinding {

    
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.claim_intimation_empty, 1);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.number1, 2);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.claim_intimation_label, 3);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.claim_intimation_desc, 4);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.claim_intimation_filled, 5);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.number1_label, 6);
    }
    private final android.widget.RelativeLayout mRootLayout;
    
    // Will be set to -1 in constructor to start with dirty flags active
    private long mDirtyFlags = -1L;
    
    public ClaimIntimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and the id views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, BINDING_INCLUDES, VIEW_ID_INDEXES));
    }
    private ClaimIntimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order. bindings[2] and bindings[6] are both
        // RelativeLayouts, so swapping them would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.melsania.helper.view.ShadowView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
