package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.activity_verify_appointment: the root and the views tagged binding_N, in the order the base class takes them, and the
 * included layouts' bindings.
 */
public class ActivityVerifyAppointmentBinding extends app.databinding2.PaymentDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    private final ViewDataBinding[] includedBindings;
    private long mDirtyFlags = -1L;

    public ActivityVerifyAppointmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityVerifyAppointmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[5],
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.ImageView) bindings[11],
                (android.view.View) bindings[12],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.TextView) bindings[15],
                (androidx.core.widget.NestedScrollView) bindings[16],
                (android.widget.LinearLayout) bindings[17],
                (android.widget.LinearLayout) bindings[18],
                (android.widget.TextView) bindings[19],
                (android.widget.ProgressBar) bindings[20],
                (com.melsania.helper.view.ShadowView) bindings[21],
                (com.ncorti.slidetoact.SlideToActView) bindings[22],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[26],
                (android.view.View) bindings[27],
                (android.widget.TextView) bindings[28]);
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
