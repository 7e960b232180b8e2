package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melsania.helper.view.ShadowView;

import res.ViewIds;

/**
 * Binding whose root is a ShadowView holding one label. There are no variables.
 */
public class SingleTextBindingImpl extends SingleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The only id takes slot 1 and the root takes slot 0, hence the count 2.
        sViewsWithIds.put(ViewIds.LABEL_TEXT, 1);
    }
    @NonNull
    private final ShadowView shadowView;
    /**
     * Starts with all bits set, so the binding is pending until first executed.
     */
    private long mDirtyFlags = -1L;

    public SingleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 must be a ShadowView, or the cast throws ClassCastException.
        this.shadowView = (ShadowView) bindings[0];
        this.shadowView.setTag(null
        );
        // Stores this binding on the root for DataBindingUtil lookups.
        setRootTag(root);
        // Last step, so the scheduled rebind sees the assigned fields.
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
     * Nothing to apply beyond clearing the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
