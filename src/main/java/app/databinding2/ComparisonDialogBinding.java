package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.activity_stats_comparision: the root and the views tagged binding_N, in the order the base class takes them, and the
 * included layouts' bindings.
 */
public class ComparisonDialogBinding extends app.databinding2.ServiceCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"expected_layout", "yes_custom_button", "actual_layout", "no_custom_button"}, new int[] {4, 5, 6, 11}, new int[] {com.ixbelio.android.R.layout.expected_layout, com.ixbelio.android.R.layout.yes_custom_button, com.ixbelio.android.R.layout.actual_layout, com.ixbelio.android.R.layout.no_custom_button});
    }

    private final ViewDataBinding[] includedBindings;
    private long mDirtyFlags = -1L;

    public ComparisonDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ComparisonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (app.databinding2.StatsBinding) bindings[4],
                (app.databinding2.ConstraintContainerBinding2) bindings[5],
                (app.databinding2.ProfileSummaryBinding) bindings[6],
                (app.databinding2.ConstraintContainerBinding) bindings[11],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (android.widget.ProgressBar) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[4], (ViewDataBinding) bindings[5], (ViewDataBinding) bindings[6], (ViewDataBinding) bindings[11]};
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
