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
 * List screen binding with one included app bar layout and no expressions of its own.
 */
public class PlanListBinding extends BuyWellnessChallengeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: root 0, include 1, id-only views 2 to 6. This must equal the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"top_app_bar_layout"},
                new int[]{1},
                new int[]{R.layout.top_app_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        // An id from a library R class. The layout must use that exact id or the slot stays empty.
        sViewsWithIds.put(com.fenlelia.leku.R.id.imageView70, 3);
        sViewsWithIds.put(R.id.start_now_btn, 4);
        sViewsWithIds.put(R.id.buyButtonTextView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mConstraintRoot;

    public PlanListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field for the included binding. Arguments follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (app.ui.binding.ImageLabelBaseBinding) bindings[1]
        );
        this.mConstraintRoot = (ConstraintLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        // Makes this binding the container of the included one, so its rebind requests go through
        // here.
        this.setContainedBinding(this.footerBinding);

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
        // Queried outside the synchronized block so only one monitor is held at a time.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, above bit 0 used by the single observed field.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the one pass covers both.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(this.footerBinding);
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
