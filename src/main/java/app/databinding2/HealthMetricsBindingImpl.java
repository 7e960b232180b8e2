package app.databinding2;

import android.view.View;

/**
 * Binds the health metrics card, which has no included layouts and no local fields.
 */
public class HealthMetricsBindingImpl extends DetailCardBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slots 1 and 2 are found by tag instead. That is why two
        // views besides the root clear their tags in the constructor. There are 15 slots in all, 0
        // to 14.
        sViewsWithIds.put(com.ixbelio.android.R.id.earn_fit_coin_weight, 3);
        sViewsWithIds.put(com.ixbelio.android.R.id.earn_fit_coin_blood_pressure, 4);
        sViewsWithIds.put(com.ixbelio.android.R.id.weight_icon, 5);
        sViewsWithIds.put(com.ixbelio.android.R.id.weight_text, 6);
        sViewsWithIds.put(com.ixbelio.android.R.id.wasit_tv, 7);
        sViewsWithIds.put(com.ixbelio.android.R.id.last_measured_time, 8);
        sViewsWithIds.put(com.ixbelio.android.R.id.waist_last_measured_tv, 9);
        sViewsWithIds.put(com.ixbelio.android.R.id.blood_sugar_icon, 10);
        sViewsWithIds.put(com.ixbelio.android.R.id.blood_pressure_text, 11);
        sViewsWithIds.put(com.ixbelio.android.R.id.hemoglobin_tv, 12);
        sViewsWithIds.put(com.ixbelio.android.R.id.last_measured_time_1, 13);
        sViewsWithIds.put(com.ixbelio.android.R.id.hemoglobin_last_measured_tv, 14);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HealthMetricsBindingImpl(androidx.databinding.DataBindingComponent        bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HealthMetricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two ConstraintLayouts come from slots 2 and 1. Swapping those arguments would swap which
        // views the superclass fields point to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // rootLayout and actionLayout are read only after super() has stored them, and their
        // locating tags are cleared like the root's.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding uses 0x2 as its full-rebind bit. Any nonzero value counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
