package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Binding for two vitals rows with 17 slots. The root is at 0, two views at 1 and 2 have no id
 * entry and are found through their inflation tags, and 14 views mapped by id are at 3 to 16.
 */
public class VitalsBinding extends ConstraintDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.earn_fit_coin_weight, 3);
        sViewsWithIds.put(R.id.log_weight_btn, 4);
        sViewsWithIds.put(R.id.earn_fit_coin_blood_pressure, 5);
        sViewsWithIds.put(R.id.log_bp_btn, 6);
        sViewsWithIds.put(R.id.weight_icon, 7);
        sViewsWithIds.put(R.id.weight_text, 8);
        sViewsWithIds.put(R.id.weight_tv, 9);
        sViewsWithIds.put(R.id.last_measured_time, 10);
        sViewsWithIds.put(R.id.weight_last_measured_tv, 11);
        sViewsWithIds.put(R.id.blood_sugar_icon, 12);
        sViewsWithIds.put(R.id.blood_pressure_text, 13);
        sViewsWithIds.put(R.id.bp_tv, 14);
        sViewsWithIds.put(R.id.last_measured_time_1, 15);
        sViewsWithIds.put(R.id.bp_last_measured_tv, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public VitalsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 = 3 slots found by tag + 14 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private VitalsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first and slot 1 fourteenth, because the superclass parameter order,
        // not slot order, decides. The four plain View slots (3, 4, 5, 6) could be swapped without
        // a compile error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The three views found by tag (slots 0, 1 and 2) each get their inflation tag cleared
        // here.
        this.rootLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only needs to be nonzero. executeBindings sets no view values and only clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
