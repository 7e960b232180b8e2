package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melsania.helper.view.ShadowView;

import app.resources.ViewIds;

/**
 * No expressions are bound here: the class maps views and tracks a single dirty flag.
 */
public class SwipeListBindingImpl extends SwipeListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. Ids map to slots 1 to 9 of the mapBindings array; slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.HEADER_IMAGE, 1);
        sViewsWithIds.put(ViewIds.HEADER_TITLE, 2);
        sViewsWithIds.put(ViewIds.HEADER_ROW, 3);
        sViewsWithIds.put(ViewIds.HEADER_DIVIDER, 4);
        sViewsWithIds.put(ViewIds.SWIPE_REFRESH, 5);
        sViewsWithIds.put(ViewIds.RECYCLER_VIEW, 6);
        sViewsWithIds.put(ViewIds.SHADOW_VIEW, 7);
        sViewsWithIds.put(ViewIds.FOOTER_ROW, 8);
        sViewsWithIds.put(ViewIds.FOOTER_TEXT, 9);
    }

    private final ConstraintLayout mRoot;
    /**
     * All bits are set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public SwipeListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SwipeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Each cast index must equal the slot mapped for that view's
        // id.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[6]
                , (ShadowView) bindings[7]
                , (SwipeRefreshLayout) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the inflation tag on the root view; setRootTag then records this binding on root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Indicate this binding now has pending, unprocessed changes.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only clears the flags.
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
