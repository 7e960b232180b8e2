package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.activity_one_last_step_new: the root and the views tagged binding_N, in the order the base class takes them, and the
 * included layouts' bindings.
 */
public class BookingFormBinding extends app.databinding2.EditProfileFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[] {"gender_layout", "gender_layout", "gender_layout", "button_view_details"}, new int[] {32, 31, 33, 18},
                new int[] {com.ixbelio.android.R.layout.gender_layout, com.ixbelio.android.R.layout.gender_layout, com.ixbelio.android.R.layout.gender_layout, com.ixbelio.android.R.layout.button_view_details});
    }

    private final ViewDataBinding[] includedBindings;
    private long mDirtyFlags = -1L;

    public BookingFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private BookingFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (androidx.constraintlayout.widget.Group) bindings[2],
                (android.view.View) bindings[3],
                (android.widget.EditText) bindings[4],
                (androidx.constraintlayout.widget.Guideline) bindings[5],
                (androidx.constraintlayout.widget.Guideline) bindings[6],
                (androidx.constraintlayout.widget.Guideline) bindings[7],
                (android.widget.ImageView) bindings[8],
                (android.widget.ImageView) bindings[9],
                (android.widget.ImageView) bindings[10],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[12],
                (app.databinding2.IconLabelBinding) bindings[31],
                (app.databinding2.IconLabelBinding) bindings[32],
                (app.databinding2.IconLabelBinding) bindings[33],
                (android.widget.ImageView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.EditText) bindings[15],
                (android.widget.EditText) bindings[16],
                (android.widget.EditText) bindings[17],
                (app.ui.binding.TextConstraintBinding) bindings[18],
                (android.widget.LinearLayout) bindings[19],
                (android.widget.ProgressBar) bindings[20],
                (android.widget.ImageView) bindings[21],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[28],
                (android.view.View) bindings[29],
                (android.widget.EditText) bindings[30]);
        ((View) bindings[0]).setTag(null);
        includedBindings = new ViewDataBinding[] {(ViewDataBinding) bindings[18], (ViewDataBinding) bindings[31], (ViewDataBinding) bindings[32], (ViewDataBinding) bindings[33]};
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
