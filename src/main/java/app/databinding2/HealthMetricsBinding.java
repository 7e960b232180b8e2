package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ixbelio.android.R;

public class HealthMetricsBinding extends SummaryCardBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 and 2 are not in this map; mapBindings finds the views at those indices by
        // their layout tags instead.
        sViewsWithIds.put(R.id.earn_fit_coin_blood_sugar, 3);
        sViewsWithIds.put(R.id.blood_sugar_log_btn, 4);
        sViewsWithIds.put(R.id.earn_fit_coin_hbA1c, 5);
        sViewsWithIds.put(R.id.hba1c_log_btn, 6);
        sViewsWithIds.put(R.id.weight_icon, 7);
        sViewsWithIds.put(R.id.weight_text, 8);
        sViewsWithIds.put(R.id.sugar_tv, 9);
        sViewsWithIds.put(R.id.last_measured_time, 10);
        sViewsWithIds.put(R.id.sugar_last_measued_tv, 11);
        sViewsWithIds.put(R.id.blood_sugar_icon, 12);
        sViewsWithIds.put(R.id.blood_pressure_text, 13);
        sViewsWithIds.put(R.id.hbA1c_tv, 14);
        sViewsWithIds.put(R.id.last_measured_time_1, 15);
        sViewsWithIds.put(R.id.hba1c_last_measured, 16);
    }

    public HealthMetricsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the tagged views at 1 and 2, and ids 3 to 16. Any index
        // mapBindings does not fill stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HealthMetricsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[13]
                , (ImageView) bindings[12]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[4]
                , (View) bindings[3]
                , (View) bindings[5]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[16]
                , (View) bindings[6]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (ImageView) bindings[7]
                , (TextView) bindings[8]
        );
        // These tags were needed only to locate views during mapBindings; clearing them frees each
        // view's tag for other uses.
        this.contentLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, after every field is set, because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true; executeBindings resets it to
            // 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
