package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixbelio.android.R;
import com.melsania.helper.view.ShadowView;

/**
 * Binds the loan details card: eight slots, no includes and no bound variables.
 */
public class LoanDetailsBinding extends ShadowCardBinding {

    /**
     * Null, since this layout has no includes.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loan_detail, 1);
        sViewsWithIds.put(R.id.number1, 2);
        sViewsWithIds.put(R.id.loan_details_label, 3);
        sViewsWithIds.put(R.id.loan_details_desc, 4);
        sViewsWithIds.put(R.id.loan_details_empty, 5);
        sViewsWithIds.put(R.id.number1_label, 6);
        sViewsWithIds.put(R.id.loan_details_filled, 7);
    }

    public LoanDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots = root + seven id'd views (ids 1..7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields are declared, so bit 1 alone marks a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Binding only clears the flags; there are no expressions or children to run.
            mDirtyFlags = 0;
        }
    }

    private LoanDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a ShadowView and slots 2 and 6 RelativeLayouts, or the casts fail at
        // inflation.
        super(bindingComponent, root, 0
                , (ShadowView) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[6]
        );
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the mapping tag on the root RelativeLayout.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
