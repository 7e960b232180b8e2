package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Has no include, so BINDING_INCLUDES stays null and there is no child binding to invalidate,
 * check or execute.
 */
public class GenderSelectBinding extends IconLabelBinding {

    
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.linearLayout, 1);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.gender_imageView, 2);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.gender_textView, 3);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.blue_tick, 4);
    }
    private final android.widget.FrameLayout mRootLayout;
    
    // Will be set to -1 in constructor to start with dirty flags active
    private long mDirtyFlags = -1L;
    
    public GenderSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, BINDING_INCLUDES, VIEW_ID_INDEXES));
    }
    private GenderSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable-field slots are allocated, and no view is reached through a data
        // expression.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Only clears the flag, because nothing in this layout is bound from data.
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
