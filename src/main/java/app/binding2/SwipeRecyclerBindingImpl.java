package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import res.ViewIds;

/**
 * Binding for the swipe-to-refresh list layout. It declares no variables, so the only state it
 * keeps is the dirty flag.
 */
public class SwipeRecyclerBindingImpl extends SwipeRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array returned by mapBindings, with slot 0 as the root. Five ids
        // in slots 1–5 give the count 6 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.SWIPE_REFRESH, 1);
        sViewsWithIds.put(ViewIds.RECYCLER_VIEW, 2);
        sViewsWithIds.put(ViewIds.SHADOW_VIEW, 3);
        sViewsWithIds.put(ViewIds.CONTAINER_LAYOUT, 4);
        sViewsWithIds.put(ViewIds.EMPTY_TEXT, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public SwipeRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the view types in the layout. Note that container comes from slot 4 and
     * swipeRefresh from slot 1, not in declaration order.
     */
    private SwipeRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.melsania.helper.view.ShadowView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null
        );
        // Lets DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // Kept last so a rebind never runs against unset fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply. Clearing the flags is what makes hasPendingBindings return false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
