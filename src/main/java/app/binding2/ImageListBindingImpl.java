package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

public class ImageListBindingImpl extends ImageListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. Views map to slots 1 to 4; slot 0 is the RelativeLayout root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.IMAGE_LIST_TITLE, 1);
        sViewsWithIds.put(ViewIds.IMAGE_LIST_ICON, 2);
        sViewsWithIds.put(ViewIds.IMAGE_LIST_DIVIDER, 3);
        sViewsWithIds.put(ViewIds.RECYCLER_VIEW, 4);
    }

    private final RelativeLayout mRoot;
    /**
     * All bits are set: pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields. Cast indices must match the slots mapped above.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (View) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // With no local fields, the pending flag is bit 0, value 1.
        synchronized (this) {
            // Indicate this binding now has pending, unprocessed changes.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate; a pass only clears the flags.
            this.mDirtyFlags = 0L;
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
