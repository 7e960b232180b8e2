package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds five views found by id, with no include and no expressions. Binding passes only reset the
 * dirty flag.
 */
public class OfferPriceBinding extends IconTextBinding4 {

    
    private static final ViewDataBinding.IncludedLayouts BINDING_INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_ID_INDEXES;
    static {
        VIEW_ID_INDEXES = new android.util.SparseIntArray();
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.imageView53, 1);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.offer_percent_textView, 2);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.view13, 3);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.price_from_to_textView, 4);
        VIEW_ID_INDEXES.put(com.ixbelio.android.R.id.textView99, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    
    // Will be set to -1 in constructor to start with dirty flags active
    private long mDirtyFlags = -1L;
    
    public OfferPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the id views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, BINDING_INCLUDES, VIEW_ID_INDEXES));
    }
    private OfferPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order: bindings[4] comes before bindings[5], and
        // bindings[3] is last. The three TextViews would swap silently if reordered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to make hasPendingBindings return true until the next
                // pass.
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
