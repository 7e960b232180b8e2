package app.databinding2;

import android.view.View;

/**
 * Binds a layout with no included layouts and no variables, so it has no child bindings and no
 * local fields.
 */
public class InfoDialogBindingImpl extends IconTextBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and ids fill slots 1 to 4, which gives the 5 slots passed to
        // mapBindings.
        sViewsWithIds.put(com.ixbelio.android.R.id.back_button_imageView, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.info, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView24, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InfoDialogBindingImpl(androidx.databinding.DataBindingComponent        bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] comes first because arguments follow the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables are bound, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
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
