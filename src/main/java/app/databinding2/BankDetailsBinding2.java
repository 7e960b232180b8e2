package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.fragment_patient_banking_details: the root and the views tagged binding_N, in the order the base class takes them, and the
 * included layouts' bindings.
 */
public class BankDetailsBinding2 extends app.databinding2.PatientBankingDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"top_app_bar_layout"}, new int[] {12}, new int[] {com.ixbelio.android.R.layout.top_app_bar_layout});
    }

    private final ViewDataBinding[] includedBindings;
    private long mDirtyFlags = -1L;

    public BankDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BankDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.RelativeLayout) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.EditText) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.RelativeLayout) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.EditText) bindings[8],
                (android.widget.ImageView) bindings[9],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.TextView) bindings[11],
                (app.ui.binding.ImageLabelBaseBinding) bindings[12]);
        ((View) bindings[0]).setTag(null);
        includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[12]};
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
