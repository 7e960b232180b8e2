package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose layout is only a ConstraintLayout root: one slot and nothing bound.
 */
public class SingleLayoutBinding2 extends ConstraintContainerBinding2{
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Null because no child views are mapped by id, so mapBindings fills only slot 0.
     */
    private static final SparseIntArray viewIdMap = null;
    private long pendingFlags = -1;
    public SingleLayoutBinding2(DataBindingComponent bindingComponent, View view) {
        // 1 slot: the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, includeLayouts, viewIdMap));
    }
    private SingleLayoutBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ConstraintLayout) bindings[0]
        );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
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
