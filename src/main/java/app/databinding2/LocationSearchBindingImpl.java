package app.databinding2;

import android.view.View;

/**
 * Binds the location search layout, which has no included layouts, no variables and no local
 * fields.
 */
public class LocationSearchBindingImpl extends SearchListBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root in slot 0 plus ids in slots 1 to 9 gives the 10 slots passed to mapBindings.
        // Each slot must match its cast in the constructor.
        sViewsWithIds.put(com.ixbelio.android.R.id.top_bar, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.location_icon, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.textView204, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.close_btn, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.search_et, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.imageView10, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.search_editText, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.view57, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.location_recycler_view, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocationSearchBindingImpl(androidx.databinding.DataBindingComponent        bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LocationSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. bindings[4], the close_btn slot, is passed as a
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root once it has been mapped.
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
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
