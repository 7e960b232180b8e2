package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds R.layout.fragment_live_session_detail: the root and the views tagged binding_N, in the order the base class takes them, and the
 * included layouts' bindings.
 */
public class ConsultationDetailsBinding extends app.databinding2.LiveSessionDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = null;
    }

    private final ViewDataBinding[] includedBindings;
    private long mDirtyFlags = -1L;

    public ConsultationDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private ConsultationDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[1],
                (android.widget.Button) bindings[2],
                (android.widget.TextView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.widget.FrameLayout) bindings[6],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.TextView) bindings[8],
                (androidx.constraintlayout.helper.widget.Flow) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.ImageView) bindings[11],
                (androidx.constraintlayout.widget.Group) bindings[12],
                (androidx.constraintlayout.widget.Guideline) bindings[13],
                (androidx.constraintlayout.widget.Guideline) bindings[14],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[16],
                (androidx.cardview.widget.CardView) bindings[17],
                (android.widget.LinearLayout) bindings[18],
                (android.widget.LinearLayout) bindings[19],
                (android.widget.TextView) bindings[20],
                (android.widget.FrameLayout) bindings[21],
                (android.widget.RelativeLayout) bindings[22],
                (android.widget.ProgressBar) bindings[23],
                (android.widget.ImageView) bindings[24],
                (android.view.View) bindings[25],
                (android.view.View) bindings[26],
                (android.widget.ScrollView) bindings[27],
                (android.widget.ImageView) bindings[28],
                (android.widget.TextView) bindings[29],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[30],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[32],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[34],
                (android.widget.TextView) bindings[35],
                (android.widget.TextView) bindings[36],
                (android.widget.TextView) bindings[37],
                (android.widget.TextView) bindings[38],
                (android.widget.TextView) bindings[39],
                (android.widget.TextView) bindings[40],
                (android.widget.TextView) bindings[41],
                (android.widget.TextView) bindings[42],
                (android.widget.TextView) bindings[43],
                (android.widget.TextView) bindings[44],
                (android.widget.TextView) bindings[45],
                (android.widget.TextView) bindings[46],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[47],
                (android.widget.TextView) bindings[48],
                (android.view.View) bindings[49]);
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
