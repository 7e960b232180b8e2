package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the organisation layout: two slots, the root and organisationTextView, and no bound
 * variables.
 */
public class OrganisationBinding extends TitledTextBinding{
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(com.ixbelio.android.R.id.organisationTextView, 1);
    }
    private long pendingFlags = -1;
    public OrganisationBinding(DataBindingComponent bindingComponent, View view) {
        // 2 slots: the root at 0 plus the single id in viewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
                includeLayouts, viewIdMap));
    }
    private OrganisationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // rootLayout is the superclass field filled from slot 0. Its tag is cleared once mapping
        // is done.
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
