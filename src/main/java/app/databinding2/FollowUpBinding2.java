package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no separate root field, because the root at bindings[0] is the ShadowView passed to the
 * superclass as cardView.
 */
public class FollowUpBinding2 extends HeaderBinding {

    
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.followup_text, 1);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.followup_button, 2);
    }
    
    // Will be set to -1 in constructor to start with dirty flags active
    private long mDirtyFlags = -1L;
    
    public FollowUpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the id views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, BINDING_INCLUDES, VIEW_ID_INDEXES));
    }
    private FollowUpBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.melsania.helper.view.ShadowView) bindings[0]
            );
        // cardView is the root view, so this clears the root's mapping tag.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending.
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
