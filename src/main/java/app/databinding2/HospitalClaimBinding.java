package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.layout_hospitilization_vipul_field: the root and the views tagged binding_N, in the order the base class takes them, and the
 * included layouts' bindings.
 */
public class HospitalClaimBinding extends InputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;
        sViewsWithIds.put(com.ixbelio.android.R.id.labelOne, 1);
        sViewsWithIds.put(com.ixbelio.android.R.id.labelTwo, 2);
        sViewsWithIds.put(com.ixbelio.android.R.id.inputOne, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.labelThree, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.inputLayout, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.inputTwo, 6);
    }

    private final ViewDataBinding[] includedBindings;
    private long mDirtyFlags = -1L;

    public HospitalClaimBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HospitalClaimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.EditText) bindings[3], (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[5], (android.widget.EditText) bindings[6]);
        ((View) bindings[0]).setTag(null);
        includedBindings = new ViewDataBinding[] {};
        for (ViewDataBinding included : includedBindings) {
            setContainedBinding(included);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        for (ViewDataBinding included : includedBindings) {
            included.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        for (ViewDataBinding included : includedBindings) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        for (ViewDataBinding included : includedBindings) {
            executeBindingsOn(included);
        }
    }
}
