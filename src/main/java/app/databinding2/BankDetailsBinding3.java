package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Captures the bank details card views, including separate empty and filled containers. Nothing is
 * observed.
 */
public class BankDetailsBinding3 extends ShadowCardBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1–7 are distinct and below 8, the size passed to mapBindings. A repeated index
        // would make two views compete for one slot.
        sViewsWithIds.put(R.id.bank_details_detail, 1);
        sViewsWithIds.put(R.id.number1, 2);
        sViewsWithIds.put(R.id.bank_details_label, 3);
        sViewsWithIds.put(R.id.bank_details_desc, 4);
        sViewsWithIds.put(R.id.bank_details_empty, 5);
        sViewsWithIds.put(R.id.number1_label, 6);
        sViewsWithIds.put(R.id.bank_details_filled, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public BankDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BankDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. The LinearLayouts at 5 and 7 share a type,
        // as do the RelativeLayouts at 2 and 6, so a swap would compile and run but mix up fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (com.melsania.helper.view.ShadowView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
