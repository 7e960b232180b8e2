package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a single time label row. It has no bound variables, so every rebind only clears the
 * flag.
 */
public class TimeBinding extends LabelRowBinding {
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.ixbelio.android.R.id.time_textview, 1);
    }

    public TimeBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root at 0 and time_textview at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includeLayouts, viewIdMap));
    }
    private TimeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // The superclass receives slot 0 as rootLayout. Its tag is cleared once mapping has used
        // it.
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();

    }
    private long pendingFlags = -1;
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
