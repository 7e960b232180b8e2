package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixbelio.android.R;

/**
 * Layout binding with no includes and no expressions. It only maps views and tracks whether a pass
 * is pending.
 */
public class WorkoutStepsBinding extends StatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The ConstraintLayout root is slot 0, and nine id-only views take slots 1 to 9. Ten slots
        // in total, matching mapBindings; indices must stay unique and below 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout19, 1);
        sViewsWithIds.put(R.id.imageView131, 2);
        sViewsWithIds.put(R.id.textView228, 3);
        sViewsWithIds.put(R.id.imageView132, 4);
        sViewsWithIds.put(R.id.imageView133, 5);
        sViewsWithIds.put(R.id.textView229, 6);
        sViewsWithIds.put(R.id.actual_wokrout_tv, 7);
        sViewsWithIds.put(R.id.textView231, 8);
        sViewsWithIds.put(R.id.actual_steps_tv, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mConstraintRoot;

    public WorkoutStepsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private WorkoutStepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Arguments follow the superclass parameter order, not slot order, and
        // each cast must match the view type in the layout.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        // The root is held here only. Its lookup tag is cleared once the reference is taken.
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass and narrows the flags from the initial -1 to a single
        // bit.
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
        // With no expressions, clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
